/*
 * Completes the booking summary binding. The constructor walks the inflated view tree once,
 * collects the needed views into an array and passes them to the parent in the order the parent
 * expects. No variable or observable field is bound here, so rebinding touches no view, and the
 * only state is a dirty-flag word guarded by a lock on this binding. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityBookingSummaryBindingImpl extends ActivityBookingSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so null is passed for them to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
        // these slots run from 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 1);
        sViewsWithIds.put(R.id.booking_summary_, 2);
        sViewsWithIds.put(R.id.booking_number_lbl, 3);
        sViewsWithIds.put(R.id.booking_number_value, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.car_model_name_lbl, 7);
        sViewsWithIds.put(R.id.car_image_iv, 8);
        sViewsWithIds.put(R.id.recent_ic, 9);
        sViewsWithIds.put(R.id.pickup_lbl, 10);
        sViewsWithIds.put(R.id.pickup_branch_tv, 11);
        sViewsWithIds.put(R.id.pickup_date_lbl, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.drop_off_lbl, 14);
        sViewsWithIds.put(R.id.drop_off_branch_tv, 15);
        sViewsWithIds.put(R.id.drop_off_date_lbl, 16);
        sViewsWithIds.put(R.id.marker_ic, 17);
        sViewsWithIds.put(R.id.textView7, 18);
        sViewsWithIds.put(R.id.rent_total_lbl, 19);
        sViewsWithIds.put(R.id.rent_total_value, 20);
        sViewsWithIds.put(R.id.done_btn, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBookingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 entries: the root at index 0 plus one for each id
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBookingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each slot is cast to its field's widget
        // type and passed in the parent's alphabetical order. For example, bindings[3]
        // (R.id.booking_number_lbl) goes first as bookingNumberLbl, and bindings[21]
        // (R.id.done_btn) goes sixth as doneBtn.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // The root has no parent field, so it is kept here; the cast requires the layout's top
        // view to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones starting value, so from
                // construction on the flags read 0x1 until executeBindings clears them.
                mDirtyFlags = 0x1L;
        }
        // Scheduled only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, and false afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
