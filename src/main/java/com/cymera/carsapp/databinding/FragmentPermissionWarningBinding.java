/*
 * Exposes the two views of fragment_permission_warning and the PermissionWarningViewModel it
 * binds, with the same inflate and bind factories as the other bindings here. Callers assign the
 * view model through the abstract setter. The subclass implements it by storing the model in
 * mViewModel and scheduling a rebind, and getViewModel only reads that field back.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.PermissionWarningViewModel;

/**
 * Permission warning dialog views plus the PermissionWarningViewModel whose permissionName goes
 * into the message.
 */
public abstract class FragmentPermissionWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  /**
   * Its text is replaced whenever the subclass rebinds, so text set on it directly is overwritten
   * when the view model or its permissionName changes.
   */
  @NonNull
  public final MaterialTextView messageTv;

  /**
   * Null until setViewModel is called; protected so the subclass can read it while rebinding.
   */
  @Bindable
  protected PermissionWarningViewModel mViewModel;

  /**
   * _localFieldCount counts the observed LiveData or Observable values; the subclass passes 1, for
   * permissionName.
   */
  protected FragmentPermissionWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionBtn, MaterialTextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.messageTv = messageTv;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, because getViewModel
   * depends on that field.
   */
  public abstract void setViewModel(@Nullable PermissionWarningViewModel viewModel);

  @Nullable
  public PermissionWarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPermissionWarningBinding>inflateInternal(inflater, R.layout.fragment_permission_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<FragmentPermissionWarningBinding>inflateInternal(inflater, R.layout.fragment_permission_warning, null, false, component);
  }

  @NonNull
  public static FragmentPermissionWarningBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_permission_warning.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, so the result is cast.
    return (FragmentPermissionWarningBinding)bind(component, view, R.layout.fragment_permission_warning);
  }
}
