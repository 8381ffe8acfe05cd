/*
 * Concrete binding for the HTML dialog layout, which has no variables or expressions. Its
 * constructor has mapBindings collect seven views into an array and passes five of them to the
 * parent class. It also keeps the root and binds the included shimmer text layout through
 * ShimmerTextLayoutBinding.bind. One dirty-flag word tracks pending work: invalidateAll sets it
 * and executeBindings only clears it.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ShowHtmlDialogFragmentBindingImpl extends ShowHtmlDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps view ids to slots in the bindings array. Slots 0 to 2 (the root, the
        // shimmer container and the included layout) are not listed, so mapBindings fills them
        // from the views' tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.ok_btn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.cymera.carsapp.databinding.ShimmerTextLayoutBinding mboundView1;

    public ShowHtmlDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the array, giving slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowHtmlDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        // Slot 2 may be null, and then mboundView1 stays null. When it is present, bind throws if
        // any of its nineteen text views is absent.
        this.mboundView1 = bindings[2] != null ? com.cymera.carsapp.databinding.ShimmerTextLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerLoading.setTag(null);
        // Registers this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor returns, and invalidateAll in the
     * constructor then replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
