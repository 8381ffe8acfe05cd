/*
 * Exposes the date picker layout's picker, done button and title as fields, and stores optional
 * minimum and maximum dates for a subclass to apply. inflate builds a new tree from
 * R.layout.day_picker, and bind attaches to an existing one. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.view.customeViews.YeloDatePicker;

public abstract class DayPickerBinding extends ViewDataBinding {
  @NonNull
  public final YeloDatePicker datePicker;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * The lower date bound. It is null until setMinDate runs, and getMinDate returns it unchanged.
   */
  @Bindable
  protected Long mMinDate;

  /**
   * The upper date bound, stored and returned the same way as mMinDate.
   */
  @Bindable
  protected Long mMaxDate;

  /**
   * Takes the three views already found in the inflated tree, in this fixed order.
   */
  protected DayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YeloDatePicker datePicker, MaterialButton doneBtn, MaterialTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.doneBtn = doneBtn;
    this.titleTv = titleTv;
  }

  /**
   * Abstract so the implementation can also schedule a rebind. The boxed Long lets callers clear
   * the bound with null.
   */
  public abstract void setMinDate(@Nullable Long minDate);

  @Nullable
  public Long getMinDate() {
    return mMinDate;
  }

  public abstract void setMaxDate(@Nullable Long maxDate);

  @Nullable
  public Long getMaxDate() {
    return mMaxDate;
  }

  /**
   * Inflates day_picker under root, attaching only if asked, with the default component.
   */
  @NonNull
  public static DayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayPickerBinding>inflateInternal(inflater, R.layout.day_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DayPickerBinding>inflateInternal(inflater, R.layout.day_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from day_picker, using the default component.
   */
  public static DayPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DayPickerBinding)bind(component, view, R.layout.day_picker);
  }
}
