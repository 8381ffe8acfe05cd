/*
 * Applies the details screen's two variables to its views. inquiryStatus sets the colour of the
 * status tag through setInquiryTagColor, and activeChat drives the visibility of the inner
 * LinearLayout in slot 2. Each setter stores its value, sets its own dirty bit, notifies property
 * callbacks and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and updates only the views whose variables changed. A full invalidation, done once by the
 * constructor, sets a separate bit that both masks include.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class ActivityInquiryDetailsBindingImpl extends ActivityInquiryDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 are found by id. Slots 0 to 2 are the root, the status text and the inner
        // LinearLayout, none of which is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.inquiry_id_tv, 5);
        sViewsWithIds.put(R.id.category_and_type_tv, 6);
        sViewsWithIds.put(R.id.inquiry_date_and_address_tv, 7);
        sViewsWithIds.put(R.id.inquiry_message_tv, 8);
        sViewsWithIds.put(R.id.add_rate_button, 9);
        sViewsWithIds.put(R.id.chat_rv, 10);
        sViewsWithIds.put(R.id.message_text_input_layout, 11);
        sViewsWithIds.put(R.id.send_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInquiryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the ten ids above plus the three unlisted views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its alphabetical parameter order, so the slot numbers here do
        // not follow field order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the tags on the three views found without an id once they are mapped.
        this.statusTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-invalidation bit that both masks in executeBindings
                // include, so the next pass refreshes both views.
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
        // Unknown ids fall through and return false; a value of the wrong type fails the cast with
        // a ClassCastException.
        if (BR.inquiryStatus == variableId) {
            setInquiryStatus((java.lang.Integer) variable);
        }
        else if (BR.activeChat == variableId) {
            setActiveChat((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInquiryStatus(@Nullable java.lang.Integer InquiryStatus) {
        this.mInquiryStatus = InquiryStatus;
        synchronized(this) {
            // Bit 0x1 marks a status change; of the two masks, only the status tag's mask 0x5
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inquiryStatus);
        super.requestRebind();
    }
    public void setActiveChat(@Nullable java.lang.Boolean ActiveChat) {
        this.mActiveChat = ActiveChat;
        synchronized(this) {
            // Bit 0x2 marks a chat-flag change; only the inner layout's mask 0x6 includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activeChat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs after this
            // point sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inquiryStatus = mInquiryStatus;
        java.lang.Boolean activeChat = mActiveChat;
        // Example: after only setActiveChat(true), the flags are 0x2. 0x2 & 0x5 is 0, so the
        // status colour is not reapplied, while 0x2 & 0x6 is 2, so the visibility is set from
        // true.
        if ((dirtyFlags & 0x5L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setInquiryTagColor(this.statusTv, inquiryStatus);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.mboundView2, activeChat);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inquiryStatus
        flag 1 (0x2L): activeChat
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
