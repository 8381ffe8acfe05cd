/*
 * Exposes the views of the branches map screen, mostly the card for the selected branch, as final
 * fields. These cover address, phone, distance, status, day and time, book, navigate and nearest
 * buttons, and the working-hours containers and list. It also declares one bindable variable,
 * mDisplayWorkingHoursSection. Its getter is concrete here, but the setter is abstract, so a
 * subclass decides how the value reaches the views. The static inflate overloads create the screen
 * through inflateInternal with fragment_branches_map. The bind overloads wrap a view that already
 * exists. Omitted components default to DataBindingUtil.getDefaultComponent.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Views of fragment_branches_map plus displayWorkingHoursSection, which shows or hides the
 * working-hours row of the selected branch card. The map itself is the SupportMapFragment with id
 * map, found through the fragment manager, so it has no field here.
 */
public abstract class FragmentBranchesMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final MaterialButton bookNowBtn;

  @NonNull
  public final TextView branchStatus;

  @NonNull
  public final TextView branchTime;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final LinearLayout locationInfoCard;

  @NonNull
  public final LinearLayout navigateBtn;

  @NonNull
  public final MaterialButton nearestBtn;

  @NonNull
  public final MaterialTextView phoneTv;

  /**
   * Outer container of the working-hours part of the card, separate from the inner list container
   * below.
   */
  @NonNull
  public final LinearLayout workingHoursContainer;

  /**
   * Inner container that holds workingHoursRecyclerView inside workingHoursContainer.
   */
  @NonNull
  public final LinearLayout workingHoursListContainer;

  @NonNull
  public final RecyclerView workingHoursRecyclerView;

  @Bindable
  protected Boolean mDisplayWorkingHoursSection;

  protected FragmentBranchesMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressTv, MaterialButton bookNowBtn, TextView branchStatus,
      TextView branchTime, TextView dayName, MaterialTextView distance,
      LinearLayout locationInfoCard, LinearLayout navigateBtn, MaterialButton nearestBtn,
      MaterialTextView phoneTv, LinearLayout workingHoursContainer,
      LinearLayout workingHoursListContainer, RecyclerView workingHoursRecyclerView) {
    // The field count goes to the base class before the thirteen view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.bookNowBtn = bookNowBtn;
    this.branchStatus = branchStatus;
    this.branchTime = branchTime;
    this.dayName = dayName;
    this.distance = distance;
    this.locationInfoCard = locationInfoCard;
    this.navigateBtn = navigateBtn;
    this.nearestBtn = nearestBtn;
    this.phoneTv = phoneTv;
    this.workingHoursContainer = workingHoursContainer;
    this.workingHoursListContainer = workingHoursListContainer;
    this.workingHoursRecyclerView = workingHoursRecyclerView;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the concrete subclass. Null
   * is accepted.
   */
  public abstract void setDisplayWorkingHoursSection(@Nullable Boolean displayWorkingHoursSection);

  @Nullable
  public Boolean getDisplayWorkingHoursSection() {
    // Returns whatever the last setter call stored, or null if it was never set.
    return mDisplayWorkingHoursSection;
  }

  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_branches_map under root, and attaches it there only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBranchesMapBinding>inflateInternal(inflater, R.layout.fragment_branches_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params and is returned detached.
    return ViewDataBinding.<FragmentBranchesMapBinding>inflateInternal(inflater, R.layout.fragment_branches_map, null, false, component);
  }

  @NonNull
  public static FragmentBranchesMapBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding type for fragment_branches_map before
    // the cast.
    return (FragmentBranchesMapBinding)bind(component, view, R.layout.fragment_branches_map);
  }
}
