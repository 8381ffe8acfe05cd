/*
 * Binds the privacy warning dialog layout to a PrivacyPolicyWarningViewModel. The continue
 * button's enabled state follows the view model's isPrivacyPolicyChecked LiveData, and the
 * offers-and-news checkbox's visibility follows getShowOffersAndNewsField. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and pushes only the values the set bits cover. The one
 * LiveData is watched through local field slot 0, which executeBindings re-registers each time it
 * reads the view model.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class FragmentPrivacyAndPolicyWarningBindingImpl extends FragmentPrivacyAndPolicyWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 3 to 9. Slots 0 to 2 hold the
        // root and the two bound views, which is why mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_header, 3);
        sViewsWithIds.put(R.id.dialog_message, 4);
        sViewsWithIds.put(R.id.accept_privacy_policy_check_box, 5);
        sViewsWithIds.put(R.id.terms_and_condition_tv, 6);
        sViewsWithIds.put(R.id.and_tv, 7);
        sViewsWithIds.put(R.id.privacy_and_policy_tv, 8);
        sViewsWithIds.put(R.id.decline_btn, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a LiveData value change, 0x2 a new view model and 0x4 a full refresh. Starting
     * at -1 sets every bit, so the first pass updates everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrivacyAndPolicyWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyAndPolicyWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.continueBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offersAndNewsCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit. That bit lies inside both the 0x7 and 0x6 masks, so both view updates still
                // run.
                mDirtyFlags = 0x4L;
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
        // 129 is the variable id this binding accepts for the view model. Any other id leaves the
        // binding unchanged and returns false, so a caller can tell the value was not applied.
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.PrivacyPolicyWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.PrivacyPolicyWarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read both the LiveData and the offers field,
            // since 0x2 lies inside both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isPrivacyPolicyChecked LiveData registered in executeBindings, and
                // no other slot is handled.
                return onChangeViewModelIsPrivacyPolicyChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrivacyPolicyChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPrivacyPolicyChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change arriving during the pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPrivacyPolicyChecked = null;
        boolean viewModelIsPrivacyPolicyCheckedGetValue = false;
        com.cymera.carsapp.viewModel.PrivacyPolicyWarningViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowOffersAndNewsField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPrivacyPolicyChecked
                    viewModelIsPrivacyPolicyChecked = viewModel.isPrivacyPolicyChecked();
                }
                // With a null view model this registers null in slot 0, so no LiveData stays
                // observed.
                updateLiveDataRegistration(0, viewModelIsPrivacyPolicyChecked);


                // A null LiveData or a null value keeps the default false, which leaves the
                // continue button disabled.
                if (viewModelIsPrivacyPolicyChecked != null) {
                    // read viewModel.isPrivacyPolicyChecked.getValue()
                    viewModelIsPrivacyPolicyCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsPrivacyPolicyChecked.getValue());
                }
            // Example: a LiveData-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the
            // offers field is not re-read and the checkbox is not touched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOffersAndNewsField
                        viewModelShowOffersAndNewsField = viewModel.getShowOffersAndNewsField();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.continueBtn.setEnabled(viewModelIsPrivacyPolicyCheckedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The value stays null when the view model is null and is handed to the setVisibility
            // adapter as-is.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.offersAndNewsCheckBox, viewModelShowOffersAndNewsField);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrivacyPolicyChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
