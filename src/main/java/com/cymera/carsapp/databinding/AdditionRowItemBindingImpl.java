/*
 * Shows one addition row's label as the addition's name and the price joined by a space.
 * setAdditions and setPrice store the value, set a flag bit and ask for a rebind. executeBindings
 * takes the flags and writes the text. Nothing is observed (zero local fields, onFieldChange
 * returns false), so a change inside an Additions object only shows after a setter or
 * invalidateAll runs again.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.executeBooking.Additions;

public class AdditionRowItemBindingImpl extends AdditionRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are listed. Slot 1 is extraNameTv, the one view with an expression,
        // found by its tag; slot 0 is the root card.
        sViewsWithIds.put(R.id.extra_ic, 2);
        sViewsWithIds.put(R.id.extra_description_tv, 3);
        sViewsWithIds.put(R.id.extra_check_box, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdditionRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 array slots: the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdditionRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object in this layout is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.extraNameTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so a full invalidate rewrites the label.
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
        // 5 and 101 are the ids of additions and price, matching the setters'
        // notifyPropertyChanged calls; any other id returns false.
        if (5 == variableId) {
            setAdditions((Additions) variable);
        }
        else if (101 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdditions(@Nullable Additions Additions) {
        this.mAdditions = Additions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymera.carsapp.entity.response.executeBooking.Additions additions = mAdditions;
        java.lang.String price = mPrice;
        java.lang.String additionsJavaLangStringPrice = null;
        java.lang.String additionsName = null;

        // Mask 0x7 catches every flag. Both values feed one string, so a change to either rebuilds
        // the whole label.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null additions leaves the name null.
                if (additions != null) {
                    // read additions.name
                    additionsName = additions.getName();
                }


                // read additions.name and price, separated by a space
                additionsJavaLangStringPrice = java.lang.String.format("%s %s", (additionsName), (price));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraNameTv, additionsJavaLangStringPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): additions
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
