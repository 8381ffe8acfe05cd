/*
 * Typed handle for the time_picker_dialog layout, exposing a done button, a TimePicker, the
 * container and a title text view as final fields. Every static inflate and bind overload passes
 * this layout's id to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil's default component. A subclass fills in the fields and runs the bindings.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final ConstraintLayout timePickerContainer;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Only a subclass can call this, supplying the four views it located.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneBtn, TimePicker timePicker, ConstraintLayout timePickerContainer,
      MaterialTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.timePicker = timePicker;
    this.timePickerContainer = timePickerContainer;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching it only when attachToParent is true,
    // and returns the binding for the layout id.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, null, false, component);
  }

  public static TimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from time_picker_dialog.
    return (TimePickerDialogBinding)bind(component, view, R.layout.time_picker_dialog);
  }
}
