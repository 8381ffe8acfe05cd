/*
 * Fills the cost and contracts texts of four membership tier cards from an AmyaliViewModel.
 * setViewModel stores the model and raises a dirty bit. Each tier's MutableLiveData of
 * AmyaliSetting is observed through local field slots 0 to 3; its changes reach onFieldChange and
 * raise that tier's own bit. executeBindings takes the collected bits, then recomputes,
 * re-registers and writes only the tiers whose mask matches. mDirtyFlags is the shared state:
 * setters and change handlers write it under the object's lock, and executeBindings clears it.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class NoMembershipLayoutBindingImpl extends NoMembershipLayoutBinding  {

    /**
     * No included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 30 hold views with an id but no binding expression; slot 0 is the root and slots
     * 1 to 8 are the eight bound cost and contracts value views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yellow_cardView, 9);
        sViewsWithIds.put(R.id.yellow_iv, 10);
        sViewsWithIds.put(R.id.yellow_tv, 11);
        sViewsWithIds.put(R.id.yellow_cost_title, 12);
        sViewsWithIds.put(R.id.yellow_contracts_title, 13);
        sViewsWithIds.put(R.id.silver_cardView, 14);
        sViewsWithIds.put(R.id.silver_iv, 15);
        sViewsWithIds.put(R.id.silver_tv, 16);
        sViewsWithIds.put(R.id.silver_cost_title, 17);
        sViewsWithIds.put(R.id.silver_contracts_title, 18);
        sViewsWithIds.put(R.id.gold_cardView, 19);
        sViewsWithIds.put(R.id.gold_iv, 20);
        sViewsWithIds.put(R.id.gold_tv, 21);
        sViewsWithIds.put(R.id.gold_cost_title, 22);
        sViewsWithIds.put(R.id.gold_contracts_title, 23);
        sViewsWithIds.put(R.id.platinum_cardView, 24);
        sViewsWithIds.put(R.id.platinum_iv, 25);
        sViewsWithIds.put(R.id.platinum_tv, 26);
        sViewsWithIds.put(R.id.platinum_cost_title, 27);
        sViewsWithIds.put(R.id.platinum_contracts_title, 28);
        sViewsWithIds.put(R.id.new_tv, 29);
        sViewsWithIds.put(R.id.do_not_have_membership, 30);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 31 slots, indices 0 to 30, enough for the highest slot, 30, used in
     * sViewsWithIds.
     */
    public NoMembershipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NoMembershipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per tier LiveData, matching slots 0 to 3 given to
        // updateLiveDataRegistration and the cases in onFieldChange; each cast must match the view
        // type at its slot.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Only the eight bound value views and the root carried tags for mapBindings; they are
        // reset once the references are held.
        this.goldContractsValue.setTag(null);
        this.goldCostValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platinumContractsValue.setTag(null);
        this.platinumCostValue.setTag(null);
        this.silverContractsValue.setTag(null);
        this.silverCostValue.setTag(null);
        this.yellowContractsValue.setTag(null);
        this.yellowCostValue.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Queues the first pass so value texts and LiveData registrations are set up without
        // waiting for a later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.AmyaliViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoldMemberShipSettings((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 1 :
                return onChangeViewModelPlatinumMemberShipSettings((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 2 :
                return onChangeViewModelSilverMemberShipSettings((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 3 :
                return onChangeViewModelYellowMemberShipSettings((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so only that id raises bit 0x1, which lies only in the
     * gold mask 0x31; the other tiers are left alone in the next pass.
     */
    private boolean onChangeViewModelGoldMemberShipSettings(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelGoldMemberShipSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the gold handler, but raises bit 0x2, which only the platinum mask 0x32 contains.
     */
    private boolean onChangeViewModelPlatinumMemberShipSettings(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelPlatinumMemberShipSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x4, contained only in the silver mask 0x34.
     */
    private boolean onChangeViewModelSilverMemberShipSettings(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelSilverMemberShipSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x8, contained only in the yellow mask 0x38.
     */
    private boolean onChangeViewModelYellowMemberShipSettings(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelYellowMemberShipSettings, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every tier in this pass uses the same object.
        com.cymera.carsapp.viewModel.AmyaliViewModel viewModel = mViewModel;
        // Every intermediate starts as null so a missing model, LiveData, value or number carries
        // through as null instead of stopping the pass.
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelGoldMemberShipSettings = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelGoldMemberShipSettingsGetValue = null;
        java.lang.Integer viewModelGoldMemberShipSettingsGetValueTierPointFrom = null;
        java.lang.Integer viewModelGoldMemberShipSettingsGetValueMinimumContractsNumber = null;
        java.lang.String viewModelGoldMemberShipSettingsGetValueTierPointFromToString = null;
        java.lang.String javaLangStringViewModelGoldMemberShipSettingsGetValueMinimumContractsNumberToString = null;
        java.lang.String javaLangStringFormatSarViewModelGoldMemberShipSettingsGetValueGetTierPointFrom = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelPlatinumMemberShipSettings = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelPlatinumMemberShipSettingsGetValue = null;
        java.lang.Integer viewModelPlatinumMemberShipSettingsGetValueGetTierPointFrom = null;
        java.lang.Integer viewModelPlatinumMemberShipSettingsGetValueMinimumContractsNumber = null;
        java.lang.String viewModelPlatinumMemberShipSettingsGetValueGetTierPointFromToString = null;
        java.lang.String javaLangStringViewModelPlatinumMemberShipSettingsGetValueMinimumContractsNumberToString = null;
        java.lang.String javaLangStringFormatSarViewModelPlatinumMemberShipSettingsGetValueGetTierPointFrom = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelSilverMemberShipSettings = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelSilverMemberShipSettingsGetValue = null;
        java.lang.Integer viewModelSilverMemberShipSettingsGetValueTierPointFrom = null;
        java.lang.Integer viewModelSilverMemberShipSettingsGetValueMinimumContractsNumber = null;
        java.lang.String viewModelSilverMemberShipSettingsGetValueTierPointFromToString = null;
        java.lang.String javaLangStringViewModelSilverMemberShipSettingsGetValueMinimumContractsNumberToString = null;
        java.lang.String javaLangStringFormatSarViewModelSilverMemberShipSettingsGetValueGetTierPointFrom = null;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelYellowMemberShipSettings = null;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelYellowMemberShipSettingsGetValue = null;
        java.lang.Integer viewModelYellowMemberShipSettingsGetValueTierPointFrom = null;
        java.lang.Integer viewModelYellowMemberShipSettingsGetValueMinimumContractsNumber = null;
        java.lang.String viewModelYellowMemberShipSettingsGetValueGetTierPointFromToString = null;
        java.lang.String javaLangStringViewModelYellowMemberShipSettingsGetValueMinimumContractsNumberToString = null;
        java.lang.String javaLangStringFormatSarViewModelYellowMemberShipSettingsGetValueGetTierPointFrom = null;

        // 0x3f covers bits 0 to 5, so this test passes whenever any flag is set; each tier block
        // below has its own narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the gold bit 0x1 with the model bit 0x10 and the full-refresh bit
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goldMemberShipSettings()
                        viewModelGoldMemberShipSettings = viewModel.getGoldMemberShipSettings();
                    }
                    // Runs even when the LiveData is null, so a null or replaced model drops the
                    // observer of the previous gold LiveData. Changes reach onFieldChange only
                    // once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelGoldMemberShipSettings);

                    // getValue is null until the LiveData holds a value, which leaves both gold
                    // inputs null.
                    if (viewModelGoldMemberShipSettings != null) {
                        // read ViewModel.goldMemberShipSettings().getValue()
                        viewModelGoldMemberShipSettingsGetValue = viewModelGoldMemberShipSettings.getValue();
                    }


                    // Both numbers come from the same AmyaliSetting snapshot.
                    if (viewModelGoldMemberShipSettingsGetValue != null) {
                        // read ViewModel.goldMemberShipSettings().getValue().getTierPointFrom()
                        viewModelGoldMemberShipSettingsGetValueTierPointFrom = viewModelGoldMemberShipSettingsGetValue.getTierPointFrom();
                        // read ViewModel.goldMemberShipSettings().getValue().getMinimumContractsNumber()
                        viewModelGoldMemberShipSettingsGetValueMinimumContractsNumber = viewModelGoldMemberShipSettingsGetValue.getMinimumContractsNumber();
                    }


                    // Integers become text only when present; a missing number leaves its string
                    // null.
                    if (viewModelGoldMemberShipSettingsGetValueTierPointFrom != null) {
                        // read ViewModel.goldMemberShipSettings().getValue().getTierPointFrom().toString()
                        viewModelGoldMemberShipSettingsGetValueTierPointFromToString = viewModelGoldMemberShipSettingsGetValueTierPointFrom.toString();
                    }
                    // A missing contracts number leaves the contracts text null, which setText
                    // receives as is; the cost text after this is formatted on every run of this
                    // block, with the R.string.sar resource as pattern and the tier-point text,
                    // possibly null, as its one argument.
                    if (viewModelGoldMemberShipSettingsGetValueMinimumContractsNumber != null) {
                        // read ViewModel.goldMemberShipSettings().getValue().getMinimumContractsNumber().toString()
                        javaLangStringViewModelGoldMemberShipSettingsGetValueMinimumContractsNumberToString = viewModelGoldMemberShipSettingsGetValueMinimumContractsNumber.toString();
                    }


                    // format @string/sar with the tier points
                    javaLangStringFormatSarViewModelGoldMemberShipSettingsGetValueGetTierPointFrom = java.lang.String.format(this.goldCostValue.getResources().getString(R.string.sar), viewModelGoldMemberShipSettingsGetValueTierPointFromToString);
            }
            // 0x32 combines the platinum bit 0x2 with the model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.platinumMemberShipSettings()
                        viewModelPlatinumMemberShipSettings = viewModel.getPlatinumMemberShipSettings();
                    }
                    // Slot 1 is the one onFieldChange routes to the platinum handler.
                    updateLiveDataRegistration(1, viewModelPlatinumMemberShipSettings);

                    // Same null chain as the gold tier: no LiveData or no value leaves both
                    // platinum inputs null.
                    if (viewModelPlatinumMemberShipSettings != null) {
                        // read ViewModel.platinumMemberShipSettings().getValue()
                        viewModelPlatinumMemberShipSettingsGetValue = viewModelPlatinumMemberShipSettings.getValue();
                    }


                    if (viewModelPlatinumMemberShipSettingsGetValue != null) {
                        // read ViewModel.platinumMemberShipSettings().getValue().getTierPointFrom()
                        viewModelPlatinumMemberShipSettingsGetValueGetTierPointFrom = viewModelPlatinumMemberShipSettingsGetValue.getTierPointFrom();
                        // read ViewModel.platinumMemberShipSettings().getValue().getMinimumContractsNumber()
                        viewModelPlatinumMemberShipSettingsGetValueMinimumContractsNumber = viewModelPlatinumMemberShipSettingsGetValue.getMinimumContractsNumber();
                    }


                    if (viewModelPlatinumMemberShipSettingsGetValueGetTierPointFrom != null) {
                        // read ViewModel.platinumMemberShipSettings().getValue().getTierPointFrom().toString()
                        viewModelPlatinumMemberShipSettingsGetValueGetTierPointFromToString = viewModelPlatinumMemberShipSettingsGetValueGetTierPointFrom.toString();
                    }
                    if (viewModelPlatinumMemberShipSettingsGetValueMinimumContractsNumber != null) {
                        // read ViewModel.platinumMemberShipSettings().getValue().getMinimumContractsNumber().toString()
                        javaLangStringViewModelPlatinumMemberShipSettingsGetValueMinimumContractsNumberToString = viewModelPlatinumMemberShipSettingsGetValueMinimumContractsNumber.toString();
                    }


                    // format @string/sar with the tier points
                    javaLangStringFormatSarViewModelPlatinumMemberShipSettingsGetValueGetTierPointFrom = java.lang.String.format(this.platinumCostValue.getResources().getString(R.string.sar), viewModelPlatinumMemberShipSettingsGetValueGetTierPointFromToString);
            }
            // 0x34 combines the silver bit 0x4 with the model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.silverMemberShipSettings()
                        viewModelSilverMemberShipSettings = viewModel.getSilverMemberShipSettings();
                    }
                    // Slot 2 routes to the silver handler.
                    updateLiveDataRegistration(2, viewModelSilverMemberShipSettings);

                    if (viewModelSilverMemberShipSettings != null) {
                        // read ViewModel.silverMemberShipSettings().getValue()
                        viewModelSilverMemberShipSettingsGetValue = viewModelSilverMemberShipSettings.getValue();
                    }


                    // Reads in the opposite order to the other tiers; the two values are
                    // independent, so the order has no effect.
                    if (viewModelSilverMemberShipSettingsGetValue != null) {
                        // read ViewModel.silverMemberShipSettings().getValue().getMinimumContractsNumber()
                        viewModelSilverMemberShipSettingsGetValueMinimumContractsNumber = viewModelSilverMemberShipSettingsGetValue.getMinimumContractsNumber();
                        // read ViewModel.silverMemberShipSettings().getValue().getTierPointFrom()
                        viewModelSilverMemberShipSettingsGetValueTierPointFrom = viewModelSilverMemberShipSettingsGetValue.getTierPointFrom();
                    }


                    if (viewModelSilverMemberShipSettingsGetValueMinimumContractsNumber != null) {
                        // read ViewModel.silverMemberShipSettings().getValue().getMinimumContractsNumber().toString()
                        javaLangStringViewModelSilverMemberShipSettingsGetValueMinimumContractsNumberToString = viewModelSilverMemberShipSettingsGetValueMinimumContractsNumber.toString();
                    }
                    // The tier-point text feeds the silver format call that follows.
                    if (viewModelSilverMemberShipSettingsGetValueTierPointFrom != null) {
                        // read ViewModel.silverMemberShipSettings().getValue().getTierPointFrom().toString()
                        viewModelSilverMemberShipSettingsGetValueTierPointFromToString = viewModelSilverMemberShipSettingsGetValueTierPointFrom.toString();
                    }


                    // format @string/sar with the tier points
                    javaLangStringFormatSarViewModelSilverMemberShipSettingsGetValueGetTierPointFrom = java.lang.String.format(this.silverCostValue.getResources().getString(R.string.sar), viewModelSilverMemberShipSettingsGetValueTierPointFromToString);
            }
            // 0x38 combines the yellow bit 0x8 with the model and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.yellowMemberShipSettings()
                        viewModelYellowMemberShipSettings = viewModel.getYellowMemberShipSettings();
                    }
                    // Slot 3 routes to the yellow handler.
                    updateLiveDataRegistration(3, viewModelYellowMemberShipSettings);

                    if (viewModelYellowMemberShipSettings != null) {
                        // read ViewModel.yellowMemberShipSettings().getValue()
                        viewModelYellowMemberShipSettingsGetValue = viewModelYellowMemberShipSettings.getValue();
                    }


                    if (viewModelYellowMemberShipSettingsGetValue != null) {
                        // read ViewModel.yellowMemberShipSettings().getValue().getTierPointFrom()
                        viewModelYellowMemberShipSettingsGetValueTierPointFrom = viewModelYellowMemberShipSettingsGetValue.getTierPointFrom();
                        // read ViewModel.yellowMemberShipSettings().getValue().getMinimumContractsNumber()
                        viewModelYellowMemberShipSettingsGetValueMinimumContractsNumber = viewModelYellowMemberShipSettingsGetValue.getMinimumContractsNumber();
                    }


                    // Turned to text only when present, like the other tiers.
                    if (viewModelYellowMemberShipSettingsGetValueTierPointFrom != null) {
                        // read ViewModel.yellowMemberShipSettings().getValue().getTierPointFrom().toString()
                        viewModelYellowMemberShipSettingsGetValueGetTierPointFromToString = viewModelYellowMemberShipSettingsGetValueTierPointFrom.toString();
                    }
                    if (viewModelYellowMemberShipSettingsGetValueMinimumContractsNumber != null) {
                        // read ViewModel.yellowMemberShipSettings().getValue().getMinimumContractsNumber().toString()
                        javaLangStringViewModelYellowMemberShipSettingsGetValueMinimumContractsNumberToString = viewModelYellowMemberShipSettingsGetValueMinimumContractsNumber.toString();
                    }


                    // format @string/sar with the tier points
                    javaLangStringFormatSarViewModelYellowMemberShipSettingsGetValueGetTierPointFrom = java.lang.String.format(this.yellowCostValue.getResources().getString(R.string.sar), viewModelYellowMemberShipSettingsGetValueGetTierPointFromToString);
            }
        }
        // Each write block uses the same mask as its read block, so a text view is set only in a
        // pass that computed its value; with a wider mask the still-null locals would clear texts
        // of tiers that did not change.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldContractsValue, javaLangStringViewModelGoldMemberShipSettingsGetValueMinimumContractsNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldCostValue, javaLangStringFormatSarViewModelGoldMemberShipSettingsGetValueGetTierPointFrom);
        }
        // Platinum texts, written only when 0x32 matched and their values were computed above.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platinumContractsValue, javaLangStringViewModelPlatinumMemberShipSettingsGetValueMinimumContractsNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platinumCostValue, javaLangStringFormatSarViewModelPlatinumMemberShipSettingsGetValueGetTierPointFrom);
        }
        // Silver texts, gated by 0x34.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.silverContractsValue, javaLangStringViewModelSilverMemberShipSettingsGetValueMinimumContractsNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.silverCostValue, javaLangStringFormatSarViewModelSilverMemberShipSettingsGetValueGetTierPointFrom);
        }
        // Yellow texts, gated by 0x38.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yellowContractsValue, javaLangStringViewModelYellowMemberShipSettingsGetValueMinimumContractsNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yellowCostValue, javaLangStringFormatSarViewModelYellowMemberShipSettingsGetValueGetTierPointFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.goldMemberShipSettings
        flag 1 (0x2L): ViewModel.platinumMemberShipSettings
        flag 2 (0x4L): ViewModel.silverMemberShipSettings
        flag 3 (0x8L): ViewModel.yellowMemberShipSettings
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
