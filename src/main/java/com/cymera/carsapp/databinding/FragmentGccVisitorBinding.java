/*
 * Base binding for the GCC/visitor profile form. It holds twenty-three non-null view references:
 * five text edit fields, six drop-down fields and twelve input layouts that wrap them. A concrete
 * subclass resolves these views and passes them in through the constructor. With no variables and
 * no binding logic, all form state lives in the views themselves. The static inflate and bind
 * overloads without a component forward to the component-taking ones with DataBindingUtil's
 * default component, always with R.layout.fragment_gcc_visitor.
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

/**
 * Holds the fields of the GCC/visitor profile form: each input layout and its edit text or
 * drop-down. The layout declares no variables, so the fragment reads and writes the views directly.
 */
public abstract class FragmentGccVisitorBinding extends ViewDataBinding {
  /**
   * The edit text and its wrapping input layout below are separate references, so text and layout
   * state can be reached without a view lookup.
   */
  @NonNull
  public final TextInputEditText birthDateEt;

  @NonNull
  public final TextInputLayout birthDateLayout;

  /**
   * Typed as a TextInputLayout despite the name, so its text has to be read through getEditText()
   * rather than directly.
   */
  @NonNull
  public final TextInputLayout countryCodeTextView;

  @NonNull
  public final TextInputEditText driverLicenseExpiryDateEt;

  @NonNull
  public final TextInputLayout driverLicenseExpiryDateInputLayout;

  /**
   * An auto-complete view, unlike the plain TextInputEditText fields, so it can carry an adapter
   * of choices.
   */
  @NonNull
  public final MaterialAutoCompleteTextView driverLicenseIssueCountryEt;

  @NonNull
  public final TextInputLayout driverLicenseIssueCountryLayout;

  @NonNull
  public final TextInputLayout driverLicenseNumberInputLayout;

  /**
   * Its "driving" prefix differs from the "driver" prefix of its wrapping layout,
   * driverLicenseNumberInputLayout; search for both names when renaming.
   */
  @NonNull
  public final TextInputEditText drivingLicenseNumberEt;

  /**
   * Despite the name, this is a MaterialAutoCompleteTextView, not a TextInputEditText.
   */
  @NonNull
  public final MaterialAutoCompleteTextView genderEditText;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final TextInputEditText idNumberEt;

  @NonNull
  public final TextInputLayout idNumberInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView identityIssueCountryEt;

  @NonNull
  public final TextInputLayout identityIssueCountryLayout;

  @NonNull
  public final MaterialAutoCompleteTextView identityTypeEt;

  @NonNull
  public final TextInputLayout identityTypeLayout;

  /**
   * Also an auto-complete view despite its EditText suffix.
   */
  @NonNull
  public final MaterialAutoCompleteTextView maritalStatusEditText;

  @NonNull
  public final TextInputLayout maritalStatusLayout;

  /**
   * One of only five TextInputEditText fields; the other free-text inputs are birthDateEt,
   * driverLicenseExpiryDateEt, drivingLicenseNumberEt and idNumberEt.
   */
  @NonNull
  public final TextInputEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final MaterialAutoCompleteTextView nationalityEt;

  @NonNull
  public final TextInputLayout nationalityLayout;

  /**
   * The twenty-three views must come in alphabetical order of field name, matching the assignments
   * below; many share a type, so swapping two would still compile but wire the wrong view.
   */
  protected FragmentGccVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthDateEt, TextInputLayout birthDateLayout,
      TextInputLayout countryCodeTextView, TextInputEditText driverLicenseExpiryDateEt,
      TextInputLayout driverLicenseExpiryDateInputLayout,
      MaterialAutoCompleteTextView driverLicenseIssueCountryEt,
      TextInputLayout driverLicenseIssueCountryLayout,
      TextInputLayout driverLicenseNumberInputLayout, TextInputEditText drivingLicenseNumberEt,
      MaterialAutoCompleteTextView genderEditText, TextInputLayout genderLayout,
      TextInputEditText idNumberEt, TextInputLayout idNumberInputLayout,
      MaterialAutoCompleteTextView identityIssueCountryEt,
      TextInputLayout identityIssueCountryLayout, MaterialAutoCompleteTextView identityTypeEt,
      TextInputLayout identityTypeLayout, MaterialAutoCompleteTextView maritalStatusEditText,
      TextInputLayout maritalStatusLayout, TextInputEditText mobileNumberEditText,
      TextInputLayout mobileNumberLayout, MaterialAutoCompleteTextView nationalityEt,
      TextInputLayout nationalityLayout) {
    // The base constructor runs before any field is set, and _localFieldCount is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateEt = birthDateEt;
    this.birthDateLayout = birthDateLayout;
    this.countryCodeTextView = countryCodeTextView;
    this.driverLicenseExpiryDateEt = driverLicenseExpiryDateEt;
    this.driverLicenseExpiryDateInputLayout = driverLicenseExpiryDateInputLayout;
    this.driverLicenseIssueCountryEt = driverLicenseIssueCountryEt;
    this.driverLicenseIssueCountryLayout = driverLicenseIssueCountryLayout;
    this.driverLicenseNumberInputLayout = driverLicenseNumberInputLayout;
    this.drivingLicenseNumberEt = drivingLicenseNumberEt;
    this.genderEditText = genderEditText;
    this.genderLayout = genderLayout;
    this.idNumberEt = idNumberEt;
    this.idNumberInputLayout = idNumberInputLayout;
    this.identityIssueCountryEt = identityIssueCountryEt;
    this.identityIssueCountryLayout = identityIssueCountryLayout;
    this.identityTypeEt = identityTypeEt;
    this.identityTypeLayout = identityTypeLayout;
    this.maritalStatusEditText = maritalStatusEditText;
    this.maritalStatusLayout = maritalStatusLayout;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.nationalityEt = nationalityEt;
    this.nationalityLayout = nationalityLayout;
  }

  @NonNull
  public static FragmentGccVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGccVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGccVisitorBinding>inflateInternal(inflater, R.layout.fragment_gcc_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGccVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGccVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGccVisitorBinding>inflateInternal(inflater, R.layout.fragment_gcc_visitor, null, false, component);
  }

  @NonNull
  public static FragmentGccVisitorBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_gcc_visitor; the cast in the next overload assumes
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGccVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds for the view.
    return (FragmentGccVisitorBinding)bind(component, view, R.layout.fragment_gcc_visitor);
  }
}
