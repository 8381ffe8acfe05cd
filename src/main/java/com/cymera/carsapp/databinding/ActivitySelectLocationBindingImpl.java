/*
 * Implements the select-location binding. It resolves 34 slots of views, root included, into the
 * base class fields, keeps the seven Boolean properties, and turns each property into a visibility
 * update. Each setter stores its value, raises its own bit in mDirtyFlags under the object lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears the bits in one
 * locked step and updates only the views whose bit, or the invalidate-all bit 0x80, is set.
 * setVariable routes numeric property ids to the same setters, so code that holds only the base
 * ViewDataBinding can set them.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import com.cymera.carsapp.R;

public class ActivitySelectLocationBindingImpl extends ActivitySelectLocationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no expression get slots 9 to 33. Slots 0 to 8 hold the root and the
     * eight views whose visibility is bound; mapBindings finds those through their tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locations_lbl_tv, 9);
        sViewsWithIds.put(R.id.close_btn, 10);
        sViewsWithIds.put(R.id.location_input_layout, 11);
        sViewsWithIds.put(R.id.location_et, 12);
        sViewsWithIds.put(R.id.recent_ic, 13);
        sViewsWithIds.put(R.id.textView11, 14);
        sViewsWithIds.put(R.id.address_tv, 15);
        sViewsWithIds.put(R.id.branches_row_item_working_hours_header, 16);
        sViewsWithIds.put(R.id.textView9, 17);
        sViewsWithIds.put(R.id.branches_row_item_working_hours_ic, 18);
        sViewsWithIds.put(R.id.day_name, 19);
        sViewsWithIds.put(R.id.branch_status, 20);
        sViewsWithIds.put(R.id.branch_time, 21);
        sViewsWithIds.put(R.id.arrow_down, 22);
        sViewsWithIds.put(R.id.working_hours_list_container, 23);
        sViewsWithIds.put(R.id.working_hours_recycler_view, 24);
        sViewsWithIds.put(R.id.textView10, 25);
        sViewsWithIds.put(R.id.shapeableImageView5, 26);
        sViewsWithIds.put(R.id.phone_tv, 27);
        sViewsWithIds.put(R.id.select_location_btn, 28);
        sViewsWithIds.put(R.id.airport_branches_lbl, 29);
        sViewsWithIds.put(R.id.airport_branches_list, 30);
        sViewsWithIds.put(R.id.city_branches_lbl, 31);
        sViewsWithIds.put(R.id.city_branches_list, 32);
        sViewsWithIds.put(R.id.loading_iv, 33);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectLocationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 34 slots in total, 0 through 33, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of ActivitySelectLocationBinding, not slot order; for
        // example, addressGroup comes from slot 3 and addressTv from slot 15. Swapping two entries
        // would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Clears the binding tags on the nine bound views, starting with addressGroup here, once
        // they have been mapped.
        this.addressGroup.setTag(null);
        this.airportResultGroup.setTag(null);
        this.cityResultGroup.setTag(null);
        this.locationInfoCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneGroup.setTag(null);
        this.scrollView.setTag(null);
        this.searchResultGroup.setTag(null);
        this.workingHoursContainer.setTag(null);
        setRootTag(root);
        // Requests the first pass, which applies every visibility because bit 0x80 matches every
        // mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, replacing the initial all-ones value. Because
                // every mask in executeBindings includes 0x80, the next pass refreshes all eight
                // views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether by a setter or by invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same number that the matching setter passes to
        // notifyPropertyChanged. The value is cast to Boolean, so a non-Boolean object throws
        // ClassCastException while null is accepted. An id not listed returns false and changes
        // nothing.
        if (55 == variableId) {
            setIsCityBranches((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsAirportBranches((Boolean) variable);
        }
        else if (120 == variableId) {
            setShowSearchResult((Boolean) variable);
        }
        else if (111 == variableId) {
            setShowBranchAddress((Boolean) variable);
        }
        else if (112 == variableId) {
            setShowBranchCardInfo((Boolean) variable);
        }
        else if (114 == variableId) {
            setShowBranchWorkingHours((Boolean) variable);
        }
        else if (113 == variableId) {
            setShowBranchPhone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in this order: store the value, raise bit 0x1 under the lock, notify property
     * 55, then request a rebind, so the pass already sees the bit. The other six setters follow
     * the same pattern with bits 0x2 to 0x40.
     */
    public void setIsCityBranches(@androidx.annotation.Nullable Boolean IsCityBranches) {
        this.mIsCityBranches = IsCityBranches;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setIsAirportBranches(@androidx.annotation.Nullable Boolean IsAirportBranches) {
        this.mIsAirportBranches = IsAirportBranches;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is the only bit that updates two views, scrollView and searchResultGroup.
     */
    public void setShowSearchResult(@androidx.annotation.Nullable Boolean ShowSearchResult) {
        this.mShowSearchResult = ShowSearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setShowBranchAddress(@androidx.annotation.Nullable Boolean ShowBranchAddress) {
        this.mShowBranchAddress = ShowBranchAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setShowBranchCardInfo(@androidx.annotation.Nullable Boolean ShowBranchCardInfo) {
        this.mShowBranchCardInfo = ShowBranchCardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setShowBranchWorkingHours(@androidx.annotation.Nullable Boolean ShowBranchWorkingHours) {
        this.mShowBranchWorkingHours = ShowBranchWorkingHours;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setShowBranchPhone(@androidx.annotation.Nullable Boolean ShowBranchPhone) {
        this.mShowBranchPhone = ShowBranchPhone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the base was given a count of 0, so there is
        // nothing to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so a setter that runs during the pass
            // raises a new bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once; a null value is handed on to setVisibility unchanged.
        java.lang.Boolean isCityBranches = mIsCityBranches;
        java.lang.Boolean isAirportBranches = mIsAirportBranches;
        java.lang.Boolean showSearchResult = mShowSearchResult;
        java.lang.Boolean showBranchAddress = mShowBranchAddress;
        java.lang.Boolean showBranchCardInfo = mShowBranchCardInfo;
        java.lang.Boolean showBranchWorkingHours = mShowBranchWorkingHours;
        java.lang.Boolean showBranchPhone = mShowBranchPhone;

        // Example: after setShowBranchPhone(true) alone, dirtyFlags is 0x40, so 0x88 & 0x40 is 0
        // and this branch is skipped. The 0xc0 check below matches, so only phoneGroup is updated.
        // After invalidateAll, dirtyFlags is 0x80 and every branch runs.
        if ((dirtyFlags & 0x88L) != 0) {
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.addressGroup, showBranchAddress);
        }
        // Mask 0x82 pairs the isAirportBranches bit with the invalidate-all bit; each mask below
        // is built the same way.
        if ((dirtyFlags & 0x82L) != 0) {
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.airportResultGroup, isAirportBranches);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.cityResultGroup, isCityBranches);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.locationInfoCard, showBranchCardInfo);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.phoneGroup, showBranchPhone);
        }
        // Both views share one mask, so they always receive the same value in the same pass.
        if ((dirtyFlags & 0x84L) != 0) {
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.scrollView, showSearchResult);
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.searchResultGroup, showSearchResult);
        }
        // Mask 0xa0 is bit 5, showBranchWorkingHours, plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.workingHoursContainer, showBranchWorkingHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCityBranches
        flag 1 (0x2L): isAirportBranches
        flag 2 (0x4L): showSearchResult
        flag 3 (0x8L): showBranchAddress
        flag 4 (0x10L): showBranchCardInfo
        flag 5 (0x20L): showBranchWorkingHours
        flag 6 (0x40L): showBranchPhone
        flag 7 (0x80L): null
    flag mapping end*/
}
