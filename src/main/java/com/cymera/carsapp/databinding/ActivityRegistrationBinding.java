/*
 * Holds the sixteen registration views as final fields, plus one bindable Boolean,
 * mPasswordToggleShow, which a subclass applies to the layout through setPasswordToggleShow. The
 * static inflate and bind overloads create or attach the binding for activity_registration. Those
 * without a component argument use DataBindingUtil.getDefaultComponent() and reach the same layout
 * resource. The getter returns the field the setter writes, so it gives null until the setter has
 * run.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.cymera.carsapp.R;

/**
 * Views of activity_registration. passwordToggleShow picks the end icon of the password
 * field.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox acceptTermsAndConditionsCb;

  @NonNull
  public final TextInputLayout countryCodeTextView;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final MaterialCheckBox marketingMaterialsCb;

  @NonNull
  public final TextInputEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialTextView privacyPolicyTv;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final MaterialTextView termsAndConditionsTv;

  @Bindable
  protected Boolean mPasswordToggleShow;

  /**
   * Parameters are in alphabetical order of field name, and each is stored in the field of the
   * same name. Subclasses must keep this order, because several parameters share a type (such as
   * TextInputLayout), so swapped arguments would still compile.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox acceptTermsAndConditionsCb, TextInputLayout countryCodeTextView,
      TextInputEditText emailEt, TextInputLayout emailInputLayout, TextInputEditText firstNameEt,
      TextInputLayout firstNameLayout, TextInputEditText lastNameEt, TextInputLayout lastNameLayout,
      MaterialCheckBox marketingMaterialsCb, TextInputEditText mobileNumberEditText,
      TextInputLayout mobileNumberLayout, TextInputEditText passwordEt,
      TextInputLayout passwordInputLayout, MaterialTextView privacyPolicyTv,
      MaterialButton registerBtn, MaterialTextView termsAndConditionsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditionsCb = acceptTermsAndConditionsCb;
    this.countryCodeTextView = countryCodeTextView;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEt = lastNameEt;
    this.lastNameLayout = lastNameLayout;
    this.marketingMaterialsCb = marketingMaterialsCb;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.passwordEt = passwordEt;
    this.passwordInputLayout = passwordInputLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.registerBtn = registerBtn;
    this.termsAndConditionsTv = termsAndConditionsTv;
  }

  /**
   * Abstract so the subclass can mark its own dirty flag when the value changes;
   * getPasswordToggleShow below only reads the stored field and does not trigger a rebind.
   */
  public abstract void setPasswordToggleShow(@Nullable Boolean passwordToggleShow);

  @Nullable
  public Boolean getPasswordToggleShow() {
    return mPasswordToggleShow;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is false, root only supplies layout
    // parameters and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the activity_registration layout id, and the cast assumes the
    // view came from that layout.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
