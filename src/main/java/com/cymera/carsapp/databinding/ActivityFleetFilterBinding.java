/*
 * Holds typed references to the views of the activity_fleet_filter layout, such as the price
 * RangeSlider, the category RecyclerView and the out-of-stock check box, plus two bindable
 * Booleans, displayOutOfStockFilter and isOutOfStockChecked. Every inflate or bind overload ends
 * in ViewDataBinding with R.layout.activity_fleet_filter, using DataBindingUtil's default
 * component or one the caller passes. A subclass supplies the views through the protected
 * constructor and implements the two abstract setters, and the getters return the stored fields.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityFleetFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView availabilityLblTv;

  @NonNull
  public final MaterialTextView categoryLblTv;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final MaterialButton clearFilterBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView currencyTv;

  @NonNull
  public final MaterialTextView dashTv;

  @NonNull
  public final MaterialButton filterBtn;

  @NonNull
  public final MaterialTextView maxPriceTv;

  @NonNull
  public final MaterialTextView minPriceTv;

  @NonNull
  public final MaterialCheckBox outOfStockFilterCheckBox;

  @NonNull
  public final MaterialTextView priceRangLblTv;

  /**
   * A Material RangeSlider, so the chosen range comes back as a list of thumb values rather than a
   * single value.
   */
  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Last value given to setDisplayOutOfStockFilter, null before the first call.
   * ActivityFleetFilterBindingImpl uses it to set the visibility of availabilityLblTv and
   * outOfStockFilterCheckBox together.
   */
  @Bindable
  protected Boolean mDisplayOutOfStockFilter;

  /**
   * Last value given to setIsOutOfStockChecked. Nothing in these two classes writes a user's tap
   * on the check box back into this field, so it can differ from the box's real state.
   */
  @Bindable
  protected Boolean mIsOutOfStockChecked;

  /**
   * The fifteen view arguments are assigned to the fields of the same name, so the subclass must
   * pass them in exactly this order or views end up in the wrong fields.
   */
  protected ActivityFleetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialTextView availabilityLblTv,
      MaterialTextView categoryLblTv, RecyclerView categoryRv, MaterialButton clearFilterBtn,
      AppCompatImageView closeBtn, MaterialTextView currencyTv, MaterialTextView dashTv,
      MaterialButton filterBtn, MaterialTextView maxPriceTv, MaterialTextView minPriceTv,
      MaterialCheckBox outOfStockFilterCheckBox, MaterialTextView priceRangLblTv,
      RangeSlider priceRangeSlider, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.availabilityLblTv = availabilityLblTv;
    this.categoryLblTv = categoryLblTv;
    this.categoryRv = categoryRv;
    this.clearFilterBtn = clearFilterBtn;
    this.closeBtn = closeBtn;
    this.currencyTv = currencyTv;
    this.dashTv = dashTv;
    this.filterBtn = filterBtn;
    this.maxPriceTv = maxPriceTv;
    this.minPriceTv = minPriceTv;
    this.outOfStockFilterCheckBox = outOfStockFilterCheckBox;
    this.priceRangLblTv = priceRangLblTv;
    this.priceRangeSlider = priceRangeSlider;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views; this class keeps
   * only the field read by the getter.
   */
  public abstract void setDisplayOutOfStockFilter(@Nullable Boolean displayOutOfStockFilter);

  @Nullable
  public Boolean getDisplayOutOfStockFilter() {
    return mDisplayOutOfStockFilter;
  }

  public abstract void setIsOutOfStockChecked(@Nullable Boolean isOutOfStockChecked);

  @Nullable
  public Boolean getIsOutOfStockChecked() {
    return mIsOutOfStockChecked;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new tree under root.
   */
  @NonNull
  public static ActivityFleetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetFilterBinding>inflateInternal(inflater, R.layout.activity_fleet_filter, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, leaving the caller to attach the returned root
   * view.
   */
  @NonNull
  public static ActivityFleetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetFilterBinding>inflateInternal(inflater, R.layout.activity_fleet_filter, null, false, component);
  }

  public static ActivityFleetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from activity_fleet_filter.
   */
  @Deprecated
  public static ActivityFleetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFleetFilterBinding)bind(component, view, R.layout.activity_fleet_filter);
  }
}
