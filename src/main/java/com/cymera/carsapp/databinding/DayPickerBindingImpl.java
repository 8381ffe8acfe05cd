/*
 * Pushes optional minimum and maximum dates into the day picker's date view. setMinDate and
 * setMaxDate, or setVariable with their ids, store a Long, raise a dirty bit under the lock and
 * request a rebind. executeBindings snapshots and clears the bits and calls the picker's matching
 * setter only for bounds whose own bit, or the initial all-update bit, is set. The title and done
 * button are mapped by id and left to callers.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * minDate and maxDate bound the date picker. A null value leaves its bound as it is.
 */
public class DayPickerBindingImpl extends DayPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 2 and 3. The date picker at slot 1 has an expression, so it is found by
        // its layout tag, which is cleared after lookup.
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.done_btn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DayPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DayPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cymera.carsapp.view.customeViews.YeloDatePicker) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.datePicker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets flag 0x4, which both masks 0x5 and 0x6 include, so the first pass applies
        // whichever bounds are already non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 90 and 85 match the ones notified by setMinDate and setMaxDate; any other id returns
        // false and changes nothing.
        if (90 == variableId) {
            setMinDate((java.lang.Long) variable);
        }
        else if (85 == variableId) {
            setMaxDate((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinDate(@Nullable java.lang.Long MinDate) {
        this.mMinDate = MinDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // The rebind is scheduled rather than run at once, so setting both bounds back to back
        // leads to one pass that applies both.
        super.requestRebind();
    }
    @Override
    public void setMaxDate(@Nullable java.lang.Long MaxDate) {
        this.mMaxDate = MaxDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setter called during the pass raise its
            // bit again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Long minDate = mMinDate;
        java.lang.Long maxDate = mMaxDate;

        // Worked case: after setMaxDate alone, the flags are 0x2. Since 0x2 & 0x5 is zero, the
        // minimum is not reapplied, and since 0x2 & 0x6 is nonzero, the maximum is.
        if ((dirtyFlags & 0x5L) != 0) {
            if (minDate != null) {
                this.datePicker.setMinDate(minDate);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (maxDate != null) {
                this.datePicker.setMaxDate(maxDate);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minDate
        flag 1 (0x2L): maxDate
        flag 2 (0x4L): null
    flag mapping end*/
}
