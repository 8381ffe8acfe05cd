/*
 * Exposes the views of fragment_otp_dialog as public final fields, with static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_otp_dialog, and
 * the result is returned typed as this class. A subclass constructor looks up each view and passes
 * it to the constructor here. The fields are never reassigned after that, so callers can keep the
 * references for as long as the binding lives.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Holds the views of the OTP dialog: title, e-mail line, the four one-digit fields, the countdown
 * and the resend link. The layout declares no variables.
 */
public abstract class FragmentOtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView counterMessageTV;

  @NonNull
  public final MaterialTextView emailTv;

  @NonNull
  public final TextInputEditText firstCharacterEt;

  @NonNull
  public final TextInputEditText fourthCharacterEt;

  /**
   * Only the second, third and fourth digit fields have a TextInputLayout field here; the first
   * digit field has none.
   */
  @NonNull
  public final TextInputLayout fourthCharacterInputLayout;

  @NonNull
  public final TextInputEditText secondCharacterEt;

  @NonNull
  public final TextInputLayout secondCharacterInputLayout;

  @NonNull
  public final TextInputEditText thirdCharacterEt;

  @NonNull
  public final TextInputLayout thirdCharacterInputLayout;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialTextView tryAgainTV;

  /**
   * Parameters follow the field names in alphabetical order, not screen order. The subclass must
   * pass each view in this exact position: firstCharacterEt and fourthCharacterEt are both
   * TextInputEditText, so swapping them would compile but wire the wrong view.
   */
  protected FragmentOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, MaterialTextView counterMessageTV, MaterialTextView emailTv,
      TextInputEditText firstCharacterEt, TextInputEditText fourthCharacterEt,
      TextInputLayout fourthCharacterInputLayout, TextInputEditText secondCharacterEt,
      TextInputLayout secondCharacterInputLayout, TextInputEditText thirdCharacterEt,
      TextInputLayout thirdCharacterInputLayout, MaterialTextView titleTv,
      MaterialTextView tryAgainTV) {
    // _localFieldCount tells the base class how many observable values it will track; the OTP
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.counterMessageTV = counterMessageTV;
    this.emailTv = emailTv;
    this.firstCharacterEt = firstCharacterEt;
    this.fourthCharacterEt = fourthCharacterEt;
    this.fourthCharacterInputLayout = fourthCharacterInputLayout;
    this.secondCharacterEt = secondCharacterEt;
    this.secondCharacterInputLayout = secondCharacterInputLayout;
    this.thirdCharacterEt = thirdCharacterEt;
    this.thirdCharacterInputLayout = thirdCharacterInputLayout;
    this.titleTv = titleTv;
    this.tryAgainTV = tryAgainTV;
  }

  @NonNull
  public static FragmentOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return ViewDataBinding.<FragmentOtpDialogBinding>inflateInternal(inflater, R.layout.fragment_otp_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentOtpDialogBinding>inflateInternal(inflater, R.layout.fragment_otp_dialog, null, false, component);
  }

  @NonNull
  public static FragmentOtpDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_otp_dialog instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast to this
    // type.
    return (FragmentOtpDialogBinding)bind(component, view, R.layout.fragment_otp_dialog);
  }
}
