/*
 * Typed holder for the balance details row: it exposes the value and expiry text views as fields
 * so calling code fills them directly, since this binding has no variables. The static inflate and
 * bind helpers create a new row or wrap an existing one. The shorter overloads pass the default
 * DataBindingComponent to the longer ones.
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
 * Views of balance_details_item: one balance amount and its validity.
 */
public abstract class BalanceDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView balanceExpiryDateTv;

  @NonNull
  public final MaterialTextView balanceValueTv;

  /**
   * The expiry view comes before the value view; the concrete class passes its slots in that
   * order.
   */
  protected BalanceDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView balanceExpiryDateTv, MaterialTextView balanceValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceExpiryDateTv = balanceExpiryDateTv;
    this.balanceValueTv = balanceValueTv;
  }

  @NonNull
  public static BalanceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new row.
    return ViewDataBinding.<BalanceDetailsItemBinding>inflateInternal(inflater, R.layout.balance_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached.
    return ViewDataBinding.<BalanceDetailsItemBinding>inflateInternal(inflater, R.layout.balance_details_item, null, false, component);
  }

  public static BalanceDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from this layout.
    return (BalanceDetailsItemBinding)bind(component, view, R.layout.balance_details_item);
  }
}
