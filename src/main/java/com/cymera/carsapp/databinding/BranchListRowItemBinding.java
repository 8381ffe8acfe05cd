/*
 * Gives typed access to the views of the branch_list_row_item layout: address and distance text, a
 * book button, a working-hours header with an arrow, and a nested RecyclerView inside its own
 * container. The layout also has one bindable variable, displayWorkingHoursSection. Callers obtain
 * an instance through inflate, which creates the views from the layout resource, or through bind,
 * which wraps an existing view tree. They then write the variable through the abstract setter that
 * a concrete subclass implements. The getter returns the stored field as is.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class BranchListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final MaterialButton bookNowBtn;

  @NonNull
  public final TextView branchStatus;

  @NonNull
  public final TextView branchTime;

  /**
   * Holds the working-hours header row: day name, status, time and the arrow view.
   */
  @NonNull
  public final ConstraintLayout branchesRowItemWorkingHoursHeader;

  @NonNull
  public final ShapeableImageView branchesRowItemWorkingHoursIc;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final MaterialTextView distanceValueTv;

  @NonNull
  public final ShapeableImageView recentIc;

  @NonNull
  public final ShapeableImageView shapeableImageView5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * This is the container that the subclass shows or hides from displayWorkingHoursSection. It is
   * separate from workingHoursListContainer.
   */
  @NonNull
  public final ConstraintLayout workingHoursContainer;

  @NonNull
  public final ConstraintLayout workingHoursListContainer;

  @NonNull
  public final RecyclerView workingHoursRecyclerView;

  /**
   * Nullable Boolean: before any set call it is null, and the getter returns null.
   */
  @Bindable
  protected Boolean mDisplayWorkingHoursSection;

  protected BranchListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressTv, ImageView arrowDown, MaterialButton bookNowBtn,
      TextView branchStatus, TextView branchTime,
      ConstraintLayout branchesRowItemWorkingHoursHeader,
      ShapeableImageView branchesRowItemWorkingHoursIc, TextView dayNameTv,
      MaterialTextView distanceValueTv, ShapeableImageView recentIc,
      ShapeableImageView shapeableImageView5, TextView textView10, TextView textView8,
      TextView textView9, ConstraintLayout workingHoursContainer,
      ConstraintLayout workingHoursListContainer, RecyclerView workingHoursRecyclerView) {
    // The local observable field count is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters map to fields strictly by position, and several share TextView or
    // ConstraintLayout. A caller that swaps two of them would compile but bind the wrong views.
    this.addressTv = addressTv;
    this.arrowDown = arrowDown;
    this.bookNowBtn = bookNowBtn;
    this.branchStatus = branchStatus;
    this.branchTime = branchTime;
    this.branchesRowItemWorkingHoursHeader = branchesRowItemWorkingHoursHeader;
    this.branchesRowItemWorkingHoursIc = branchesRowItemWorkingHoursIc;
    this.dayNameTv = dayNameTv;
    this.distanceValueTv = distanceValueTv;
    this.recentIc = recentIc;
    this.shapeableImageView5 = shapeableImageView5;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.workingHoursContainer = workingHoursContainer;
    this.workingHoursListContainer = workingHoursListContainer;
    this.workingHoursRecyclerView = workingHoursRecyclerView;
  }

  /**
   * Abstract: the subclass defines how the value is stored and when the views are refreshed.
   */
  public abstract void setDisplayWorkingHoursSection(@Nullable Boolean displayWorkingHoursSection);

  @Nullable
  public Boolean getDisplayWorkingHoursSection() {
    return mDisplayWorkingHoursSection;
  }

  @NonNull
  public static BranchListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BranchListRowItemBinding>inflateInternal(inflater, R.layout.branch_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BranchListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned root view where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BranchListRowItemBinding>inflateInternal(inflater, R.layout.branch_list_row_item, null, false, component);
  }

  public static BranchListRowItemBinding bind(@NonNull View view) {
    // Expects a view tree inflated from branch_list_row_item and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BranchListRowItemBinding)bind(component, view, R.layout.branch_list_row_item);
  }
}
