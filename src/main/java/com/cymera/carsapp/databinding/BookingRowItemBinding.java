/*
 * Holds typed references to the views of the booking_row_item layout and to five nullable
 * variables that layout binds, so row code can reach its views without looking them up by id. The
 * static inflate methods build the view tree from that layout resource and return a binding over
 * it, while bind wraps a view tree that was already inflated from the same layout. Variables are
 * written through abstract setters that a concrete subclass implements, and the getters simply
 * return the protected fields. The view fields are final and fixed once the constructor has run.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class BookingRowItemBinding extends ViewDataBinding {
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
  public final MaterialButton executeBtn;

  @NonNull
  public final ShapeableImageView markerIc;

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
  public final Space space6;

  @NonNull
  public final MaterialTextView statusTv;

  @NonNull
  public final MaterialTextView totalAmount;

  @NonNull
  public final MaterialTextView totalAmountLblTv;

  @NonNull
  public final View view4;

  /**
   * The bindable fields start as null and the getters return them unchanged, so null means the
   * variable was never set or was set to null.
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
   * Kept as a boxed Integer, so an unset status (null) is distinct from every numeric status
   * value.
   */
  @Bindable
  protected Integer mBookingStatus;

  protected BookingRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bookingLbl, MaterialTextView bookingNumberTv,
      ShapeableImageView carImageIv, MaterialTextView carModelNameTv,
      ShapeableImageView channelBadge, MaterialButton executeBtn, ShapeableImageView markerIc,
      ImageButton moreIc, MaterialButton payNowBtn, MaterialTextView pickupDateTimeLblTv,
      MaterialTextView pickupDateTimeTv, MaterialTextView pickupLocationLblTv,
      MaterialTextView pickupLocationTv, ShapeableImageView recentIc, Space space6,
      MaterialTextView statusTv, MaterialTextView totalAmount, MaterialTextView totalAmountLblTv,
      View view4) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields that the layout reads.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are assigned one to one in parameter order. Many parameters share the type
    // MaterialTextView, so a caller that passes them out of order still compiles but binds the
    // wrong view to a field.
    this.bookingLbl = bookingLbl;
    this.bookingNumberTv = bookingNumberTv;
    this.carImageIv = carImageIv;
    this.carModelNameTv = carModelNameTv;
    this.channelBadge = channelBadge;
    this.executeBtn = executeBtn;
    this.markerIc = markerIc;
    this.moreIc = moreIc;
    this.payNowBtn = payNowBtn;
    this.pickupDateTimeLblTv = pickupDateTimeLblTv;
    this.pickupDateTimeTv = pickupDateTimeTv;
    this.pickupLocationLblTv = pickupLocationLblTv;
    this.pickupLocationTv = pickupLocationTv;
    this.recentIc = recentIc;
    this.space6 = space6;
    this.statusTv = statusTv;
    this.totalAmount = totalAmount;
    this.totalAmountLblTv = totalAmountLblTv;
    this.view4 = view4;
  }

  /**
   * Abstract, so how a new value reaches the views is decided by the concrete subclass. The
   * matching getter only reads the stored field.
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

  @NonNull
  public static BookingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. As with LayoutInflater, when attachToRoot
    // is false the root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.booking_row_item through ViewDataBinding. The component may be null, as
    // the annotation allows.
    return ViewDataBinding.<BookingRowItemBinding>inflateInternal(inflater, R.layout.booking_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has not been added
    // to any container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingRowItemBinding>inflateInternal(inflater, R.layout.booking_row_item, null, false, component);
  }

  public static BookingRowItemBinding bind(@NonNull View view) {
    // Expects the root of a view tree inflated from booking_row_item, for example a recycled row
    // view. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingRowItemBinding)bind(component, view, R.layout.booking_row_item);
  }
}
