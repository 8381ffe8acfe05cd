/*
 * Holds the concrete binding for the contract cost details screen. A static table assigns each
 * view id an index, and the constructor uses it to resolve the views from the inflated tree and
 * pass them to the parent binding. A single dirty-flag word records whether a rebind is pending.
 * The layout declares no variables, so invalidateAll sets one bit and requestRebind schedules
 * executeBindings, which only clears the flags and never touches a view.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityContractCostDetailsBindingImpl extends ActivityContractCostDetailsBinding  {

    /**
     * Null because the layout includes no sub-layouts; it is passed straight through to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use 1 through 22, and the array therefore needs 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.calculate_items_rv, 4);
        sViewsWithIds.put(R.id.view11, 5);
        sViewsWithIds.put(R.id.materialTextView4, 6);
        sViewsWithIds.put(R.id.total_value_tv, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.insurance_deposit_lbl, 9);
        sViewsWithIds.put(R.id.insurance_deposit_amount, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.materialTextView5, 14);
        sViewsWithIds.put(R.id.paid_amount_tv, 15);
        sViewsWithIds.put(R.id.materialTextView6, 16);
        sViewsWithIds.put(R.id.demanded_amount_tv, 17);
        sViewsWithIds.put(R.id.materialTextView7, 18);
        sViewsWithIds.put(R.id.amount_to_pay_tv, 19);
        sViewsWithIds.put(R.id.amount_to_pay_container, 20);
        sViewsWithIds.put(R.id.insurance_deposit_group, 21);
        sViewsWithIds.put(R.id.continue_btn, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContractCostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must stay one more than the highest index in sViewsWithIds. If it were smaller,
        // mapBindings would have no slot for continue_btn at 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityContractCostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order, so the first
        // one is bindings[20]. The 0 means no observable fields are tracked. Swapping two lines
        // would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root carried from inflation. setRootTag then attaches this binding
        // to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables, because hasPendingBindings only checks for
                // non-zero.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so the value is ignored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock makes hasPendingBindings report false from here on.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. This initializer runs before the constructor body, so invalidateAll
     * then lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
