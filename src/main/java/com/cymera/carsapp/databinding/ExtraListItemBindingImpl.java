/*
 * Keeps only the name text view of extra_list_item in sync. The setters store a value, set a dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under a lock and
 * writes the name and price, joined by a space, into extraNameTv. Bits 0x1 and 0x2 mark extra and
 * price, and 0x4 marks a full refresh; any of them triggers the same write.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.booking.Extra;

public class ExtraListItemBindingImpl extends ExtraListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slot 0 (the root card) and slot 1 (the
        // name view) are found by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extra_ic, 2);
        sViewsWithIds.put(R.id.extra_description_tv, 3);
        sViewsWithIds.put(R.id.extra_check_box, 4);
    }
    @NonNull
    private final CardView mboundView0;

    public ExtraListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, name, icon, description and check box, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExtraListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ShapeableImageView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Clears the tag values the layout placed on the bound views before the root is tagged
        // with this binding.
        this.extraNameTv.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the name text is written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone falls inside the 0x7 mask that
                // executeBindings checks, so it forces the text to be rewritten.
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
        // Unknown ids leave state untouched and return false; a value of the wrong type for 38 or
        // 101 fails with ClassCastException at the cast.
        if (38 == variableId) {
            setExtra((Extra) variable);
        }
        else if (101 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtra(@Nullable Extra extra) {
        this.mExtra = extra;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 38 are notified at once, but the view itself is updated later in
        // executeBindings, not here.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a setter running at the same time sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Extra extra = mExtra;
        String price = mPrice;
        String extraNameTvAndroidStringFormatString2E2s = null;

        // Example: an extra named "GPS" with price "5.00 EUR" produces "GPS 5.00 EUR"; a null
        // extra passes a null name into the format.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read extra.name
                    extraNameTvAndroidStringFormatString2E2s = (extra != null) ? extra.getName() : null;
                // read String.format("%s %s", extra.name, price)
                extraNameTvAndroidStringFormatString2E2s = String.format("%s %s", extraNameTvAndroidStringFormatString2E2s, price);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.extraNameTv, extraNameTvAndroidStringFormatString2E2s);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extra
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
