/*
 * Binds an AmyaliLearnMoreViewModel to a scroll-view layout of membership details. It fills the
 * toolbar title, cost, contracts and benefit texts from the selected membership setting, and shows
 * or hides two views depending on whether that setting is the same object as the yellow membership
 * setting. It also picks an icon from the selected membership id. Changes reach the views through
 * a bit mask of dirty flags: setViewModel and the two LiveData observers set bits, requestRebind
 * schedules a pass, and executeBindings reads and clears the mask under the instance lock, then
 * updates only the views whose inputs had their bits set.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ActivityAboutMemberShipBindingImpl extends ActivityAboutMemberShipBinding  {

    /**
     * There are no included layouts, so mapBindings only resolves the tagged views and the seven
     * views listed by id below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 10 come from tagged views and
        // slots 11 to 17 from these ids, giving the 18 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_container, 11);
        sViewsWithIds.put(R.id.cost_tv, 12);
        sViewsWithIds.put(R.id.contracts_tv, 13);
        sViewsWithIds.put(R.id.benefits_tv, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.imageView6, 16);
        sViewsWithIds.put(R.id.imageView7, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root once and returns the 18-slot view array that the private
     * constructor unpacks.
     */
    public ActivityAboutMemberShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMemberShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are slots 0 and 1 used by
        // updateLiveDataRegistration. The casts must follow the superclass constructor's parameter
        // order, and a slot holding a view of another type fails with ClassCastException at
        // runtime.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag of each bound view now that the view has been picked up from the bindings
        // array.
        this.benefitFour.setTag(null);
        this.benefitOne.setTag(null);
        this.benefitThree.setTag(null);
        this.benefitTwo.setTag(null);
        this.contractsValueTv.setTag(null);
        this.costValueTv.setTag(null);
        this.currentMembershipIv.setTag(null);
        this.currentMembershipTv.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding. invalidateAll must come after every field is assigned,
        // because it schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x8 alone. That bit is part of every check in
                // executeBindings (0xf, 0xe and 0xc), so the next pass rebinds every view, and the
                // all-ones start value is dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Only this binding's own mask is
            // checked, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129: viewModel
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel ViewModel) {
        // Bit 0x4 makes both the text block (0xe) and the icon block (0xc) rerun.
        // notifyPropertyChanged(129) reports the new viewModel to listeners of this binding before
        // the rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is
        // yellowMemberShipSettings and 1 is selectedMemberShip. Any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYellowMemberShipSettings((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMemberShip((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYellowMemberShipSettings(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelYellowMemberShipSettings, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Of the output checks, only the 0xf visibility block
        // includes that bit, so a yellow-settings change never touches the texts or the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMemberShip(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelSelectedMemberShip, int fieldId) {
        // Bit 0x2 is in both 0xe and 0xf, so a new selected membership value refreshes the texts
        // and the visibility. It does not refresh the icon, which is keyed on 0xc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A change arriving during this pass
            // therefore sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedMemberShipFreeHoursToString = null;
        java.lang.String viewModelSelectedMemberShipMinimumContractsNumberToString = null;
        java.lang.Integer viewModelSelectedMemberShipId = null;
        java.lang.String viewModelSelectedMemberShipIdToString = null;
        java.lang.String viewModelSelectedMemberShipExtraDailyFreeKmToString = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelSelectedMemberShip = null;
        java.lang.Double viewModelSelectedMemberShipDiscount = null;
        java.lang.String viewModelSelectedMemberShipDiscountToString = null;
        com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedMemberShipTierPointFromToString = null;
        java.lang.Integer viewModelSelectedMemberShipTierPointFrom = null;
        java.lang.Integer viewModelSelectedMemberShipExtraDailyFreeKm = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelSelectedMemberShipGetValue = null;
        java.lang.Integer viewModelSelectedMemberShipMinimumContractsNumber = null;
        boolean viewModelSelectedMemberShipGetValueNotYellowMemberShipSettingsGetValue = false;
        java.lang.Integer viewModelSelectedMemberShipFreeHours = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelYellowMemberShipSettingsGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelYellowMemberShipSettings = null;
        java.lang.String viewModelSelectedMemberShipTypeName = null;
        java.lang.String toolbarTitle = null;
        java.lang.String currentMembershipText = null;
        java.lang.String additionalTimeBenefitText = null;
        java.lang.String additionalKmBenefitText = null;
        java.lang.String costValueText = null;
        java.lang.String discountBenefitText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The id is read straight from the view model, not from the selectedMemberShip
                // value. Only a new view model or a full invalidation refreshes the icon; a
                // changed LiveData value alone does not.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedMemberShipId
                        viewModelSelectedMemberShipId = viewModel.getSelectedMemberShipId();
                    }
                    viewModelSelectedMemberShipIdToString = ((viewModelSelectedMemberShipId) != (null)) ? (viewModelSelectedMemberShipId.toString()) : (null);
                }
            // With a null view model both LiveData references stay null, and everything derived
            // from them stays null or false.
            if (viewModel != null) {
                // read viewModel.yellowMemberShipSettings
                ViewModelYellowMemberShipSettings = viewModel.getYellowMemberShipSettings();
                // read viewModel.selectedMemberShip
                ViewModelSelectedMemberShip = viewModel.getSelectedMemberShip();
            }
            // Registration is redone on every pass, so the observer follows whichever LiveData
            // instance the view model currently returns. The slot numbers must match the cases in
            // onFieldChange.
            updateLiveDataRegistration(0, ViewModelYellowMemberShipSettings);
            updateLiveDataRegistration(1, ViewModelSelectedMemberShip);


            if (ViewModelYellowMemberShipSettings != null) {
                // read viewModel.yellowMemberShipSettings.getValue()
                viewModelYellowMemberShipSettingsGetValue = ViewModelYellowMemberShipSettings.getValue();
            }


            if (ViewModelSelectedMemberShip != null) {
                // read viewModel.selectedMemberShip.getValue()
                viewModelSelectedMemberShipGetValue = ViewModelSelectedMemberShip.getValue();
            }


            // read (viewModel.selectedMemberShip.getValue()) != (viewModel.yellowMemberShipSettings.getValue())
            viewModelSelectedMemberShipGetValueNotYellowMemberShipSettingsGetValue = (viewModelSelectedMemberShipGetValue) != (viewModelYellowMemberShipSettingsGetValue);

            // The texts depend on the selected membership (0x2), the view model (0x4) or a full
            // pass (0x8). A change to yellowMemberShipSettings alone (0x1) skips this block and
            // leaves the texts as they were.
            if ((dirtyFlags & 0xeL) != 0) {

                // If the selected value is null, every field below stays null.
                if (viewModelSelectedMemberShipGetValue != null) {
                    // read viewModel.selectedMemberShip.getValue().freeHours
                    viewModelSelectedMemberShipFreeHours = viewModelSelectedMemberShipGetValue.getFreeHours();
                    // read viewModel.selectedMemberShip.getValue().extraDailyFreeKm
                    viewModelSelectedMemberShipExtraDailyFreeKm = viewModelSelectedMemberShipGetValue.getExtraDailyFreeKm();
                    // read viewModel.selectedMemberShip.getValue().tierPointFrom
                    viewModelSelectedMemberShipTierPointFrom = viewModelSelectedMemberShipGetValue.getTierPointFrom();
                    // read viewModel.selectedMemberShip.getValue().minimumContractsNumber
                    viewModelSelectedMemberShipMinimumContractsNumber = viewModelSelectedMemberShipGetValue.getMinimumContractsNumber();
                    // read viewModel.selectedMemberShip.getValue().discount
                    viewModelSelectedMemberShipDiscount = viewModelSelectedMemberShipGetValue.getDiscount();
                    // read viewModel.selectedMemberShip.getValue().typeName
                    viewModelSelectedMemberShipTypeName = viewModelSelectedMemberShipGetValue.getTypeName();
                }

                    // Each boxed number becomes text only when it is non-null. For example,
                    // freeHours 5 becomes "5", and a discount of 10.0 becomes "10.0" through
                    // Double.toString.
                    viewModelSelectedMemberShipFreeHoursToString = ((viewModelSelectedMemberShipFreeHours) != (null)) ? (viewModelSelectedMemberShipFreeHours.toString()) : (null);
                    viewModelSelectedMemberShipExtraDailyFreeKmToString = ((viewModelSelectedMemberShipExtraDailyFreeKm) != (null)) ? (viewModelSelectedMemberShipExtraDailyFreeKm.toString()) : (null);
                    viewModelSelectedMemberShipTierPointFromToString = ((viewModelSelectedMemberShipTierPointFrom) != (null)) ? (viewModelSelectedMemberShipTierPointFrom.toString()) : (null);
                    viewModelSelectedMemberShipMinimumContractsNumberToString = ((viewModelSelectedMemberShipMinimumContractsNumber) != (null)) ? (viewModelSelectedMemberShipMinimumContractsNumber.toString()) : (null);
                    viewModelSelectedMemberShipDiscountToString = ((viewModelSelectedMemberShipDiscount) != (null)) ? (viewModelSelectedMemberShipDiscount.toString()) : (null);

                    // Format strings are read from each view's resources on every pass. The
                    // toolbar and currentMembershipTv share the memership string with the type
                    // name as its argument, and a null argument is still passed to String.format.
                    toolbarTitle = java.lang.String.format(this.toolbar.getResources().getString(R.string.memership), viewModelSelectedMemberShipTypeName);
                    currentMembershipText = java.lang.String.format(this.currentMembershipTv.getResources().getString(R.string.memership), viewModelSelectedMemberShipTypeName);
                    additionalTimeBenefitText = java.lang.String.format(this.benefitThree.getResources().getString(R.string.membership_additionalTime_benefit), viewModelSelectedMemberShipFreeHoursToString);
                    additionalKmBenefitText = java.lang.String.format(this.benefitOne.getResources().getString(R.string.membership_additionalKm_benefit), viewModelSelectedMemberShipExtraDailyFreeKmToString);
                    costValueText = java.lang.String.format(this.costValueTv.getResources().getString(R.string.sar), viewModelSelectedMemberShipTierPointFromToString);
                    discountBenefitText = java.lang.String.format(this.benefitTwo.getResources().getString(R.string.membership_discount_benefit), viewModelSelectedMemberShipDiscountToString);
            }
        }
        // Runs whenever any bit is set, so visibility is reapplied even when only
        // yellowMemberShipSettings changed.
        if ((dirtyFlags & 0xfL) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.benefitFour, viewModelSelectedMemberShipGetValueNotYellowMemberShipSettingsGetValue);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.imageView8, viewModelSelectedMemberShipGetValueNotYellowMemberShipSettingsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitOne, additionalKmBenefitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitThree, additionalTimeBenefitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTwo, discountBenefitText);
            // contractsValueTv gets the bare number text with no format string, unlike the cost
            // and benefit views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractsValueTv, viewModelSelectedMemberShipMinimumContractsNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costValueTv, costValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentMembershipTv, currentMembershipText);
            // The toolbar title is set directly on the Toolbar rather than through a binding
            // adapter.
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon adapter receives the id as a string, so id 3 arrives as "3". It receives
            // null when the view model or its id is null.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setAddMembershipIcon(this.currentMembershipIv, viewModelSelectedMemberShipIdToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yellowMemberShipSettings
        flag 1 (0x2L): viewModel.selectedMemberShip
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
