/*
 * Exposes the RecyclerView and MaterialToolbar of activity_search_country_code as final fields.
 * Static factories inflate that layout or wrap an existing view. Each factory without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one, which calls ViewDataBinding with the layout id.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymera.carsapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar and the country list of the activity_search_country_code layout.
 */
public abstract class ActivitySearchCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both views are assigned once and stay final; subclasses must pass them in this order.
   */
  protected ActivitySearchCountryCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false returns it detached, with root used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCountryCodeBinding>inflateInternal(inflater, R.layout.activity_search_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCountryCodeBinding>inflateInternal(inflater, R.layout.activity_search_country_code, null, false, component);
  }

  @NonNull
  public static ActivitySearchCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the activity_search_country_code layout id, and
    // the cast expects the view to come from that layout.
    return (ActivitySearchCountryCodeBinding)bind(component, view, R.layout.activity_search_country_code);
  }
}
