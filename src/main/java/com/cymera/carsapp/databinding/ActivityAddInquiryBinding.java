/*
 * Holds the app bar, fragment container and toolbar of the activity_add_inquiry layout, with
 * static ways to create or attach the binding. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and pass it on to the overloads that take
 * one. Those overloads call inflateInternal or bind with R.layout.activity_add_inquiry. Whatever
 * subclass is created for the layout fills the three final fields through the protected
 * constructor.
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
import com.cymera.carsapp.R;

public abstract class ActivityAddInquiryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivityAddInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView fragmentContainer,
      MaterialToolbar toolbar) {
    // The superclass is set up first, then the view fields are assigned, so all three are set once
    // construction finishes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInquiryBinding>inflateInternal(inflater, R.layout.activity_add_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout is inflated on its own.
    return ViewDataBinding.<ActivityAddInquiryBinding>inflateInternal(inflater, R.layout.activity_add_inquiry, null, false, component);
  }

  @NonNull
  public static ActivityAddInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_inquiry, and the result is cast to this type.
    return (ActivityAddInquiryBinding)bind(component, view, R.layout.activity_add_inquiry);
  }
}
