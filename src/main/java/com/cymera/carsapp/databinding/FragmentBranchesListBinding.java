/*
 * Exposes the views of the branch list screen as final fields: the filter text box with its clear
 * icon, and the RecyclerView of branches. Each inflate overload funnels into inflateInternal with
 * fragment_branches_list. The choice is between attaching to a given parent and returning a
 * detached view. The bind overloads wrap a view that is already inflated, as when a fragment's
 * view is created elsewhere. Calls without a component use DataBindingUtil.getDefaultComponent,
 * and the overloads that take one are deprecated.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.cymera.carsapp.R;

/**
 * Holds the views of fragment_branches_list: the branch filter field, its clear icon and the branch
 * list. The layout declares no variables.
 */
public abstract class FragmentBranchesListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView branchFilterAutoComplete;

  /**
   * The list of branches. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView branchListRv;

  @NonNull
  public final ShapeableImageView clearFilterIc;

  protected FragmentBranchesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView branchFilterAutoComplete, RecyclerView branchListRv,
      ShapeableImageView clearFilterIc) {
    // The field count goes to the base class first, and the three views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.branchFilterAutoComplete = branchFilterAutoComplete;
    this.branchListRv = branchListRv;
    this.clearFilterIc = clearFilterIc;
  }

  @NonNull
  public static FragmentBranchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent lends only layout params, and the caller adds the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBranchesListBinding>inflateInternal(inflater, R.layout.fragment_branches_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params and is returned detached.
    return ViewDataBinding.<FragmentBranchesListBinding>inflateInternal(inflater, R.layout.fragment_branches_list, null, false, component);
  }

  @NonNull
  public static FragmentBranchesListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding type for fragment_branches_list, which
    // is then cast to this class.
    return (FragmentBranchesListBinding)bind(component, view, R.layout.fragment_branches_list);
  }
}
