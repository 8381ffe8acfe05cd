/*
 * Holds references to the eighteen views of fleet_row_item and seven bindable values for one car
 * offer. The values are a CarModel, discounted and undiscounted prices, currency, Locale, a year
 * string and a category. The setters are abstract, so a subclass decides how the values reach the
 * views. The getters here only return the last stored value, which is null until it is set. The
 * static inflate and bind factories resolve to R.layout.fleet_row_item and use the default binding
 * component when none is supplied.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.booking.CarModel;

import java.util.Locale;

/**
 * Abstract so that the concrete setters and view updates live in a subclass; this class owns only
 * the fields and factories.
 */
public abstract class FleetRowItemBinding extends ViewDataBinding {
  /**
   * Every view field is public and final: callers can reach these views directly, for instance to
   * add a click listener to this button, but cannot replace them after construction.
   */
  @NonNull
  public final MaterialButton bookNowBtn;

  @NonNull
  public final ShapeableImageView carAirConditioningTv;

  @NonNull
  public final MaterialTextView carBagTv;

  @NonNull
  public final MaterialTextView carDoorsTv;

  @NonNull
  public final MaterialTextView carGearTv;

  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameTv;

  @NonNull
  public final MaterialTextView carYearTv;

  @NonNull
  public final ShapeableImageView channelBadge;

  @NonNull
  public final MaterialTextView currencyTv;

  @NonNull
  public final FrameLayout itemBorder;

  @NonNull
  public final ShapeableImageView labelBackground;

  @NonNull
  public final MaterialTextView labelTextview;

  @NonNull
  public final MaterialTextView modelYearCardView;

  @NonNull
  public final MaterialTextView orSimilarTv;

  @NonNull
  public final MaterialTextView peopleCapacityTv;

  @NonNull
  public final MaterialTextView priceTv;

  @NonNull
  public final MaterialTextView priceWithoutDiscountTv;

  /**
   * Written by setCarModel in the subclass; the getter below returns it unchanged, or null before
   * any call.
   */
  @Bindable
  protected CarModel mCarModel;

  /**
   * Prices are boxed Doubles, so a missing price is null rather than 0.0, and any code that
   * unboxes them must check for null first.
   */
  @Bindable
  protected Double mPriceWithDiscount;

  @Bindable
  protected Double mPriceWithoutDiscount;

  @Bindable
  protected String mCurrency;

  /**
   * Stored next to the currency; this class only keeps and returns it.
   */
  @Bindable
  protected Locale mLocale;

  /**
   * Kept as a String separate from carModel, so the year can change without setting a new model.
   */
  @Bindable
  protected String mCarYear;

  @Bindable
  protected String mCategory;

  /**
   * Twelve of the view parameters share the MaterialTextView type and four share
   * ShapeableImageView, so a subclass passing them out of order would compile yet bind to the
   * wrong views; the order must match the field list.
   */
  protected FleetRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bookNowBtn, ShapeableImageView carAirConditioningTv,
      MaterialTextView carBagTv, MaterialTextView carDoorsTv, MaterialTextView carGearTv,
      ShapeableImageView carImageIv, MaterialTextView carModelNameTv, MaterialTextView carYearTv,
      ShapeableImageView channelBadge, MaterialTextView currencyTv, FrameLayout itemBorder,
      ShapeableImageView labelBackground, MaterialTextView labelTextview,
      MaterialTextView modelYearCardView, MaterialTextView orSimilarTv,
      MaterialTextView peopleCapacityTv, MaterialTextView priceTv,
      MaterialTextView priceWithoutDiscountTv) {
    // The superclass gets the component, root and local field count first, so the views are stored
    // only after it has finished its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNowBtn = bookNowBtn;
    this.carAirConditioningTv = carAirConditioningTv;
    this.carBagTv = carBagTv;
    this.carDoorsTv = carDoorsTv;
    this.carGearTv = carGearTv;
    this.carImageIv = carImageIv;
    this.carModelNameTv = carModelNameTv;
    this.carYearTv = carYearTv;
    this.channelBadge = channelBadge;
    this.currencyTv = currencyTv;
    this.itemBorder = itemBorder;
    this.labelBackground = labelBackground;
    this.labelTextview = labelTextview;
    this.modelYearCardView = modelYearCardView;
    this.orSimilarTv = orSimilarTv;
    this.peopleCapacityTv = peopleCapacityTv;
    this.priceTv = priceTv;
    this.priceWithoutDiscountTv = priceWithoutDiscountTv;
  }

  public abstract void setCarModel(@Nullable CarModel carModel);

  @Nullable
  public CarModel getCarModel() {
    return mCarModel;
  }

  public abstract void setPriceWithDiscount(@Nullable Double priceWithDiscount);

  @Nullable
  public Double getPriceWithDiscount() {
    return mPriceWithDiscount;
  }

  public abstract void setPriceWithoutDiscount(@Nullable Double priceWithoutDiscount);

  @Nullable
  public Double getPriceWithoutDiscount() {
    return mPriceWithoutDiscount;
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

  public abstract void setCarYear(@Nullable String carYear);

  @Nullable
  public String getCarYear() {
    return mCarYear;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static FleetRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal with
    // fleet_row_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FleetRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FleetRowItemBinding>inflateInternal(inflater, R.layout.fleet_row_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FleetRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets layout parameters only when the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FleetRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FleetRowItemBinding>inflateInternal(inflater, R.layout.fleet_row_item, null, false, bindingComponent);
  }

  public static FleetRowItemBinding bind(@NonNull View view) {
    // The view must come from fleet_row_item; the cast in the deprecated overload assumes a
    // binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FleetRowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FleetRowItemBinding)bind(bindingComponent, view, R.layout.fleet_row_item);
  }
}
