/*
 * Binds the branches-map fragment layout to a single Boolean variable. The constructor resolves
 * the root FrameLayout and thirteen id-tagged views into one array, passes them to the base class
 * and marks everything dirty. setDisplayWorkingHoursSection stores the value, raises dirty bit 0x1
 * and asks for a rebind. executeBindings later takes and clears the bits under the object lock,
 * and it writes the working-hours container's visibility when bit 0 or bit 1 is set.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

/**
 * The only data-driven work here is setting workingHoursContainer's visibility from
 * displayWorkingHoursSection.
 */
public class FragmentBranchesMapBindingImpl extends FragmentBranchesMapBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the constructor asks mapBindings for 14 slots (13 ids plus the root).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nearest_btn, 1);
        sViewsWithIds.put(R.id.location_info_card, 2);
        sViewsWithIds.put(R.id.address_tv, 3);
        sViewsWithIds.put(R.id.distance, 4);
        sViewsWithIds.put(R.id.working_hours_container, 5);
        sViewsWithIds.put(R.id.day_name, 6);
        sViewsWithIds.put(R.id.branch_status, 7);
        sViewsWithIds.put(R.id.branch_time, 8);
        sViewsWithIds.put(R.id.working_hours_list_container, 9);
        sViewsWithIds.put(R.id.working_hours_recycler_view, 10);
        sViewsWithIds.put(R.id.phone_tv, 11);
        sViewsWithIds.put(R.id.book_now_btn, 12);
        sViewsWithIds.put(R.id.navigate_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBranchesMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 14-entry array by slot, using
        // sViewsWithIds to place each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBranchesMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so nothing ever reaches
        // onFieldChange; the casts follow the base constructor's alphabetical parameter order, so
        // bindings[3] (address_tv) comes first and bindings[1] (nearest_btn) is ninth.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then attaches this binding to root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for "rebind everything"; assigning it rather than OR-ing is
                // enough because executeBindings' 0x3 mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id this layout uses for displayWorkingHoursSection; any other id returns false
        // so the caller learns the variable is not part of this layout, and a non-Boolean value
        // fails the cast.
        if (35 == variableId) {
            setDisplayWorkingHoursSection((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayWorkingHoursSection(@Nullable java.lang.Boolean DisplayWorkingHoursSection) {
        this.mDisplayWorkingHoursSection = DisplayWorkingHoursSection;
        synchronized(this) {
            // The bit is OR-ed in under the lock so it cannot be lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // requestRebind schedules executeBindings instead of running it, so several sets before
        // the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable was registered, so every change reports false
        // and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it inside one lock means a set that arrives mid-pass
            // raises a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one value; it is null until the variable
        // is first set.
        java.lang.Boolean displayWorkingHoursSection = mDisplayWorkingHoursSection;
        // 0x3 combines flag 0 (variable changed) and flag 1 (initial bind).
        if ((dirtyFlags & 0x3L) != 0) {

            // The Boolean goes to the visibility adapter as is, null included.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.workingHoursContainer, displayWorkingHoursSection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayWorkingHoursSection
        flag 1 (0x2L): null
    flag mapping end*/
}
