/*
 * Gives typed access to the activity_branches layout through three view references: an app bar,
 * its toolbar and a FragmentContainerView. Static inflate and bind factories create the binding
 * through ViewDataBinding, which leads to the protected constructor receiving the views. Factories
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBranchesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView branchesHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are in alphabetical order, so branchesHostFragment comes second even though it
   * holds slot 3 in the mapped array.
   */
  protected ActivityBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView branchesHostFragment,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.branchesHostFragment = branchesHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_branches and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBranchesBinding>inflateInternal(inflater, R.layout.activity_branches, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and false attachToRoot, so the caller adds the view.
    return ViewDataBinding.<ActivityBranchesBinding>inflateInternal(inflater, R.layout.activity_branches, null, false, component);
  }

  public static ActivityBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the base result is cast back to this type.
    return (ActivityBranchesBinding)bind(component, view, R.layout.activity_branches);
  }
}
