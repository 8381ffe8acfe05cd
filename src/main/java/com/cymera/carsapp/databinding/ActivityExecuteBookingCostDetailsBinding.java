/*
 * Exposes the app bar, toolbar, fragment container and continue button of the
 * activity_execute_booking_cost_details layout as public fields. Static factories create the
 * binding either by inflating the layout or by binding an already inflated view. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated variants. Those variants
 * cast the result of ViewDataBinding's inflateInternal or bind, called with this layout's id.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityExecuteBookingCostDetailsBinding extends ViewDataBinding {


        public final AppBarLayout appBarLayout;
        /**
         * The container view where this screen's fragment content is placed.
         */
        public final FragmentContainerView container;
        public final MaterialButton continueBtn;
        public final MaterialToolbar toolbar;
protected ActivityExecuteBookingCostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppBarLayout appBarLayout, FragmentContainerView container, MaterialButton continueBtn, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

            // Each reference is set once here and never changes for the binding's lifetime.
            this.appBarLayout = appBarLayout;
            this.container = container;
            this.continueBtn = continueBtn;
            this.toolbar = toolbar;
        }
        @NonNull
        public static ActivityExecuteBookingCostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityExecuteBookingCostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityExecuteBookingCostDetailsBinding)ViewDataBinding.<ActivityExecuteBookingCostDetailsBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_execute_booking_cost_details, root, attachToRoot, component);
        }
        @NonNull
        public static ActivityExecuteBookingCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityExecuteBookingCostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the inflated view has no parent.
        return (ActivityExecuteBookingCostDetailsBinding)ViewDataBinding.<ActivityExecuteBookingCostDetailsBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_execute_booking_cost_details, null, false, component);
        }
        @NonNull
        public static ActivityExecuteBookingCostDetailsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityExecuteBookingCostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if view comes from activity_execute_booking_cost_details.
        return (ActivityExecuteBookingCostDetailsBinding)bind(component, view, com.cymera.carsapp.R.layout.activity_execute_booking_cost_details);
        }
        }
