/*
 * Binds the booking summary layout to a fixed set of views and has no data variables to apply. A
 * static table maps 20 layout ids to slots 1–20 of the array that mapBindings fills, and slot 0
 * holds the root ConstraintLayout. The constructor hands those views to the superclass and then
 * calls invalidateAll. That sets the single dirty bit and requests a rebind, so hasPendingBindings
 * reports true until executeBindings clears the flag. No binding pass ever writes to a view.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityExecuteBookingSummaryBindingImpl extends ActivityExecuteBookingSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its index in the bindings array. Index 0 is the root, so the views
     * start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contract_summary_, 1);
        sViewsWithIds.put(R.id.contract_number_lbl, 2);
        sViewsWithIds.put(R.id.contract_number_value, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.car_model_name_lbl, 5);
        sViewsWithIds.put(R.id.plate_number_lbl, 6);
        sViewsWithIds.put(R.id.car_image_iv, 7);
        sViewsWithIds.put(R.id.view6, 8);
        sViewsWithIds.put(R.id.recent_ic, 9);
        sViewsWithIds.put(R.id.pickup_lbl, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.pickup_branch_tv, 12);
        sViewsWithIds.put(R.id.pickup_date_lbl, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.drop_off_date_lbl, 15);
        sViewsWithIds.put(R.id.marker_ic, 16);
        sViewsWithIds.put(R.id.drop_off_lbl, 17);
        sViewsWithIds.put(R.id.drop_off_branch_tv, 18);
        sViewsWithIds.put(R.id.download_contract_tv, 19);
        sViewsWithIds.put(R.id.done_btn, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag: all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExecuteBookingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 21 because it holds the root in slot 0 plus the 20 views mapped to slots
        // 1–20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExecuteBookingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads one array slot and passes it in the position the superclass constructor
        // expects. Reordering the casts would hand the wrong view to a field or cause a
        // ClassCastException. The 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used to find the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists here, and 0x1 marks a full pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, yet every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
