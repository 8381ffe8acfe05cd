/*
 * Implements the notifications list binding, driving two views from showNotifications: the
 * recycler view gets the value itself and the empty-state text gets its negation. The setter
 * records bit 0x1 and the constructor records the invalidate-all bit 0x2. executeBindings applies
 * both visibilities in the same pass, so the list and the empty text are switched together. All
 * access to mDirtyFlags takes the instance lock.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class ActivityNotificationsListBindingImpl extends ActivityNotificationsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar (slot 3) and the swipe layout (slot 4) are found by id. The recycler
        // view (slot 1) and the empty-state text (slot 2) are the expression-driven views, and
        // slot 0 is the root LinearLayout, for 5 slots in all.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNotificationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.notificationsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The empty-state text is held only in this private field, because the parent does not
        // expose it.
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the first pass runs both visibility calls even if
                // showNotifications was never set.
                mDirtyFlags = 0x2L;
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
        if (BR.showNotifications == variableId) {
            // A non-Boolean under this id throws ClassCastException. Other ids return false.
            setShowNotifications((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowNotifications(@Nullable java.lang.Boolean ShowNotifications) {
        this.mShowNotifications = ShowNotifications;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new value before the views change, since the views are only
        // updated in executeBindings.
        notifyPropertyChanged(BR.showNotifications);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNotifications = mShowNotifications;
        java.lang.Boolean showNotificationsNot = null;

        // Either the variable bit or the invalidate-all bit triggers the pass. For example, true
        // gives a negation of false and false gives true, so exactly one of the two views is
        // marked visible.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !showNotifications; a null showNotifications leaves both views as they are
                showNotificationsNot = (showNotifications != null) ? !showNotifications : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same possibly-null Boolean goes to the recycler view and its negation goes to
            // the text, so the two calls always receive opposite values, or null for both.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.notificationsRecyclerView, showNotifications);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.mboundView2, showNotificationsNot);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNotifications
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
