/*
 * Typed holder for the four views of the day_time_picker layout: the CalendarView, the done
 * button, the close icon and the YeloTimePicker. The inflate overloads and bind go through the
 * data binding library, which builds the concrete subclass and passes the views to the protected
 * constructor. Callers then work with the views through these final fields.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.cymera.carsapp.R;
import com.cymera.carsapp.view.customeViews.YeloTimePicker;

/**
 * Views of day_time_picker: a calendar and a time picker in a bottom sheet.
 */
public abstract class DayTimePickerBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final CalendarView datePicker;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final YeloTimePicker timePicker;

  /**
   * The views arrive in field-name order, not layout order, so a subclass must pass them in this
   * sequence.
   */
  protected DayTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView datePicker, MaterialButton doneBtn, AppCompatImageView icClose,
      YeloTimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.doneBtn = doneBtn;
    this.icClose = icClose;
    this.timePicker = timePicker;
  }

  @NonNull
  public static DayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, while false only takes root's layout
    // parameters.
    return ViewDataBinding.<DayTimePickerBinding>inflateInternal(inflater, R.layout.day_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DayTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<DayTimePickerBinding>inflateInternal(inflater, R.layout.day_time_picker, null, false, component);
  }

  public static DayTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from day_time_picker; the cast relies on the layout id
    // matching that view.
    return (DayTimePickerBinding)bind(component, view, R.layout.day_time_picker);
  }
}
