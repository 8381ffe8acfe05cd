/*
 * Typed handle on the fragment_inquiry_rating layout. The inflate and bind factories build the
 * generated subclass, which passes the close button, text layout, rating bar and send button up to
 * the public fields. The viewModel variable lives in the @Bindable field mViewModel: writes go
 * through the subclass's setViewModel and reads go through getViewModel.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.InquiriesViewModel;

/**
 * Views of the inquiry rating dialog plus the InquiriesViewModel it is given. No view reads the
 * view model, so setting it only records it.
 */
public abstract class FragmentInquiryRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextInputLayout inquiryBodyLayout;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final MaterialButton send;

  /**
   * Null until setViewModel runs. The subclass writes this field directly and then sends a
   * property-change notification.
   */
  @Bindable
  protected InquiriesViewModel mViewModel;

  protected FragmentInquiryRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, TextInputLayout inquiryBodyLayout, RatingBar rateBar,
      MaterialButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.inquiryBodyLayout = inquiryBodyLayout;
    this.rateBar = rateBar;
    this.send = send;
  }

  /**
   * Abstract here; the concrete binding stores the value, marks itself dirty and asks for a
   * rebind.
   */
  public abstract void setViewModel(@Nullable InquiriesViewModel viewModel);

  @Nullable
  public InquiriesViewModel getViewModel() {
    // Returns whatever was last set, including null, with no rebind involved.
    return mViewModel;
  }

  @NonNull
  public static FragmentInquiryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryRatingBinding>inflateInternal(inflater, R.layout.fragment_inquiry_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInquiryRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentInquiryRatingBinding>inflateInternal(inflater, R.layout.fragment_inquiry_rating, null, false, component);
  }

  @NonNull
  public static FragmentInquiryRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from fragment_inquiry_rating.
    return (FragmentInquiryRatingBinding)bind(component, view, R.layout.fragment_inquiry_rating);
  }
}
