/*
 * Binds the branch_list_row_item views into an array, hands them to the parent constructor, and
 * keeps workingHoursContainer's visibility in step with displayWorkingHoursSection. The setter
 * stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll replaces the
 * flags with 0x2. When executeBindings runs, it takes and clears the flags under the object's
 * lock. If either bit was set, it passes the current value to the setVisibility adapter for that
 * container. No other view is updated by this class.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class BranchListRowItemBindingImpl extends BranchListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.recent_ic, 3);
        sViewsWithIds.put(R.id.address_tv, 4);
        sViewsWithIds.put(R.id.branches_row_item_working_hours_header, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.branches_row_item_working_hours_ic, 7);
        sViewsWithIds.put(R.id.day_name_tv, 8);
        sViewsWithIds.put(R.id.branch_status, 9);
        sViewsWithIds.put(R.id.branch_time, 10);
        sViewsWithIds.put(R.id.arrow_down, 11);
        sViewsWithIds.put(R.id.working_hours_list_container, 12);
        sViewsWithIds.put(R.id.working_hours_recycler_view, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.shapeableImageView5, 15);
        sViewsWithIds.put(R.id.distance_value_tv, 16);
        sViewsWithIds.put(R.id.book_now_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BranchListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one for each index from 0 to 17 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BranchListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange returning false for every
        // call. Each cast index must equal that view's slot: address_tv is slot 4 and becomes
        // addressTv, and book_now_btn is slot 17 and becomes bookNowBtn.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are captured, their binding tags are cleared. setRootTag then records
        // this binding on the root, so that later bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        this.workingHoursContainer.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the container's visibility is applied even if the
        // variable is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every earlier bit is replaced by 0x2, which on its
                // own is enough for executeBindings to refresh the container.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. executeBindings resets the flags to 0 once it has
            // taken a copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id used both here and in notifyPropertyChanged for the only variable. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (35 == variableId) {
            setDisplayWorkingHoursSection((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayWorkingHoursSection(@Nullable Boolean DisplayWorkingHoursSection) {
        // The field is written before the dirty bit is set, so a binding pass triggered by the bit
        // reads the new value.
        this.mDisplayWorkingHoursSection = DisplayWorkingHoursSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property first, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayWorkingHoursSection = mDisplayWorkingHoursSection;

        // 0x3 covers both the variable bit and the full-refresh bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so visibility is applied using whatever value
        // the field holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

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
