/*
 * Binds the fragment_saudi_resident layout without variables or expressions: it only finds the
 * form views and passes them to the base class. The dirty-flag steps still run, so
 * hasPendingBindings stays true until the first executeBindings pass clears the single 0x1 bit.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FragmentSaudiResidentBindingImpl extends FragmentSaudiResidentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 of the 7-entry bindings array hold the form views that have ids; slot 0 is
        // the root ScrollView.
        sViewsWithIds.put(R.id.id_number_input_layout, 1);
        sViewsWithIds.put(R.id.id_number_et, 2);
        sViewsWithIds.put(R.id.driver_license_expiry_date_input_layout, 3);
        sViewsWithIds.put(R.id.driver_license_expiry_date_et, 4);
        sViewsWithIds.put(R.id.gender_layout, 5);
        sViewsWithIds.put(R.id.gender_edit_text, 6);
    }
    /**
     * The root ScrollView at slot 0. It has no entry in sViewsWithIds, so it is kept here to clear
     * its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSaudiResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSaudiResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The indices map each form view to the base parameter in the same
        // order as its fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
