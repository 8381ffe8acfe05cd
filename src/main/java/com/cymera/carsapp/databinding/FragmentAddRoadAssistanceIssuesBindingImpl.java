/*
 * Implements the road-assistance issues binding, where one variable, showNextButton, drives the
 * next button's visibility. setShowNextButton stores the value, sets bit 0x1 under the lock and
 * requests a rebind. executeBindings copies and clears the bits, then passes the stored Boolean to
 * the setVisibility adapter. The constructor maps ten view slots from the root, hands nine views
 * to the parent, and ends with invalidateAll so the first pass runs.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FragmentAddRoadAssistanceIssuesBindingImpl extends FragmentAddRoadAssistanceIssuesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2–9 are found through these ids; slot 0 is the root and slot 1 is nextBtn, the only
     * view the bindings write.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.issues_recycler_view, 5);
        sViewsWithIds.put(R.id.info_view_background, 6);
        sViewsWithIds.put(R.id.info_text, 7);
        sViewsWithIds.put(R.id.call_us_view_background, 8);
        sViewsWithIds.put(R.id.call_us_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddRoadAssistanceIssuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddRoadAssistanceIssuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and nextBtn have their tags cleared, matching the views that this class
        // writes.
        this.nextBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which lies inside the 0x3 mask in executeBindings, so a full
                // invalidation rewrites nextBtn even if showNextButton was never set; null is
                // passed in that case.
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
        // 117 is the same id that setShowNextButton notifies; any other id returns false and
        // changes nothing.
        if (117 == variableId) {
            setShowNextButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNextButton(@Nullable java.lang.Boolean ShowNextButton) {
        // The field is written outside the lock, and only the bit update is synchronized with
        // executeBindings' read-and-clear.
        this.mShowNextButton = ShowNextButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call after this point sets a
            // new bit and requests a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNextButton = mShowNextButton;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null showNextButton is passed through unchanged; how null is shown is left to
                // the setVisibility adapter.
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.nextBtn, showNextButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNextButton
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
