/*
 * Connects inquiries_row_item to its binding. mapBindings fills seven slots from the card's view
 * tree, the constructor hands slots 1 to 6 to the base class, and the dirty bits decide when
 * statusTv is restyled. setInquiryStatus and invalidateAll each set a bit and request a rebind.
 * executeBindings then passes the current status to setInquiryTagColor whenever either bit is set.
 * Nothing is observed, so a new status reaches the view only through another setInquiryStatus
 * call.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

/**
 * inquiryStatus drives the tint of statusTv's background through setInquiryTagColor.
 */
public class InquiriesRowItemBindingImpl extends InquiriesRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are indices into the bindings array: inquiry_id_tv in slot 1 becomes inquiryIdTv,
        // and add_rate_button in slot 6 becomes addRateButton.
        sViewsWithIds.put(R.id.inquiry_id_tv, 1);
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.inquiry_date_and_address_tv, 3);
        sViewsWithIds.put(R.id.category_and_type_tv, 4);
        sViewsWithIds.put(R.id.inquiry_message_tv, 5);
        sViewsWithIds.put(R.id.add_rate_button, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public InquiriesRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root MaterialCardView at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InquiriesRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because inquiryStatus is a plain Integer, not LiveData.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Drops the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only forces a pass; executeBindings then applies whatever status is
                // stored, null included.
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
        // 45 matches the id sent with notifyPropertyChanged in setInquiryStatus; any other id is
        // rejected with false.
        if (45 == variableId) {
            setInquiryStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInquiryStatus(@Nullable java.lang.Integer InquiryStatus) {
        // Stored before the bit is set, so the scheduled pass reads the new status. Setting the
        // same value again still triggers a rebind.
        this.mInquiryStatus = InquiryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the status changed.
        notifyPropertyChanged(45);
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
            // Copies and clears under the lock, so a status set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inquiryStatus = mInquiryStatus;
        // 0x3 covers both bits, so the tag color is applied on the first pass and after every
        // status change. A null status is passed to setInquiryTagColor as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setInquiryTagColor(this.statusTv, inquiryStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inquiryStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
