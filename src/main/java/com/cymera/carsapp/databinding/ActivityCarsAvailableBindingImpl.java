/*
 * Binds the cars-available layout to one Boolean variable, hasData, by switching the visibility of
 * the fleet list and the no-data label. The constructor finds the views through mapBindings and
 * marks everything dirty. setHasData stores the value, sets a change bit and requests a rebind.
 * executeBindings later takes and clears those bits under a lock, then passes hasData to the list
 * and its negation to the label. The dirty mask is the state shared between setters and binding
 * passes, so every access to it is synchronized.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityCarsAvailableBindingImpl extends ActivityCarsAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression, mapped to fixed slots of the bindings
        // array: appBarLayout lands in slot 3 and toolbar in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCarsAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the list and the label found through their layout
        // tags, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCarsAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        );
        // Clears the tags that marked these views for mapBindings, now that the views are held in
        // fields.
        this.fleetRv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDataTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means refresh everything; it overwrites instead of ORing, and because the
            // mask 0x3 covers it, the next pass updates both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the id for hasData; any other id changes nothing and returns false.
        if (41 == variableId) {
            setHasData((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasData(@Nullable java.lang.Boolean hasData) {
        this.mHasData = hasData;
        synchronized (this) {
            // Bit 0x1 marks hasData as changed; OR keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings({"unchecked", "unused"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        boolean noData = false;

        // safeUnbox turns a null hasData into false, so before any value is set noData is true and
        // the label is the view marked visible.
        if ((dirtyFlags & 0x3L) != 0) {


            // read !hasData
            noData = !androidx.databinding.ViewDataBinding.safeUnbox(hasData);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.fleetRv, hasData);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.noDataTv, noData);
        }
    }

// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
