/*
 * Turns the booking search screen's isArabicLocal variable into the back arrow's rotation. Setting
 * the variable, directly or through setVariable with its BR id, records bit 0x1 and requests a
 * rebind. executeBindings later rotates the arrow when either that bit or the invalidate-all bit
 * 0x2 is set. The constructor sets 0x2, so the first pass always applies a rotation even if the
 * variable was never set.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class ActivityManageBookingSearchBindingImpl extends ActivityManageBookingSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The input layouts and the button are found by id and go into slots 2 to 4. Slot 1, the
        // back arrow, is the view driven by an expression and has no id entry here, and slot 0 is
        // the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_number_text_input_layout, 2);
        sViewsWithIds.put(R.id.last_name_text_input_layout, 3);
        sViewsWithIds.put(R.id.find_booking_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityManageBookingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityManageBookingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than slot order, so each cast
        // must pick the slot that matches its field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.isArabicLocal == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed under this id. Any
            // other id returns false, so the caller can tell the variable does not belong to this
            // layout.
            setIsArabicLocal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsArabicLocal(@Nullable java.lang.Boolean IsArabicLocal) {
        this.mIsArabicLocal = IsArabicLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the arrow itself is updated, because
        // the view only changes during the rebind pass.
        notifyPropertyChanged(BR.isArabicLocal);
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
        java.lang.Boolean isArabicLocal = mIsArabicLocal;
        float isArabicLocalFloat180fFloat0f = 0f;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit. For example, after one
        // setter call dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the arrow is updated.
        // safeUnbox turns null into false, so true gives 180f while false or null gives 0f.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(isArabicLocal) ? 180f : 0f
                isArabicLocalFloat180fFloat0f = ((androidx.databinding.ViewDataBinding.safeUnbox(isArabicLocal)) ? (180f) : (0f));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The rotation is absolute, so setting the same value twice changes nothing, and going
            // from true back to false returns the arrow to 0 degrees.
            this.backButton.setRotation(isArabicLocalFloat180fFloat0f);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isArabicLocal
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
