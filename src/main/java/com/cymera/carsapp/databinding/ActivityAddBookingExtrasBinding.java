/*
 * Abstract binding for the activity_add_booking_extras layout. It keeps final references to
 * nineteen views and holds five bindable values: a CarModel, three Boolean values and a Double
 * discount percentage. It also provides static factories that inflate the layout or bind an
 * existing view. The setters for the values are abstract, so a subclass decides how a new value
 * leads to rebinding, while the getters only return the last stored value.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.booking.CarModel;

public abstract class ActivityAddBookingExtrasBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backIc;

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
  public final MaterialTextView categoryAndYearTv;

  @NonNull
  public final MaterialTextView chooseYourServicesLblTv;

  @NonNull
  public final TextView extrasNoDataTv;

  @NonNull
  public final RecyclerView extrasRv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialTextView orSimilarTv;

  @NonNull
  public final MaterialButton payLaterBtn;

  @NonNull
  public final MaterialButton payNowBtn;

  @NonNull
  public final MaterialTextView peopleCapacityTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View view2;

  /**
   * The bindable fields start null and are written only by subclass setters. The getters return
   * them unchanged, so null means the value was never set or was set to null.
   */
  @Bindable
  protected CarModel mCarModel;

  @Bindable
  protected Boolean mIsPayNowEnabled;

  @Bindable
  protected Boolean mIsPayLaterEnabled;

  @Bindable
  protected Boolean mIsNextEnabled;

  @Bindable
  protected Double mDiscountPercentage;

  /**
   * The argument order must match the order in which a subclass passes its mapped views. All
   * nineteen are stored exactly as given.
   */
  protected ActivityAddBookingExtrasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backIc, ShapeableImageView carAirConditioningTv,
      MaterialTextView carBagTv, MaterialTextView carDoorsTv, MaterialTextView carGearTv,
      ShapeableImageView carImageIv, MaterialTextView carModelNameTv, MaterialTextView carYearTv,
      MaterialTextView categoryAndYearTv, MaterialTextView chooseYourServicesLblTv,
      TextView extrasNoDataTv, RecyclerView extrasRv, MaterialButton nextBtn,
      MaterialTextView orSimilarTv, MaterialButton payLaterBtn, MaterialButton payNowBtn,
      MaterialTextView peopleCapacityTv, ScrollView scrollView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIc = backIc;
    this.carAirConditioningTv = carAirConditioningTv;
    this.carBagTv = carBagTv;
    this.carDoorsTv = carDoorsTv;
    this.carGearTv = carGearTv;
    this.carImageIv = carImageIv;
    this.carModelNameTv = carModelNameTv;
    this.carYearTv = carYearTv;
    this.categoryAndYearTv = categoryAndYearTv;
    this.chooseYourServicesLblTv = chooseYourServicesLblTv;
    this.extrasNoDataTv = extrasNoDataTv;
    this.extrasRv = extrasRv;
    this.nextBtn = nextBtn;
    this.orSimilarTv = orSimilarTv;
    this.payLaterBtn = payLaterBtn;
    this.payNowBtn = payNowBtn;
    this.peopleCapacityTv = peopleCapacityTv;
    this.scrollView = scrollView;
    this.view2 = view2;
  }

  public abstract void setCarModel(@Nullable CarModel carModel);

  @Nullable
  public CarModel getCarModel() {
    return mCarModel;
  }

  public abstract void setIsPayNowEnabled(@Nullable Boolean isPayNowEnabled);

  @Nullable
  public Boolean getIsPayNowEnabled() {
    // The value is a boxed Boolean, so a caller that unboxes it must handle null first.
    return mIsPayNowEnabled;
  }

  public abstract void setIsPayLaterEnabled(@Nullable Boolean isPayLaterEnabled);

  @Nullable
  public Boolean getIsPayLaterEnabled() {
    return mIsPayLaterEnabled;
  }

  public abstract void setIsNextEnabled(@Nullable Boolean isNextEnabled);

  @Nullable
  public Boolean getIsNextEnabled() {
    return mIsNextEnabled;
  }

  public abstract void setDiscountPercentage(@Nullable Double discountPercentage);

  @Nullable
  public Double getDiscountPercentage() {
    // The value is also boxed and nullable, so a null discount is distinct from 0.0.
    return mDiscountPercentage;
  }

  @NonNull
  public static ActivityAddBookingExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, a null parent with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBookingExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the caller's parent and attach choice, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBookingExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with activity_add_booking_extras, so the
    // result is this binding type for that layout.
    return ViewDataBinding.<ActivityAddBookingExtrasBinding>inflateInternal(inflater, R.layout.activity_add_booking_extras, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddBookingExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to place the returned root view.
    return ViewDataBinding.<ActivityAddBookingExtrasBinding>inflateInternal(inflater, R.layout.activity_add_booking_extras, null, false, component);
  }

  public static ActivityAddBookingExtrasBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBookingExtrasBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view must be the root of
    // activity_add_booking_extras.
    return (ActivityAddBookingExtrasBinding)bind(component, view, R.layout.activity_add_booking_extras);
  }
}
