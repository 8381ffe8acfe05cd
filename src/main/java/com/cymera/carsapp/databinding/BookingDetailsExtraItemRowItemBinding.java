/*
 * Typed holder for the icon and name views of the booking_details_extra_item_row_item layout. The
 * inflate overloads and bind all go through the data binding library, which creates the concrete
 * subclass and passes the two views to the protected constructor. This type exposes no variable
 * setters, so callers write to extraNameTv and extrasImageView directly.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.cymera.carsapp.R;

/**
 * Views of booking_details_extra_item_row_item: the icon and name of an extra.
 */
public abstract class BookingDetailsExtraItemRowItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor; the concrete subclass decides
   * which inflated view goes to each.
   */
  @NonNull
  public final MaterialTextView extraNameTv;

  @NonNull
  public final ShapeableImageView extrasImageView;

  /**
   * _localFieldCount tells the base class how many observable fields the binding watches, and the
   * concrete subclass passes 0.
   */
  protected BookingDetailsExtraItemRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView extraNameTv, ShapeableImageView extrasImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraNameTv = extraNameTv;
    this.extrasImageView = extrasImageView;
  }

  @NonNull
  public static BookingDetailsExtraItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which spares callers the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsExtraItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false only borrows
    // root's layout parameters.
    return ViewDataBinding.<BookingDetailsExtraItemRowItemBinding>inflateInternal(inflater, R.layout.booking_details_extra_item_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailsExtraItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsExtraItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<BookingDetailsExtraItemRowItemBinding>inflateInternal(inflater, R.layout.booking_details_extra_item_row_item, null, false, component);
  }

  public static BookingDetailsExtraItemRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailsExtraItemRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that
    // layout id matching the view.
    return (BookingDetailsExtraItemRowItemBinding)bind(component, view, R.layout.booking_details_extra_item_row_item);
  }
}
