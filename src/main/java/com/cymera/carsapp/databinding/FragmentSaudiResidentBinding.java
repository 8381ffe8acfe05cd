/*
 * Holds the six form views of the fragment_saudi_resident layout as non-null fields: three text
 * inputs and the layouts that wrap them. It also offers static inflate and bind helpers. Every
 * helper ends in ViewDataBinding.inflateInternal or bind with that one layout id. The helpers
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymera.carsapp.R;

public abstract class FragmentSaudiResidentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText driverLicenseExpiryDateEt;

  @NonNull
  public final TextInputLayout driverLicenseExpiryDateInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView genderEditText;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final TextInputEditText idNumberEt;

  @NonNull
  public final TextInputLayout idNumberInputLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The six views arrive
   * already cast from the bindings array, and because the fields are final they are set once here.
   */
  protected FragmentSaudiResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText driverLicenseExpiryDateEt, TextInputLayout driverLicenseExpiryDateInputLayout,
      MaterialAutoCompleteTextView genderEditText, TextInputLayout genderLayout,
      TextInputEditText idNumberEt, TextInputLayout idNumberInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverLicenseExpiryDateEt = driverLicenseExpiryDateEt;
    this.driverLicenseExpiryDateInputLayout = driverLicenseExpiryDateInputLayout;
    this.genderEditText = genderEditText;
    this.genderLayout = genderLayout;
    this.idNumberEt = idNumberEt;
    this.idNumberInputLayout = idNumberInputLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static FragmentSaudiResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaudiResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaudiResidentBinding>inflateInternal(inflater, R.layout.fragment_saudi_resident, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, as the overload below shows.
   */
  @NonNull
  public static FragmentSaudiResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaudiResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaudiResidentBinding>inflateInternal(inflater, R.layout.fragment_saudi_resident, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_saudi_resident instead of inflating a new one.
   */
  public static FragmentSaudiResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaudiResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_saudi_resident, and its result is cast to this type.
    return (FragmentSaudiResidentBinding)bind(component, view, R.layout.fragment_saudi_resident);
  }
}
