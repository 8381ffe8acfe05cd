/*
 * Gives typed access to a branch result row: an ImageView for the branch icon, a TextView named
 * radioBtn, and the ConstraintLayout that contains them. The layout also has one bindable
 * variable, isAirportBranch. inflate creates the views from branch_result_row_item, and bind wraps
 * an existing view tree. The variable is written through the abstract setter and read back
 * unchanged through the getter.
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

import com.cymera.carsapp.R;

public abstract class BranchResultRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView radioBtn;

  @NonNull
  public final ConstraintLayout radioContainer;

  /**
   * Stays null until the setter runs. The getter returns null in that case.
   */
  @Bindable
  protected Boolean mIsAirportBranch;

  protected BranchResultRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView radioBtn, ConstraintLayout radioContainer) {
    // The view parameters are assigned by position to the three final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.radioBtn = radioBtn;
    this.radioContainer = radioContainer;
  }

  public abstract void setIsAirportBranch(@Nullable Boolean isAirportBranch);

  @Nullable
  public Boolean getIsAirportBranch() {
    return mIsAirportBranch;
  }

  @NonNull
  public static BranchResultRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root is consulted only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchResultRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BranchResultRowItemBinding>inflateInternal(inflater, R.layout.branch_result_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BranchResultRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchResultRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BranchResultRowItemBinding>inflateInternal(inflater, R.layout.branch_result_row_item, null, false, component);
  }

  public static BranchResultRowItemBinding bind(@NonNull View view) {
    // Expects a view tree that was inflated from branch_result_row_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchResultRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BranchResultRowItemBinding)bind(component, view, R.layout.branch_result_row_item);
  }
}
