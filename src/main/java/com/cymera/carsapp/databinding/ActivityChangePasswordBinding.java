/*
 * Declares the typed view fields and two bindable Boolean variables for the change-password
 * layout. The constructor only stores the view references a subclass passes up. The setters are
 * abstract, so the subclass decides how a new value marks the binding dirty, while the getters
 * read the protected fields directly. All the static inflate and bind overloads go to the data
 * binding library with the change-password layout id; they differ only in whether a parent and a
 * binding component are given.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MaterialTextView loginTitleLbl;

  @NonNull
  public final ShapeableImageView logoIv;

  @NonNull
  public final TextInputEditText oldPasswordEt;

  @NonNull
  public final MaterialTextView oldPasswordHintTv;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialTextView passwordLblTv;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space5;

  /**
   * Protected so subclass setters can store into it; it stays null, and the getter returns null,
   * until a value is set.
   */
  @Bindable
  protected Boolean mPasswordToggleShow;

  @Bindable
  protected Boolean mOldPasswordToggleShow;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, ConstraintLayout container, MaterialButton loginBtn,
      MaterialTextView loginTitleLbl, ShapeableImageView logoIv, TextInputEditText oldPasswordEt,
      MaterialTextView oldPasswordHintTv, TextInputLayout oldPasswordInputLayout,
      TextInputEditText passwordEt, TextInputLayout passwordInputLayout,
      MaterialTextView passwordLblTv, Space space2, Space space3, Space space5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.container = container;
    this.loginBtn = loginBtn;
    this.loginTitleLbl = loginTitleLbl;
    this.logoIv = logoIv;
    this.oldPasswordEt = oldPasswordEt;
    this.oldPasswordHintTv = oldPasswordHintTv;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.passwordEt = passwordEt;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordLblTv = passwordLblTv;
    this.space2 = space2;
    this.space3 = space3;
    this.space5 = space5;
  }

  /**
   * In the implementation shown, this stores the value, sets a dirty bit and requests a rebind;
   * the getter below triggers nothing.
   */
  public abstract void setPasswordToggleShow(@Nullable Boolean passwordToggleShow);

  @Nullable
  public Boolean getPasswordToggleShow() {
    return mPasswordToggleShow;
  }

  public abstract void setOldPasswordToggleShow(@Nullable Boolean oldPasswordToggleShow);

  @Nullable
  public Boolean getOldPasswordToggleShow() {
    return mOldPasswordToggleShow;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is inflated detached and without container layout
    // params.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind produces the binding for this layout id, and the result is cast to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
