/*
 * Fills the registration binding from the view tree and keeps the password field's end icon in
 * step with mPasswordToggleShow. setPasswordToggleShow stores the value, sets dirty bit 0x1,
 * notifies observers and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings reads and clears the bits under the lock and, if either bit is set, picks a
 * drawable and gives it to passwordInputLayout. The other fifteen views are only looked up and
 * passed to the parent constructor.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 16 are found by id. Slot 0 (the root ScrollView) and slot 1
        // (passwordInputLayout) have no entry here, so they are found other than by id.
        sViewsWithIds.put(R.id.first_name_layout, 2);
        sViewsWithIds.put(R.id.first_name_et, 3);
        sViewsWithIds.put(R.id.last_name_layout, 4);
        sViewsWithIds.put(R.id.last_name_et, 5);
        sViewsWithIds.put(R.id.email_input_layout, 6);
        sViewsWithIds.put(R.id.email_et, 7);
        sViewsWithIds.put(R.id.country_code_text_view, 8);
        sViewsWithIds.put(R.id.mobile_number_layout, 9);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 10);
        sViewsWithIds.put(R.id.password_et, 11);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_cb, 12);
        sViewsWithIds.put(R.id.terms_and_conditions_tv, 13);
        sViewsWithIds.put(R.id.privacy_policy_tv, 14);
        sViewsWithIds.put(R.id.marketing_materials_cb, 15);
        sViewsWithIds.put(R.id.register_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Only passwordInputLayout and the root have their tags cleared; they are the two views
        // without an id entry above.
        this.passwordInputLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so the icon is recomputed either way.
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
        // For example, setVariable(BR.passwordToggleShow, Boolean.TRUE) calls the setter and
        // returns true, while any other id leaves state alone and returns false. A value that is
        // not a Boolean makes the cast throw ClassCastException.
        if (BR.passwordToggleShow == variableId) {
            setPasswordToggleShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordToggleShow(@Nullable java.lang.Boolean PasswordToggleShow) {
        this.mPasswordToggleShow = PasswordToggleShow;
        // The bit is ORed in so that a pending full invalidation (0x2) is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.passwordToggleShow hear of the change; the icon itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(BR.passwordToggleShow);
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
        // The field is read once into a local, so the check and the drawable choice see the same
        // value.
        java.lang.Boolean passwordToggleShow = mPasswordToggleShow;
        android.graphics.drawable.Drawable passwordToggleShowPasswordInputLayoutDrawable = null;

        // Mask 0x3 covers both the toggle bit and the full-invalidation bit. For example, after
        // setPasswordToggleShow(true) dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and safeUnbox(true)
        // selects ic_show. With null or false, safeUnbox gives false and ic_hide is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(passwordToggleShow) ? @drawable/ic_show : @drawable/ic_hide
                passwordToggleShowPasswordInputLayoutDrawable = ((androidx.databinding.ViewDataBinding.safeUnbox(passwordToggleShow)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInputLayout.getContext(), R.drawable.ic_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInputLayout.getContext(), R.drawable.ic_hide)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When neither bit is set, the end icon is left untouched, not reset to the null
            // local.
            this.passwordInputLayout.setEndIconDrawable(passwordToggleShowPasswordInputLayoutDrawable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordToggleShow
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
