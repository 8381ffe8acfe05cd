/*
 * Concrete binding for activity_empty that has no data variables. It maps five views into a
 * bindings array and passes four of them to the superclass. Its dirty flag tracks only the single
 * invalidate bit, and executeBindings only clears that bit, since nothing in the layout is bound
 * to data.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ActivityEmptyBindingImpl extends ActivityEmptyBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
        // Layout ids map to slots 1 to 4. Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.toolbar, 1);
            sViewsWithIds.put(R.id.stars_view, 2);
            sViewsWithIds.put(R.id.space4, 3);
            sViewsWithIds.put(R.id.view, 4);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public ActivityEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private ActivityEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow the superclass constructor: space4, starsView, toolbar, view.
    super(bindingComponent, root, 0
                    , (android.widget.Space) bindings[3]
                    , (android.view.View) bindings[2]
                    , (androidx.appcompat.widget.Toolbar) bindings[1]
                    , (android.view.View) bindings[4]
                    );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings runs.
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
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no variables, yet every id is reported as accepted and the value is ignored.
        return variableSet;
        }


@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
@Override
protected void executeBindings() {
        synchronized(this) {
        // The only work is clearing the flag, which ends the pending state.
        mDirtyFlags = 0;
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        }
