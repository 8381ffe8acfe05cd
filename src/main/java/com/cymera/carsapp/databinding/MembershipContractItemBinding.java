/*
 * Binding for membership_contract_item, a layout that exposes no views by id and has no variables.
 * Callers use it only to inflate the layout or wrap an existing one, and then reach the view
 * through getRoot(). Non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which give R.layout.membership_contract_item to ViewDataBinding.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public abstract class MembershipContractItemBinding extends ViewDataBinding {
  /**
   * Takes only the binding component, the root and the local field count; there are no view fields
   * to fill.
   */
  protected MembershipContractItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MembershipContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding always describes the inflated layout, whether or not attachToRoot adds
    // it to root.
    return ViewDataBinding.<MembershipContractItemBinding>inflateInternal(inflater, R.layout.membership_contract_item, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershipContractItemBinding>inflateInternal(inflater, R.layout.membership_contract_item, null, false, component);
  }

  public static MembershipContractItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipContractItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from membership_contract_item.
    return (MembershipContractItemBinding)bind(component, view, R.layout.membership_contract_item);
  }
}
