/*
 * Exposes the views of the activity_empty layout as public fields and offers static factories to
 * create the binding. The inflate overloads inflate the layout and build the binding. The bind
 * overloads attach a binding to a view that is already inflated. Overloads without a component
 * fill in DataBindingUtil's default component, then delegate to ViewDataBinding with this layout's
 * id.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmptyBinding extends ViewDataBinding {


        /**
         * Assigned once in the constructor from views mapped out of the inflated layout.
         */
        public final Space space4;
        public final View starsView;
        public final Toolbar toolbar;
        public final View view;
protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Space space4, View starsView, Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);

            this.space4 = space4;
            this.starsView = starsView;
            this.toolbar = toolbar;
            this.view = view;
        }
        @NonNull
        public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is the usual entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityEmptyBinding)ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_empty, root, attachToRoot, component);
        }
        @NonNull
        public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned binding's root view has no parent.
        return (ActivityEmptyBinding)ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_empty, null, false, component);
        }
        @NonNull
        public static ActivityEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from activity_empty, the layout id passed here.
        return (ActivityEmptyBinding)bind(component, view, com.cymera.carsapp.R.layout.activity_empty);
        }
        }
