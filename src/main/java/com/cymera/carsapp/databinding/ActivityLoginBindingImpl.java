/*
 * Applies the login screen's three Boolean variables to its views. Two of them feed the
 * setVisibility adapter for the close button and the guest button, and the third chooses between
 * two drawables for the password layout's end icon. Each setter stores its value, sets one dirty
 * bit, notifies property callbacks and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock. Through a separate mask per view, it touches only the views whose variable
 * changed, or all of them after a full invalidation.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by id. Slot 0 is the ScrollView root, and slots 1 to 3 are the
        // close button, the password layout and the guest button, none of which has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_input_layout, 4);
        sViewsWithIds.put(R.id.email_et, 5);
        sViewsWithIds.put(R.id.password_et, 6);
        sViewsWithIds.put(R.id.register_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the four ids above plus the four views found without an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the password layout and bindings[4] the email layout; the parent's
        // parameters are in alphabetical order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags on the views found without an id, once they sit in their fields.
        this.closeBtn.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.continueAsGuestBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 is in every mask below, so a full invalidation refreshes all
                // three views.
                mDirtyFlags = 0x8L;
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
        // Ids other than the three variables return false and leave the state untouched.
        boolean variableSet = true;
        if (BR.isIconClose == variableId) {
            setIsIconClose((java.lang.Boolean) variable);
        }
        else if (BR.canContinueAsGuest == variableId) {
            setCanContinueAsGuest((java.lang.Boolean) variable);
        }
        else if (BR.passwordToggleShow == variableId) {
            setPasswordToggleShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsIconClose(@Nullable java.lang.Boolean IsIconClose) {
        this.mIsIconClose = IsIconClose;
        synchronized(this) {
            // Bit 0x1 marks a close-icon change; only mask 0x9 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isIconClose);
        super.requestRebind();
    }
    public void setCanContinueAsGuest(@Nullable java.lang.Boolean CanContinueAsGuest) {
        this.mCanContinueAsGuest = CanContinueAsGuest;
        synchronized(this) {
            // Bit 0x2 marks a guest-button change; only mask 0xa includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canContinueAsGuest);
        super.requestRebind();
    }
    public void setPasswordToggleShow(@Nullable java.lang.Boolean PasswordToggleShow) {
        this.mPasswordToggleShow = PasswordToggleShow;
        synchronized(this) {
            // Bit 0x4 marks a password-icon change; only mask 0xc includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passwordToggleShow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared in one locked step, so a setter that runs after it leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIconClose = mIsIconClose;
        java.lang.Boolean canContinueAsGuest = mCanContinueAsGuest;
        java.lang.Boolean passwordToggleShow = mPasswordToggleShow;
        android.graphics.drawable.Drawable passwordToggleShowPasswordInputLayoutDrawable = null;

        // safeUnbox turns a null Boolean into false, so null shows ic_hide. Example:
        // setPasswordToggleShow(true) sets 0x4. 0x4 & 0xc is nonzero, so ic_show is loaded with
        // the password layout's context, while the masks 0x9 and 0xa give 0 and leave the close
        // and guest views alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(passwordToggleShow) ? @drawable/ic_show : @drawable/ic_hide
                passwordToggleShowPasswordInputLayoutDrawable = ((androidx.databinding.ViewDataBinding.safeUnbox(passwordToggleShow)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInputLayout.getContext(), R.drawable.ic_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInputLayout.getContext(), R.drawable.ic_hide)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.closeBtn, isIconClose);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.continueAsGuestBtn, canContinueAsGuest);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The drawable is loaded again on each pass where bit 0x4 or 0x8 is set; no instance
            // is kept between passes.
            this.passwordInputLayout.setEndIconDrawable(passwordToggleShowPasswordInputLayoutDrawable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isIconClose
        flag 1 (0x2L): canContinueAsGuest
        flag 2 (0x4L): passwordToggleShow
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
