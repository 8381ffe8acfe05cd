/*
 * Exposes the delete text view of the notification_bottom_sheet_dialog layout and offers ways to
 * inflate it or bind an existing view tree. Each overload delegates to a ViewDataBinding helper
 * with R.layout.notification_bottom_sheet_dialog. Overloads without a component use
 * DataBindingUtil's default component. The subclass looks up deleteNotificationTv and passes it to
 * the protected constructor. Click handling on that view is left to the caller.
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
 * Holds the delete action of the notification sheet. The layout declares no variables.
 */
public abstract class NotificationBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deleteNotificationTv;

  protected NotificationBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView deleteNotificationTv) {
    // The local field count is the number of observable fields watched, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNotificationTv = deleteNotificationTv;
  }

  @NonNull
  public static NotificationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot follows LayoutInflater: when true the
    // sheet's root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here determines which binding class inflateInternal returns.
    return ViewDataBinding.<NotificationBottomSheetDialogBinding>inflateInternal(inflater, R.layout.notification_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits content handed to a dialog that adds it itself.
    return ViewDataBinding.<NotificationBottomSheetDialogBinding>inflateInternal(inflater, R.layout.notification_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static NotificationBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a notification_bottom_sheet_dialog layout for this cast to hold.
    return (NotificationBottomSheetDialogBinding)bind(component, view, R.layout.notification_bottom_sheet_dialog);
  }
}
