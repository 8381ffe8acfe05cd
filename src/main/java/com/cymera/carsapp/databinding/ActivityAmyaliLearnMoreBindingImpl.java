/*
 * Implements the learn-more binding. It collects the layout's views into an array, stores them in
 * the parent's fields, and redraws the end icon of yellowTv, silverTv, goldTv and platinumTv when
 * the Arabic-language flag changes. Setters and invalidateAll raise bits in mDirtyFlags under the
 * object's lock and call requestRebind. executeBindings later takes and clears those bits and
 * touches only views whose inputs are dirty. Only setArabicLanguage raises a bit; the membership
 * type and view model are stored for the getters and are not read when binding. No LiveData or
 * observable field is watched.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityAmyaliLearnMoreBindingImpl extends ActivityAmyaliLearnMoreBinding  {

    /**
     * Null because this layout declares no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 through 19 of the bindings array. Slots 0 through 4 are the
        // root and the four text views named above, which the constructor takes by index and whose
        // tags it then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.materialTextView2, 7);
        sViewsWithIds.put(R.id.amyali_info_tv, 8);
        sViewsWithIds.put(R.id.services_container, 9);
        sViewsWithIds.put(R.id.shapeableImageView, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.materialTextView, 12);
        sViewsWithIds.put(R.id.shapeableImageView3, 13);
        sViewsWithIds.put(R.id.shapeableImageView2, 14);
        sViewsWithIds.put(R.id.yellow_iv, 15);
        sViewsWithIds.put(R.id.silver_iv, 16);
        sViewsWithIds.put(R.id.gold_iv, 17);
        sViewsWithIds.put(R.id.platinum_iv, 18);
        sViewsWithIds.put(R.id.memberships_tv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAmyaliLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one slot for each index from 0 to 19 used in the private
        // constructor. mapBindings walks the tree under root and fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAmyaliLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, because nothing in this layout is watched. Each array slot
        // then goes to the parent constructor in its parameter order; for example, slot 8 becomes
        // amyaliInfoTv and slot 1 becomes yellowTv.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.view.View) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that let mapBindings find the root and the four text views. setRootTag
        // then stores this binding on root, so a later lookup of the root view finds this
        // instance.
        this.goldTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platinumTv.setTag(null);
        this.silverTv.setTag(null);
        this.yellowTv.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, so the first executeBindings pass applies the end icons even if
        // setArabicLanguage is never called. That pass treats the null flag as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, so any pending 0x2 is dropped. 0x8
                // alone still matches the 0xa mask in executeBindings, so nothing is lost.
                mDirtyFlags = 0x8L;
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
        if (89 == variableId) {
            setMembershipType((com.cymera.carsapp.util.YeloEnums.MemberShipType) variable);
        }
        else if (12 == variableId) {
            setArabicLanguage((java.lang.Boolean) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMembershipType(@Nullable com.cymera.carsapp.util.YeloEnums.MemberShipType MembershipType) {
        // Only stores the value for getMembershipType: no dirty bit is set, no rebind is
        // requested, and executeBindings does not read it.
        this.mMembershipType = MembershipType;
    }
    public void setArabicLanguage(@Nullable java.lang.Boolean ArabicLanguage) {
        // Marks bit 0x2 under the lock, notifies listeners with id 12 (the same id setVariable
        // routes here), and schedules a rebind. For example, passing true makes the next pass
        // choose ic_arrow_forward for all four text views.
        this.mArabicLanguage = ArabicLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel ViewModel) {
        // Stored only for getViewModel; executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot was reserved (the count is 0 in the constructor), so every call
        // returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags in one locked step. A setter that runs while views
        // are being updated then sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four icons are chosen from the same value.
        java.lang.Boolean arabicLanguage = mArabicLanguage;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanGoldTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanSilverTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanYellowTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanPlatinumTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMArabicLanguage = false;

        // 0xa is 0x2 (arabicLanguage) plus 0x8 (invalidate all). After only setArabicLanguage the
        // flags are 0x2, and 0x2 & 0xa is non-zero, so the icons are recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(mArabicLanguage)
                androidxDatabindingViewDataBindingSafeUnboxMArabicLanguage = androidx.databinding.ViewDataBinding.safeUnbox(arabicLanguage);
            if((dirtyFlags & 0xaL) != 0) {
                // Records which side of the condition was taken, one bit per text view: 0x20,
                // 0x80, 0x200 and 0x800 when true, and 0x10, 0x40, 0x100 and 0x400 when false.
                if(androidxDatabindingViewDataBindingSafeUnboxMArabicLanguage) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mArabicLanguage) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(silverTv.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(silverTv.getContext(), R.drawable.ic_arrow)
                androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanSilverTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = ((androidxDatabindingViewDataBindingSafeUnboxMArabicLanguage) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(silverTv.getContext(), R.drawable.ic_arrow_forward)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(silverTv.getContext(), R.drawable.ic_arrow)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mArabicLanguage) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(yellowTv.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(yellowTv.getContext(), R.drawable.ic_arrow)
                androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanYellowTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = ((androidxDatabindingViewDataBindingSafeUnboxMArabicLanguage) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(yellowTv.getContext(), R.drawable.ic_arrow_forward)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(yellowTv.getContext(), R.drawable.ic_arrow)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mArabicLanguage) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(platinumTv.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(platinumTv.getContext(), R.drawable.ic_arrow)
                androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanPlatinumTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = ((androidxDatabindingViewDataBindingSafeUnboxMArabicLanguage) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(platinumTv.getContext(), R.drawable.ic_arrow_forward)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(platinumTv.getContext(), R.drawable.ic_arrow)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mArabicLanguage) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(goldTv.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(goldTv.getContext(), R.drawable.ic_arrow)
                androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanGoldTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow = ((androidxDatabindingViewDataBindingSafeUnboxMArabicLanguage) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(goldTv.getContext(), R.drawable.ic_arrow_forward)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(goldTv.getContext(), R.drawable.ic_arrow)));
        }
        // Applies the drawables only when the same mask matched; otherwise the text views keep
        // their current end icons. Example: a null flag unboxes to false, so ic_arrow is set at
        // the end of all four text views.
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setDrawableEnd replaces only the end compound drawable and
            // leaves the other three sides as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.goldTv, androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanGoldTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.platinumTv, androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanPlatinumTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.silverTv, androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanSilverTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.yellowTv, androidxDatabindingViewDataBindingSafeUnboxMArabicLanguageJavaLangBooleanYellowTvAndroidDrawableIcArrowForwardAndroidDrawableIcArrow);
        }
    }
    // dirty flag: 0x2L arabicLanguage, 0x8L invalidate all, 0x10L-0x800L drawable branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
