/*
 * Binds one AmyaliViewModel to the membership layout by watching four of its LiveData values and
 * redrawing only the views that depend on what changed. Each LiveData slot and each setter sets
 * its own bit in a long of pending flags: 0x1 platinum settings, 0x2 current membership, 0x4
 * yellow settings, 0x8 current points, 0x10 the view model and 0x20 everything. requestRebind
 * leads to executeBindings, which takes and clears the flags, reads only the groups whose masks
 * match, re-registers each LiveData it read, and writes text and visibility. The flags start with
 * every bit set, and the constructor also sets 0x20, so the first pass fills every view.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class CurrentMembershipLayoutBindingImpl extends CurrentMembershipLayoutBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps seven view ids to slots 16–22 of the bindings array, the slots the constructor
        // reads for those views. For example, R.id.details_container goes to slot 16, which
        // becomes detailsContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_container, 16);
        sViewsWithIds.put(R.id.tire_miles_title, 17);
        sViewsWithIds.put(R.id.reward_miles_title, 18);
        sViewsWithIds.put(R.id.benefits_tv, 19);
        sViewsWithIds.put(R.id.imageView5, 20);
        sViewsWithIds.put(R.id.imageView6, 21);
        sViewsWithIds.put(R.id.imageView7, 22);
    }
    /**
     * Slot 0 of the bindings array. The parent class has no field for the root, so it is kept
     * here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and fills an array of 23 slots, 0 through 22, before the private
     * constructor distributes them to fields.
     */
    public CurrentMembershipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CurrentMembershipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots watched, matching cases 0–3 in onFieldChange. Each
        // cast takes the slot for the matching parent parameter. Reordering either list wires a
        // view to the wrong field, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only views from slots 0–15 have their tag cleared here; the seven views reached through
        // sViewsWithIds are left as they are.
        this.benefitFour.setTag(null);
        this.benefitOne.setTag(null);
        this.benefitThree.setTag(null);
        this.benefitTwo.setTag(null);
        this.contractsValueTv.setTag(null);
        this.currentMembershipIv.setTag(null);
        this.currentMembershipTv.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextLevelContractsTitle.setTag(null);
        this.nextLevelContractsTv.setTag(null);
        this.nextLevelPointsNameTitle.setTag(null);
        this.nextLevelPointsNameTv.setTag(null);
        this.nextLevelPointsTitle.setTag(null);
        this.nextLevelPointsTv.setTag(null);
        this.tireMilesTv.setTag(null);
        // Records this binding on root, so DataBindingUtil can return this object for that view
        // later.
        setRootTag(root);
        // Schedules a full first pass even before any view model is set. With no model, every view
        // receives null text or a false flag.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in. 0x20 is part of every mask in executeBindings, so the
     * next pass recomputes every group regardless of the other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial all-ones value, so callers can tell
     * whether executeBindings still has work to do.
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
     * Only variable id 129 is accepted, and it is routed to setViewModel through a cast. A
     * non-null value of another type throws ClassCastException, while null is passed on. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.AmyaliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x10 triggers every group, because 0x10 is in each mask. The next pass therefore
     * rereads all four LiveData from the new model and moves each slot's registration over to
     * them.
     */
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.AmyaliViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable accepts, so anything observing this binding sees the
        // view model change.
        notifyPropertyChanged(129);
        // Schedules a pass instead of running one, so setters called in a row share a single
        // executeBindings.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
     * Returning true tells the base class that a rebind is needed; any slot outside 0–3 returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlatinumMemberShipSettings((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentMemberShip((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 2 :
                return onChangeViewModelYellowMemberShipSettings((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPoints((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliPoints>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Only a change reported with fieldId 0 sets the platinum bit 0x1; any other fieldId
     * is ignored and returns false.
     */
    private boolean onChangeViewModelPlatinumMemberShipSettings(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelPlatinumMemberShipSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 follows the same pattern and sets 0x2 for the current membership.
     */
    private boolean onChangeViewModelCurrentMemberShip(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelCurrentMemberShip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 for the yellow settings.
     */
    private boolean onChangeViewModelYellowMemberShipSettings(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelYellowMemberShipSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for the current points.
     */
    private boolean onChangeViewModelCurrentPoints(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliPoints> ViewModelCurrentPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A bit set by a change
        // during this pass is then kept for a further pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false. Each output block below only uses values
        // from groups whose masks contain its own mask, so a skipped group never feeds a view that
        // is about to be updated.
        java.lang.Integer viewModelAndroidXLifecycleLiveDataGetValueNeededContracts = null;
        java.lang.Integer viewModelAndroidXLifecycleLiveDataGetValueFreeHours = null;
        java.lang.Integer viewModelAndroidXLifecycleLiveDataGetValueNeededPoints = null;
        java.lang.Integer viewModelAndroidXLifecycleLiveDataGetValueTotalRedemptionsPoints = null;
        com.cymera.carsapp.entity.response.AmyaliPoints viewModelAndroidXLifecycleLiveDataGetValue = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKmToString = null;
        java.lang.Integer viewModelAndroidXLifecycleLiveDataGetValueTotalTripsPoints = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliPoints> viewModelCurrentPoints = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelPlatinumMemberShipSettings = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelYellowMemberShipSettings = null;
        boolean viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue = false;
        // A snapshot of the model for this pass. When it is null, every LiveData stays null, the
        // registrations are replaced with null, and the comparisons see two nulls.
        com.cymera.carsapp.viewModel.AmyaliViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelCurrentMemberShip = null;
        com.cymera.carsapp.entity.response.NextMembership viewModelAndroidXLifecycleLiveDataGetValueNextMembership = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueNextMembershipName = null;
        java.lang.Integer viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKm = null;
        java.lang.Double viewModelAndroidXLifecycleLiveDataGetValueDiscount = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueFreeHoursToString = null;
        boolean viewModelCurrentMemberShipNotEqualsViewModelYellowMemberShipSettingsGetValue = false;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelCurrentMemberShipGetValue = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelYellowMemberShipSettingsGetValue = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueDiscountToString = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelPlatinumMemberShipSettingsGetValue = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueTotalTripsPointsToString = null;
        java.lang.String viewModelCurrentMemberShipIdToString = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueNeededContractsToString = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueTotalRedemptionsPointsToString = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueNeededPointsToString = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueDiscountViewModelCurrentMemberShipGetValueGetDiscountViewModelCurrentMemberShipGetValueNull = null;
        java.lang.String stringFormatTvCurrentMembershipGetResourcesGetStringRStringMemershipViewModelCurrentMemberShipGetValueTypeNameViewModelCurrentMemberShipGetValueNull = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueFreeHoursViewModelCurrentMemberShipGetValueGetFreeHoursViewModelCurrentMemberShipGetValueNull = null;
        java.lang.String viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueGetExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull = null;
        java.lang.String stringFormatTvBenefitTwoGetResourcesGetStringRStringMembershipDiscountBenefitViewModelCurrentMemberShipGetValueDiscountViewModelCurrentMemberShipGetValueNull = null;
        java.lang.String stringFormatTvBenefitThreeGetResourcesGetStringRStringMembershipAdditionalTimeBenefitViewModelCurrentMemberShipGetValueFreeHoursViewModelCurrentMemberShipGetValueNull = null;
        java.lang.String stringFormatTvBenefitOneGetResourcesGetStringRStringMembershipAdditionalKmBenefitViewModelCurrentMemberShipGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull = null;

        // 0x3f covers all six bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is platinum, current, model or full. The platinum value is reread whenever the
            // current membership changes, because the next-level visibility compares the two.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.PlatinumMemberShipSettings
                        viewModelPlatinumMemberShipSettings = viewModel.getPlatinumMemberShipSettings();
                    }
                    // Registers slot 0 on the LiveData just read, possibly null, replacing any
                    // earlier registration. From then on, changes to it arrive through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelPlatinumMemberShipSettings);


                    if (viewModelPlatinumMemberShipSettings != null) {
                        // read viewModel.PlatinumMemberShipSettings.getValue()
                        viewModelPlatinumMemberShipSettingsGetValue = viewModelPlatinumMemberShipSettings.getValue();
                    }
            }
            // 0x37 adds the yellow bit to 0x33, because the current membership value is used by
            // both comparisons. The comparisons use != on references, not equals. For example, a
            // yellow-only change (0x4) rereads the current membership here but skips the text
            // group under 0x32.
            if ((dirtyFlags & 0x37L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.CurrentMemberShip
                        viewModelCurrentMemberShip = viewModel.getCurrentMemberShip();
                    }
                    // Slot 1 follows the current membership LiveData the same way slot 0 follows
                    // platinum.
                    updateLiveDataRegistration(1, viewModelCurrentMemberShip);


                    if (viewModelCurrentMemberShip != null) {
                        // read viewModel.CurrentMemberShip.getValue()
                        viewModelCurrentMemberShipGetValue = viewModelCurrentMemberShip.getValue();
                    }

                    // 0x32 is current, model or full. A platinum or yellow change alone leaves the
                    // header and benefit text as they are.
                    if ((dirtyFlags & 0x32L) != 0) {
                            java.lang.String viewModelCurrentMemberShipTypeName = null;
                            java.lang.Integer viewModelAndroidXLifecycleLiveDataGetValueId = null;

                            // With no current membership, all five fields stay null, so the header
                            // and benefit format calls receive null arguments.
                            if (viewModelCurrentMemberShipGetValue != null) {
                                // read viewModel.CurrentMemberShip.getValue().getDiscount()
                                viewModelAndroidXLifecycleLiveDataGetValueDiscount = viewModelCurrentMemberShipGetValue.getDiscount();
                                // read viewModel.CurrentMemberShip.getValue().getTypeName()
                                viewModelCurrentMemberShipTypeName = viewModelCurrentMemberShipGetValue.getTypeName();
                                // read viewModel.CurrentMemberShip.getValue().getFreeHours()
                                viewModelAndroidXLifecycleLiveDataGetValueFreeHours = viewModelCurrentMemberShipGetValue.getFreeHours();
                                // read viewModel.CurrentMemberShip.getValue().getId()
                                viewModelAndroidXLifecycleLiveDataGetValueId = viewModelCurrentMemberShipGetValue.getId();
                                // read viewModel.CurrentMemberShip.getValue().getExtraDailyFreeKm()
                                viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKm = viewModelCurrentMemberShipGetValue.getExtraDailyFreeKm();
                            }


                            // Boxed numbers become text only when present; for example, a discount
                            // of 10.0 becomes "10.0" and a free-hours value of 2 becomes "2".
                            if (viewModelAndroidXLifecycleLiveDataGetValueDiscount != null) {
                                // read viewModel.CurrentMemberShip.getValue().getDiscount().toString()
                                viewModelAndroidXLifecycleLiveDataGetValueDiscountToString = viewModelAndroidXLifecycleLiveDataGetValueDiscount.toString();
                            }
                            // The id is converted to text for setAddMembershipIcon, and stays null
                            // when there is no membership or no id.
                            if (viewModelAndroidXLifecycleLiveDataGetValueId != null) {
                                // read viewModel.CurrentMemberShip.getValue().getId().toString()
                                viewModelCurrentMemberShipIdToString = viewModelAndroidXLifecycleLiveDataGetValueId.toString();
                            }


                            // read currentMembershipTv.getResources().getString(R.string.memership)
                            stringFormatTvCurrentMembershipGetResourcesGetStringRStringMemershipViewModelCurrentMemberShipGetValueTypeNameViewModelCurrentMemberShipGetValueNull = currentMembershipTv.getResources().getString(R.string.memership);
                            if (viewModelAndroidXLifecycleLiveDataGetValueFreeHours != null) {
                                // read viewModel.CurrentMemberShip.getValue().getFreeHours().toString()
                                viewModelAndroidXLifecycleLiveDataGetValueFreeHoursToString = viewModelAndroidXLifecycleLiveDataGetValueFreeHours.toString();
                            }
                            if (viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKm != null) {
                                // read viewModel.CurrentMemberShip.getValue().getExtraDailyFreeKm().toString()
                                viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKmToString = viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKm.toString();
                            }
                            // read benefitTwo.getResources().getString(R.string.membership_discount_benefit)
                            stringFormatTvBenefitTwoGetResourcesGetStringRStringMembershipDiscountBenefitViewModelCurrentMemberShipGetValueDiscountViewModelCurrentMemberShipGetValueNull = benefitTwo.getResources().getString(R.string.membership_discount_benefit);
                            // read benefitThree.getResources().getString(R.string.membership_additionalTime_benefit)
                            stringFormatTvBenefitThreeGetResourcesGetStringRStringMembershipAdditionalTimeBenefitViewModelCurrentMemberShipGetValueFreeHoursViewModelCurrentMemberShipGetValueNull = benefitThree.getResources().getString(R.string.membership_additionalTime_benefit);
                            // read benefitOne.getResources().getString(R.string.membership_additionalKm_benefit)
                            stringFormatTvBenefitOneGetResourcesGetStringRStringMembershipAdditionalKmBenefitViewModelCurrentMemberShipGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull = benefitOne.getResources().getString(R.string.membership_additionalKm_benefit);

                        // These ternaries repeat the earlier null checks, so each result is either
                        // the converted string or null.
                        viewModelAndroidXLifecycleLiveDataGetValueDiscountViewModelCurrentMemberShipGetValueGetDiscountViewModelCurrentMemberShipGetValueNull = (viewModelAndroidXLifecycleLiveDataGetValueDiscount) != null ? viewModelAndroidXLifecycleLiveDataGetValueDiscountToString : null;
                        // Each resource string is used as a format pattern. Here it is filled with
                        // the type name; the lines below fill theirs with discount, free hours and
                        // extra daily km.
                        stringFormatTvCurrentMembershipGetResourcesGetStringRStringMemershipViewModelCurrentMemberShipGetValueTypeNameViewModelCurrentMemberShipGetValueNull = java.lang.String.format(stringFormatTvCurrentMembershipGetResourcesGetStringRStringMemershipViewModelCurrentMemberShipGetValueTypeNameViewModelCurrentMemberShipGetValueNull, viewModelCurrentMemberShipTypeName);
                        viewModelAndroidXLifecycleLiveDataGetValueFreeHoursViewModelCurrentMemberShipGetValueGetFreeHoursViewModelCurrentMemberShipGetValueNull = (viewModelAndroidXLifecycleLiveDataGetValueFreeHours) != null ? viewModelAndroidXLifecycleLiveDataGetValueFreeHoursToString : null;
                        viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueGetExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull = (viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKm) != null ? viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKmToString : null;
                        // The view order does not follow the value order: benefitTwo gets the
                        // discount, benefitThree the free hours and benefitOne the extra daily km.
                        stringFormatTvBenefitTwoGetResourcesGetStringRStringMembershipDiscountBenefitViewModelCurrentMemberShipGetValueDiscountViewModelCurrentMemberShipGetValueNull = java.lang.String.format(stringFormatTvBenefitTwoGetResourcesGetStringRStringMembershipDiscountBenefitViewModelCurrentMemberShipGetValueDiscountViewModelCurrentMemberShipGetValueNull, viewModelAndroidXLifecycleLiveDataGetValueDiscountViewModelCurrentMemberShipGetValueGetDiscountViewModelCurrentMemberShipGetValueNull);
                        stringFormatTvBenefitThreeGetResourcesGetStringRStringMembershipAdditionalTimeBenefitViewModelCurrentMemberShipGetValueFreeHoursViewModelCurrentMemberShipGetValueNull = java.lang.String.format(stringFormatTvBenefitThreeGetResourcesGetStringRStringMembershipAdditionalTimeBenefitViewModelCurrentMemberShipGetValueFreeHoursViewModelCurrentMemberShipGetValueNull, viewModelAndroidXLifecycleLiveDataGetValueFreeHoursViewModelCurrentMemberShipGetValueGetFreeHoursViewModelCurrentMemberShipGetValueNull);
                        stringFormatTvBenefitOneGetResourcesGetStringRStringMembershipAdditionalKmBenefitViewModelCurrentMemberShipGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull = java.lang.String.format(stringFormatTvBenefitOneGetResourcesGetStringRStringMembershipAdditionalKmBenefitViewModelCurrentMemberShipGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull, viewModelAndroidXLifecycleLiveDataGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueGetExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull);
                    }


                    // read viewModel.CurrentMemberShip.getValue() != viewModel.PlatinumMemberShipSettings.getValue()
                    viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue = (viewModelCurrentMemberShipGetValue) != (viewModelPlatinumMemberShipSettingsGetValue);
            }
            // 0x36 is yellow, current, model or full. The result is true when the current
            // membership is a different object from the yellow one, and false when both are null
            // or are the same instance.
            if ((dirtyFlags & 0x36L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.YellowMemberShipSettings
                        viewModelYellowMemberShipSettings = viewModel.getYellowMemberShipSettings();
                    }
                    // Slot 2 follows the yellow settings LiveData, whose changes reach
                    // onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelYellowMemberShipSettings);


                    if (viewModelYellowMemberShipSettings != null) {
                        // read viewModel.YellowMemberShipSettings.getValue()
                        viewModelYellowMemberShipSettingsGetValue = viewModelYellowMemberShipSettings.getValue();
                    }


                    // read viewModel.CurrentMemberShip.getValue() != viewModel.YellowMemberShipSettings.getValue()
                    viewModelCurrentMemberShipNotEqualsViewModelYellowMemberShipSettingsGetValue = (viewModelCurrentMemberShipGetValue) != (viewModelYellowMemberShipSettingsGetValue);
            }
            // 0x38 is points, model or full. This group is independent of the membership groups,
            // so a points change touches none of them.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.CurrentPoints
                        viewModelCurrentPoints = viewModel.getCurrentPoints();
                    }
                    // Slot 3 follows the points LiveData, whose changes reach onFieldChange case
                    // 3.
                    updateLiveDataRegistration(3, viewModelCurrentPoints);


                    if (viewModelCurrentPoints != null) {
                        // read viewModel.CurrentPoints.getValue()
                        viewModelAndroidXLifecycleLiveDataGetValue = viewModelCurrentPoints.getValue();
                    }


                    // A null points value leaves every count and the next membership null, so all
                    // five text views in the 0x38 output block get null text.
                    if (viewModelAndroidXLifecycleLiveDataGetValue != null) {
                        // read viewModel.CurrentPoints.getValue().getTotalRedemptionsPoints()
                        viewModelAndroidXLifecycleLiveDataGetValueTotalRedemptionsPoints = viewModelAndroidXLifecycleLiveDataGetValue.getTotalRedemptionsPoints();
                        // read viewModel.CurrentPoints.getValue().getNextMembership()
                        viewModelAndroidXLifecycleLiveDataGetValueNextMembership = viewModelAndroidXLifecycleLiveDataGetValue.getNextMembership();
                        // read viewModel.CurrentPoints.getValue().getTotalTripsPoints()
                        viewModelAndroidXLifecycleLiveDataGetValueTotalTripsPoints = viewModelAndroidXLifecycleLiveDataGetValue.getTotalTripsPoints();
                    }


                    if (viewModelAndroidXLifecycleLiveDataGetValueTotalRedemptionsPoints != null) {
                        // read viewModel.CurrentPoints.getValue().getTotalRedemptionsPoints().toString()
                        viewModelAndroidXLifecycleLiveDataGetValueTotalRedemptionsPointsToString = viewModelAndroidXLifecycleLiveDataGetValueTotalRedemptionsPoints.toString();
                    }
                    // The next membership's name is bound as it is. Its needed contracts and
                    // needed points are converted to text only when non-null.
                    if (viewModelAndroidXLifecycleLiveDataGetValueNextMembership != null) {
                        // read viewModel.CurrentPoints.getValue().getNextMembership().getNeededContracts()
                        viewModelAndroidXLifecycleLiveDataGetValueNeededContracts = viewModelAndroidXLifecycleLiveDataGetValueNextMembership.getNeededContracts();
                        // read viewModel.CurrentPoints.getValue().getNextMembership().getName()
                        viewModelAndroidXLifecycleLiveDataGetValueNextMembershipName = viewModelAndroidXLifecycleLiveDataGetValueNextMembership.getName();
                        // read viewModel.CurrentPoints.getValue().getNextMembership().getNeededPoints()
                        viewModelAndroidXLifecycleLiveDataGetValueNeededPoints = viewModelAndroidXLifecycleLiveDataGetValueNextMembership.getNeededPoints();
                    }
                    if (viewModelAndroidXLifecycleLiveDataGetValueTotalTripsPoints != null) {
                        // read viewModel.CurrentPoints.getValue().getTotalTripsPoints().toString()
                        viewModelAndroidXLifecycleLiveDataGetValueTotalTripsPointsToString = viewModelAndroidXLifecycleLiveDataGetValueTotalTripsPoints.toString();
                    }


                    if (viewModelAndroidXLifecycleLiveDataGetValueNeededContracts != null) {
                        // read viewModel.CurrentPoints.getValue().getNextMembership().getNeededContracts().toString()
                        viewModelAndroidXLifecycleLiveDataGetValueNeededContractsToString = viewModelAndroidXLifecycleLiveDataGetValueNeededContracts.toString();
                    }
                    if (viewModelAndroidXLifecycleLiveDataGetValueNeededPoints != null) {
                        // read viewModel.CurrentPoints.getValue().getNextMembership().getNeededPoints().toString()
                        viewModelAndroidXLifecycleLiveDataGetValueNeededPointsToString = viewModelAndroidXLifecycleLiveDataGetValueNeededPoints.toString();
                    }
            }
        }

        // Applies the platinum comparison to the six next-level views. A platinum-only change
        // (0x1) reaches this block and re-evaluates it, while a yellow-only change (0x4) does not.
        if ((dirtyFlags & 0x33L) != 0) {

            // setVisibility receives true when the current membership is not the same object as
            // the platinum settings.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.nextLevelContractsTitle, viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.nextLevelContractsTv, viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.nextLevelPointsNameTitle, viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.nextLevelPointsNameTv, viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.nextLevelPointsTitle, viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.nextLevelPointsTv, viewModelCurrentMemberShipNotEqualsViewModelPlatinumMemberShipSettingsGetValue);
        }
        // benefitFour and imageView8 share the yellow comparison, so they always update together.
        if ((dirtyFlags & 0x36L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.benefitFour, viewModelCurrentMemberShipNotEqualsViewModelYellowMemberShipSettingsGetValue);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.imageView8, viewModelCurrentMemberShipNotEqualsViewModelYellowMemberShipSettingsGetValue);
        }
        // Needs the current membership, model or full bit. A points-only change (0x8) skips the
        // header, icon and benefit text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitOne, stringFormatTvBenefitOneGetResourcesGetStringRStringMembershipAdditionalKmBenefitViewModelCurrentMemberShipGetValueExtraDailyFreeKmViewModelCurrentMemberShipGetValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitThree, stringFormatTvBenefitThreeGetResourcesGetStringRStringMembershipAdditionalTimeBenefitViewModelCurrentMemberShipGetValueFreeHoursViewModelCurrentMemberShipGetValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTwo, stringFormatTvBenefitTwoGetResourcesGetStringRStringMembershipDiscountBenefitViewModelCurrentMemberShipGetValueDiscountViewModelCurrentMemberShipGetValueNull);
            // The icon choice is driven by the membership id as text, which is null when no
            // membership is set.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setAddMembershipIcon(this.currentMembershipIv, viewModelCurrentMemberShipIdToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentMembershipTv, stringFormatTvCurrentMembershipGetResourcesGetStringRStringMemershipViewModelCurrentMemberShipGetValueTypeNameViewModelCurrentMemberShipGetValueNull);
        }
        // contractsValueTv shows the total redemption points and tireMilesTv the total trip
        // points, both read in the 0x38 group.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractsValueTv, viewModelAndroidXLifecycleLiveDataGetValueTotalRedemptionsPointsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevelContractsTv, viewModelAndroidXLifecycleLiveDataGetValueNeededContractsToString);
            // The name is bound directly, with no conversion, and is null when there is no next
            // membership.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevelPointsNameTv, viewModelAndroidXLifecycleLiveDataGetValueNextMembershipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevelPointsTv, viewModelAndroidXLifecycleLiveDataGetValueNeededPointsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tireMilesTv, viewModelAndroidXLifecycleLiveDataGetValueTotalTripsPointsToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
