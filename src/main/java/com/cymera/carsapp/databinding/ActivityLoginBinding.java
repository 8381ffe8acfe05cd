/*
 * Holds the login screen's seven views and three nullable Boolean variables, and leaves to a
 * subclass how the variables reach the views. The view fields are set once by the constructor from
 * views a subclass has located. The variables are stored by the subclass setters, and the getters
 * return whatever was last stored, or null before any set. Instances come from inflate, which
 * creates activity_login, or from bind, which wraps an existing root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.cymera.carsapp.R;

/**
 * Views of activity_login. isIconClose shows the close icon, canContinueAsGuest the guest
 * button, and passwordToggleShow picks the end icon of the password field.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialButton continueAsGuestBtn;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialTextView registerTv;

  /**
   * Null until setIsIconClose is called; the subclass passes it unchanged to the visibility
   * adapter of closeBtn.
   */
  @Bindable
  protected Boolean mIsIconClose;

  /**
   * Null until set; it is passed unchanged to the visibility adapter of the guest button.
   */
  @Bindable
  protected Boolean mCanContinueAsGuest;

  /**
   * Null until set. Unlike the other two, the subclass unboxes it with safeUnbox, so null picks
   * the same icon as false.
   */
  @Bindable
  protected Boolean mPasswordToggleShow;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the subclass
   * maps views into.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, MaterialButton continueAsGuestBtn, TextInputEditText emailEt,
      TextInputLayout emailInputLayout, TextInputEditText passwordEt,
      TextInputLayout passwordInputLayout, MaterialTextView registerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.continueAsGuestBtn = continueAsGuestBtn;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.passwordEt = passwordEt;
    this.passwordInputLayout = passwordInputLayout;
    this.registerTv = registerTv;
  }

  public abstract void setIsIconClose(@Nullable Boolean isIconClose);

  @Nullable
  public Boolean getIsIconClose() {
    return mIsIconClose;
  }

  public abstract void setCanContinueAsGuest(@Nullable Boolean canContinueAsGuest);

  @Nullable
  public Boolean getCanContinueAsGuest() {
    return mCanContinueAsGuest;
  }

  public abstract void setPasswordToggleShow(@Nullable Boolean passwordToggleShow);

  @Nullable
  public Boolean getPasswordToggleShow() {
    return mPasswordToggleShow;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, with attachToRoot true, becomes the parent
    // of the inflated screen.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent; the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for activity_login; view should be the root inflated from that
    // layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
