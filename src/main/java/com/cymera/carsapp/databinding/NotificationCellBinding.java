/*
 * Exposes the date, subtitle and title views of a notification_cell row and offers static ways to
 * inflate it or bind an existing row. All overloads delegate to ViewDataBinding helpers with
 * R.layout.notification_cell. Overloads without a component use DataBindingUtil's default
 * component. The concrete subclass finds the three views and passes them to the protected
 * constructor, after which they stay fixed for the binding's life.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Holds the title, body and date views of one row of the notifications list. The layout declares no
 * variables; the adapter fills the views.
 */
public abstract class NotificationCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView notificationDate;

  @NonNull
  public final MaterialTextView notificationSubTitle;

  @NonNull
  public final MaterialTextView notificationTitle;

  /**
   * The parameters follow the field names (date, subtitle, title), not the layout's slot order.
   * The subclass passes slots 3, 2 and 1.
   */
  protected NotificationCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView notificationDate, MaterialTextView notificationSubTitle,
      MaterialTextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDate = notificationDate;
    this.notificationSubTitle = notificationSubTitle;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static NotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning. A list adapter usually passes its parent with
    // false, so the row gets the parent's layout parameters without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here determines which binding class inflateInternal returns.
    return ViewDataBinding.<NotificationCellBinding>inflateInternal(inflater, R.layout.notification_cell, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no container layout parameters.
    return ViewDataBinding.<NotificationCellBinding>inflateInternal(inflater, R.layout.notification_cell, null, false, component);
  }

  @NonNull
  public static NotificationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCellBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a notification_cell layout for the cast to hold.
    return (NotificationCellBinding)bind(component, view, R.layout.notification_cell);
  }
}
