/*
 * Implements the description attachment binding, where the only bound value, showUploadAttachment,
 * drives the upload button's visibility through the setVisibility adapter. The setter records bit
 * 0x1 and invalidateAll records bit 0x2 in mDirtyFlags, and both then request a rebind.
 * executeBindings takes and clears the bits under the lock and applies the value when any bit is
 * set. No LiveData or observable fields are watched, so field changes never cause work.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class FragmentRoadAssistanceDescriptionAttachmentBindingImpl extends FragmentRoadAssistanceDescriptionAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids get slots 2 to 8. Slot 0 is the root and slot 1 the upload button, the
        // one view with a bound expression, giving the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.description_tv, 5);
        sViewsWithIds.put(R.id.description_edit_text, 6);
        sViewsWithIds.put(R.id.attachments_recycler_view, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means showUploadAttachment changed and 0x2 means a full refresh. -1 starts with
     * every bit set.
     */
    private long mDirtyFlags = -1L;

    public FragmentRoadAssistanceDescriptionAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRoadAssistanceDescriptionAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 is inside the 0x3 mask, so the next pass still
                // reapplies the visibility.
                mDirtyFlags = 0x2L;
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
        // 121 is the id for showUploadAttachment. Other ids return false and change nothing.
        if (121 == variableId) {
            setShowUploadAttachment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowUploadAttachment(@Nullable Boolean ShowUploadAttachment) {
        this.mShowUploadAttachment = ShowUploadAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a setter call during the pass sets new bits and leads to
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showUploadAttachment = mShowUploadAttachment;

        // Example: after setShowUploadAttachment(true) dirtyFlags is 0x1, and 0x1 & 0x3 is
        // non-zero, so the adapter runs. A null value is passed through as-is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.uploadBtn, showUploadAttachment);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showUploadAttachment
        flag 1 (0x2L): null
    flag mapping end*/
}
