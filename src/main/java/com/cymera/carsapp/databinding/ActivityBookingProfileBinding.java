/*
 * Holds typed view references and five bindable state variables for the activity_booking_profile
 * layout: four allow flags (execute, pay, cancel, edit) and a booking status code. Instances come
 * from the static inflate and bind factories, which use the default binding component unless one
 * is given and tie the binding to R.layout.activity_booking_profile. Views are fixed at
 * construction. The variables change only through abstract setters that a subclass implements, and
 * the getters return the stored values, which are null until first set.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityBookingProfileBinding extends ViewDataBinding {
  /**
   * All view fields are final and NonNull: the subclass constructor supplies each one once from
   * the inflated hierarchy.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView bookingLbl;

  @NonNull
  public final MaterialTextView bookingNumberTv;

  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameTv;

  @NonNull
  public final ShapeableImageView channelBadge;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView dropOffDateTimeLblTv;

  @NonNull
  public final MaterialTextView dropOffDateTimeTv;

  @NonNull
  public final MaterialTextView dropOffLocationLblTv;

  @NonNull
  public final MaterialTextView dropOffLocationTv;

  @NonNull
  public final MaterialButton executeBtn;

  @NonNull
  public final ShapeableImageView markerIc;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final ImageButton moreIc;

  @NonNull
  public final MaterialButton payNowBtn;

  @NonNull
  public final MaterialTextView pickupDateTimeLblTv;

  @NonNull
  public final MaterialTextView pickupDateTimeTv;

  @NonNull
  public final MaterialTextView pickupLocationLblTv;

  @NonNull
  public final MaterialTextView pickupLocationTv;

  @NonNull
  public final ShapeableImageView recentIc;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView statusTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView totalAmount;

  @NonNull
  public final MaterialTextView totalAmountCurrency;

  /**
   * The permission flags are boxed Booleans, so each can also be null before its setter has run.
   */
  @Bindable
  protected Boolean mAllowExecute;

  @Bindable
  protected Boolean mAllowPay;

  @Bindable
  protected Boolean mAllowCancel;

  @Bindable
  protected Boolean mAllowEdit;

  /**
   * A boxed Integer code; this class does not interpret its values or enforce any range.
   */
  @Bindable
  protected Integer mBookingStatus;

  /**
   * Many parameters share MaterialTextView, so a subclass that swaps two of them still compiles
   * but assigns the wrong view to a field; this order is what the subclass super call must follow.
   */
  protected ActivityBookingProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialTextView bookingLbl,
      MaterialTextView bookingNumberTv, ShapeableImageView carImageIv,
      MaterialTextView carModelNameTv, ShapeableImageView channelBadge, View divider,
      MaterialTextView dropOffDateTimeLblTv, MaterialTextView dropOffDateTimeTv,
      MaterialTextView dropOffLocationLblTv, MaterialTextView dropOffLocationTv,
      MaterialButton executeBtn, ShapeableImageView markerIc, MaterialTextView materialTextView3,
      ImageButton moreIc, MaterialButton payNowBtn, MaterialTextView pickupDateTimeLblTv,
      MaterialTextView pickupDateTimeTv, MaterialTextView pickupLocationLblTv,
      MaterialTextView pickupLocationTv, ShapeableImageView recentIc, ScrollView scrollView,
      MaterialTextView statusTv, MaterialToolbar toolbar, MaterialTextView totalAmount,
      MaterialTextView totalAmountCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bookingLbl = bookingLbl;
    this.bookingNumberTv = bookingNumberTv;
    this.carImageIv = carImageIv;
    this.carModelNameTv = carModelNameTv;
    this.channelBadge = channelBadge;
    this.divider = divider;
    this.dropOffDateTimeLblTv = dropOffDateTimeLblTv;
    this.dropOffDateTimeTv = dropOffDateTimeTv;
    this.dropOffLocationLblTv = dropOffLocationLblTv;
    this.dropOffLocationTv = dropOffLocationTv;
    this.executeBtn = executeBtn;
    this.markerIc = markerIc;
    this.materialTextView3 = materialTextView3;
    this.moreIc = moreIc;
    this.payNowBtn = payNowBtn;
    this.pickupDateTimeLblTv = pickupDateTimeLblTv;
    this.pickupDateTimeTv = pickupDateTimeTv;
    this.pickupLocationLblTv = pickupLocationLblTv;
    this.pickupLocationTv = pickupLocationTv;
    this.recentIc = recentIc;
    this.scrollView = scrollView;
    this.statusTv = statusTv;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalAmountCurrency = totalAmountCurrency;
  }

  /**
   * Each setter is abstract, so the subclass decides whether storing a value also schedules a
   * rebind; each getter returns the field that setter wrote.
   */
  public abstract void setAllowExecute(@Nullable Boolean allowExecute);

  @Nullable
  public Boolean getAllowExecute() {
    return mAllowExecute;
  }

  public abstract void setAllowPay(@Nullable Boolean allowPay);

  @Nullable
  public Boolean getAllowPay() {
    return mAllowPay;
  }

  public abstract void setAllowCancel(@Nullable Boolean allowCancel);

  @Nullable
  public Boolean getAllowCancel() {
    return mAllowCancel;
  }

  public abstract void setAllowEdit(@Nullable Boolean allowEdit);

  @Nullable
  public Boolean getAllowEdit() {
    return mAllowEdit;
  }

  public abstract void setBookingStatus(@Nullable Integer bookingStatus);

  @Nullable
  public Integer getBookingStatus() {
    return mBookingStatus;
  }

  /**
   * Inflates with the default component: when attachToRoot is true the new views join root,
   * otherwise root is used only for layout parameters.
   */
  @NonNull
  public static ActivityBookingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal both inflate activity_booking_profile and return
    // the binding built for it.
    return ViewDataBinding.<ActivityBookingProfileBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_booking_profile, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, suited to activity content: the returned root belongs to no ViewGroup
   * yet.
   */
  @NonNull
  public static ActivityBookingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingProfileBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_booking_profile, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view is expected to be the root of an
   * activity_booking_profile hierarchy.
   */
  @NonNull
  public static ActivityBookingProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind returning the binding for the layout id passed here.
    return (ActivityBookingProfileBinding)bind(component, view, com.cymera.carsapp.R.layout.activity_booking_profile);
  }
}
