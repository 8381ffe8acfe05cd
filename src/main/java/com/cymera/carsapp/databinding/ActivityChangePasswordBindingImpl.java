/*
 * Implements the change-password binding: two Boolean variables choose the end icon of the
 * password and old-password input layouts, using one drawable when true and another when false or
 * null. Each setter stores its value, sets its own bit in a shared dirty mask and requests a
 * rebind. executeBindings later takes and clears that mask under a lock and refreshes only the
 * layouts whose own bit, or the full-invalidate bit, is set. The constructor maps fifteen views
 * through mapBindings, clears their lookup tags and invalidates everything, so the first pass sets
 * both icons.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views with no expression, mapped to fixed slots 3 to 14 of the bindings array;
        // slot 0 is the root, and slots 1 and 2 are the two input layouts found through their
        // layout tags.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.logo_iv, 5);
        sViewsWithIds.put(R.id.login_title_lbl, 6);
        sViewsWithIds.put(R.id.old_password_hint_tv, 7);
        sViewsWithIds.put(R.id.old_password_et, 8);
        sViewsWithIds.put(R.id.password_lbl_tv, 9);
        sViewsWithIds.put(R.id.password_et, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
        sViewsWithIds.put(R.id.space2, 12);
        sViewsWithIds.put(R.id.space3, 13);
        sViewsWithIds.put(R.id.space5, 14);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, the two tagged input layouts and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and each view is taken from its slot above; a cast fails if
        // the layout's view at that slot has a different type.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (android.widget.Space) bindings[12]
                , (android.widget.Space) bindings[13]
                , (android.widget.Space) bindings[14]
        );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the two input layouts, the views mapBindings located by
        // tag.
        this.rootLayout.setTag(null);
        this.oldPasswordInputLayout.setTag(null);
        this.passwordInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; it lies in both masks 0x5 and 0x6, so the next pass
            // refreshes both icons.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 97 and 96 are the ids of the two variables, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (97 == variableId) {
            setPasswordToggleShow((java.lang.Boolean) variable);
        } else if (96 == variableId) {
            setOldPasswordToggleShow((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordToggleShow(@Nullable java.lang.Boolean passwordToggleShow) {
        this.mPasswordToggleShow = passwordToggleShow;
        synchronized (this) {
            // Bit 0x1 marks the new-password toggle as changed; OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOldPasswordToggleShow(@Nullable java.lang.Boolean oldPasswordToggleShow) {
        this.mOldPasswordToggleShow = oldPasswordToggleShow;
        synchronized (this) {
            // Bit 0x2 marks the old-password toggle as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings({"unchecked", "unused"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean passwordToggleShow = mPasswordToggleShow;
        java.lang.Boolean oldPasswordToggleShow = mOldPasswordToggleShow;
        boolean passwordToggleShowR1 = false;
        boolean oldPasswordToggleShowR1 = false;
        android.graphics.drawable.Drawable passwordInputLayoutContextPasswordToggleShowR1TrueRDrawableIcShowRDrawableIcHide = null;
        android.graphics.drawable.Drawable oldPasswordInputLayoutAndroidDrawableOldPasswordInputLayoutContextOldPasswordToggleShowR1TrueRDrawableIcShowRDrawableIcHide = null;

        // Example: after setPasswordToggleShow(true) only bit 0x1 is set, so this block picks the
        // show icon and applies it, while 0x1 & 0x6 is zero and the old-password icon stays as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {


            // read safeUnbox(passwordToggleShow)
            passwordToggleShowR1 = androidx.databinding.ViewDataBinding.safeUnbox(passwordToggleShow);
        // Null unboxes to false, so an unset toggle gets the hide icon. The higher bits set here
        // go only into the local copy and record which branch was taken: 0x40 for show, 0x20 for
        // hide.
        if((dirtyFlags & 0x5L) != 0) {
            if(passwordToggleShowR1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read safeUnbox(passwordToggleShow) ? @drawable/ic_show : @drawable/ic_hide
            passwordInputLayoutContextPasswordToggleShowR1TrueRDrawableIcShowRDrawableIcHide = ((passwordToggleShowR1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInputLayout.getContext(), R.drawable.ic_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInputLayout.getContext(), R.drawable.ic_hide)));
        }
        // Same steps for the old password, using mask 0x6 and the branch bits 0x10 and 0x8.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(oldPasswordToggleShow)
            oldPasswordToggleShowR1 = androidx.databinding.ViewDataBinding.safeUnbox(oldPasswordToggleShow);
        if((dirtyFlags & 0x6L) != 0) {
            if(oldPasswordToggleShowR1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read safeUnbox(oldPasswordToggleShow) ? @drawable/ic_show : @drawable/ic_hide
            oldPasswordInputLayoutAndroidDrawableOldPasswordInputLayoutContextOldPasswordToggleShowR1TrueRDrawableIcShowRDrawableIcHide = ((oldPasswordToggleShowR1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(oldPasswordInputLayout.getContext(), R.drawable.ic_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(oldPasswordInputLayout.getContext(), R.drawable.ic_hide)));
        }
        // Icons are applied only for layouts whose masks matched, so changing one value rebinds
        // one layout and leaves the other's icon untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.oldPasswordInputLayout.setEndIconDrawable(oldPasswordInputLayoutAndroidDrawableOldPasswordInputLayoutContextOldPasswordToggleShowR1TrueRDrawableIcShowRDrawableIcHide);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.passwordInputLayout.setEndIconDrawable(passwordInputLayoutContextPasswordToggleShowR1TrueRDrawableIcShowRDrawableIcHide);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
