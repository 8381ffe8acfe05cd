/*
 * Implements the branches-map binding. At construction it looks up every view of the inflated
 * layout into a 25-slot array, hands them to the parent in its declared order and schedules a
 * first bind. A long bitmask, guarded by synchronizing on the instance, records what changed:
 * setDisplayWorkingHoursSection sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears
 * the mask and, when either bit was set, pushes the Boolean to BindingAdaptersKt.setVisibility for
 * workingHoursContainer. No other view receives a bound value.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityBranchesMapBindingImpl extends ActivityBranchesMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and workingHoursContainer are found through their binding tags, which is why
        // both tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nearest_btn, 4);
        sViewsWithIds.put(R.id.location_info_card, 5);
        sViewsWithIds.put(R.id.recent_ic, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.address_tv, 8);
        sViewsWithIds.put(R.id.branches_row_item_working_hours_header, 9);
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.branches_row_item_working_hours_ic, 11);
        sViewsWithIds.put(R.id.day_name, 12);
        sViewsWithIds.put(R.id.branch_status, 13);
        sViewsWithIds.put(R.id.branch_time, 14);
        sViewsWithIds.put(R.id.arrow_down, 15);
        sViewsWithIds.put(R.id.working_hours_list_container, 16);
        sViewsWithIds.put(R.id.working_hours_recycler_view, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.shapeableImageView5, 19);
        sViewsWithIds.put(R.id.phone_tv, 20);
        sViewsWithIds.put(R.id.book_now_btn, 21);
        sViewsWithIds.put(R.id.navigate_btn, 22);
        sViewsWithIds.put(R.id.navigate_tv, 23);
        sViewsWithIds.put(R.id.distance, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 25 is the slot count, one more than the highest index, 24, used by R.id.distance.
     */
    public ActivityBranchesMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot the id table assigns; for example, R.id.address_tv maps to 8, so
     * bindings[8] becomes addressTv. Swapping two entries would hand the parent the wrong view or
     * throw ClassCastException.
     */
    private ActivityBranchesMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Index 0 is the layout root. Its tag and workingHoursContainer's tag are set to null once
        // lookup is done, so the binding tags do not stay on the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workingHoursContainer.setTag(null);
        // setRootTag links the root to this binding so a later lookup on the same view finds it,
        // and invalidateAll then queues the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the 0x3 mask in executeBindings includes. A full
                // invalidation therefore reapplies the visibility even when the Boolean has not
                // changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value the field starts with, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is recognised. Any other id leaves state alone and returns false, and a value
        // that is not a Boolean throws ClassCastException at the cast.
        if (35 == variableId) {
            setDisplayWorkingHoursSection((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayWorkingHoursSection(@Nullable Boolean DisplayWorkingHoursSection) {
        // Stores the value, marks bit 0x1, notifies property listeners under id 35 and schedules a
        // rebind. Several calls before the pass runs collapse into one bind that uses the last
        // value.
        this.mDisplayWorkingHoursSection = DisplayWorkingHoursSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that races with this pass sets a
            // fresh bit, which survives for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayWorkingHoursSection = mDisplayWorkingHoursSection;
        // Worked case: after the setter the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter runs.
        // After invalidateAll, 0x2 & 0x3 = 2, so it runs too. With flags at 0 it is skipped.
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
