/*
 * Declares the typed handle to the inquiries screen's views plus one nullable Boolean variable,
 * and leaves to a subclass how that variable reaches the views. Callers get an instance from
 * inflate, which creates activity_inquiries, or from bind, which wraps a view already created from
 * it. The three view fields are set once at construction and never reassigned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import com.cymera.carsapp.R;

/**
 * Views of activity_inquiries. hasData shows the list when true and the empty-list text
 * when false.
 */
public abstract class ActivityInquiriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inquiriesRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Last value given to setHasData. It stays null until one is set, and a subclass reads it when
   * it applies bindings.
   */
  @Bindable
  protected Boolean mHasData;

  /**
   * Receives views that the subclass has already located; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityInquiriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inquiriesRv, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiriesRv = inquiriesRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static ActivityInquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInquiriesBinding>inflateInternal(inflater, R.layout.activity_inquiries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityInquiriesBinding>inflateInternal(inflater, R.layout.activity_inquiries, null, false, component);
  }

  public static ActivityInquiriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquiriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id and the cast narrows it; view is
    // expected to be the root inflated from activity_inquiries.
    return (ActivityInquiriesBinding)bind(component, view, R.layout.activity_inquiries);
  }
}
