/*
 * Gives typed access to the two text views of working_hours_list_row_item and the static factories
 * that produce a binding for that layout. The inflate overloads create the views from the layout
 * resource through ViewDataBinding.inflateInternal, and the bind overloads attach to a view
 * already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). No bound value exists, so a row is filled by setting text
 * on the two fields directly.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Holds the day name and hours of one working-hours row. The layout declares no variables.
 */
public abstract class WorkingHoursListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView workingHourDayHours;

  @NonNull
  public final MaterialTextView workingHourDayTitleTv;

  /**
   * Parameter order is hours first, then title. A subclass must pass the views in that order or
   * the two fields swap.
   */
  protected WorkingHoursListRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView workingHourDayHours,
      MaterialTextView workingHourDayTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workingHourDayHours = workingHourDayHours;
    this.workingHourDayTitleTv = workingHourDayTitleTv;
  }

  /**
   * attachToRoot true adds the row to root at once, while false only uses root for layout
   * parameters.
   */
  @NonNull
  public static WorkingHoursListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkingHoursListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkingHoursListRowItemBinding>inflateInternal(inflater, R.layout.working_hours_list_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the inflater drops the root's layout_ attributes from XML.
   */
  @NonNull
  public static WorkingHoursListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkingHoursListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkingHoursListRowItemBinding>inflateInternal(inflater, R.layout.working_hours_list_row_item, null, false, component);
  }

  /**
   * Expects a view inflated from working_hours_list_row_item, so that the result can be cast to
   * this type.
   */
  @NonNull
  public static WorkingHoursListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkingHoursListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkingHoursListRowItemBinding)bind(component, view, R.layout.working_hours_list_row_item);
  }
}
