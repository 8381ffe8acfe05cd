/*
 * Maps the booking-profile layout's views into the typed fields of its base class and pushes five
 * variables into four of those views. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. invalidateAll sets the extra bit 0x20, which every
 * view's mask includes, so the first pass after construction writes every view.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * Shows or hides the booking actions from the four allow flags and tints the status tag by the
 * booking status. The texts are set by the activity.
 */
public class ActivityBookingProfileBindingImpl extends ActivityBookingProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id: each entry maps a layout id to its slot in the bindings array,
        // slots 5 to 26, while slots 1 to 4 are the expression-bound views and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.car_image_iv, 8);
        sViewsWithIds.put(R.id.channel_badge, 9);
        sViewsWithIds.put(R.id.car_model_name_tv, 10);
        sViewsWithIds.put(R.id.booking_lbl, 11);
        sViewsWithIds.put(R.id.booking_number_tv, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.recent_ic, 14);
        sViewsWithIds.put(R.id.pickup_date_time_lbl_tv, 15);
        sViewsWithIds.put(R.id.pickup_date_time_tv, 16);
        sViewsWithIds.put(R.id.drop_off_date_time_lbl_tv, 17);
        sViewsWithIds.put(R.id.drop_off_date_time_tv, 18);
        sViewsWithIds.put(R.id.marker_ic, 19);
        sViewsWithIds.put(R.id.pickup_location_lbl_tv, 20);
        sViewsWithIds.put(R.id.pickup_location_tv, 21);
        sViewsWithIds.put(R.id.drop_off_location_lbl_tv, 22);
        sViewsWithIds.put(R.id.drop_off_location_tv, 23);
        sViewsWithIds.put(R.id.materialTextView3, 24);
        sViewsWithIds.put(R.id.total_amount, 25);
        sViewsWithIds.put(R.id.total_amount_currency, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBookingProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 27 views, one per slot, which the private
        // constructor then casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityBookingProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; the arguments follow the base constructor's field
        // order, not slot order, so each cast must match the slot the id map gives that view, e.g.
        // toolbar is slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            );
        // The four bound views' tags are reset to null now that mapping is done.
        this.executeBtn.setTag(null);
        this.moreIc.setTag(null);
        this.payNowBtn.setTag(null);
        this.statusTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, telling the caller this layout has no such
        // variable; a value of the wrong type throws ClassCastException on the cast.
        if (9 == variableId) {
            setAllowExecute((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setAllowPay((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setAllowCancel((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setAllowEdit((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setBookingStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowExecute(@Nullable java.lang.Boolean AllowExecute) {
        // The bit is set under the same lock executeBindings uses to take the flags, so a change
        // made during a pass is kept for the next one rather than lost.
        this.mAllowExecute = AllowExecute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that id 9 changed; requestRebind
        // then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAllowPay(@Nullable java.lang.Boolean AllowPay) {
        this.mAllowPay = AllowPay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAllowCancel(@Nullable java.lang.Boolean AllowCancel) {
        this.mAllowCancel = AllowCancel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAllowEdit(@Nullable java.lang.Boolean AllowEdit) {
        this.mAllowEdit = AllowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBookingStatus(@Nullable java.lang.Integer BookingStatus) {
        this.mBookingStatus = BookingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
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
            // Snapshot and clear under the lock; the fields are then read without it, so a setter
            // racing this pass leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean allowExecute = mAllowExecute;
        java.lang.Boolean allowPay = mAllowPay;
        java.lang.Boolean allowCancel = mAllowCancel;
        java.lang.Boolean allowEdit = mAllowEdit;
        java.lang.Integer bookingStatus = mBookingStatus;
        boolean hasMenuAction = false;

        // 0x2c is 0x20 | 0x8 | 0x4: invalidate-all, allowEdit or allowCancel. safeUnbox turns a
        // null Boolean into false, so allowCancel null with allowEdit true gives true.
        if ((dirtyFlags & 0x2cL) != 0) {
            // The more button opens the menu with the manage and cancel entries, so it is shown
            // when at least one of them is allowed.
            hasMenuAction = androidx.databinding.ViewDataBinding.safeUnbox(allowCancel) || androidx.databinding.ViewDataBinding.safeUnbox(allowEdit);
        }
        // Example: if only setAllowPay was called, dirtyFlags is 0x2; 0x2 & 0x21 and 0x2 & 0x2c
        // are 0, so only the 0x22 branch runs and payNowBtn alone is updated.
        if ((dirtyFlags & 0x21L) != 0) {
            // The raw Boolean is passed, null included; unlike the flag for moreIc, it is not
            // unboxed here.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.executeBtn, allowExecute);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.moreIc, hasMenuAction);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.payNowBtn, allowPay);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 covers bookingStatus and invalidate-all; the Integer is passed as is, null
            // included.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setBookingTagColor(this.statusTv, bookingStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allowExecute
        flag 1 (0x2L): allowPay
        flag 2 (0x4L): allowCancel
        flag 3 (0x8L): allowEdit
        flag 4 (0x10L): bookingStatus
        flag 5 (0x20L): null
    flag mapping end*/
}
