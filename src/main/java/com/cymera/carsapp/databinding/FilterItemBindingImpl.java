/*
 * Colors the single button of filter_item from the selected flag. setSelected stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under a lock. When either bit is set, it resolves a background and
 * text color pair and applies both. A null flag is treated as false, so an unset filter shows the
 * unselected colors.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public class FilterItemBindingImpl extends FilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids to map, because the layout's only bound view is its root, which is
        // found by its binding tag.
        sViewsWithIds = null;
    }

    public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root text view is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[0]
            );
        this.filterBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation recomputes both colors even
                // when selected never changed.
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
        // Only id 107 is accepted; any other id returns false, and a non-Boolean value for 107
        // throws ClassCastException.
        if (107 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 107 at once, while the colors change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setSelected and invalidateAll lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a concurrent setSelected from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        int backgroundColor = 0;
        int textColor = 0;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // safeUnbox runs only for a non-null value; null keeps the default false.
                if (selected != null) {
                    // read selected.booleanValue()
                    selectedBoolean = ViewDataBinding.safeUnbox(selected);
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: TRUE gives a colorPrimary background tint and YeloWhite text; FALSE or
                // null gives YeloMidGrey and YeloBlack, all resolved through filterBtn's
                // resources.
                if(selectedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read backgroundColor = ((selected) ? (@color/colorPrimary) : (@color/YeloMidGrey))
                backgroundColor = ((selectedBoolean) ? (getColorFromResource(filterBtn, R.color.colorPrimary)) : (getColorFromResource(filterBtn, R.color.YeloMidGrey)));
                // read textColor = ((selected) ? (@color/YeloWhite) : (@color/YeloBlack))
                textColor = ((selectedBoolean) ? (getColorFromResource(filterBtn, R.color.YeloWhite)) : (getColorFromResource(filterBtn, R.color.YeloBlack)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // background tint needs API 21
            if (getBuildSdkInt() >= 21) {
                this.filterBtn.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
            }
            // The text color is set at every SDK level, so below 21 only the text reflects the
            // selection.
            this.filterBtn.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flag 2 (0x4L): backgroundColor = (selected) ? @color/colorPrimary : @color/YeloMidGrey
        flag 3 (0x8L): backgroundColor = (selected) ? @color/colorPrimary : @color/YeloMidGrey
        flag 4 (0x10L): textColor = (selected) ? @color/YeloWhite : @color/YeloBlack
        flag 5 (0x20L): textColor = (selected) ? @color/YeloWhite : @color/YeloBlack
    flag mapping end*/
}
