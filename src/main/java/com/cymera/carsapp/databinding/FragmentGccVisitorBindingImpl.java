/*
 * Connects the inflated visitor form to its binding object. A static id-to-slot table tells
 * mapBindings where each labelled view goes. The private constructor hands those views to the
 * superclass and then schedules the first rebind. The form has no bound variables and no observed
 * fields, so the only state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FragmentGccVisitorBindingImpl extends FragmentGccVisitorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so numbering starts at 1 and runs to 23 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_code_text_view, 1);
        sViewsWithIds.put(R.id.mobile_number_layout, 2);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 3);
        sViewsWithIds.put(R.id.nationality_layout, 4);
        sViewsWithIds.put(R.id.nationality_et, 5);
        sViewsWithIds.put(R.id.identity_type_layout, 6);
        sViewsWithIds.put(R.id.identity_type_et, 7);
        sViewsWithIds.put(R.id.id_number_input_layout, 8);
        sViewsWithIds.put(R.id.id_number_et, 9);
        sViewsWithIds.put(R.id.identity_issue_country_layout, 10);
        sViewsWithIds.put(R.id.identity_issue_country_et, 11);
        sViewsWithIds.put(R.id.birth_date_layout, 12);
        sViewsWithIds.put(R.id.birth_date_et, 13);
        sViewsWithIds.put(R.id.gender_layout, 14);
        sViewsWithIds.put(R.id.gender_edit_text, 15);
        sViewsWithIds.put(R.id.marital_status_layout, 16);
        sViewsWithIds.put(R.id.marital_status_edit_text, 17);
        sViewsWithIds.put(R.id.driver_license_number_input_layout, 18);
        sViewsWithIds.put(R.id.driving_license_number_et, 19);
        sViewsWithIds.put(R.id.driver_license_issue_country_layout, 20);
        sViewsWithIds.put(R.id.driver_license_issue_country_et, 21);
        sViewsWithIds.put(R.id.driver_license_expiry_date_input_layout, 22);
        sViewsWithIds.put(R.id.driver_license_expiry_date_et, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentGccVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is 23 id slots plus the root at slot 0. A slot whose id is not
        // found under root keeps Java's default of null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentGccVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, slot 13 (birth_date_et) is passed first, as a TextInputEditText. Editing the id
        // table therefore means checking every index here. The leading 0 is the count of observed
        // fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it; setRootTag then records
        // this binding on root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run after the superclass constructor, so mDirtyFlags holds all ones
        // at this point. invalidateAll narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The lock keeps this read consistent with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored, and this returns true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count is 0, so no id reaches this switch and no field change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression. A rebind only clears the flags,
            // which leaves every view as inflated and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
