/*
 * Keeps the user-profile screen's views in step with four variables: two Boolean section flags, an
 * edit-mode flag and a UserProfileData object. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later copies and clears those bits under the
 * lock, then updates only the view groups whose inputs changed. Bit 0x10 means a full refresh:
 * invalidateAll sets it, every group's mask includes it, and the two hint texts are written only
 * then. The constructor fills a 45-slot view array from the inflated layout, passes the slots to
 * the base class, clears view tags and ends with invalidateAll.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * Concrete binding whose base class declares the public view fields and the mDrivingInfoAction,
 * mPersonalInfoAction, mIsEditMode and mUserData variables that the setters here assign.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots 22 to 44, the views that carry no binding expression, so
     * mapBindings can find them by ID. Slots 0 to 21 are located through their layout tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.scrollView5, 24);
        sViewsWithIds.put(R.id.logo_iv, 25);
        sViewsWithIds.put(R.id.email_input_layout, 26);
        sViewsWithIds.put(R.id.first_name_layout, 27);
        sViewsWithIds.put(R.id.last_name_layout, 28);
        sViewsWithIds.put(R.id.birth_date_layout, 29);
        sViewsWithIds.put(R.id.nationality_layout, 30);
        sViewsWithIds.put(R.id.nationality_et, 31);
        sViewsWithIds.put(R.id.identity_type_layout, 32);
        sViewsWithIds.put(R.id.identity_type_et, 33);
        sViewsWithIds.put(R.id.id_number_input_layout, 34);
        sViewsWithIds.put(R.id.identity_issue_country_layout, 35);
        sViewsWithIds.put(R.id.identity_issue_country_et, 36);
        sViewsWithIds.put(R.id.mobile_number_layout, 37);
        sViewsWithIds.put(R.id.country_code_text_view, 38);
        sViewsWithIds.put(R.id.gender_layout, 39);
        sViewsWithIds.put(R.id.gender_edit_text, 40);
        sViewsWithIds.put(R.id.driver_license_number_input_layout, 41);
        sViewsWithIds.put(R.id.driver_license_issue_country_layout, 42);
        sViewsWithIds.put(R.id.driver_license_issue_country_et, 43);
        sViewsWithIds.put(R.id.driver_license_expiry_date_input_layout, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;

    /**
     * The slot count 45 must be one more than the highest index used, 44, or mapBindings would
     * have no room for the last ID-mapped view.
     */
    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must line up with the base constructor's parameter order. Local field count 0
     * means no observable fields are tracked, which matches onFieldChange always returning false.
     */
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ScrollView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, so those
        // tags do not remain on the views.
        this.birthDateEt.setTag(null);
        this.cancelBtn.setTag(null);
        this.driverLicenseExpiryDateEt.setTag(null);
        this.drivingInfo.setTag(null);
        this.drivingLicenseInfoContainer.setTag(null);
        this.drivingLicenseNumberEt.setTag(null);
        this.editBtn.setTag(null);
        this.emailEt.setTag(null);
        this.firstNameEt.setTag(null);
        this.idNumberEt.setTag(null);
        this.lastNameEt.setTag(null);
        this.maritalStatusEditText.setTag(null);
        this.maritalStatusLayout.setTag(null);
        // The root ConstraintLayout and the input at slot 11 have no field in the base class, so
        // this class keeps its own references to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mobileNumberEt.setTag(null);
        this.personalInfo.setTag(null);
        this.personalInfoContainer.setTag(null);
        this.saveBtn.setTag(null);
        this.secondaryMobileNumberEditText.setTag(null);
        this.secondaryMobileNumberLayout.setTag(null);
        this.userNameTv.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last because the full-refresh pass reads the view fields assigned above.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x10 instead of OR-ing. Every group check in executeBindings
     * includes bit 0x10, so all groups run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Only schedules the pass; the views are updated later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, whether from a setter or from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable IDs 36, 98, 57 and 127 to their setters. Any other ID returns false, so the
     * caller can tell that the variable is not part of this layout. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setDrivingInfoAction((Boolean) variable);
        }
        else if (98 == variableId) {
            setPersonalInfoAction((Boolean) variable);
        }
        else if (57 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (127 == variableId) {
            setUserData((com.cymera.carsapp.entity.response.profile.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the four IDs matched.
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1 under the lock, so executeBindings reads a consistent
     * value. notifyPropertyChanged then tells listeners on property 36, and requestRebind
     * schedules the view update.
     */
    @Override
    public void setDrivingInfoAction(@Nullable Boolean DrivingInfoAction) {
        this.mDrivingInfoAction = DrivingInfoAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Same pattern as above, using bit 0x2 and property 98.
     */
    @Override
    public void setPersonalInfoAction(@Nullable Boolean PersonalInfoAction) {
        this.mPersonalInfoAction = PersonalInfoAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Same pattern, using bit 0x4 and property 57.
     */
    @Override
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Same pattern, using bit 0x8 and property 127. A new object is needed to trigger a rebind,
     * because changes inside the existing UserProfileData are not observed.
     */
    @Override
    public void setUserData(@Nullable com.cymera.carsapp.entity.response.profile.UserProfileData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled pass. Each block is guarded by a mask of one variable's bit plus 0x10, so
     * a single setter call touches only its own views.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and reset inside one lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass on one set of values even if a setter runs on another thread
        // midway.
        java.lang.Boolean drivingInfoAction = mDrivingInfoAction;
        java.lang.Boolean personalInfoAction = mPersonalInfoAction;
        java.lang.Boolean isEditMode = mIsEditMode;
        com.cymera.carsapp.entity.response.profile.UserProfileData userData = mUserData;
        // Defaults that stay in place when a group is skipped. The writes below use the same
        // masks, so a skipped value is never applied.
        boolean drivingInfoActionUnboxed = false;
        int drivingInfoTextColor = 0;
        int drivingInfoTint = 0;
        boolean personalInfoActionUnboxed = false;
        int personalInfoTint = 0;
        int personalInfoTextColor = 0;
        boolean isEditModeUnboxed = false;
        boolean notEditMode = false;
        java.lang.String userDataDriversLicenseExpiryDate = null;
        java.lang.String userDataDriversLicenseId = null;
        java.lang.Boolean userDataIsCompleted = null;
        java.lang.String userDataFirstName = null;
        java.lang.String userDataDateOfBirth = null;
        java.lang.String userDataEmail = null;
        java.lang.String userDataLastName = null;
        java.lang.String userDataIdentityNumber = null;
        java.lang.String userDataPrimaryMobileNumber = null;
        boolean userDataIsCompletedUnboxed = false;
        boolean userDataFirstNameNotNull = false;
        boolean userDataLastNameNotNull = false;
        java.lang.String editBtnText = null;
        java.lang.String userFullName = null;

        // Enters when drivingInfoAction changed or on a full refresh. For example,
        // setDrivingInfoAction(true) gives 0x1, and 0x1 & 0x11 is nonzero. safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0x11L) != 0) {

                // read safeUnbox(drivingInfoAction)
                drivingInfoActionUnboxed = ViewDataBinding.safeUnbox(drivingInfoAction);
            // Records which branch each colour choice took, in bits 0x8000 to 0x40000 of the local
            // copy, following the flag mapping at the end of the class.
            if((dirtyFlags & 0x11L) != 0) {
                if(drivingInfoActionUnboxed) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // read drivingInfoAction ? @color/YeloWhite : @color/YeloDarkGrey
                drivingInfoTextColor = ((drivingInfoActionUnboxed) ? (getColorFromResource(drivingInfo, R.color.YeloWhite)) : (getColorFromResource(drivingInfo, R.color.YeloDarkGrey)));
                // read drivingInfoAction ? @color/colorPrimary : @color/YeloLightGrey
                drivingInfoTint = ((drivingInfoActionUnboxed) ? (getColorFromResource(drivingInfo, R.color.colorPrimary)) : (getColorFromResource(drivingInfo, R.color.YeloLightGrey)));
        }
        // Mirrors the driving block for the personal-info flag: mask 0x12, with branch bits 0x80
        // to 0x400.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(personalInfoAction)
                personalInfoActionUnboxed = ViewDataBinding.safeUnbox(personalInfoAction);
            if((dirtyFlags & 0x12L) != 0) {
                if(personalInfoActionUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read personalInfoAction ? @color/colorPrimary : @color/YeloLightGrey
                personalInfoTint = ((personalInfoActionUnboxed) ? (getColorFromResource(personalInfo, R.color.colorPrimary)) : (getColorFromResource(personalInfo, R.color.YeloLightGrey)));
                // read personalInfoAction ? @color/YeloWhite : @color/YeloDarkGrey
                personalInfoTextColor = ((personalInfoActionUnboxed) ? (getColorFromResource(personalInfo, R.color.YeloWhite)) : (getColorFromResource(personalInfo, R.color.YeloDarkGrey)));
        }
        // Derives both the flag and its negation. Save and cancel get the flag; the edit button
        // gets the negation. A null isEditMode counts as false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isEditMode)
                isEditModeUnboxed = ViewDataBinding.safeUnbox(isEditMode);
                // read !isEditMode
                notEditMode = !isEditModeUnboxed;
        }
        // Enters when userData changed or on a full refresh. With null userData, every string
        // stays null and isCompleted unboxes to false. The button then shows
        // complete_your_profile.
        if ((dirtyFlags & 0x18L) != 0) {

                // All getters are read at once so that every text below comes from the same
                // object.
                if (userData != null) {
                    userDataDriversLicenseExpiryDate = userData.getDriversLicenseExpiryDate();
                    userDataDriversLicenseId = userData.getDriversLicenseId();
                    userDataIsCompleted = userData.getIsCompleted();
                    userDataFirstName = userData.getFirstName();
                    userDataDateOfBirth = userData.getDateOfBirth();
                    userDataEmail = userData.getEmail();
                    userDataLastName = userData.getLastName();
                    userDataIdentityNumber = userData.getIdentityNumber();
                    userDataPrimaryMobileNumber = userData.getPrimaryMobileNumber();
                }

                // read safeUnbox(userData.isCompleted)
                userDataIsCompletedUnboxed = ViewDataBinding.safeUnbox(userDataIsCompleted);
                // read userData.firstName != null
                userDataFirstNameNotNull = userDataFirstName != null;
                // read userData.lastName != null
                userDataLastNameNotNull = userDataLastName != null;
            // Branch bit for the edit-button text: 0x1000 when the profile is complete, 0x800
            // otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                if(userDataIsCompletedUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Branch bit for firstName: 0x4000 when present, 0x2000 when null. A null first name
            // becomes an empty string in the full name.
            if((dirtyFlags & 0x18L) != 0) {
                if(userDataFirstNameNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Branch bit for lastName. In the name format, firstName "Lee" with a null lastName
            // gives "Lee " with a trailing space. Null userData gives a single space.
            if((dirtyFlags & 0x18L) != 0) {
                if(userDataLastNameNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read userData.isCompleted ? @string/edit : @string/complete_your_profile
                editBtnText = editBtn.getResources().getString(userDataIsCompletedUnboxed ? R.string.edit : R.string.complete_your_profile);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // read "first last", with a missing part shown as empty
                userFullName = java.lang.String.format("%s %s", userDataFirstNameNotNull ? userDataFirstName : "", userDataLastNameNotNull ? userDataLastName : "");

            // The two date fields go through showDayDateFromString with the raw strings, while the
            // other texts go through TextViewBindingAdapter.setText. That adapter skips the write
            // when the text is unchanged.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.showDayDateFromString(this.birthDateEt, userDataDateOfBirth);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.showDayDateFromString(this.driverLicenseExpiryDateEt, userDataDriversLicenseExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivingLicenseNumberEt, userDataDriversLicenseId);
            // Sets the button label chosen above from isCompleted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBtn, editBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, userDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEt, userDataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEt, userDataIdentityNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEt, userDataLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberEt, userDataPrimaryMobileNumber);
            // Shows the full name built from the format above, never null even without userData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userFullName);
        }
        // Enters on edit-mode changes or a full refresh. Cancel and save receive the boxed
        // isEditMode, which may be null, while the edit button receives the opposite primitive
        // value.
        if ((dirtyFlags & 0x14L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibilityToInvisible(this.cancelBtn, isEditMode);
            // Only these four inputs are toggled: expiry date, marital status, the slot-11 field
            // and the secondary mobile number. A null mode disables them.
            this.driverLicenseExpiryDateEt.setEnabled(isEditModeUnboxed);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibilityToInvisible(this.editBtn, notEditMode);
            this.maritalStatusEditText.setEnabled(isEditModeUnboxed);
            this.mboundView11.setEnabled(isEditModeUnboxed);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibilityToInvisible(this.saveBtn, isEditMode);
            this.secondaryMobileNumberEditText.setEnabled(isEditModeUnboxed);
        }
        // Applies the driving section's colours and shows or hides its container from the same
        // flag, which keeps the section and its container in step.
        if ((dirtyFlags & 0x11L) != 0) {

            // View.setBackgroundTintList exists only from API 21, so older devices skip the tint
            // but still get the text colour.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.drivingInfo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(drivingInfoTint));
            }
            // The text colour is applied on every API level, with the value resolved from the flag
            // above.
            this.drivingInfo.setTextColor(drivingInfoTextColor);
            // Receives the boxed flag, so how null is handled depends on setVisibility.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.drivingLicenseInfoContainer, drivingInfoAction);
        }
        // Only bit 0x10 triggers this, so the hints are built once per full refresh. The result is
        // the label followed by the "optional" string in parentheses, for example "<marital
        // status> (<optional>)".
        if ((dirtyFlags & 0x10L) != 0) {

            // Both strings come from the layout's own resources, so the hint follows the device
            // locale.
            this.maritalStatusLayout.setHint(java.lang.String.format("%s (%s)", maritalStatusLayout.getResources().getString(R.string.marital_status), maritalStatusLayout.getResources().getString(R.string.optional)));
            this.secondaryMobileNumberLayout.setHint(java.lang.String.format("%s (%s)", secondaryMobileNumberLayout.getResources().getString(R.string.secondary_mobile_number), secondaryMobileNumberLayout.getResources().getString(R.string.optional)));
        }
        // Mirrors the driving block for the personal-info section: tint only from API 21, text
        // colour always, then container visibility.
        if ((dirtyFlags & 0x12L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.personalInfo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(personalInfoTint));
            }
            // The colour comes from the personalInfoAction branch chosen above.
            this.personalInfo.setTextColor(personalInfoTextColor);
            // Receives the boxed personalInfoAction, which may be null.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.personalInfoContainer, personalInfoAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drivingInfoAction
        flag 1 (0x2L): personalInfoAction
        flag 2 (0x4L): isEditMode
        flag 3 (0x8L): userData
        flag 4 (0x10L): null
        flag 5 (0x20L): userData.lastName != null ? userData.lastName : '' (false)
        flag 6 (0x40L): userData.lastName != null ? userData.lastName : '' (true)
        flag 7 (0x80L): personalInfoAction ? @color/colorPrimary : @color/YeloLightGrey (false)
        flag 8 (0x100L): personalInfoAction ? @color/colorPrimary : @color/YeloLightGrey (true)
        flag 9 (0x200L): personalInfoAction ? @color/YeloWhite : @color/YeloDarkGrey (false)
        flag 10 (0x400L): personalInfoAction ? @color/YeloWhite : @color/YeloDarkGrey (true)
        flag 11 (0x800L): userData.isCompleted ? @string/edit : @string/complete_your_profile (false)
        flag 12 (0x1000L): userData.isCompleted ? @string/edit : @string/complete_your_profile (true)
        flag 13 (0x2000L): userData.firstName != null ? userData.firstName : '' (false)
        flag 14 (0x4000L): userData.firstName != null ? userData.firstName : '' (true)
        flag 15 (0x8000L): drivingInfoAction ? @color/YeloWhite : @color/YeloDarkGrey (false)
        flag 16 (0x10000L): drivingInfoAction ? @color/YeloWhite : @color/YeloDarkGrey (true)
        flag 17 (0x20000L): drivingInfoAction ? @color/colorPrimary : @color/YeloLightGrey (false)
        flag 18 (0x40000L): drivingInfoAction ? @color/colorPrimary : @color/YeloLightGrey (true)
    flag mapping end*/
}
