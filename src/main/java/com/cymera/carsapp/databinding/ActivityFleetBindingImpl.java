/*
 * Places the fleet layout's views in the base class fields and drives three of them from two
 * Boolean variables. hasData decides both the list and the no-data text, the latter from its
 * negation, while displayNoCarAvailableError alone drives the no-car group. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings applies only the branches whose bits are set,
 * and the 0x4 bit from invalidateAll reaches both.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * hasData switches between the car list and the no-data text; displayNoCarAvailableError shows
 * the group with the no-car message and its two buttons.
 */
public class ActivityFleetBindingImpl extends ActivityFleetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 are found by id; slots 1 to 3 are the three bound views and slot 0 is the
        // root, 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.selected_car_not_available_label_tv, 6);
        sViewsWithIds.put(R.id.choose_same_car_in_other_branches_btn, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.another_cars_in_same_branch_tv, 9);
        sViewsWithIds.put(R.id.no_cars_available_iv, 10);
        sViewsWithIds.put(R.id.no_cars_available_error_message_tv, 11);
        sViewsWithIds.put(R.id.change_the_time_btn, 12);
        sViewsWithIds.put(R.id.explor_other_branches_btn, 13);
        sViewsWithIds.put(R.id.selected_car_not_available_group, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFleetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFleetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base class's field order, so the slot numbers jump; each must
        // match the slot given in the id map.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Tags of the bound views and the root are reset to null once mapping is done.
        this.fleetRv.setTag(null);
        this.noCarsAvailableInBranchForBookingGroup.setTag(null);
        this.noDataTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so one invalidate rewrites all three views.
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
        // Id 41 goes to hasData and 33 to the no-car flag; any other id returns false, and a value
        // of the wrong type throws ClassCastException on the cast.
        if (41 == variableId) {
            setHasData((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setDisplayNoCarAvailableError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            // Bit 0x1 is set under the lock executeBindings takes, then observers are notified and
            // a rebind requested; a call made during a pass is carried to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setDisplayNoCarAvailableError(@Nullable java.lang.Boolean DisplayNoCarAvailableError) {
        this.mDisplayNoCarAvailableError = DisplayNoCarAvailableError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and zero the bits atomically, then read the variables without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        java.lang.Boolean displayNoCarAvailableError = mDisplayNoCarAvailableError;
        boolean noData = false;

        // 0x5 is hasData or invalidate-all. safeUnbox maps null to false, so hasData null gives
        // noData true.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !hasData
            noData = !androidx.databinding.ViewDataBinding.safeUnbox(hasData);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two views get opposite flags except when hasData is null: fleetRv then receives
            // null while noDataTv receives true.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.fleetRv, hasData);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.noDataTv, noData);
        }
        // 0x6 is the no-car flag or invalidate-all; e.g. a lone
        // setDisplayNoCarAvailableError(true) leaves 0x2, which skips the 0x5 branch and updates
        // just the group.
        if ((dirtyFlags & 0x6L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.noCarsAvailableInBranchForBookingGroup, displayNoCarAvailableError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): displayNoCarAvailableError
        flag 2 (0x4L): null
    flag mapping end*/
}
