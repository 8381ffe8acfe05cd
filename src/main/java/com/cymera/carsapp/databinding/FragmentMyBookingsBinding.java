/*
 * Declares the typed view handles and two bindable flags of the my-bookings layout, plus static
 * factories that inflate or bind that layout. The constructor fills the fields once from views
 * that a subclass has already located and cast. The setters are abstract and left to the subclass,
 * which also updates the views; the getters here only return the stored flags. Each inflate and
 * bind overload ends in a ViewDataBinding call keyed by R.layout.fragment_my_bookings, and the
 * result is cast to this type.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FragmentMyBookingsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView activeTab;

    @NonNull
    public final MaterialTextView allTab;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView bookingsRv;

    @NonNull
    public final ImageButton completeProfileArrowBtn;

    @NonNull
    public final ConstraintLayout completeProfileBadgeIv;

    @NonNull
    public final Group completeProfileGroup;

    @NonNull
    public final MaterialTextView completeProfileLbl2Tv;

    @NonNull
    public final MaterialTextView completeProfileLblTv;

    @NonNull
    public final MaterialTextView noDataTv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ShapeableImageView yeloIcon;

    /**
     * Stays null until it is set. It is read by getIsActive and by the subclass when it recolors
     * the tabs.
     */
    @Bindable
    protected Boolean mIsActive;

    @Bindable
    protected Boolean mIsNeedToCompleteProfile;

    /**
     * _localFieldCount is the number of observable fields the binding must watch. The views arrive
     * already located and cast, in this parameter order.
     */
    protected FragmentMyBookingsBinding(Object _bindingComponent, View _root,
         int _localFieldCount,
         MaterialTextView activeTab,
         MaterialTextView allTab,
         AppBarLayout appBarLayout,
         RecyclerView bookingsRv,
         ImageButton completeProfileArrowBtn,
         ConstraintLayout completeProfileBadgeIv,
         Group completeProfileGroup,
         MaterialTextView completeProfileLbl2Tv,
         MaterialTextView completeProfileLblTv,
         MaterialTextView noDataTv,
         SwipeRefreshLayout swipeRefreshLayout,
         MaterialToolbar toolbar,
         ShapeableImageView yeloIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeTab = activeTab;
        this.allTab = allTab;
        this.appBarLayout = appBarLayout;
        this.bookingsRv = bookingsRv;
        this.completeProfileArrowBtn = completeProfileArrowBtn;
        this.completeProfileBadgeIv = completeProfileBadgeIv;
        this.completeProfileGroup = completeProfileGroup;
        this.completeProfileLbl2Tv = completeProfileLbl2Tv;
        this.completeProfileLblTv = completeProfileLblTv;
        this.noDataTv = noDataTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.yeloIcon = yeloIcon;
    }

    /**
     * Left to the subclass, which stores the value in mIsActive and schedules the view update.
     */
    public abstract void setIsActive(@Nullable Boolean isActive);

    @Nullable
    public Boolean getIsActive() {
        return mIsActive;
    }

    /**
     * Left to the subclass, which stores the value in mIsNeedToCompleteProfile and schedules the
     * view update.
     */
    public abstract void setIsNeedToCompleteProfile(@Nullable Boolean isNeedToCompleteProfile);

    @Nullable
    public Boolean getIsNeedToCompleteProfile() {
        return mIsNeedToCompleteProfile;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_my_bookings, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_my_bookings, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that is already inflated. It expects a view inflated from
     * fragment_my_bookings.
     */
    @NonNull
    public static FragmentMyBookingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBookingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyBookingsBinding)bind(bindingComponent, view, R.layout.fragment_my_bookings);
    }
}
