/*
 * Exposes the notifications list screen's recycler view, swipe-refresh layout and toolbar as final
 * fields, and holds the layout's one variable, showNotifications. The concrete subclass shows or
 * hides the list and a private empty-state text from that variable on each rebind. Filling the
 * list and handling refresh are left to the caller through the exposed views. Instances come only
 * from the static inflate and bind methods, all of which target activity_notifications_list.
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
 * Views of activity_notifications_list. showNotifications shows the list when true and
 * the empty-list text when false.
 */
public abstract class ActivityNotificationsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null is allowed. The subclass passes it on unchanged rather than unboxing it, so null is a
   * third state alongside true and false.
   */
  @Bindable
  protected Boolean mShowNotifications;

  protected ActivityNotificationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notificationsRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so visibility
   * changes only when the pass runs.
   */
  public abstract void setShowNotifications(@Nullable Boolean showNotifications);

  @Nullable
  public Boolean getShowNotifications() {
    return mShowNotifications;
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id picks both the XML and the binding subclass.
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, null, false, component);
  }

  public static ActivityNotificationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_notifications_list, and casts the library's result to this
    // type.
    return (ActivityNotificationsListBinding)bind(component, view, R.layout.activity_notifications_list);
  }
}
