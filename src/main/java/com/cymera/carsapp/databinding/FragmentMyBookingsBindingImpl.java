/*
 * Binds the my-bookings layout to two flags: isActive recolors the two tab labels, and
 * isNeedToCompleteProfile shows or hides the complete-profile badge and group. The constructor
 * locates 14 views, passes them to FragmentMyBookingsBinding and marks everything dirty. Each
 * setter sets one dirty bit and schedules a rebind. executeBindings clears the bits and updates
 * only the views whose bit is set, where 0x1 is isActive, 0x2 is the profile flag and 0x4 is a
 * full invalidation.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FragmentMyBookingsBindingImpl extends FragmentMyBookingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expressions and are found by id at slots 5 to 13. Slots 0 to 4
     * are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.yelo_icon, 7);
        sViewsWithIds.put(R.id.complete_profile_lbl_tv, 8);
        sViewsWithIds.put(R.id.complete_profile_lbl_2_tv, 9);
        sViewsWithIds.put(R.id.complete_profile_arrow_btn, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.bookings_rv, 12);
        sViewsWithIds.put(R.id.no_data_tv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 14 is the size of the slot array, one entry per located view.
     */
    public FragmentMyBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has a change to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings.
        this.activeTab.setTag(null);
        this.allTab.setTag(null);
        this.completeProfileBadgeIv.setTag(null);
        this.completeProfileGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Both view masks, 0x5 and 0x6, include 0x4, so a full invalidation refreshes the tabs and the
     * profile views alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * An unknown id returns false and changes nothing. Ids 47 and 68 match the ids the setters
     * pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setIsNeedToCompleteProfile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsNeedToCompleteProfile(@Nullable java.lang.Boolean IsNeedToCompleteProfile) {
        this.mIsNeedToCompleteProfile = IsNeedToCompleteProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes made during this pass are kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isActive = mIsActive;
        java.lang.Boolean isNeedToCompleteProfile = mIsNeedToCompleteProfile;
        int activeTabBackgroundTint = 0;
        int allTabBackgroundTint = 0;
        int activeTabTextColor = 0;
        int allTabTextColor = 0;

        // safeUnbox maps a null isActive to false, so an unset flag shows the all tab as selected.
        // When isActive is true, the active tab gets a colorPrimary tint with YeloWhite text, and
        // the all tab gets YeloLightGrey with YeloMidGrey text; false swaps the two.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isActiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
                if(isActiveUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            // the selected tab is highlighted, the other one greyed out
            allTabBackgroundTint = isActiveUnboxed ? getColorFromResource(this.allTab
            , R.color.YeloLightGrey) : getColorFromResource(this.allTab
            , R.color.colorPrimary);
            activeTabTextColor = isActiveUnboxed ? getColorFromResource(this.activeTab
            , R.color.YeloWhite) : getColorFromResource(this.activeTab
            , R.color.YeloMidGrey);
            allTabTextColor = isActiveUnboxed ? getColorFromResource(this.allTab
            , R.color.YeloMidGrey) : getColorFromResource(this.allTab
            , R.color.YeloWhite);
            activeTabBackgroundTint = isActiveUnboxed ? getColorFromResource(this.activeTab
            , R.color.colorPrimary) : getColorFromResource(this.activeTab
            , R.color.YeloLightGrey);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View has setBackgroundTintList only from API 21, so on older devices only the text
            // colors change.
            if (getBuildSdkInt() >= 21) {
                this.activeTab.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activeTabBackgroundTint));
                this.allTab.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(allTabBackgroundTint));
            }

            this.activeTab.setTextColor(activeTabTextColor);

            this.allTab.setTextColor(allTabTextColor);
        }
        // Passes the Boolean to the app's setVisibility adapter without unboxing. The badge and
        // the group always switch together because they share this flag.
        if ((dirtyFlags & 0x6L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.completeProfileBadgeIv, isNeedToCompleteProfile);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.completeProfileGroup, isNeedToCompleteProfile);
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
