/*
 * Exposes the account-management screen's delete-account button and toolbar as final fields, and
 * offers static inflate and bind entry points that all resolve to the activity_manage_account
 * layout. A subclass fills the fields from the inflated tree, so callers reach an instance only
 * through inflate or bind. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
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
import com.google.android.material.button.MaterialButton;

import com.cymera.carsapp.R;

/**
 * Views of activity_manage_account.
 */
public abstract class ActivityManageAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteAccountBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass passes in views it has already looked up from the tree. _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes zero.
   */
  protected ActivityManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteAccountBtn, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountBtn = deleteAccountBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageAccountBinding>inflateInternal(inflater, R.layout.activity_manage_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, and its layout
    // params are not resolved against any parent, so the caller must attach it.
    return ViewDataBinding.<ActivityManageAccountBinding>inflateInternal(inflater, R.layout.activity_manage_account, null, false, component);
  }

  public static ActivityManageAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_manage_account, because the cast expects the library
    // to return the binding type registered for that layout id.
    return (ActivityManageAccountBinding)bind(component, view, R.layout.activity_manage_account);
  }
}
