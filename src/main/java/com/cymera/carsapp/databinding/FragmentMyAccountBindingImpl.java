/*
 * Connects the my-account screen's layout to six bindable values and refreshes its views from
 * them. The constructor locates 23 views by tag or by id, passes them to the
 * FragmentMyAccountBinding parent, and then marks everything dirty so the first pass applies every
 * value. Most setters store their value, set a bit in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bit
 * is set. The language flag picks the end arrow drawn on eight buttons, the username fills a text
 * view, and three enabled flags drive visibility through the app's setVisibility adapter.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, which places these views at slots 12 to
     * 22. Slots 0 to 11 hold the tagged views whose tags the constructor clears, so all 23 slots
     * passed to mapBindings are used.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_iv, 12);
        sViewsWithIds.put(R.id.logout_iv, 13);
        sViewsWithIds.put(R.id.welcome_tv, 14);
        sViewsWithIds.put(R.id.divider_1, 15);
        sViewsWithIds.put(R.id.manage_account_divider, 16);
        sViewsWithIds.put(R.id.divider_2, 17);
        sViewsWithIds.put(R.id.login_btn, 18);
        sViewsWithIds.put(R.id.divider_4, 19);
        sViewsWithIds.put(R.id.register_btn, 20);
        sViewsWithIds.put(R.id.guest_group, 21);
        sViewsWithIds.put(R.id.logged_in_user_group, 22);
    }
    /**
     * Holds the root ScrollView at slot 0. It is read only so that its tag can be cleared, because
     * no binding expression targets it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns an array of 23 views indexed by
     * slot. The private constructor then casts each entry into a typed field.
     */
    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None of the bound values is an observable
        // object, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views. The twelve cleared views,
        // including the root below, are exactly slots 0 to 11.
        this.additionalWelcomeMessageTv.setTag(null);
        this.amyaliBtn.setTag(null);
        this.changePasswordBtn.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.familyMembershipBtn.setTag(null);
        this.manageAccountBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.membershipBtn.setTag(null);
        this.notificationBtn.setTag(null);
        this.profileBtn.setTag(null);
        this.walletBtn.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // This must come last. It marks every value dirty and schedules the first executeBindings,
        // which reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Bit 0x40 means everything is invalid. Every mask tested in executeBindings includes it, so a
     * full invalidation redraws all bound views even though the per-value bits stay clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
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
     * Routes a value to its typed setter by variable id. The ids are the same ones each setter
     * passes to notifyPropertyChanged. An unknown id changes nothing and returns false, and a
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setIsMembershipEnabled((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setArabicLanguage((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setIsWalletEnabled((java.lang.Boolean) variable);
        }
        else if (128 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setIsGuestUser((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setIsManageAccountEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets its dirty bit under the same lock that executeBindings takes,
     * announces the change by id and schedules a rebind. The other setters follow this pattern
     * with bit 0x2 for language, 0x4 for wallet, 0x8 for username and 0x20 for manage account.
     */
    @Override
    public void setIsMembershipEnabled(@Nullable java.lang.Boolean IsMembershipEnabled) {
        this.mIsMembershipEnabled = IsMembershipEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
    public void setIsWalletEnabled(@Nullable java.lang.Boolean IsWalletEnabled) {
        this.mIsWalletEnabled = IsWalletEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIsGuestUser(@Nullable java.lang.Boolean IsGuestUser) {
        this.mIsGuestUser = IsGuestUser;
    }
    @Override
    public void setIsManageAccountEnabled(@Nullable java.lang.Boolean IsManageAccountEnabled) {
        this.mIsManageAccountEnabled = IsManageAccountEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the constructor passes a count of
     * 0), so no field change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before reading any value. A setter that runs
     * during this pass therefore leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value once into a local so that every view in this pass sees the same
        // snapshot.
        java.lang.Boolean isMembershipEnabled = mIsMembershipEnabled;
        java.lang.Boolean arabicLanguage = mArabicLanguage;
        java.lang.Boolean isWalletEnabled = mIsWalletEnabled;
        java.lang.String username = mUsername;
        java.lang.Boolean isManageAccountEnabled = mIsManageAccountEnabled;
        android.graphics.drawable.Drawable amyaliBtnDrawableEnd = null;
        android.graphics.drawable.Drawable changePasswordBtnDrawableEnd = null;
        android.graphics.drawable.Drawable familyMembershipBtnDrawableEnd = null;
        android.graphics.drawable.Drawable manageAccountBtnDrawableEnd = null;
        android.graphics.drawable.Drawable membershipBtnDrawableEnd = null;
        android.graphics.drawable.Drawable notificationBtnDrawableEnd = null;
        android.graphics.drawable.Drawable profileBtnDrawableEnd = null;
        android.graphics.drawable.Drawable walletBtnDrawableEnd = null;

        // Mask 0x42 is true when the language changed or everything is invalid. safeUnbox turns a
        // null language into false, so an unset value picks ic_arrow. For example,
        // setArabicLanguage(true) sets 0x2; since 0x2 & 0x42 is nonzero, all eight buttons get
        // ic_arrow_forward.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean arabicLanguageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(arabicLanguage);
                if(arabicLanguageUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            // the end arrow follows the language direction
            changePasswordBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(changePasswordBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(changePasswordBtn.getContext(), R.drawable.ic_arrow);
            walletBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(walletBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(walletBtn.getContext(), R.drawable.ic_arrow);
            familyMembershipBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(familyMembershipBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(familyMembershipBtn.getContext(), R.drawable.ic_arrow);
            notificationBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(notificationBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(notificationBtn.getContext(), R.drawable.ic_arrow);
            membershipBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(membershipBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(membershipBtn.getContext(), R.drawable.ic_arrow);
            amyaliBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(amyaliBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(amyaliBtn.getContext(), R.drawable.ic_arrow);
            profileBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(profileBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(profileBtn.getContext(), R.drawable.ic_arrow);
            manageAccountBtnDrawableEnd = arabicLanguageUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(manageAccountBtn.getContext(), R.drawable.ic_arrow_forward) : androidx.appcompat.content.res.AppCompatResources.getDrawable(manageAccountBtn.getContext(), R.drawable.ic_arrow);
        }

        // Suppose only setUsername("abc") ran, so dirtyFlags is 0x8. Then 0x8 & 0x48 is nonzero
        // and the text is set, while 0x8 & 0x42 is zero and the arrow drawables are left alone.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalWelcomeMessageTv, username);
        }
        // Reuses mask 0x42 so that the drawables are applied only in a pass that computed them. In
        // any other pass the drawable locals are still null.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.amyaliBtn, amyaliBtnDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.changePasswordBtn, changePasswordBtnDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.familyMembershipBtn, familyMembershipBtnDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.manageAccountBtn, manageAccountBtnDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.membershipBtn, membershipBtnDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.notificationBtn, notificationBtnDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.profileBtn, profileBtnDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.walletBtn, walletBtnDrawableEnd);
        }
        // Passes the Boolean without unboxing, so how a null is shown is up to the app's
        // setVisibility adapter. Each divider takes its button's flag, so the two hide or show
        // together.
        if ((dirtyFlags & 0x41L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.divider5, isMembershipEnabled);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.membershipBtn, isMembershipEnabled);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.divider6, isWalletEnabled);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.walletBtn, isWalletEnabled);
        }
        // Mask 0x60 combines 0x20, the manage-account bit, with the full-invalidation bit.
        if ((dirtyFlags & 0x60L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.manageAccountBtn, isManageAccountEnabled);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with
     * 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
