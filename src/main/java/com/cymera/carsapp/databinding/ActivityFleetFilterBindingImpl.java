/*
 * Keeps two bindable Booleans in step with the out-of-stock controls of the fleet filter layout
 * through per-variable dirty bits. The constructor maps 16 view slots, passes the typed views up
 * and calls invalidateAll. Each setter sets its own bit and requests a rebind. executeBindings
 * then takes a snapshot of the bits and runs only the updates whose mask matches: visibility of
 * the label and check box for displayOutOfStockFilter, and the checked state for
 * isOutOfStockChecked. A full invalidate matches both.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityFleetFilterBindingImpl extends ActivityFleetFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id map fills slots 3 to 15. Slots 1 and 2, not listed, hold
        // availabilityLblTv and outOfStockFilterCheckBox, the two views executeBindings writes to.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.price_rang_lbl_tv, 6);
        sViewsWithIds.put(R.id.min_price_tv, 7);
        sViewsWithIds.put(R.id.dash_tv, 8);
        sViewsWithIds.put(R.id.max_price_tv, 9);
        sViewsWithIds.put(R.id.currency_tv, 10);
        sViewsWithIds.put(R.id.price_range_slider, 11);
        sViewsWithIds.put(R.id.category_lbl_tv, 12);
        sViewsWithIds.put(R.id.category_rv, 13);
        sViewsWithIds.put(R.id.filter_btn, 14);
        sViewsWithIds.put(R.id.clear_filter_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFleetFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slot 0 for the root, slots 1 and 2 for the bound views and slots 3 to 15
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFleetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.slider.RangeSlider) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags on the two bound views and the root once mapped; setRootTag then records
        // this binding on the root view.
        this.availabilityLblTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outOfStockFilterCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping other pending bits. 0x4 matches both masks 0x5 and 0x6, so
                // a full pass re-applies visibility and checked state.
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
        // 71 and 34 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value that is not a Boolean throws ClassCastException at the cast.
        if (71 == variableId) {
            setIsOutOfStockChecked((Boolean) variable);
        }
        else if (34 == variableId) {
            setDisplayOutOfStockFilter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutOfStockChecked(@Nullable Boolean IsOutOfStockChecked) {
        this.mIsOutOfStockChecked = IsOutOfStockChecked;
        synchronized(this) {
            // Bit 0x1 marks only the checked state, so the next pass leaves visibility alone
            // unless another bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setDisplayOutOfStockFilter(@Nullable Boolean DisplayOutOfStockFilter) {
        this.mDisplayOutOfStockFilter = DisplayOutOfStockFilter;
        synchronized(this) {
            // Bit 0x2 marks only visibility; the checked state is left as it is by the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set just afterwards survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayOutOfStockFilter = mDisplayOutOfStockFilter;

        // Defaults to false, the primitive value that setChecked receives whenever the Boolean is
        // null or the checked bits are clear.
        boolean isOutOfStockCheckedGet = false;
        java.lang.Boolean isOutOfStockChecked1 = mIsOutOfStockChecked;
        if ((dirtyFlags & 0x5L) != 0) {
                // a null value leaves the check box unchecked
                if (isOutOfStockChecked1 != null) {
                    isOutOfStockCheckedGet = isOutOfStockChecked1;
                }
        }
        // Example: after setDisplayOutOfStockFilter(false) alone the flags are 0x2. 0x2 & 0x6 =
        // 0x2, so both visibility calls run, while 0x2 & 0x5 = 0 skips setChecked.
        if ((dirtyFlags & 0x6L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.availabilityLblTv, displayOutOfStockFilter);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.outOfStockFilterCheckBox, displayOutOfStockFilter);
        }
        // Runs after the visibility update when both are dirty, and uses the same 0x5 mask as the
        // unboxing step above, so the value passed is always the one computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.outOfStockFilterCheckBox, isOutOfStockCheckedGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOutOfStockChecked
        flag 1 (0x2L): displayOutOfStockFilter
    flag mapping end*/
}
