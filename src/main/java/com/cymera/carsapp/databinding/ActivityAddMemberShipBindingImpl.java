/*
 * Connects the add-membership views to the bound variables through a bitmask of dirty flags.
 * Setters and LiveData callbacks set bits. executeBindings copies and clears the mask under a
 * lock, then refreshes only the views whose bits are set. The constructor resolves views by slot
 * from mapBindings, clears their tags and calls invalidateAll, so the first pass writes every
 * bound view. The view model's attachmentName and hasAttachment LiveData are watched as local
 * fields 0 and 1. From them come the file name text, the visibility of the delete, preview and
 * file-name views, and the upload button's text and background; membershipId drives only the
 * membership icon.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityAddMemberShipBindingImpl extends ActivityAddMemberShipBinding  {

    /**
     * Null because this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 are absent here; they are the
     * bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.please_enter_required_data_tv, 8);
        sViewsWithIds.put(R.id.identity_number_text_input_layout, 9);
        sViewsWithIds.put(R.id.relationship_type_text_input_layout, 10);
        sViewsWithIds.put(R.id.mobileNumberLayout, 11);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 12);
        sViewsWithIds.put(R.id.country_code_text_view, 13);
        sViewsWithIds.put(R.id.email_text_input_layout, 14);
        sViewsWithIds.put(R.id.name_text_input_layout, 15);
        sViewsWithIds.put(R.id.evidence_error_text_view, 16);
        sViewsWithIds.put(R.id.submit_btn, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAddMemberShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per index from 0 to 17, matching the
        // highest slot used (17 for submit_btn).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddMemberShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two LiveData registrations, ids 0 and 1, made in
        // executeBindings. The index order of the casts must match the slots filled by
        // mapBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // These views were found through their binding tags; clearing the tags after lookup leaves
        // them free for other use.
        this.deleteIc.setTag(null);
        this.fileNameTv.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. It has no field in the base class, so it
        // is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membershipIcon.setTag(null);
        this.previewIc.setTag(null);
        this.uploadBtn.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views show the initial variable values without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag the mapping below labels null. Every mask tested in
                // executeBindings (0x33, 0x31, 0x32, 0x24) contains it, so after this call every
                // branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits in the shared field count; the 0x40 and 0x80 bits are set on a local copy
            // and never appear here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setMembershipId((String) variable);
        }
        else if (28 == variableId) {
            setCurrentMemberShip((com.cymera.carsapp.entity.response.AmyaliSetting) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.AddFamilyMemberShipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which only the 0x24 mask tests, so a new id refreshes just the membership icon.
     */
    public void setMembershipId(@Nullable String MembershipId) {
        this.mMembershipId = MembershipId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Only stores the field. No dirty bit, property notice or rebind follows, and executeBindings
     * never reads mCurrentMemberShip.
     */
    public void setCurrentMemberShip(@Nullable com.cymera.carsapp.entity.response.AmyaliSetting CurrentMemberShip) {
        this.mCurrentMemberShip = CurrentMemberShip;
    }
    /**
     * Sets 0x10, which is in 0x33, 0x31 and 0x32 but not in 0x24. A new view model therefore
     * re-reads and re-registers both LiveData but leaves the membership icon as it is.
     */
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.AddFamilyMemberShipViewModel ViewModel) {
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
                return onChangeViewModelAttachmentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAttachment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAttachmentName, int fieldId) {
        // A LiveData value change arrives as fieldId 0. Setting 0x1 then passes only the 0x31
        // mask, so just the file name text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAttachment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAttachment, int fieldId) {
        // Setting 0x2 passes the 0x32 mask, which refreshes visibility and the upload button but
        // not the file name.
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
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String membershipId = mMembershipId;
        com.cymera.carsapp.viewModel.AddFamilyMemberShipViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasAttachment = null;
        java.lang.String viewModelAttachmentNameTrim = null;
        java.lang.String uploadBtnResourcesGetStringViewModelHasAttachment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAttachment1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAttachmentName = null;
        java.lang.String viewModelAttachmentName1 = null;

        // This outer gate covers attachmentName, hasAttachment, viewModel and the full-invalidate
        // bit, so the LiveData are read only when one of them changed.
        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.attachmentName
                            viewModelAttachmentName = viewModel.getAttachmentName();
                        }
                        // Registering on every pass moves the observer to the current LiveData.
                        // With a null view model it passes null, which drops any earlier observer
                        // in slot 0.
                        updateLiveDataRegistration(0, viewModelAttachmentName);


                        if (viewModelAttachmentName != null) {
                            // read viewModel.attachmentName.getValue()
                            viewModelAttachmentName1 = viewModelAttachmentName.getValue();
                        }


                        // read viewModel.attachmentName.getValue().trim()
                        viewModelAttachmentNameTrim = (viewModelAttachmentName1) != null ? viewModelAttachmentName1.trim() : null;
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasAttachment
                            viewModelHasAttachment1 = viewModel.getHasAttachment();
                        }
                        // Same as above for slot 1, so a change to hasAttachment comes back
                        // through onFieldChange with id 1.
                        updateLiveDataRegistration(1, viewModelHasAttachment1);


                        if (viewModelHasAttachment1 != null) {
                            // read viewModel.hasAttachment.getValue()
                            viewModelHasAttachment = viewModelHasAttachment1.getValue();
                        }

                    // The 0x80 and 0x40 bits go only into the local copy and are not tested again
                    // later in this method.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAttachment)) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAttachment.getValue()) ? @string/empty_string : @string/upload_attachment
                        uploadBtnResourcesGetStringViewModelHasAttachment = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAttachment)) ? (this.uploadBtn.getResources().getString(R.string.empty_string)) : (this.uploadBtn.getResources().getString(R.string.upload_attachment)));
                }
        }
        // hasAttachment is passed on as a Boolean, nulls included, to the project's adapters for
        // the delete, file-name and preview views and for the upload button background.
        if ((dirtyFlags & 0x32L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.deleteIc, viewModelHasAttachment);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.fileNameTv, viewModelHasAttachment);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.previewIc, viewModelHasAttachment);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setUploadAttachmentBackground(this.uploadBtn, viewModelHasAttachment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadBtn, uploadBtnResourcesGetStringViewModelHasAttachment);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameTv, viewModelAttachmentNameTrim);
        }
        // Runs on a membershipId change or a full invalidate; a change to the view model alone
        // does not reach this branch.
        if ((dirtyFlags & 0x24L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setAddMembershipIcon(this.membershipIcon, membershipId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attachmentName
        flag 1 (0x2L): viewModel.hasAttachment
        flag 2 (0x4L): membershipId
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasAttachment is false, @string/upload_attachment
        flag 7 (0x80L): viewModel.hasAttachment is true, @string/empty_string
    flag mapping end*/
}
