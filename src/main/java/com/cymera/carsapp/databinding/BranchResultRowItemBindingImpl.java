/*
 * Chooses the icon of a branch result row from isAirportBranch. The setter stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and unboxes the variable, treating null as false. It then loads
 * one of two drawables with the ImageView's context and assigns it to the ImageView. The resolve
 * step and the assign step are each guarded by the same 0x3 mask, so the icon changes only on a
 * pass that recomputed it.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class BranchResultRowItemBindingImpl extends BranchResultRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only radio_btn is found by id, at slot 2. Slot 0, the radioContainer root, and slot 1,
        // imageView2, are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_btn, 2);
    }

    public BranchResultRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, covering indices 0 to 2 as used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BranchResultRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView2, slot 2 becomes radioBtn and slot 0 becomes radioContainer, in
        // the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView2.setTag(null);
        this.radioContainer.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then forces the
        // first icon assignment.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with 0x2, which satisfies both 0x3 checks in
                // executeBindings.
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
        // 48 is the id shared with notifyPropertyChanged. Any other id leaves state untouched and
        // returns false.
        if (48 == variableId) {
            setIsAirportBranch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAirportBranch(@Nullable Boolean IsAirportBranch) {
        // The value is stored before the bit is raised, so the rebind it triggers sees the new
        // value.
        this.mIsAirportBranch = IsAirportBranch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A set call made during this pass
        // therefore raises a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAirportBranch = mIsAirportBranch;
        // Stays null only when neither bit is set, and in that case the assignment below is
        // skipped as well.
        android.graphics.drawable.Drawable branchIconDrawable = null;
        boolean isAirportBranchUnboxed = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox maps null to false. For example, a row whose variable was never set,
                // with flags 0x2, gets ic_city_branch.
                isAirportBranchUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isAirportBranch);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isAirportBranchUnboxed) {
                            // Records the chosen branch in the local copy: 0x8 for true and 0x4
                            // for false, matching the flag mapping below.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // airport branches get the plane icon, all others the city icon
            if(isAirportBranchUnboxed) {

                    // Resolved through AppCompatResources with the ImageView's own context, so the
                    // drawable follows that view's theme.
                    branchIconDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView2.getContext(), R.drawable.ic_airplane));
            }
            else {

                    branchIconDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView2.getContext(), R.drawable.ic_city_branch));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied through the standard ImageView binding adapter, with the drawable chosen in
            // the first pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, branchIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAirportBranch
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isAirportBranch) ? ic_airplane : ic_city_branch
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isAirportBranch) ? ic_airplane : ic_city_branch
    flag mapping end*/
}
