/*
 * Concrete binding for activity_execute_booking_cost_details, which has no data variables. It maps
 * five views, with a FrameLayout root in slot 0, and passes four of them to the superclass. Its
 * dirty flag carries only the invalidate bit, which executeBindings clears without touching any
 * view.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ActivityExecuteBookingCostDetailsBindingImpl extends ActivityExecuteBookingCostDetailsBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
        // Layout ids map to slots 1 to 4. Slot 0 holds the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.appBarLayout, 1);
            sViewsWithIds.put(R.id.toolbar, 2);
            sViewsWithIds.put(R.id.container, 3);
            sViewsWithIds.put(R.id.continue_btn, 4);
        }
        // views
        @NonNull
        private final android.widget.FrameLayout mboundView0;

        public ActivityExecuteBookingCostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private ActivityExecuteBookingCostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order: appBarLayout, container, continueBtn, toolbar.
    super(bindingComponent, root, 0
                    , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                    , (androidx.fragment.app.FragmentContainerView) bindings[3]
                    , (com.google.android.material.button.MaterialButton) bindings[4]
                    , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                    );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Marks the binding as pending until the first executeBindings call.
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
        // Every variable id is reported as accepted and its value is ignored.
        return variableSet;
        }


@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
@Override
protected void executeBindings() {
        synchronized(this) {
        // Nothing in this layout is bound to data, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        }
