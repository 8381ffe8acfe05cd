/*
 * Binds the contact screen's layout to seven nullable variables: six Booleans that control the
 * visibility of social link rows and a chat group, and one String shown as the phone number. Each
 * setter stores its value in a base-class field, sets its own bit in mDirtyFlags under a lock,
 * notifies observers and requests a rebind. executeBindings then takes and clears the bits and
 * writes into the views only the values whose bit, or the full-refresh bit 0x80, is set.
 * setVariable routes numeric ids to the same setters.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by resource id to their slot in the array built by mapBindings; these
        // fill slots 13 to 27, and slots 0 to 12 hold the other views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.need_help_label_tv, 15);
        sViewsWithIds.put(R.id.mail_icon, 16);
        sViewsWithIds.put(R.id.mail_label_tv, 17);
        sViewsWithIds.put(R.id.mail_tv, 18);
        sViewsWithIds.put(R.id.ic_mail_arrow_forward, 19);
        sViewsWithIds.put(R.id.phone_icon, 20);
        sViewsWithIds.put(R.id.phone_label_tv, 21);
        sViewsWithIds.put(R.id.ic_phone_arrow_forward, 22);
        sViewsWithIds.put(R.id.chat_icon, 23);
        sViewsWithIds.put(R.id.chat_label_tv, 24);
        sViewsWithIds.put(R.id.ic_chat_arrow_forward, 25);
        sViewsWithIds.put(R.id.follow_us_label_tv, 26);
        sViewsWithIds.put(R.id.part_of_logo_iv, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept here because executeBindings sets its visibility from isChatbotFeatureEnabled; it is
     * filled from slot 12.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 28 is the array length: slots 0 to 27, and 27 is the highest slot in sViewsWithIds.
     */
    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the parameter order the base constructor expects; a slot
     * passed in the wrong position would hand a view to the wrong field, or fail the cast. The 0
     * means no observable fields are watched.
     */
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Resets the tag on each view filled from slots 0 to 12, then setRootTag(root) links this
        // binding to the root view.
        this.facebookIcon.setTag(null);
        this.facebookLabelTv.setTag(null);
        this.instagramIcon.setTag(null);
        this.instagramLabelTv.setTag(null);
        this.linkedinIcon.setTag(null);
        this.linkedinLabelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.phoneTv.setTag(null);
        this.twitterIcon.setTag(null);
        this.twitterLabelTv.setTag(null);
        this.youtubeIcon.setTag(null);
        this.youtubeLabelTv.setTag(null);
        setRootTag(root);
        // Sets only 0x80, so the first executeBindings writes every view even before any variable
        // is set, passing null for values still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them. 0x80 is part of every mask executeBindings
        // tests, so this one bit forces all seven updates.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value that holds until the
        // constructor calls invalidateAll.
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
        if (65 == variableId) {
            setIsLinkedinVisible((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setIsYoutubeVisible((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setServiceNumber((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setIsTwitterVisible((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setIsChatbotFeatureEnabled((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setIsInstagramVisible((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setIsFacebookVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit under the lock,
     * notify with the id that setVariable matches, then request a rebind. Because the bit is set
     * before the rebind request, the scheduled pass sees it.
     */
    public void setIsLinkedinVisible(@Nullable java.lang.Boolean IsLinkedinVisible) {
        this.mIsLinkedinVisible = IsLinkedinVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsYoutubeVisible(@Nullable java.lang.Boolean IsYoutubeVisible) {
        this.mIsYoutubeVisible = IsYoutubeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the text of phoneTv.
     */
    public void setServiceNumber(@Nullable java.lang.String ServiceNumber) {
        this.mServiceNumber = ServiceNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setIsTwitterVisible(@Nullable java.lang.Boolean IsTwitterVisible) {
        this.mIsTwitterVisible = IsTwitterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setIsChatbotFeatureEnabled(@Nullable java.lang.Boolean IsChatbotFeatureEnabled) {
        this.mIsChatbotFeatureEnabled = IsChatbotFeatureEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setIsInstagramVisible(@Nullable java.lang.Boolean IsInstagramVisible) {
        this.mIsInstagramVisible = IsInstagramVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setIsFacebookVisible(@Nullable java.lang.Boolean IsFacebookVisible) {
        this.mIsFacebookVisible = IsFacebookVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLinkedinVisible = mIsLinkedinVisible;
        java.lang.Boolean isYoutubeVisible = mIsYoutubeVisible;
        java.lang.String serviceNumber = mServiceNumber;
        java.lang.Boolean isTwitterVisible = mIsTwitterVisible;
        java.lang.Boolean isChatbotFeatureEnabled = mIsChatbotFeatureEnabled;
        java.lang.Boolean isInstagramVisible = mIsInstagramVisible;
        java.lang.Boolean isFacebookVisible = mIsFacebookVisible;

        // Each mask is one variable's bit plus 0x80. For example, after only setIsFacebookVisible
        // the flags are 0x40; 0x40 & 0xc0 is nonzero, so the Facebook icon and label update, while
        // every other test gives 0 and leaves its views alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.facebookIcon, isFacebookVisible);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.facebookLabelTv, isFacebookVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.instagramIcon, isInstagramVisible);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.instagramLabelTv, isInstagramVisible);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.linkedinIcon, isLinkedinVisible);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.linkedinLabelTv, isLinkedinVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The chat row is driven through the Group as a whole, not view by view.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.mboundView12, isChatbotFeatureEnabled);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null serviceNumber is passed to the text adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, serviceNumber);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.twitterIcon, isTwitterVisible);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.twitterLabelTv, isTwitterVisible);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.youtubeIcon, isYoutubeVisible);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.youtubeLabelTv, isYoutubeVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): isLinkedinVisible
        flag 1 (0x2L): isYoutubeVisible
        flag 2 (0x4L): ServiceNumber
        flag 3 (0x8L): isTwitterVisible
        flag 4 (0x10L): isChatbotFeatureEnabled
        flag 5 (0x20L): isInstagramVisible
        flag 6 (0x40L): isFacebookVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
