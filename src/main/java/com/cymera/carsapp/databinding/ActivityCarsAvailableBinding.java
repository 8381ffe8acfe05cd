/*
 * Declares the typed view holder for the cars-available layout. It exposes an AppBarLayout, a
 * RecyclerView, a MaterialTextView and a toolbar, plus one bindable Boolean, hasData. Storing
 * hasData and applying it to views is left to the implementation of the abstract setter, while the
 * getter returns the stored field. The inflate and bind factories all target
 * R.layout.activity_cars_available, with the short forms filling in DataBindingUtil's default
 * component.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityCarsAvailableBinding extends ViewDataBinding {

    /**
     * Stays null until setHasData is called, so getHasData can return null.
     */
    @Bindable
    protected Boolean mHasData;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView fleetRv;
    @NonNull
    public final MaterialTextView noDataTv;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * View arguments are positional, and an implementing class must pass them in this order.
     */
    protected ActivityCarsAvailableBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, RecyclerView fleetRv,
            MaterialTextView noDataTv, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fleetRv = fleetRv;
        this.noDataTv = noDataTv;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the implementing class can store the value and schedule a rebind.
     */
    public abstract void setHasData(@Nullable Boolean hasData);

    @Nullable
    public Boolean getHasData() {
        return mHasData;
    }

    /**
     * Delegates with the default binding component. With attachToRoot true, the inflated root is
     * added to root.
     */
    @NonNull
    public static ActivityCarsAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarsAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarsAvailableBinding>inflateInternal(inflater, R.layout.activity_cars_available, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent, so the caller adds getRoot() itself.
     */
    @NonNull
    public static ActivityCarsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarsAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCarsAvailableBinding>inflateInternal(inflater, R.layout.activity_cars_available, null, false, component);
    }

    /**
     * Binds an existing view of activity_cars_available rather than inflating a new one.
     */
    public static ActivityCarsAvailableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarsAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general ViewDataBinding result to this type.
        return (ActivityCarsAvailableBinding)bind(component, view, R.layout.activity_cars_available);
    }
}
