/*
 * Shows either the additions container or a no-data message, based on one nullable Boolean.
 * setIsDataAvailable stores the value, sets bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 to force a full write. executeBindings consumes the bits and writes both views from the same
 * value.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ActivityContractAdditionsBindingImpl extends ActivityContractAdditionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by resource id; slots 0 to 2 are the root, the container and the
        // no-data text.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.extras_rv, 5);
        sViewsWithIds.put(R.id.continue_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContractAdditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContractAdditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.constraintLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataTv.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes both views even while isDataAvailable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the refresh bit, which every mask in
                // executeBindings includes.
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
        if (56 == variableId) {
            setIsDataAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies with id 56, then requests the rebind that runs executeBindings.
     */
    public void setIsDataAvailable(@Nullable java.lang.Boolean IsDataAvailable) {
        this.mIsDataAvailable = IsDataAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs mid-pass sets a new
        // bit instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDataAvailable = mIsDataAvailable;
        boolean isDataAvailableNot = false;

        // Mask 0x3 covers both the variable bit and the refresh bit, so both setIsDataAvailable
        // and invalidateAll reach this block.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibilityToInvisible(this.constraintLayout, isDataAvailable);

                // read !isDataAvailable
                isDataAvailableNot = !((isDataAvailable) != null ? (isDataAvailable) : false);
            // Null counts as false here. Null gives isDataAvailableNot true, so noDataTv gets true
            // while constraintLayout gets the raw null; true gives noDataTv false; false gives it
            // true.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.noDataTv, isDataAvailableNot);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): isDataAvailable
        flag 1 (0x2L): null
    flag mapping end*/
}
