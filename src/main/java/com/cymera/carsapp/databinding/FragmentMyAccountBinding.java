/*
 * Declares an abstract binding for the fragment_my_account layout: final references to its views,
 * each filled once by the constructor, and six @Bindable nullable variables with getters and
 * abstract setters that a concrete subclass implements. Callers get an instance through the static
 * inflate or bind factories. These pass R.layout.fragment_my_account to ViewDataBinding and cast
 * the result to this type. The forms without a component argument use DataBindingUtil's default
 * component, and the forms that take one are deprecated.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * Views are exposed as public final fields, and the bindable state as protected fields the
 * subclass writes.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView additionalWelcomeMessageTv;
    @NonNull
    public final com.google.android.material.button.MaterialButton amyaliBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton changePasswordBtn;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.view.View divider5;
    @NonNull
    public final android.view.View divider6;
    @NonNull
    public final com.google.android.material.button.MaterialButton familyMembershipBtn;
    /**
     * Both are ConstraintLayout Groups, so changing a group's visibility applies to every view it
     * references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group guestGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group loggedInUserGroup;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginBtn;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView logoIv;
    @NonNull
    public final AppCompatButton logoutIv;
    @NonNull
    public final com.google.android.material.button.MaterialButton manageAccountBtn;
    @NonNull
    public final android.view.View manageAccountDivider;
    @NonNull
    public final com.google.android.material.button.MaterialButton membershipBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton notificationBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton profileBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton registerBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton walletBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView welcomeTv;
    /**
     * Protected so the subclass setters can store into them. Each starts null and stays null until
     * its setter runs, which is what the matching getter returns.
     */
    @Bindable
    protected String mUsername;
    @Bindable
    protected Boolean mIsGuestUser;
    @Bindable
    protected Boolean mArabicLanguage;
    @Bindable
    protected Boolean mIsWalletEnabled;
    @Bindable
    protected Boolean mIsMembershipEnabled;
    @Bindable
    protected Boolean mIsManageAccountEnabled;

    /**
     * The argument order fixes which view lands in which field, so the subclass must pass views in
     * exactly this sequence. _localFieldCount goes to ViewDataBinding to size its table of
     * observed fields.
     */
    protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView additionalWelcomeMessageTv
        , com.google.android.material.button.MaterialButton amyaliBtn
        , com.google.android.material.button.MaterialButton changePasswordBtn
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider4
        , android.view.View divider5
        , android.view.View divider6
        , com.google.android.material.button.MaterialButton familyMembershipBtn
        , androidx.constraintlayout.widget.Group guestGroup
        , androidx.constraintlayout.widget.Group loggedInUserGroup
        , com.google.android.material.button.MaterialButton loginBtn
        , com.google.android.material.imageview.ShapeableImageView logoIv
        , AppCompatButton logoutIv
        , com.google.android.material.button.MaterialButton manageAccountBtn
        , android.view.View manageAccountDivider
        , com.google.android.material.button.MaterialButton membershipBtn
        , com.google.android.material.button.MaterialButton notificationBtn
        , com.google.android.material.button.MaterialButton profileBtn
        , com.google.android.material.button.MaterialButton registerBtn
        , com.google.android.material.button.MaterialButton walletBtn
        , com.google.android.material.textview.MaterialTextView welcomeTv
    ) {
        // The superclass must be built first; only after that are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalWelcomeMessageTv = additionalWelcomeMessageTv;
        this.amyaliBtn = amyaliBtn;
        this.changePasswordBtn = changePasswordBtn;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.familyMembershipBtn = familyMembershipBtn;
        this.guestGroup = guestGroup;
        this.loggedInUserGroup = loggedInUserGroup;
        this.loginBtn = loginBtn;
        this.logoIv = logoIv;
        this.logoutIv = logoutIv;
        this.manageAccountBtn = manageAccountBtn;
        this.manageAccountDivider = manageAccountDivider;
        this.membershipBtn = membershipBtn;
        this.notificationBtn = notificationBtn;
        this.profileBtn = profileBtn;
        this.registerBtn = registerBtn;
        this.walletBtn = walletBtn;
        this.welcomeTv = welcomeTv;
    }

    /**
     * The subclass supplies the setter. The getter below returns only the last value stored in
     * mUsername, with no fallback.
     */
    public abstract void setUsername(@Nullable String Username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    /**
     * Same pattern: abstract setter, with a getter that returns the stored Boolean, null if never
     * set.
     */
    public abstract void setIsGuestUser(@Nullable Boolean IsGuestUser);

    @Nullable
    public Boolean getIsGuestUser() {
        return mIsGuestUser;
    }

    public abstract void setArabicLanguage(@Nullable Boolean ArabicLanguage);

    @Nullable
    public Boolean getArabicLanguage() {
        return mArabicLanguage;
    }

    public abstract void setIsWalletEnabled(@Nullable Boolean IsWalletEnabled);

    @Nullable
    public Boolean getIsWalletEnabled() {
        return mIsWalletEnabled;
    }

    public abstract void setIsMembershipEnabled(@Nullable Boolean IsMembershipEnabled);

    @Nullable
    public Boolean getIsMembershipEnabled() {
        return mIsMembershipEnabled;
    }

    public abstract void setIsManageAccountEnabled(@Nullable Boolean IsManageAccountEnabled);

    @Nullable
    public Boolean getIsManageAccountEnabled() {
        return mIsManageAccountEnabled;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters. The default component is used.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through ViewDataBinding with this layout's id and casts the result, so the
        // layout id fixes which binding type comes back.
        return (FragmentMyAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated view has no parent and is not attached anywhere.
        return (FragmentMyAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
    }
    /**
     * Binds a view that already exists instead of inflating one, using the default component.
     */
    public static FragmentMyAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up this layout id and casts the result. The view passed in should be the root of a
        // fragment_my_account inflation for the cast to match.
        return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
