/*
 * Typed holder for the forgot-password layout's email field, its input layout and its toolbar,
 * with static helpers to inflate the layout or bind an existing view. Every helper goes through
 * the variant that takes a binding component, passing DataBindingUtil's default component when
 * none is given.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cymera.carsapp.R;

/**
 * Views of activity_forget_password: the toolbar and the email field of the reset request.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already found and cast.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEt, TextInputLayout emailInputLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forget_password and returns its binding; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
