/*
 * Base binding for the car-availability-in-branches list layout. It exposes five non-null view
 * references that a concrete subclass fills from its constructor, and it offers static factories.
 * The factories either inflate the layout or bind a view that was already inflated from it. Each
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. All of them end in ViewDataBinding.inflateInternal or the
 * base bind, always with R.layout.fragment_car_availability_in_branches_list.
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
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Holds the views of fragment_car_availability_in_branches_list: the selected car's image, model
 * and category, the branch filter field and the branch list. The layout declares no variables.
 */
public abstract class FragmentCarAvailabilityInBranchesListBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the reference stays valid for the binding's
   * lifetime.
   */
  @NonNull
  public final MaterialAutoCompleteTextView branchFilterAutoComplete;

  @NonNull
  public final RecyclerView branchesRv;

  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameTv;

  @NonNull
  public final MaterialTextView categoryTv;

  /**
   * The views arrive already resolved and cast by the subclass; _localFieldCount goes straight to
   * the base class, which sizes its observer slots from it.
   */
  protected FragmentCarAvailabilityInBranchesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView branchFilterAutoComplete,
      RecyclerView branchesRv, ShapeableImageView carImageIv, MaterialTextView carModelNameTv,
      MaterialTextView categoryTv) {
    // The base constructor must run first, and the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.branchFilterAutoComplete = branchFilterAutoComplete;
    this.branchesRv = branchesRv;
    this.carImageIv = carImageIv;
    this.carModelNameTv = carModelNameTv;
    this.categoryTv = categoryTv;
  }

  @NonNull
  public static FragmentCarAvailabilityInBranchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarAvailabilityInBranchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides what is inflated; the type argument only fixes the static return
    // type.
    return ViewDataBinding.<FragmentCarAvailabilityInBranchesListBinding>inflateInternal(inflater, R.layout.fragment_car_availability_in_branches_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarAvailabilityInBranchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarAvailabilityInBranchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view has no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentCarAvailabilityInBranchesListBinding>inflateInternal(inflater, R.layout.fragment_car_availability_in_branches_list, null, false, component);
  }

  @NonNull
  public static FragmentCarAvailabilityInBranchesListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the overload below assumes the
    // view came from fragment_car_availability_in_branches_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarAvailabilityInBranchesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind builds the binding for this layout.
    return (FragmentCarAvailabilityInBranchesListBinding)bind(component, view, R.layout.fragment_car_availability_in_branches_list);
  }
}
