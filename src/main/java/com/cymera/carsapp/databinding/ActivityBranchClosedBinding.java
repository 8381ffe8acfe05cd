/*
 * Gives typed access to the activity_branch_closed layout through eight view references, among
 * them an app bar with toolbar, a working-hours RecyclerView and two buttons. Instances come from
 * the static inflate and bind factories, which route through ViewDataBinding and end in the
 * protected constructor. That constructor stores each view once in a final field. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityBranchClosedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView branchClosedIv;

  @NonNull
  public final MaterialTextView branchClosedTv;

  @NonNull
  public final MaterialButton changeDatesBtn;

  @NonNull
  public final MaterialButton exploreAnotherBranch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View workingHoursListBackground;

  @NonNull
  public final RecyclerView workingHoursRecyclerView;

  /**
   * Views are taken in alphabetical field order, which differs from their slot order in the mapped
   * array, so a subclass must match these positions.
   */
  protected ActivityBranchClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ShapeableImageView branchClosedIv,
      MaterialTextView branchClosedTv, MaterialButton changeDatesBtn,
      MaterialButton exploreAnotherBranch, MaterialToolbar toolbar,
      View workingHoursListBackground, RecyclerView workingHoursRecyclerView) {
    // The base class receives the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.branchClosedIv = branchClosedIv;
    this.branchClosedTv = branchClosedTv;
    this.changeDatesBtn = changeDatesBtn;
    this.exploreAnotherBranch = exploreAnotherBranch;
    this.toolbar = toolbar;
    this.workingHoursListBackground = workingHoursListBackground;
    this.workingHoursRecyclerView = workingHoursRecyclerView;
  }

  @NonNull
  public static ActivityBranchClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBranchClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_branch_closed and adds it to root when attachToRoot is true;
    // otherwise a non-null root only supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityBranchClosedBinding>inflateInternal(inflater, R.layout.activity_branch_closed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBranchClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBranchClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the new root view detached, for the caller to
    // place.
    return ViewDataBinding.<ActivityBranchClosedBinding>inflateInternal(inflater, R.layout.activity_branch_closed, null, false, component);
  }

  public static ActivityBranchClosedBinding bind(@NonNull View view) {
    // Binds an existing view with the default component rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the base method returns
    // ViewDataBinding, so the result is cast.
    return (ActivityBranchClosedBinding)bind(component, view, R.layout.activity_branch_closed);
  }
}
