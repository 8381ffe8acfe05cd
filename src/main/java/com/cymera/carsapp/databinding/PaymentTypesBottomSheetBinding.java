/*
 * Exposes the four payment buttons of the payment_types_bottom_sheet layout as typed fields. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id, and every bind overload ends in the library's bind. So the object returned is whichever
 * concrete binding the data binding library maps to this layout. The short overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymera.carsapp.R;

/**
 * Holds the payment type buttons of the payment types sheet. The layout declares no variables.
 */
public abstract class PaymentTypesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton amexBtn;

  @NonNull
  public final MaterialButton creditCardBtn;

  @NonNull
  public final MaterialButton madaBtn;

  @NonNull
  public final MaterialButton sadadBtn;

  /**
   * The fields are final and set only here. A subclass passes views it found by id, so the button
   * arguments must arrive in exactly this order (amex, credit card, mada, sadad) or the fields
   * point at the wrong buttons.
   */
  protected PaymentTypesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton amexBtn, MaterialButton creditCardBtn,
      MaterialButton madaBtn, MaterialButton sadadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amexBtn = amexBtn;
    this.creditCardBtn = creditCardBtn;
    this.madaBtn = madaBtn;
    this.sadadBtn = sadadBtn;
  }

  /**
   * With attachToRoot true the sheet is added to root at once. With false, root only supplies
   * layout parameters, and a null root means the inflater drops the root view's layout_
   * attributes.
   */
  @NonNull
  public static PaymentTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentTypesBottomSheetBinding>inflateInternal(inflater, R.layout.payment_types_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the caller adds the returned root view wherever it
   * is needed.
   */
  @NonNull
  public static PaymentTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentTypesBottomSheetBinding>inflateInternal(inflater, R.layout.payment_types_bottom_sheet, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from payment_types_bottom_sheet, so
   * that the result can be cast to this type.
   */
  @NonNull
  public static PaymentTypesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentTypesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentTypesBottomSheetBinding)bind(component, view, R.layout.payment_types_bottom_sheet);
  }
}
