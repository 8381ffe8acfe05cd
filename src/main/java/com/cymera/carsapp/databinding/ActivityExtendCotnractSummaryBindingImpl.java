/*
 * Fills the extend-contract summary binding with views only. Twenty-two layout ids map to slots
 * 1–22 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * constructor casts each slot into its superclass parameter and then calls invalidateAll.
 * invalidateAll sets one dirty bit and requests a rebind. Because there are no variables or
 * expressions, a binding pass does nothing but clear that bit.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityExtendCotnractSummaryBindingImpl extends ActivityExtendCotnractSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its array index. The views are numbered from 1 because index 0 is the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView4, 1);
        sViewsWithIds.put(R.id.contract_summary_, 2);
        sViewsWithIds.put(R.id.contract_number_lbl, 3);
        sViewsWithIds.put(R.id.contract_number_value, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.car_model_name_lbl, 7);
        sViewsWithIds.put(R.id.plate_number_lbl, 8);
        sViewsWithIds.put(R.id.car_image_iv, 9);
        sViewsWithIds.put(R.id.recent_ic, 10);
        sViewsWithIds.put(R.id.pickup_lbl, 11);
        sViewsWithIds.put(R.id.pickup_branch_tv, 12);
        sViewsWithIds.put(R.id.pickup_date_lbl, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.drop_off_date_lbl, 15);
        sViewsWithIds.put(R.id.marker_ic, 16);
        sViewsWithIds.put(R.id.drop_off_lbl, 17);
        sViewsWithIds.put(R.id.drop_off_branch_tv, 18);
        sViewsWithIds.put(R.id.textView7, 19);
        sViewsWithIds.put(R.id.rent_total_lbl, 20);
        sViewsWithIds.put(R.id.rent_total_value, 21);
        sViewsWithIds.put(R.id.done_btn, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag: all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExtendCotnractSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are the root plus the 22 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityExtendCotnractSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order, for example slot 9 for carImageIv and
        // slot 22 for doneBtn. Changing a slot number here or in the table above moves a view into
        // the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean the pass requested by invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
