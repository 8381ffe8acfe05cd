/*
 * Holds typed references to every view of the activity_booking_details layout, plus two bindable
 * variables that a concrete subclass pushes into those views: a CarModel and an isArabic flag.
 * Callers get an instance from the static inflate or bind factories. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the layout resource id to ViewDataBinding.inflateInternal or bind. The
 * view fields are set once in the constructor, while the two variables are written only through
 * the abstract setters and read back through plain getters.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.entity.response.booking.CarModel;

public abstract class ActivityBookingDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull because the subclass constructor supplies it once from
   * the mapped hierarchy; the field names follow the layout's view ids, e.g. car_image_iv becomes
   * carImageIv.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyCouponBtn;

  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameTv;

  @NonNull
  public final MaterialTextView changeDatesTv;

  @NonNull
  public final MaterialTextView changeExtras;

  @NonNull
  public final MaterialTextView changeLocations;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextInputEditText couponEt;

  @NonNull
  public final ShapeableImageView dateIc;

  @NonNull
  public final MaterialTextView dropOffBranchTv;

  @NonNull
  public final MaterialTextView dropOffDateTimeTv;

  @NonNull
  public final MaterialTextView editCarTv;

  @NonNull
  public final MaterialTextView expectedRentalPriceLblTv;

  @NonNull
  public final MaterialTextView expectedRentalPriceTv;

  @NonNull
  public final RecyclerView extrasRv;

  @NonNull
  public final MaterialTextView extrasTv;

  @NonNull
  public final RecyclerView itemValuesRecyclerView;

  @NonNull
  public final ShapeableImageView markerIc;

  @NonNull
  public final MaterialTextView orSimilarTv;

  @NonNull
  public final MaterialTextView pickupBranchTv;

  @NonNull
  public final MaterialTextView pickupDateTimeTv;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tripDaysTv;

  @NonNull
  public final MaterialTextView tripDaysValueTv;

  @NonNull
  public final MaterialTextView tvAirportFees;

  @NonNull
  public final MaterialTextView tvAuditFees;

  @NonNull
  public final MaterialTextView tvChildSeatFees;

  @NonNull
  public final MaterialTextView tvGpsFees;

  @NonNull
  public final MaterialTextView tvVatFees;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Backing store for the carModel variable; protected so a subclass setter can assign it, and
   * null until setCarModel first stores a value.
   */
  @Bindable
  protected CarModel mCarModel;

  /**
   * Boxed Boolean, so it has a third state, null, which holds until setIsArabic stores a value.
   */
  @Bindable
  protected Boolean mIsArabic;

  /**
   * Many parameters share the MaterialTextView or TextView type, so a subclass that swaps two of
   * them still compiles but puts the wrong view in a field; this parameter order is the contract
   * the subclass super call must follow.
   */
  protected ActivityBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton applyCouponBtn, ShapeableImageView carImageIv,
      MaterialTextView carModelNameTv, MaterialTextView changeDatesTv, MaterialTextView changeExtras,
      MaterialTextView changeLocations, MaterialButton confirmBtn, TextInputEditText couponEt,
      ShapeableImageView dateIc, MaterialTextView dropOffBranchTv, MaterialTextView dropOffDateTimeTv,
      MaterialTextView editCarTv, MaterialTextView expectedRentalPriceLblTv,
      MaterialTextView expectedRentalPriceTv, RecyclerView extrasRv, MaterialTextView extrasTv,
      RecyclerView itemValuesRecyclerView, ShapeableImageView markerIc, MaterialTextView orSimilarTv,
      MaterialTextView pickupBranchTv, MaterialTextView pickupDateTimeTv, ScrollView scrollView2,
      TextInputLayout textInputLayout, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, MaterialToolbar toolbar, MaterialTextView tripDaysTv,
      MaterialTextView tripDaysValueTv, MaterialTextView tvAirportFees, MaterialTextView tvAuditFees,
      MaterialTextView tvChildSeatFees, MaterialTextView tvGpsFees, MaterialTextView tvVatFees,
      View view6, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.applyCouponBtn = applyCouponBtn;
    this.carImageIv = carImageIv;
    this.carModelNameTv = carModelNameTv;
    this.changeDatesTv = changeDatesTv;
    this.changeExtras = changeExtras;
    this.changeLocations = changeLocations;
    this.confirmBtn = confirmBtn;
    this.couponEt = couponEt;
    this.dateIc = dateIc;
    this.dropOffBranchTv = dropOffBranchTv;
    this.dropOffDateTimeTv = dropOffDateTimeTv;
    this.editCarTv = editCarTv;
    this.expectedRentalPriceLblTv = expectedRentalPriceLblTv;
    this.expectedRentalPriceTv = expectedRentalPriceTv;
    this.extrasRv = extrasRv;
    this.extrasTv = extrasTv;
    this.itemValuesRecyclerView = itemValuesRecyclerView;
    this.markerIc = markerIc;
    this.orSimilarTv = orSimilarTv;
    this.pickupBranchTv = pickupBranchTv;
    this.pickupDateTimeTv = pickupDateTimeTv;
    this.scrollView2 = scrollView2;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tripDaysTv = tripDaysTv;
    this.tripDaysValueTv = tripDaysValueTv;
    this.tvAirportFees = tvAirportFees;
    this.tvAuditFees = tvAuditFees;
    this.tvChildSeatFees = tvChildSeatFees;
    this.tvGpsFees = tvGpsFees;
    this.tvVatFees = tvVatFees;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * The subclass decides how a new CarModel reaches the views; getCarModel only returns whatever
   * that setter left in mCarModel.
   */
  public abstract void setCarModel(@Nullable CarModel carModel);

  @Nullable
  public CarModel getCarModel() {
    return mCarModel;
  }

  /**
   * Also left to the subclass, which alone decides whether storing the flag schedules a rebind.
   */
  public abstract void setIsArabic(@Nullable Boolean isArabic);

  @Nullable
  public Boolean getIsArabic() {
    return mIsArabic;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the new hierarchy is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_booking_details and returns the binding built for
    // it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_booking_details, root, attachToRoot, component);
  }

  /**
   * Parentless form, suited to activity content: the returned root belongs to no ViewGroup yet.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_booking_details, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again with the default
   * component.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_booking_details hierarchy, the layout id
    // the superclass bind is told to expect.
    return (ActivityBookingDetailsBinding)bind(component, view, com.cymera.carsapp.R.layout.activity_booking_details);
  }
}
