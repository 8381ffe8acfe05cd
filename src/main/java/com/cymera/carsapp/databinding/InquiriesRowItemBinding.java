/*
 * Gives access to one inquiry row. It is obtained from static factories that all end in
 * ViewDataBinding calls with R.layout.inquiries_row_item. Text goes into the public view fields
 * directly, while the status goes through setInquiryStatus so that the rebind cycle in the
 * subclass can restyle statusTv.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Binding for inquiries_row_item. It holds every view with an id plus inquiryStatus, which tints
 * the status tag. The concrete setter lives in the subclass.
 */
public abstract class InquiriesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addRateButton;

  @NonNull
  public final MaterialTextView categoryAndTypeTv;

  @NonNull
  public final MaterialTextView inquiryDateAndAddressTv;

  @NonNull
  public final MaterialTextView inquiryIdTv;

  @NonNull
  public final MaterialTextView inquiryMessageTv;

  @NonNull
  public final MaterialTextView statusTv;

  /**
   * Boxed, so null is allowed, and null is what getInquiryStatus returns before the first set.
   */
  @Bindable
  protected Integer mInquiryStatus;

  /**
   * The subclass passes the views in this alphabetical order. Five of the arguments are
   * MaterialTextView, so a swap would still compile.
   */
  protected InquiriesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addRateButton, MaterialTextView categoryAndTypeTv,
      MaterialTextView inquiryDateAndAddressTv, MaterialTextView inquiryIdTv,
      MaterialTextView inquiryMessageTv, MaterialTextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRateButton = addRateButton;
    this.categoryAndTypeTv = categoryAndTypeTv;
    this.inquiryDateAndAddressTv = inquiryDateAndAddressTv;
    this.inquiryIdTv = inquiryIdTv;
    this.inquiryMessageTv = inquiryMessageTv;
    this.statusTv = statusTv;
  }

  /**
   * Implementations must update mInquiryStatus before rebinding, because getInquiryStatus reads
   * that field directly.
   */
  public abstract void setInquiryStatus(@Nullable Integer inquiryStatus);

  @Nullable
  public Integer getInquiryStatus() {
    return mInquiryStatus;
  }

  @NonNull
  public static InquiriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InquiriesRowItemBinding>inflateInternal(inflater, R.layout.inquiries_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static InquiriesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<InquiriesRowItemBinding>inflateInternal(inflater, R.layout.inquiries_row_item, null, false, component);
  }

  @NonNull
  public static InquiriesRowItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from inquiries_row_item, so an existing row view can be bound
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiriesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast.
    return (InquiriesRowItemBinding)bind(component, view, R.layout.inquiries_row_item);
  }
}
