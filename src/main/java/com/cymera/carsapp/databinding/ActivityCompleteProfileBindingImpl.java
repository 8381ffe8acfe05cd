/*
 * Implements the complete-profile binding with a bitmask that records which bindable values
 * changed, so each binding pass updates only the views that depend on them. The canSkip,
 * saudiAction and visitorAction setters store the value, set their bit under the lock, notify
 * property listeners and request a rebind; setViewModel only stores. executeBindings snapshots and
 * clears the mask, then tints saudiResidentTab and gccVisitorTab and sets skipButton's visibility
 * for whichever bits are present. invalidateAll sets a bit that every test includes, which forces
 * all three updates.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.CompleteProfileViewModel;

public class ActivityCompleteProfileBindingImpl extends ActivityCompleteProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // saudiResidentTab, gccVisitorTab and skipButton fill slots 1 to 3 without entries here.
        // mapBindings locates them by their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.back_ic, 4);
        sViewsWithIds.put(R.id.label_1, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 canSkip, 0x2 saudiAction, 0x8 visitorAction and 0x10 full invalidation. All
     * bits are set at first, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: root at 0, tagged views at 1 to 3, id-mapped views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.gccVisitorTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saudiResidentTab.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x12, 0x18 and 0x11 masks tested in executeBindings, so one
                // invalidation refreshes both tints and the skip visibility.
                mDirtyFlags = 0x10L;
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
        // These are the same ids the setters pass to notifyPropertyChanged. 129 routes to
        // setViewModel, and any other id leaves variableSet false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (16 == variableId) {
            setCanSkip((Boolean) variable);
        }
        else if (106 == variableId) {
            setSaudiAction((Boolean) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.CompleteProfileViewModel) variable);
        }
        else if (130 == variableId) {
            setVisitorAction((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanSkip(@Nullable Boolean CanSkip) {
        this.mCanSkip = CanSkip;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear, so a
            // concurrent change cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setSaudiAction(@Nullable Boolean SaudiAction) {
        this.mSaudiAction = SaudiAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CompleteProfileViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, and executeBindings never reads this
        // field.
        this.mViewModel = ViewModel;
    }
    public void setVisitorAction(@Nullable Boolean VisitorAction) {
        this.mVisitorAction = VisitorAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen together, so a setter running during this pass sets a bit in
        // the fresh mask and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mCanSkip = this.mCanSkip;
        java.lang.Boolean mSaudiAction = this.mSaudiAction;
        java.lang.Boolean mVisitorAction = this.mVisitorAction;
        int visitorActionColorColorPrimaryYeloLightGrey = 0;
        int saudiActionColorColorPrimaryYeloLightGrey = 0;

        // Example: after only setSaudiAction(true) the snapshot is 0x2. 0x2 & 0x12 is nonzero, so
        // this block runs; 0x2 & 0x18 and 0x2 & 0x11 are zero, so only saudiResidentTab is
        // retinted.
        if ((dirtyFlags & 0x12L) != 0) {
                    // safeUnbox maps null to false, so an unset flag yields the light-grey tint.
                    boolean mSaudiAction1 = ViewDataBinding.safeUnbox(mSaudiAction);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(mSaudiAction1) {
                                // Branch bits 0x20 to 0x100 are written only into the local copy
                                // and are not read later in this method.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // selected tab is tinted with the primary color, otherwise light grey
                    saudiActionColorColorPrimaryYeloLightGrey = mSaudiAction1 ? getColorFromResource(saudiResidentTab, R.color.colorPrimary) : getColorFromResource(saudiResidentTab, R.color.YeloLightGrey);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    boolean mVisitorAction1 = ViewDataBinding.safeUnbox(mVisitorAction);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(mVisitorAction1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // selected tab is tinted with the primary color, otherwise light grey
                    visitorActionColorColorPrimaryYeloLightGrey = mVisitorAction1 ? getColorFromResource(gccVisitorTab, R.color.colorPrimary) : getColorFromResource(gccVisitorTab, R.color.YeloLightGrey);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds the tabs keep
            // their layout background.
            if (getBuildSdkInt() >= 21) {
                  this.gccVisitorTab.setBackgroundTintList(Converters.convertColorToColorStateList(visitorActionColorColorPrimaryYeloLightGrey));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (getBuildSdkInt() >= 21) {
                  this.saudiResidentTab.setBackgroundTintList(Converters.convertColorToColorStateList(saudiActionColorColorPrimaryYeloLightGrey));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mCanSkip is handed over as a nullable Boolean, not unboxed, so null reaches the
            // helper unchanged.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.skipButton, mCanSkip);
        }
    }
}
