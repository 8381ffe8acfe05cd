/*
 * Finds the root, the two text views and the choose button in an inflated
 * road_assistance_contracts_row_item tree and keeps the texts in step with the two string
 * variables. setContractNumber sets bit 0x1, setPlateNumber bit 0x2 and invalidateAll bit 0x4, and
 * each is followed by requestRebind, which schedules a pass. executeBindings takes and clears all
 * bits under the lock, then updates each text view whose mask matches one of the taken bits. The
 * choose button is only mapped and handed to the superclass, with no value bound to it.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

/**
 * Each variable has its own dirty bit, so a setter only rebinds its own text view.
 */
public class RoadAssistanceContractsRowItemBindingImpl extends RoadAssistanceContractsRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: contract text 1,
        // plate text 2 and button 3.
        sViewsWithIds.put(R.id.contract_number_tv, 1);
        sViewsWithIds.put(R.id.plate_number_tv, 2);
        sViewsWithIds.put(R.id.choose_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoadAssistanceContractsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoadAssistanceContractsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings include it, so this
                // refreshes both texts.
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
        // 24 and 100 are the ids the setters pass to notifyPropertyChanged. Other ids return
        // false, and a non-String value fails the cast.
        if (24 == variableId) {
            setContractNumber((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setPlateNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractNumber(@Nullable java.lang.String ContractNumber) {
        // The value is stored before the bit is set, so the scheduled pass reads it.
        this.mContractNumber = ContractNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPlateNumber(@Nullable java.lang.String PlateNumber) {
        this.mPlateNumber = PlateNumber;
        synchronized(this) {
            // Worked case: setPlateNumber alone leaves the flags at 0x2. 0x2 & 0x5 is 0, so the
            // contract text is skipped, and 0x2 & 0x6 is 2, so only the plate text is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs after this point sets a fresh bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read on every pass, but each is written only when its mask matches.
        java.lang.String contractNumber = mContractNumber;
        java.lang.String plateNumber = mPlateNumber;
        // 0x5 is the contract bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractNumberTv, contractNumber);
        }
        // 0x6 is the plate bit plus the full-rebind bit. Setting both variables before the pass
        // gives 0x3, which updates both views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumberTv, plateNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contractNumber
        flag 1 (0x2L): plateNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
