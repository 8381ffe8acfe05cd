/*
 * Holds the values of one billing row for the concrete binding to turn into text: name, quantity,
 * unit price, discount percentage, net price, currency and locale. Each value has an abstract
 * setter, which the implementation uses to mark it dirty, and an ordinary getter that returns the
 * stored value. The static inflate and bind helpers create or wrap the layout. All values are
 * nullable boxed types, and the implementation writes an empty string in place of a null part.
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

import java.util.Locale;

import com.cymera.carsapp.R;

/**
 * Binding of billing_info_row_item: one billed item. The amounts are written with two
 * decimals in the given locale.
 */
public abstract class BillingInfoRowItemBinding extends ViewDataBinding {
  @Bindable
  protected String mItemName;

  /**
   * Written with String.valueOf, so unlike the prices it is not formatted by the locale.
   */
  @Bindable
  protected Integer mQuantity;

  @Bindable
  protected Double mUnitPrice;

  @Bindable
  protected Double mDiscountPercentage;

  /**
   * Shown together with the currency in its own view, apart from the quantity and price details.
   */
  @Bindable
  protected Double mNetPrice;

  @Bindable
  protected String mCurrency;

  /**
   * Used only for number formatting; a null locale makes String.format apply no localization.
   */
  @Bindable
  protected Locale mLocale;

  /**
   * No views are exposed as fields; all text comes from the values above.
   */
  protected BillingInfoRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemName(@Nullable String itemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  public abstract void setQuantity(@Nullable Integer quantity);

  @Nullable
  public Integer getQuantity() {
    return mQuantity;
  }

  public abstract void setUnitPrice(@Nullable Double unitPrice);

  @Nullable
  public Double getUnitPrice() {
    return mUnitPrice;
  }

  public abstract void setDiscountPercentage(@Nullable Double discountPercentage);

  @Nullable
  public Double getDiscountPercentage() {
    return mDiscountPercentage;
  }

  public abstract void setNetPrice(@Nullable Double netPrice);

  @Nullable
  public Double getNetPrice() {
    return mNetPrice;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setLocale(@Nullable Locale locale);

  @Nullable
  public Locale getLocale() {
    return mLocale;
  }

  @NonNull
  public static BillingInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillingInfoRowItemBinding>inflateInternal(inflater, R.layout.billing_info_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingInfoRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<BillingInfoRowItemBinding>inflateInternal(inflater, R.layout.billing_info_row_item, null, false, component);
  }

  public static BillingInfoRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingInfoRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from this layout.
    return (BillingInfoRowItemBinding)bind(component, view, R.layout.billing_info_row_item);
  }
}
