/*
 * Exposes the two buttons of delete_account_dialog_layout as final fields that are set once in the
 * constructor. Every inflate overload ends in inflateInternal with this layout id. Depending on
 * the overload, the view is attached to a given parent or inflated detached. The bind overloads
 * wrap a view that is already inflated. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.cymera.carsapp.R;

/**
 * Views of delete_account_dialog_layout: the delete and keep buttons.
 */
public abstract class DeleteAccountDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteAccountBtn;

  @NonNull
  public final MaterialButton keepAccountBtn;

  protected DeleteAccountDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton deleteAccountBtn, MaterialButton keepAccountBtn) {
    // The subclass supplies the local field count, and the base class sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountBtn = deleteAccountBtn;
    this.keepAccountBtn = keepAccountBtn;
  }

  @NonNull
  public static DeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountDialogLayoutBinding>inflateInternal(inflater, R.layout.delete_account_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<DeleteAccountDialogLayoutBinding>inflateInternal(inflater, R.layout.delete_account_dialog_layout, null, false, component);
  }

  public static DeleteAccountDialogLayoutBinding bind(@NonNull View view) {
    // Use this when the view already exists. The layout id tells the base class which binding to
    // build for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated like the other component overloads; the cast narrows the base binding to this
    // layout's type.
    return (DeleteAccountDialogLayoutBinding)bind(component, view, R.layout.delete_account_dialog_layout);
  }
}
