/*
 * Declares the typed holder for the activity_user_profile layout. It has public final fields for
 * the toolbar, text fields, drop-down fields, buttons and two ConstraintLayout groups, plus four
 * @Bindable properties. The getters here only return the stored fields. The matching setters are
 * abstract, so writing a property and refreshing the views is left to the subclass. The static
 * inflate overloads inflate R.layout.activity_user_profile through ViewDataBinding, and bind wraps
 * a tree that was already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.profile.UserProfileData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the activity_user_profile layout and its four bound values: the two tab
 * flags, the edit mode and the profile data.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText birthDateEt;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * This field is typed as a TextInputLayout, not a text view, so its text field is reached
   * through getEditText().
   */
  @NonNull
  public final TextInputLayout countryCodeTextView;

  /**
   * This is a MaterialAutoCompleteTextView, like the other Et fields of that type. It can offer a
   * drop-down list as well as accept typed text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView driverLicenseExpiryDateEt;

  @NonNull
  public final TextInputLayout driverLicenseExpiryDateInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView driverLicenseIssueCountryEt;

  @NonNull
  public final TextInputLayout driverLicenseIssueCountryLayout;

  @NonNull
  public final TextInputLayout driverLicenseNumberInputLayout;

  @NonNull
  public final MaterialTextView drivingInfo;

  /**
   * This is a ConstraintLayout Group. Setting its visibility applies to every view it references,
   * so one call shows or hides that whole block.
   */
  @NonNull
  public final Group drivingLicenseInfoContainer;

  @NonNull
  public final TextInputEditText drivingLicenseNumberEt;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameLayout;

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

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ShapeableImageView logoIv;

  @NonNull
  public final MaterialAutoCompleteTextView maritalStatusEditText;

  @NonNull
  public final TextInputLayout maritalStatusLayout;

  /**
   * mobileNumberEt is a MaterialAutoCompleteTextView, while secondaryMobileNumberEditText is a
   * TextInputEditText. The two number fields therefore have different APIs.
   */
  @NonNull
  public final MaterialAutoCompleteTextView mobileNumberEt;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final MaterialAutoCompleteTextView nationalityEt;

  @NonNull
  public final TextInputLayout nationalityLayout;

  @NonNull
  public final MaterialTextView personalInfo;

  /**
   * Like drivingLicenseInfoContainer, this is a Group whose visibility is applied to all the views
   * it references. Making both groups visible shows both blocks at once.
   */
  @NonNull
  public final Group personalInfoContainer;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final TextInputEditText secondaryMobileNumberEditText;

  @NonNull
  public final TextInputLayout secondaryMobileNumberLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView userNameTv;

  @Bindable
  protected Boolean mDrivingInfoAction;

  @Bindable
  protected Boolean mPersonalInfoAction;

  /**
   * These are boxed Booleans that start as null, so code that reads them must handle null as well
   * as true and false.
   */
  @Bindable
  protected Boolean mIsEditMode;

  /**
   * Starts as null, and getUserData returns whatever this field holds at the time of the call.
   */
  @Bindable
  protected UserProfileData mUserData;

  /**
   * Each view argument is assigned to the field of the same name. The parameters run in
   * alphabetical field order, so the subclass must pass its views in exactly that order.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText birthDateEt, TextInputLayout birthDateLayout,
      MaterialButton cancelBtn, TextInputLayout countryCodeTextView,
      MaterialAutoCompleteTextView driverLicenseExpiryDateEt,
      TextInputLayout driverLicenseExpiryDateInputLayout,
      MaterialAutoCompleteTextView driverLicenseIssueCountryEt,
      TextInputLayout driverLicenseIssueCountryLayout,
      TextInputLayout driverLicenseNumberInputLayout, MaterialTextView drivingInfo,
      Group drivingLicenseInfoContainer, TextInputEditText drivingLicenseNumberEt,
      MaterialButton editBtn, TextInputEditText emailEt, TextInputLayout emailInputLayout,
      TextInputEditText firstNameEt, TextInputLayout firstNameLayout,
      MaterialAutoCompleteTextView genderEditText, TextInputLayout genderLayout,
      TextInputEditText idNumberEt, TextInputLayout idNumberInputLayout,
      MaterialAutoCompleteTextView identityIssueCountryEt,
      TextInputLayout identityIssueCountryLayout, MaterialAutoCompleteTextView identityTypeEt,
      TextInputLayout identityTypeLayout, TextInputEditText lastNameEt,
      TextInputLayout lastNameLayout, ShapeableImageView logoIv,
      MaterialAutoCompleteTextView maritalStatusEditText, TextInputLayout maritalStatusLayout,
      MaterialAutoCompleteTextView mobileNumberEt, TextInputLayout mobileNumberLayout,
      MaterialAutoCompleteTextView nationalityEt, TextInputLayout nationalityLayout,
      MaterialTextView personalInfo, Group personalInfoContainer, MaterialButton saveBtn,
      ScrollView scrollView5, TextInputEditText secondaryMobileNumberEditText,
      TextInputLayout secondaryMobileNumberLayout, MaterialToolbar toolbar, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.birthDateEt = birthDateEt;
    this.birthDateLayout = birthDateLayout;
    this.cancelBtn = cancelBtn;
    this.countryCodeTextView = countryCodeTextView;
    this.driverLicenseExpiryDateEt = driverLicenseExpiryDateEt;
    this.driverLicenseExpiryDateInputLayout = driverLicenseExpiryDateInputLayout;
    this.driverLicenseIssueCountryEt = driverLicenseIssueCountryEt;
    this.driverLicenseIssueCountryLayout = driverLicenseIssueCountryLayout;
    this.driverLicenseNumberInputLayout = driverLicenseNumberInputLayout;
    this.drivingInfo = drivingInfo;
    this.drivingLicenseInfoContainer = drivingLicenseInfoContainer;
    this.drivingLicenseNumberEt = drivingLicenseNumberEt;
    this.editBtn = editBtn;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameLayout = firstNameLayout;
    this.genderEditText = genderEditText;
    this.genderLayout = genderLayout;
    this.idNumberEt = idNumberEt;
    this.idNumberInputLayout = idNumberInputLayout;
    this.identityIssueCountryEt = identityIssueCountryEt;
    this.identityIssueCountryLayout = identityIssueCountryLayout;
    this.identityTypeEt = identityTypeEt;
    this.identityTypeLayout = identityTypeLayout;
    this.lastNameEt = lastNameEt;
    this.lastNameLayout = lastNameLayout;
    this.logoIv = logoIv;
    this.maritalStatusEditText = maritalStatusEditText;
    this.maritalStatusLayout = maritalStatusLayout;
    this.mobileNumberEt = mobileNumberEt;
    this.mobileNumberLayout = mobileNumberLayout;
    this.nationalityEt = nationalityEt;
    this.nationalityLayout = nationalityLayout;
    this.personalInfo = personalInfo;
    this.personalInfoContainer = personalInfoContainer;
    this.saveBtn = saveBtn;
    this.scrollView5 = scrollView5;
    this.secondaryMobileNumberEditText = secondaryMobileNumberEditText;
    this.secondaryMobileNumberLayout = secondaryMobileNumberLayout;
    this.toolbar = toolbar;
    this.userNameTv = userNameTv;
  }

  /**
   * The setter is abstract, so its effect on the views depends on the subclass. Calling
   * executePendingBindings after setting values applies any pending bindings at once instead of on
   * the next frame.
   */
  public abstract void setDrivingInfoAction(@Nullable Boolean drivingInfoAction);

  @Nullable
  public Boolean getDrivingInfoAction() {
    return mDrivingInfoAction;
  }

  public abstract void setPersonalInfoAction(@Nullable Boolean personalInfoAction);

  @Nullable
  public Boolean getPersonalInfoAction() {
    return mPersonalInfoAction;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setUserData(@Nullable UserProfileData userData);

  @Nullable
  public UserProfileData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Most callers use this overload or inflate(inflater). Both get the component from
    // DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the subclass registered for R.layout.activity_user_profile, typed as
    // this abstract class.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root view is returned unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  /**
   * Binds a tree that was inflated from activity_user_profile without data binding and returns the
   * binding for that same root.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_user_profile. The view argument
    // names the existing tree to bind; no new tree is created.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
