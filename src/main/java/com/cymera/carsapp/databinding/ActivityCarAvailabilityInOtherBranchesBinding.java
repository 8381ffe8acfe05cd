/*
 * Declares the typed view holder for the layout activity_car_availability_in_other_branches,
 * exposing only its toolbar. The static inflate and bind factories route to
 * ViewDataBinding.inflateInternal or the library bind call with that layout id. The short forms
 * fill in DataBindingUtil's default component. No bindable variables are declared, so the binding
 * carries no data of its own.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cymera.carsapp.R;

public abstract class ActivityCarAvailabilityInOtherBranchesBinding extends ViewDataBinding {

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The toolbar is the single view argument, and the implementing class takes it from slot 1.
     */
    protected ActivityCarAvailabilityInOtherBranchesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Delegates with the default component. With attachToRoot true, the inflated root is added to
     * root.
     */
    @NonNull
    public static ActivityCarAvailabilityInOtherBranchesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarAvailabilityInOtherBranchesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCarAvailabilityInOtherBranchesBinding>inflateInternal(inflater, R.layout.activity_car_availability_in_other_branches, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() itself.
     */
    @NonNull
    public static ActivityCarAvailabilityInOtherBranchesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarAvailabilityInOtherBranchesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarAvailabilityInOtherBranchesBinding>inflateInternal(inflater, R.layout.activity_car_availability_in_other_branches, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating.
     */
    public static ActivityCarAvailabilityInOtherBranchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarAvailabilityInOtherBranchesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the library's general ViewDataBinding to this type.
        return (ActivityCarAvailabilityInOtherBranchesBinding)bind(component, view, R.layout.activity_car_availability_in_other_branches);
    }
}
