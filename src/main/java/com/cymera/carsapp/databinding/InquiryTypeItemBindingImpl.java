/*
 * Concrete binding for inquiry_type_item. It maps the layout's views into a three-slot array,
 * passes the two views that have ids up to the base class, and keeps the root card privately. With
 * no variables or observed fields, rendering is only bookkeeping on mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class InquiryTypeItemBindingImpl extends InquiryTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id table for mapBindings, pairing each view id with its slot; for example,
        // R.id.inquiry_type_tv goes to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inquiry_type_container, 1);
        sViewsWithIds.put(R.id.inquiry_type_tv, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public InquiryTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, and 1 and 2 filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InquiryTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the base constructor: bindings[1] is the container and
        // bindings[2] is the label.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root CardView is held only here; the base class exposes it through getRoot().
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction (all ones) until the first executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
