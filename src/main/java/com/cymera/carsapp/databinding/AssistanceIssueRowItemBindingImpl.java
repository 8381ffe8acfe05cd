/*
 * Binds one assistance-issue row: three nullable values (selection, description text, supported
 * state) are pushed onto a checkbox and two text views. Each setter stores its value, sets one bit
 * in mDirtyFlags under this object's lock and asks for a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose mask overlaps them. Bit 0x8 stands for all
 * values; invalidateAll sets it from the constructor, so the first pass writes every view.
 * setVariable reaches the same setters by numeric id.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * One road-assistance issue. isSelected checks the box and opens the description, description is
 * its text, and an issue that is not supported shows the disclaimer.
 */
public class AssistanceIssueRowItemBindingImpl extends AssistanceIssueRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id and get slots 4 and 5, after the root (0) and
        // the three bound views (1 to 3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_arrow, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistanceIssueRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssistanceIssueRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        // The bound views' layout binding tags are cleared once the views are held in fields.
        this.checkBox.setTag(null);
        this.descriptionTv.setTag(null);
        this.disclaimerTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties root to this instance, so a later lookup of the binding from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this single bit forces all three
                // updates.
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
        boolean variableSet = true;
        // An unknown id returns false, telling the caller the variable is not part of this layout;
        // a value of the wrong type fails the cast.
        if (76 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setIsSupported((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // There is no equality check, so setting the same value again still marks it dirty and
            // rewrites the checkbox and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsSupported(@Nullable java.lang.Boolean IsSupported) {
        this.mIsSupported = IsSupported;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String description = mDescription;
        java.lang.Boolean isSupported = mIsSupported;
        boolean isSelectedUnboxed = false;
        java.lang.Boolean notSupported = null;

        // Mask 0x9 is isSelected (0x1) plus the catch-all (0x8); safeUnbox turns a null isSelected
        // into false, so the box is unchecked until a value is set.
        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(isSelected)
            isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read !isSupported; null leaves the disclaimer as it is
            notSupported = isSupported == null ? null : !isSupported;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectedUnboxed);
            // The description visibility gets the boxed value, so unlike the checkbox it can
            // receive null.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.descriptionTv, isSelected);
        }
        // 0xa is description (0x2) plus the catch-all; flags of 0x1 from setIsSelected alone skip
        // the text write.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, description);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is isSupported (0x4) plus the catch-all; the value passed is the negation
            // computed above, so isSupported true arrives as false.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.disclaimerTv, notSupported);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): description
        flag 2 (0x4L): isSupported
        flag 3 (0x8L): null
    flag mapping end*/
}
