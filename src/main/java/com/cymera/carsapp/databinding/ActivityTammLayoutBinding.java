/*
 * Declares the typed view holder for activity_tamm_layout, with public final fields for its image
 * view, four text views, input field and button. Callers get an instance in one of two ways. The
 * static inflate overloads inflate R.layout.activity_tamm_layout through ViewDataBinding and
 * return the subclass. bind wraps a view tree that was already inflated from that layout. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.cymera.carsapp.R;

/**
 * Views of activity_tamm_layout: the OTP field, its countdown and the resend link.
 */
public abstract class ActivityTammLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView counterMessageTV;

  @NonNull
  public final MaterialButton enterOtpBtn;

  @NonNull
  public final TextInputEditText otpEt;

  @NonNull
  public final MaterialTextView textview;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialTextView tryAgainTV;

  /**
   * The parameters follow the fields in alphabetical order, not the order the views have in the
   * layout. The subclass picks each view out of its bindings array by index and must pass them in
   * exactly this order.
   */
  protected ActivityTammLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, MaterialTextView counterMessageTV, MaterialButton enterOtpBtn,
      TextInputEditText otpEt, MaterialTextView textview, MaterialTextView titleTv,
      MaterialTextView tryAgainTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.counterMessageTV = counterMessageTV;
    this.enterOtpBtn = enterOtpBtn;
    this.otpEt = otpEt;
    this.textview = textview;
    this.titleTv = titleTv;
    this.tryAgainTV = tryAgainTV;
  }

  @NonNull
  public static ActivityTammLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // parameters for the inflated view and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTammLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTammLayoutBinding>inflateInternal(inflater, R.layout.activity_tamm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTammLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTammLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTammLayoutBinding>inflateInternal(inflater, R.layout.activity_tamm_layout, null, false, component);
  }

  /**
   * Takes the root of a tree that was already inflated from activity_tamm_layout and returns a
   * binding for it, without inflating a new tree.
   */
  public static ActivityTammLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTammLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTammLayoutBinding)bind(component, view, R.layout.activity_tamm_layout);
  }
}
