/*
 * Holds the concrete binding for the contract info screen, the implementation of
 * ActivityContractInfoBinding. A static table gives each of its 34 views an index. The public
 * constructor runs mapBindings to collect the views into an array, and the private constructor
 * casts each slot and passes it to the parent in field order. Rebinding is tracked by one long of
 * dirty flags under the instance lock. With no layout variables, executeBindings has nothing to
 * apply and only clears that state.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityContractInfoBindingImpl extends ActivityContractInfoBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, and ids take 1 through 34. Adding a view means
        // giving it the next free index and raising the array size used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.recent_ic, 4);
        sViewsWithIds.put(R.id.pickup_date_time_lbl_tv, 5);
        sViewsWithIds.put(R.id.pickup_date_time_tv, 6);
        sViewsWithIds.put(R.id.drop_off_date_time_lbl_tv, 7);
        sViewsWithIds.put(R.id.drop_off_date_time_tv, 8);
        sViewsWithIds.put(R.id.change_dates_tv, 9);
        sViewsWithIds.put(R.id.marker_ic, 10);
        sViewsWithIds.put(R.id.pickup_location_lbl_tv, 11);
        sViewsWithIds.put(R.id.pickup_location_tv, 12);
        sViewsWithIds.put(R.id.drop_off_location_lbl_tv, 13);
        sViewsWithIds.put(R.id.drop_off_location_tv, 14);
        sViewsWithIds.put(R.id.change_locations, 15);
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.view14, 17);
        sViewsWithIds.put(R.id.odometer_ic, 18);
        sViewsWithIds.put(R.id.free_km_lbl_tv, 19);
        sViewsWithIds.put(R.id.free_km_tv, 20);
        sViewsWithIds.put(R.id.additional_km_price_lbl_tv, 21);
        sViewsWithIds.put(R.id.additional_km_price_tv, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.membership_lbl_tv, 24);
        sViewsWithIds.put(R.id.membership_layout, 25);
        sViewsWithIds.put(R.id.membership_auto_complete, 26);
        sViewsWithIds.put(R.id.discount_type_lbl_tv, 27);
        sViewsWithIds.put(R.id.discount_types_rv, 28);
        sViewsWithIds.put(R.id.divider1, 29);
        sViewsWithIds.put(R.id.coupon_tv, 30);
        sViewsWithIds.put(R.id.textInputLayout, 31);
        sViewsWithIds.put(R.id.coupon_et, 32);
        sViewsWithIds.put(R.id.apply_coupon_btn, 33);
        sViewsWithIds.put(R.id.continue_btn, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContractInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: the root plus 34 mapped ids. It has to stay one above the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityContractInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor, which is alphabetical by field, so slots are
        // not read in sequence. For example, the first argument is bindings[21] for
        // additional_km_price_lbl_tv, and the last is bindings[16] for view4. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            );
        // The root is not one of the public fields and is kept only here. It is always slot 0 of
        // the mapped array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from that view.
        setRootTag(root);
        // Leaves a rebind pending, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with the single bit this layout uses; any
                // non-zero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings and invalidateAll use, so a
            // half-updated value is never read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store. Any id, known or not, is reported as set, and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass: no view depends on a variable, so nothing is
            // written to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the methods, but field initializers still run before the constructor body. So
     * this all-ones value is overwritten with 1 by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
