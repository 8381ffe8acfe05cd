/*
 * Shows either the current-membership or the no-membership section, depending on whether the view
 * model's currentMemberShip LiveData holds a value. Invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass are forwarded to both nested bindings. A dirty bitmask
 * records what changed: setViewModel and LiveData callbacks set bits, and executeBindings takes
 * and clears them under a lock. The two sections receive opposite flags from the same null test.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityAmyaliBindingImpl extends ActivityAmyaliBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 binding slots. The includes sit inside the view in slot 1, and their
        // bindings go to slots 2 and 3 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"current_membership_layout", "no_membership_layout"},
            new int[] {2, 3},
            new int[] {R.layout.current_membership_layout,
                R.layout.no_membership_layout});
        // Gives the id-bearing views slots 4 to 7, after the root, the inner container and the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.amyali_lean_more_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAmyaliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the bindings array size used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAmyaliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers ids 0 to 2 handled in onFieldChange. Slots 2 and 3
        // hold nested bindings, not views.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.cymera.carsapp.databinding.CurrentMembershipLayoutBinding) bindings[2]
            , (com.cymera.carsapp.databinding.NoMembershipLayoutBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Links the nested binding to this one, so a rebind it requests is routed through this
        // parent.
        setContainedBinding(this.currentMembershipContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the inner ConstraintLayout that holds both included layouts.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noMembershipContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x1a mask, so the next pass recomputes both section
                // visibilities. The nested bindings are invalidated too, so their own views are
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        currentMembershipContainer.invalidateAll();
        noMembershipContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either nested binding also counts, because this binding's pass is
        // what runs them.
        if (currentMembershipContainer.hasPendingBindings()) {
            return true;
        }
        if (noMembershipContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.AmyaliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.AmyaliViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x1a, so a new view model re-reads currentMemberShip and re-registers its
            // observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so the LiveData they observe follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        currentMembershipContainer.setLifecycleOwner(lifecycleOwner);
        noMembershipContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the nested bindings and id 1 is the currentMemberShip LiveData; each
        // handler sets its own bit when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeNoMembershipContainer((com.cymera.carsapp.databinding.NoMembershipLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentMemberShip((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting>) object, fieldId);
            case 2 :
                return onChangeCurrentMembershipContainer((com.cymera.carsapp.databinding.CurrentMembershipLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoMembershipContainer(com.cymera.carsapp.databinding.NoMembershipLayoutBinding NoMembershipContainer, int fieldId) {
        // 0x1 is outside the 0x1a mask, so this bit only marks the binding dirty. The pass that
        // follows still runs both nested bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMemberShip(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> ViewModelCurrentMemberShip, int fieldId) {
        // Setting 0x2 passes the 0x1a mask, so a new LiveData value switches which section is
        // visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentMembershipContainer(com.cymera.carsapp.databinding.CurrentMembershipLayoutBinding CurrentMembershipContainer, int fieldId) {
        // Like 0x1, the 0x4 bit does not change visibility; it only leads to a pass that runs the
        // nested bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change made during this pass sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymera.carsapp.viewModel.AmyaliViewModel viewModel = mViewModel;
        boolean viewModelCurrentMemberShipGetValueNotNull = false;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.AmyaliSetting> viewModelCurrentMemberShip = null;
        boolean viewModelCurrentMemberShipGetValueNull = false;
        com.cymera.carsapp.entity.response.AmyaliSetting viewModelCurrentMemberShipGetValue = null;

        // 0x1a covers currentMemberShip (0x2), viewModel (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentMemberShip
                    viewModelCurrentMemberShip = viewModel.getCurrentMemberShip();
                }
                // Moves the observer in slot 1 to the current LiveData. With a null view model it
                // passes null and drops the earlier one.
                updateLiveDataRegistration(1, viewModelCurrentMemberShip);


                if (viewModelCurrentMemberShip != null) {
                    // read viewModel.currentMemberShip.getValue()
                    viewModelCurrentMemberShipGetValue = viewModelCurrentMemberShip.getValue();
                }


                // read (viewModel.currentMemberShip.getValue()) != (null)
                viewModelCurrentMemberShipGetValueNotNull = (viewModelCurrentMemberShipGetValue) != (null);
                // read (viewModel.currentMemberShip.getValue()) == (null)
                viewModelCurrentMemberShipGetValueNull = (viewModelCurrentMemberShipGetValue) == (null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility is set on each nested binding's root view, so a whole section is shown or
            // hidden at once.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.currentMembershipContainer.getRoot(), viewModelCurrentMemberShipGetValueNotNull);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.noMembershipContainer.getRoot(), viewModelCurrentMemberShipGetValueNull);
        }
        // Both nested bindings run their pending work on every pass, whatever bits were set, and
        // only after this binding's own updates.
        executeBindingsOn(currentMembershipContainer);
        executeBindingsOn(noMembershipContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noMembershipContainer
        flag 1 (0x2L): viewModel.currentMemberShip
        flag 2 (0x4L): currentMembershipContainer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
