/*
 * Concrete binding for the my-contracts layout. It stores six bindable values, records which ones
 * changed as bits in one dirty mask, and on the next rebind recomputes only the views those bits
 * affect. Each setter writes its field, ORs its own bit under the instance lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the mask atomically and
 * works from that snapshot. A tab is highlighted when its status id equals the selected status,
 * and bit 0x40, set by invalidateAll, forces every view block to run.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class FragmentMyContractsBindingImpl extends FragmentMyContractsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the app bar, toolbar and refresh layout to slots 7, 8 and 9 of the bindings
        // array, which the private constructor casts back to their types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for a 10-slot array, one slot for each index 0 to 9 read by the private
     * constructor.
     */
    public FragmentMyContractsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not slot order: activeTab is
     * slot 2, allTab slot 1, closedTab 4, contractsRv 5, inDebtTab 3, noDataTv 6. The 0 passed to
     * super is the number of observable local fields.
     */
    private FragmentMyContractsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Clears the tags of the mapped views; setRootTag below then tags the root with this
        // binding.
        this.activeTab.setTag(null);
        this.allTab.setTag(null);
        this.closedTab.setTag(null);
        this.contractsRv.setTag(null);
        this.inDebtTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataTv.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass applies every tab colour
        // and both visibilities even though no variable has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 instead of ORing it in. Every view block tests a mask that
     * contains 0x40, so all of them run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a setter or invalidateAll has run since the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to the matching setter; each id equals the one that setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of
     * the wrong boxed type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setAllStatusId((java.lang.Integer) variable);
        }
        else if (108 == variableId) {
            setSelectedStatus((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setClosedStatusId((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setDisplayData((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setInDeptStatusId((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setActiveStatusId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow one pattern: write the field, then set the bit (0x1 all, 0x2
     * selected, 0x4 closed, 0x8 displayData, 0x10 inDept, 0x20 active), then notify and request a
     * rebind. The rebind reads the fields only after taking the mask.
     */
    public void setAllStatusId(@Nullable java.lang.Integer AllStatusId) {
        this.mAllStatusId = AllStatusId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in all four tab masks, so a new selection makes every tab recompute whether
     * it is highlighted.
     */
    public void setSelectedStatus(@Nullable java.lang.Integer SelectedStatus) {
        this.mSelectedStatus = SelectedStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setClosedStatusId(@Nullable java.lang.Integer ClosedStatusId) {
        this.mClosedStatusId = ClosedStatusId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no tab mask, so toggling displayData updates only the visibility of the list
     * and the empty text.
     */
    public void setDisplayData(@Nullable java.lang.Boolean DisplayData) {
        this.mDisplayData = DisplayData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setInDeptStatusId(@Nullable java.lang.Integer InDeptStatusId) {
        this.mInDeptStatusId = InDeptStatusId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setActiveStatusId(@Nullable java.lang.Integer ActiveStatusId) {
        this.mActiveStatusId = ActiveStatusId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask inside the lock, then reads the fields outside it. A setter that
     * runs meanwhile sets a fresh bit and requests another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer allStatusId = mAllStatusId;
        java.lang.Integer selectedStatus = mSelectedStatus;
        java.lang.Integer closedStatusId = mClosedStatusId;
        java.lang.Boolean displayData = mDisplayData;
        java.lang.Integer inDeptStatusId = mInDeptStatusId;
        java.lang.Integer activeStatusId = mActiveStatusId;

        // These are defaults for blocks that are skipped. A default colour is never applied,
        // because each apply block below tests the same mask as the block that computed it.
        int allStatusIdInt = 0;
        int selectedStatusInt = 0;
        int allTabTint = 0;
        int allTabTextColor = 0;
        int closedTabTint = 0;
        int closedTabTextColor = 0;
        boolean displayDataInvert = false;
        int inDebtTabTint = 0;
        int inDebtTabTextColor = 0;
        int activeTabTint = 0;
        int activeTabTextColor = 0;

        // Mask 0x43 covers the all-status id (0x1), the selected status (0x2) and full
        // invalidation (0x40). A null id unboxes to 0.
        if ((dirtyFlags & 0x43L) != 0) {
                if (allStatusId != null) {
                    allStatusIdInt = allStatusId;
                }
        }
        // 0x77 is every bit except displayData's 0x8, so selectedStatusInt is unboxed whenever any
        // tab may be recomputed. The closed (0x46), in-debt (0x52) and active (0x62) blocks below
        // rely on it.
        if ((dirtyFlags & 0x77L) != 0) {
                if (selectedStatus != null) {
                    selectedStatusInt = selectedStatus;
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    // a tab whose status differs from the selected one is drawn as unselected
                    boolean allTabUnselected = selectedStatusInt != allStatusIdInt;
                    if(allTabUnselected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    // A selected tab gets the primary colour as its tint and white text; an
                    // unselected one gets light grey tint and mid grey text. Example: selected 3
                    // and all id 3 give primary and white. With both null, each becomes 0, so the
                    // all tab still counts as selected.
                    if (allTabUnselected) {
                            allTabTint = getColorFromResource(allTab, R.color.YeloLightGrey);
                    }
                    else {
                            allTabTint = getColorFromResource(allTab, R.color.colorPrimary);
                    }
                    if (allTabUnselected) {
                            allTabTextColor = getColorFromResource(allTab, R.color.YeloMidGrey);
                    }
                    else {
                            allTabTextColor = getColorFromResource(allTab, R.color.YeloWhite);
                    }
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {
                // Same rule with the closed id. Because null ids and a null selection all become
                // 0, two tabs whose ids are equal or unset are highlighted together.
                int closedStatusIdInt = closedStatusId != null ? closedStatusId : 0;
                boolean closedTabUnselected = selectedStatusInt != closedStatusIdInt;
                if(closedTabUnselected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                if (closedTabUnselected) {
                        closedTabTint = getColorFromResource(closedTab, R.color.YeloLightGrey);
                }
                else {
                        closedTabTint = getColorFromResource(closedTab, R.color.colorPrimary);
                }
                if (closedTabUnselected) {
                        closedTabTextColor = getColorFromResource(closedTab, R.color.YeloMidGrey);
                }
                else {
                        closedTabTextColor = getColorFromResource(closedTab, R.color.YeloWhite);
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null flag into false, so with displayData unset the inverted
                // value is true and the empty-state text is the view asked to show.
                displayDataInvert = !androidx.databinding.ViewDataBinding.safeUnbox(displayData);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                int inDeptStatusIdInt = inDeptStatusId != null ? inDeptStatusId : 0;
                boolean inDebtTabUnselected = selectedStatusInt != inDeptStatusIdInt;
                if(inDebtTabUnselected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                if (inDebtTabUnselected) {
                        inDebtTabTextColor = getColorFromResource(inDebtTab, R.color.YeloMidGrey);
                }
                else {
                        inDebtTabTextColor = getColorFromResource(inDebtTab, R.color.YeloWhite);
                }
                if (inDebtTabUnselected) {
                        inDebtTabTint = getColorFromResource(inDebtTab, R.color.YeloLightGrey);
                }
                else {
                        inDebtTabTint = getColorFromResource(inDebtTab, R.color.colorPrimary);
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                int activeStatusIdInt = activeStatusId != null ? activeStatusId : 0;
                boolean activeTabUnselected = selectedStatusInt != activeStatusIdInt;
                if(activeTabUnselected) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                if (activeTabUnselected) {
                        activeTabTextColor = getColorFromResource(activeTab, R.color.YeloMidGrey);
                }
                else {
                        activeTabTextColor = getColorFromResource(activeTab, R.color.YeloWhite);
                }
                if (activeTabUnselected) {
                        activeTabTint = getColorFromResource(activeTab, R.color.YeloLightGrey);
                }
                else {
                        activeTabTint = getColorFromResource(activeTab, R.color.colorPrimary);
                }
        }
        // Background tint is applied only from API 21. On older devices only the text colour
        // changes, so a selected tab is marked by its text alone.
        if ((dirtyFlags & 0x62L) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.activeTab.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activeTabTint));
            }
            this.activeTab.setTextColor(activeTabTextColor);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.allTab.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(allTabTint));
            }
            this.allTab.setTextColor(allTabTextColor);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.closedTab.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(closedTabTint));
            }
            this.closedTab.setTextColor(closedTabTextColor);
        }
        // contractsRv receives the flag as passed, which may be null, while noDataTv receives the
        // unboxed inverse. Both go through the app's own setVisibility adapter.
        if ((dirtyFlags & 0x48L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.contractsRv, displayData);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.noDataTv, displayDataInvert);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.inDebtTab.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(inDebtTabTint));
            }
            this.inDebtTab.setTextColor(inDebtTabTextColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
