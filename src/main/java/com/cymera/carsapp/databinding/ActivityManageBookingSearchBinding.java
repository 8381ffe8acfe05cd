/*
 * Exposes the booking search screen's back arrow, booking-number and last-name input layouts and
 * find button as final fields, and holds the layout's one variable, isArabicLocal. Callers get an
 * instance through inflate or bind and then call the abstract setter. Its implementation marks the
 * value dirty and schedules a rebind that rotates the arrow. The getter only returns the stored
 * field, so it reflects the last setter call even before that rebind has run.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.cymera.carsapp.R;

/**
 * Views of activity_manage_booking_search. isArabicLocal turns the back arrow to point
 * the other way.
 */
public abstract class ActivityManageBookingSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextInputLayout bookingNumberTextInputLayout;

  @NonNull
  public final MaterialButton findBookingBtn;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @Bindable
  protected Boolean mIsArabicLocal;

  protected ActivityManageBookingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton,
      TextInputLayout bookingNumberTextInputLayout, MaterialButton findBookingBtn,
      TextInputLayout lastNameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bookingNumberTextInputLayout = bookingNumberTextInputLayout;
    this.findBookingBtn = findBookingBtn;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
  }

  /**
   * The view does not change inside this call: the implementation stores the value, marks it dirty
   * and requests a rebind, and the rotation is applied during the later pass.
   */
  public abstract void setIsArabicLocal(@Nullable Boolean isArabicLocal);

  @Nullable
  public Boolean getIsArabicLocal() {
    return mIsArabicLocal;
  }

  @NonNull
  public static ActivityManageBookingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageBookingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the XML to inflate and tells the library which binding subclass
    // to build for activity_manage_booking_search.
    return ViewDataBinding.<ActivityManageBookingSearchBinding>inflateInternal(inflater, R.layout.activity_manage_booking_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageBookingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageBookingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageBookingSearchBinding>inflateInternal(inflater, R.layout.activity_manage_booking_search, null, false, component);
  }

  /**
   * Expects the root view of activity_manage_booking_search, and uses the default component like
   * the inflate overloads.
   */
  public static ActivityManageBookingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageBookingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManageBookingSearchBinding)bind(component, view, R.layout.activity_manage_booking_search);
  }
}
