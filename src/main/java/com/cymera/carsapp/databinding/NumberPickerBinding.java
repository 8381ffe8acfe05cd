/*
 * Exposes the title, the NumberPicker and the done button of the number_picker layout, along with
 * static inflate and bind entry points. Every overload delegates to a ViewDataBinding helper with
 * R.layout.number_picker. Overloads without a component use DataBindingUtil's default component.
 * The subclass looks the three views up and hands them to the protected constructor. No range,
 * value or listener is set on the picker here, so the caller must configure it.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Holds the title, the number picker and the done button of the number picker sheet. The layout
 * declares no variables.
 */
public abstract class NumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * The parameters follow the field names doneBtn, numberPicker, titleTv. The subclass passes
   * slots 3, 2 and 1 to match.
   */
  protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneBtn, NumberPicker numberPicker, MaterialTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.numberPicker = numberPicker;
    this.titleTv = titleTv;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. attachToRoot decides whether the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here determines which binding class inflateInternal returns.
    return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, R.layout.number_picker, root, attachToRoot, component);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which suits content handed to a dialog or sheet that attaches it.
    return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, R.layout.number_picker, null, false, component);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a number_picker layout, otherwise the cast to this type cannot
    // hold.
    return (NumberPickerBinding)bind(component, view, R.layout.number_picker);
  }
}
