/*
 * Declares the typed view holder for the branches-map layout. It holds one final public reference
 * per view with an id, plus a single bindable Boolean that decides whether the working-hours
 * section is shown. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or the library bind call with R.layout.activity_branches_map.
 * They differ only in parent, attach flag and binding component. Storing the Boolean and applying
 * it to views happens in the implementing subclass, which passes the views to the protected
 * constructor in a fixed parameter order.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityBranchesMapBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setDisplayWorkingHoursSection, which the subclass setter
     * writes before marking it dirty. It stays null until something sets it, so
     * getDisplayWorkingHoursSection can return null.
     */
    @Bindable
    protected Boolean mDisplayWorkingHoursSection;
    @NonNull
    public final MaterialTextView addressTv;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView arrowDown;
    @NonNull
    public final MaterialButton bookNowBtn;
    @NonNull
    public final TextView branchStatus;
    @NonNull
    public final TextView branchTime;
    @NonNull
    public final ConstraintLayout branchesRowItemWorkingHoursHeader;
    @NonNull
    public final ShapeableImageView branchesRowItemWorkingHoursIc;
    @NonNull
    public final TextView dayName;
    @NonNull
    public final MaterialTextView distance;
    @NonNull
    public final ConstraintLayout locationInfoCard;
    @NonNull
    public final ConstraintLayout navigateBtn;
    @NonNull
    public final MaterialTextView navigateTv;
    @NonNull
    public final MaterialButton nearestBtn;
    @NonNull
    public final MaterialTextView phoneTv;
    @NonNull
    public final ShapeableImageView recentIc;
    /**
     * These names match the layout ids R.id.shapeableImageView5, R.id.textView9, R.id.textView10
     * and R.id.textView11, as the id table in the implementing class shows.
     */
    @NonNull
    public final ShapeableImageView shapeableImageView5;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout workingHoursContainer;
    @NonNull
    public final ConstraintLayout workingHoursListContainer;
    @NonNull
    public final RecyclerView workingHoursRecyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the
     * implementing class passes 0. Every view argument is positional, so the subclass must supply
     * them in exactly this order from its bindings array, for example addressTv first, taken from
     * slot 8.
     */
    protected ActivityBranchesMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView addressTv, AppBarLayout appBarLayout, ImageView arrowDown,
            MaterialButton bookNowBtn, TextView branchStatus, TextView branchTime,
            ConstraintLayout branchesRowItemWorkingHoursHeader,
            ShapeableImageView branchesRowItemWorkingHoursIc, TextView dayName,
            MaterialTextView distance, ConstraintLayout locationInfoCard,
            ConstraintLayout navigateBtn, MaterialTextView navigateTv, MaterialButton nearestBtn,
            MaterialTextView phoneTv, ShapeableImageView recentIc,
            ShapeableImageView shapeableImageView5, TextView textView10, TextView textView11,
            TextView textView9, MaterialToolbar toolbar, ConstraintLayout workingHoursContainer,
            ConstraintLayout workingHoursListContainer, RecyclerView workingHoursRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.appBarLayout = appBarLayout;
        this.arrowDown = arrowDown;
        this.bookNowBtn = bookNowBtn;
        this.branchStatus = branchStatus;
        this.branchTime = branchTime;
        this.branchesRowItemWorkingHoursHeader = branchesRowItemWorkingHoursHeader;
        this.branchesRowItemWorkingHoursIc = branchesRowItemWorkingHoursIc;
        this.dayName = dayName;
        this.distance = distance;
        this.locationInfoCard = locationInfoCard;
        this.navigateBtn = navigateBtn;
        this.navigateTv = navigateTv;
        this.nearestBtn = nearestBtn;
        this.phoneTv = phoneTv;
        this.recentIc = recentIc;
        this.shapeableImageView5 = shapeableImageView5;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.workingHoursContainer = workingHoursContainer;
        this.workingHoursListContainer = workingHoursListContainer;
        this.workingHoursRecyclerView = workingHoursRecyclerView;
    }

    /**
     * Abstract so the implementing class can both store the value and schedule a rebind. Null is
     * accepted and later passed unchanged to the visibility adapter.
     */
    public abstract void setDisplayWorkingHoursSection(@Nullable Boolean displayWorkingHoursSection);

    @Nullable
    public Boolean getDisplayWorkingHoursSection() {
        return mDisplayWorkingHoursSection;
    }

    /**
     * Delegates to the four-argument overload with the process-wide default component. With
     * attachToRoot true, the inflated root is added to root as LayoutInflater.inflate would do.
     */
    @NonNull
    public static ActivityBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here fixes which XML is inflated. The overload that passes a parent and
        // the parent-less overload below both end in this same library call.
        return ViewDataBinding.<ActivityBranchesMapBinding>inflateInternal(inflater, R.layout.activity_branches_map, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself, for example by passing getRoot() to setContentView.
     */
    @NonNull
    public static ActivityBranchesMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBranchesMapBinding>inflateInternal(inflater, R.layout.activity_branches_map, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one. The view must be the root of
     * activity_branches_map.
     */
    public static ActivityBranchesMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBranchesMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library bind returns a general ViewDataBinding.
        return (ActivityBranchesMapBinding)bind(component, view, R.layout.activity_branches_map);
    }
}
