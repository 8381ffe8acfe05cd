/*
 * Keeps messageTv in step with a PermissionWarningViewModel. setViewModel stores the model and
 * sets one dirty bit, the LiveData observer sets a second through onFieldChange, and invalidateAll
 * sets a third. Each route leads to a rebind, in which executeBindings snapshots and clears the
 * bits, re-registers the observer on the current model's permissionName and formats the message
 * string. Flag reads and writes are guarded by synchronized(this), so a change that arrives during
 * executeBindings stays pending for the next pass.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

/**
 * messageTv shows the permission warning message with viewModel.permissionName filled in.
 * permissionName is LiveData, observed once a lifecycle owner is set.
 */
public class FragmentPermissionWarningBindingImpl extends FragmentPermissionWarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 becomes messageTv and slot 2 becomes actionBtn. The constructor reads them in
        // field-name order, so actionBtn comes first there.
        sViewsWithIds.put(R.id.message_tv, 1);
        sViewsWithIds.put(R.id.action_btn, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPermissionWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, index 0, which is the index used for permissionName in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable of its own; it forces executeBindings to recompute
                // because the 0x7 mask includes it.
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
        // 129 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.PermissionWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.PermissionWarningViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the model changed.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the permissionName LiveData, so this cast matches
                // what updateLiveDataRegistration registered.
                return onChangeViewModelPermissionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermissionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPermissionName, int fieldId) {
        // Only fieldId 0 marks the message dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears inside the lock, so bits set while binding is under way survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymera.carsapp.viewModel.PermissionWarningViewModel viewModel = mViewModel;
        java.lang.String viewModelPermissionNameGetValue = null;
        java.lang.String messageTvText = null;

        // 0x7 covers all three bits, so a new model, a new permissionName value or a full
        // invalidation each rebuild the text.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPermissionName = null;
                if (viewModel != null) {
                    // With a null model the LiveData stays null, which makes the next line drop
                    // any earlier observer.
                    viewModelPermissionName = viewModel.getPermissionName();
                }
                // Registering again on every pass moves the observer to the new LiveData when the
                // model is swapped.
                updateLiveDataRegistration(0, viewModelPermissionName);

                if (viewModelPermissionName != null) {
                    viewModelPermissionNameGetValue = viewModelPermissionName.getValue();
                }
                // The value goes in as a format argument: if permissionName holds "Camera", the
                // message is formatted with "Camera". With no model or no value, null is passed
                // instead.
                messageTvText = messageTv.getResources().getString(R.string.permission_warning_message, viewModelPermissionNameGetValue);
        }
        // Same mask as above, so the text is set exactly when it was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, messageTvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
