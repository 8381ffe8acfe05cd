/*
 * Binds one family-membership row. A FamilyMemberShip set through setMemberShip or setVariable is
 * stored, a dirty bit is raised and a rebind is requested. executeBindings later copies the
 * requester and dependent names into two text views, sets the visibility of five action buttons
 * from the membership's Boolean flags, and colors the status view from the whole object.
 * mDirtyFlags is the only shared state: the setters and invalidateAll write it under the object's
 * lock, and executeBindings reads and clears it. The constructor maps every view before
 * invalidateAll queues the first pass.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class MembershipItemBindingImpl extends MembershipItemBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression get fixed slots 9 to 14 of the bindings array;
     * slot 0 is the root and slots 1 to 8 are the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.requester_icon, 9);
        sViewsWithIds.put(R.id.requester_name_title_tv, 10);
        sViewsWithIds.put(R.id.dependent_icon, 11);
        sViewsWithIds.put(R.id.dependent_name_title_tv, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.actions_container, 14);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 15 slots, indices 0 to 14, which must reach
     * the highest slot used in sViewsWithIds.
     */
    public MembershipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MembershipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed because nothing bound here is LiveData or
        // observable; each cast must match the type of the view found at that slot or construction
        // throws.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tags were only needed by mapBindings to find the bound views, so they are reset to
        // null once the references are held.
        this.acceptBtn.setTag(null);
        this.cancelBtn.setTag(null);
        this.cancelMembershipBtn.setTag(null);
        this.dependentNameTv.setTag(null);
        this.editBtn.setTag(null);
        this.ignoreBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requesterNameTv.setTag(null);
        this.statusTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass; without it the views would keep their layout defaults until a
        // membership is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (87 == variableId) {
            setMemberShip((com.cymera.carsapp.entity.model.FamilyMemberShip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberShip(@Nullable com.cymera.carsapp.entity.model.FamilyMemberShip MemberShip) {
        this.mMemberShip = MemberShip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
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
        java.lang.Boolean memberShipShowCancelMembership = null;
        java.lang.Boolean memberShipShowCancel = null;
        java.lang.Boolean memberShipShowAccept = null;
        java.lang.String memberShipMasterName = null;
        java.lang.String memberShipDependentName = null;
        // The membership is read once so every view in this pass is filled from the same object.
        com.cymera.carsapp.entity.model.FamilyMemberShip memberShip = mMemberShip;
        java.lang.Boolean memberShipShowEdit = null;
        java.lang.Boolean memberShipShowIgnore = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null membership every value below stays null and is still pushed to the
                // views.
                if (memberShip != null) {
                    // read memberShip.showCancelMembership
                    memberShipShowCancelMembership = memberShip.getShowCancelMembership();
                    // read memberShip.showCancel
                    memberShipShowCancel = memberShip.getShowCancel();
                    // read memberShip.masterName
                    memberShipMasterName = memberShip.getMasterName();
                    // read memberShip.showAccept
                    memberShipShowAccept = memberShip.getShowAccept();
                    // read memberShip.showEdit
                    memberShipShowEdit = memberShip.getShowEdit();
                    // read memberShip.dependentName
                    memberShipDependentName = memberShip.getDependentName();
                    // read memberShip.showIgnore
                    memberShipShowIgnore = memberShip.getShowIgnore();
                }
        }
        // Uses the same mask as the reads, so views are written only in a pass that computed their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.acceptBtn, memberShipShowAccept);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.cancelBtn, memberShipShowCancel);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.cancelMembershipBtn, memberShipShowCancelMembership);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dependentNameTv, memberShipDependentName);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.editBtn, memberShipShowEdit);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.ignoreBtn, memberShipShowIgnore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requesterNameTv, memberShipMasterName);
            // The status view receives the whole membership, null included, rather than one
            // property.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setFamilyMembershipTagColor(this.statusTv, memberShip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberShip
        flag 1 (0x2L): null
    flag mapping end*/
}
