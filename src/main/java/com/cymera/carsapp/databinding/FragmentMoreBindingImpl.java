/*
 * Binds a fragment's views to four nullable Boolean variables: three that show or hide a button
 * together with its divider, and one language flag that picks the end arrow drawn on nine buttons.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies its property id and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and touches
 * only the views whose bits are set. setVariable sends the generic id-based path to the same
 * setters, so both paths behave the same way.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cymera.carsapp.R;

/**
 * Concrete binding whose superclass holds the public view fields and the m-prefixed variables that
 * the setters here write and executeBindings reads.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 13–18 of the bindings
        // array. Slots 0–12 hold the root and the views with expressions, which mapBindings finds
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 13);
        sViewsWithIds.put(R.id.divider_1, 14);
        sViewsWithIds.put(R.id.divider_6, 15);
        sViewsWithIds.put(R.id.divider_7, 16);
        sViewsWithIds.put(R.id.divider_10, 17);
        sViewsWithIds.put(R.id.privacy_policy_divider, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array and must be one more than the highest slot used
        // (18), so adding a view to the mapping means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched, which is why onFieldChange has nothing to
        // handle. Each cast takes a fixed slot from bindings, so the slot order here must match
        // the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, so getTag on them is free
        // again after construction.
        this.aboutUsBtn.setTag(null);
        this.branchesBtn.setTag(null);
        this.contactUsBtn.setTag(null);
        this.divider.setTag(null);
        this.divider8.setTag(null);
        this.divider9.setTag(null);
        this.fleetBtn.setTag(null);
        this.inquiriesBtn.setTag(null);
        // The root FrameLayout sits in slot 0. It is kept only so its tag can be cleared like the
        // others.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyBtn.setTag(null);
        this.roadAssistanceBtn.setTag(null);
        this.settingsBtn.setTag(null);
        this.yeloLimousine.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules a first full pass so every view gets its initial visibility and arrow, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings (0x11, 0x12,
                // 0x14, 0x18) includes it, so all blocks run. It overwrites rather than ORs, which
                // also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a setter whose scheduled pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false without touching state, and a value that is not a Boolean fails
        // at the cast.
        if (122 == variableId) {
            setShowYeloLimousine((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setArabicLanguage((java.lang.Boolean) variable);
        }
        else if (116 == variableId) {
            setShowInquiries((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setShowRoadAssistance((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowYeloLimousine(@Nullable java.lang.Boolean ShowYeloLimousine) {
        // The field is written outside the lock and only the dirty bit inside it. Bits are 0x1 for
        // this flag, 0x2 for language, 0x4 for inquiries and 0x8 for road assistance.
        this.mShowYeloLimousine = ShowYeloLimousine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 122 are told before the rebind request, and requestRebind lets
        // several setter calls share one later executeBindings pass.
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setArabicLanguage(@Nullable java.lang.Boolean ArabicLanguage) {
        this.mArabicLanguage = ArabicLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowInquiries(@Nullable java.lang.Boolean ShowInquiries) {
        this.mShowInquiries = ShowInquiries;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setShowRoadAssistance(@Nullable java.lang.Boolean ShowRoadAssistance) {
        this.mShowRoadAssistance = ShowRoadAssistance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is never an observed field to react to, so this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs during the
            // rest of this pass sets a fresh bit that triggers the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the snapshot, so a value set in between is applied now and
        // applied again on the next pass, which gives the same result.
        java.lang.Boolean showYeloLimousine = mShowYeloLimousine;
        java.lang.Boolean arabicLanguage = mArabicLanguage;
        java.lang.Boolean showInquiries = mShowInquiries;
        java.lang.Boolean showRoadAssistance = mShowRoadAssistance;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableSettingsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableFleetBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableRoadAssistanceBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = null;
        android.graphics.drawable.Drawable boolean0ContextIcIconForwardRes0xangVanillaDrawableIcArrowForwardContextIcIconRes0xangVanillaDrawableIcArrow = null;
        android.graphics.drawable.Drawable boolean0ContextIcIconForwardRes0xangVanillaDrawableIcArrowForwardContextIcIconRes0xangVanillaDrawableIcArrow33 = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawablePrivacyPolicyBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableAboutUsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableInquiriesBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableContactUsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = null;

        // 0x12 is the language bit 0x2 or the invalidate-all bit 0x10, so the arrows are
        // recomputed only when language changed or on a full pass.
        if ((dirtyFlags & 0x12L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset language flag selects
                // ic_arrow for every button.
                boolean arabicLanguageValue = ViewDataBinding.safeUnbox(arabicLanguage);

                if (arabicLanguageValue) {
                        // These branch bits are set only on the local copy; mDirtyFlags was
                        // already cleared above. The true branch marks the 0x40…0x400000 group and
                        // the false branch the 0x20…0x200000 group.
                        if ((dirtyFlags & 0x12L) != 0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                        }
                }
                else {
                        if ((dirtyFlags & 0x12L) != 0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                        }
                }


                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                androidxAppcompatResourcesGetDrawableSettingsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = (arabicLanguageValue) ? (AppCompatResources.getDrawable(settingsBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(settingsBtn.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                androidxAppcompatResourcesGetDrawableFleetBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = (arabicLanguageValue) ? (AppCompatResources.getDrawable(fleetBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(fleetBtn.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                androidxAppcompatResourcesGetDrawableRoadAssistanceBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = (arabicLanguageValue) ? (AppCompatResources.getDrawable(roadAssistanceBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(roadAssistanceBtn.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                boolean0ContextIcIconForwardRes0xangVanillaDrawableIcArrowForwardContextIcIconRes0xangVanillaDrawableIcArrow = (arabicLanguageValue) ? (AppCompatResources.getDrawable(yeloLimousine.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(yeloLimousine.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                boolean0ContextIcIconForwardRes0xangVanillaDrawableIcArrowForwardContextIcIconRes0xangVanillaDrawableIcArrow33 = (arabicLanguageValue) ? (AppCompatResources.getDrawable(branchesBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(branchesBtn.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                androidxAppcompatResourcesGetDrawablePrivacyPolicyBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = (arabicLanguageValue) ? (AppCompatResources.getDrawable(privacyPolicyBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(privacyPolicyBtn.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                androidxAppcompatResourcesGetDrawableAboutUsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = (arabicLanguageValue) ? (AppCompatResources.getDrawable(aboutUsBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(aboutUsBtn.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                androidxAppcompatResourcesGetDrawableInquiriesBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = (arabicLanguageValue) ? (AppCompatResources.getDrawable(inquiriesBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(inquiriesBtn.getContext(), R.drawable.ic_arrow));
                // read arabicLanguage ? @drawable/ic_arrow_forward : @drawable/ic_arrow
                androidxAppcompatResourcesGetDrawableContactUsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward = (arabicLanguageValue) ? (AppCompatResources.getDrawable(contactUsBtn.getContext(), R.drawable.ic_arrow_forward)) : (AppCompatResources.getDrawable(contactUsBtn.getContext(), R.drawable.ic_arrow));
        }

        // 0x14 is inquiries (0x4) or invalidate-all. For example, setShowInquiries(false) leaves
        // dirtyFlags at 0x4, which passes this test but fails 0x12, so the arrows are left as they
        // were.
        if ((dirtyFlags & 0x14L) != 0) {

                // The divider and the button get the same flag, so they always appear or disappear
                // as a pair.
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.divider, showInquiries);
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.inquiriesBtn, showInquiries);
        }
        // 0x18 is road assistance (0x8) or invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {

                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.divider8, showRoadAssistance);
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.roadAssistanceBtn, showRoadAssistance);
        }
        // 0x11 is the Yelo limousine flag (0x1) or invalidate-all.
        if ((dirtyFlags & 0x11L) != 0) {

                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.divider9, showYeloLimousine);
                com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.yeloLimousine, showYeloLimousine);
        }
        // The same mask as the block that filled the drawable locals, so they are never applied
        // while still null. For example, setArabicLanguage(true) gives 0x2 & 0x12 = 0x2, and all
        // nine buttons get ic_arrow_forward at their end.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.aboutUsBtn, androidxAppcompatResourcesGetDrawableAboutUsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward);
            TextViewBindingAdapter.setDrawableEnd(this.branchesBtn, boolean0ContextIcIconForwardRes0xangVanillaDrawableIcArrowForwardContextIcIconRes0xangVanillaDrawableIcArrow33);
            TextViewBindingAdapter.setDrawableEnd(this.contactUsBtn, androidxAppcompatResourcesGetDrawableContactUsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward);
            TextViewBindingAdapter.setDrawableEnd(this.fleetBtn, androidxAppcompatResourcesGetDrawableFleetBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward);
            TextViewBindingAdapter.setDrawableEnd(this.inquiriesBtn, androidxAppcompatResourcesGetDrawableInquiriesBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward);
            TextViewBindingAdapter.setDrawableEnd(this.privacyPolicyBtn, androidxAppcompatResourcesGetDrawablePrivacyPolicyBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward);
            TextViewBindingAdapter.setDrawableEnd(this.roadAssistanceBtn, androidxAppcompatResourcesGetDrawableRoadAssistanceBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward);
            TextViewBindingAdapter.setDrawableEnd(this.settingsBtn, androidxAppcompatResourcesGetDrawableSettingsBtnContextIcIconForwardRes0xangVanillaIcIconRes0xangVanillaAndroidDrawableIcArrowForward);
            TextViewBindingAdapter.setDrawableEnd(this.yeloLimousine, boolean0ContextIcIconForwardRes0xangVanillaDrawableIcArrowForwardContextIcIconRes0xangVanillaDrawableIcArrow);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
