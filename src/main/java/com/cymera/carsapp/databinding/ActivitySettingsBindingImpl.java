/*
 * Binds the settings screen. The constructor gathers seventeen slots from the view tree, passes
 * sixteen views to the parent class and keeps the root ConstraintLayout. The one bound value is
 * isEnglishSelected, with variable id 58. Its setter sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the lock and,
 * when either is set, passes isEnglishSelected and its negation to setTextBold for the two
 * language buttons.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * isEnglishSelected shows the selected language in bold.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 16 come from ids; slots 0, 1 and 2 have no entry here, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.language_icon, 5);
        sViewsWithIds.put(R.id.LanguageLabel1, 6);
        sViewsWithIds.put(R.id.LanguageLabel2, 7);
        sViewsWithIds.put(R.id.notifications_icon, 8);
        sViewsWithIds.put(R.id.notificationsLabel1, 9);
        sViewsWithIds.put(R.id.notificationsLabel2, 10);
        sViewsWithIds.put(R.id.notifications_switch, 11);
        sViewsWithIds.put(R.id.marketing_materials_icon, 12);
        sViewsWithIds.put(R.id.marketing_materials_title, 13);
        sViewsWithIds.put(R.id.marketing_materials_subtitle, 14);
        sViewsWithIds.put(R.id.marketing_materials_switch, 15);
        sViewsWithIds.put(R.id.news_and_offers_group, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.arabicLanguageBtn.setTag(null);
        this.englishLanguageBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, yet the buttons are still restyled because
                // 0x2 passes the 0x3 mask in executeBindings.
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
        // 58 is the id this class uses for isEnglishSelected, both here and in
        // notifyPropertyChanged. setVariable(58, Boolean.TRUE) calls the setter and returns true,
        // and any other id returns false. A value that is not a Boolean makes the cast throw
        // ClassCastException.
        if (58 == variableId) {
            setIsEnglishSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnglishSelected(@Nullable java.lang.Boolean IsEnglishSelected) {
        this.mIsEnglishSelected = IsEnglishSelected;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field; the constructor passes a local field count of 0 to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnglishSelected = mIsEnglishSelected;
        // Stays null when neither bit is set, but it is only used inside the check below.
        java.lang.Boolean isArabicSelected = null;

        // For example, setIsEnglishSelected(true) leaves 0x1, which passes the 0x3 mask.
        // isArabicSelected becomes false, so setTextBold gets true for the English button and
        // false for the Arabic one. A null input passes null to both calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !isEnglishSelected; a null value leaves both buttons as they are
            isArabicSelected = isEnglishSelected == null ? null : !isEnglishSelected;
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setTextBold(this.englishLanguageBtn, isEnglishSelected);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setTextBold(this.arabicLanguageBtn, isArabicSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnglishSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
