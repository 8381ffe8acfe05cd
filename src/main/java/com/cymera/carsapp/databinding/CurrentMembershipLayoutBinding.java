/*
 * Exposes the views of the current membership layout as typed final fields, and stores the view
 * model that a concrete subclass renders into them. The static inflate methods build a new view
 * tree from R.layout.current_membership_layout. The bind methods attach to a tree already inflated
 * from that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so every route ends in the ViewDataBinding helpers. setViewModel is abstract so the subclass can
 * record what must be redrawn; getViewModel only returns the stored field.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.AmyaliViewModel;

/**
 * Each public field is fixed once in the constructor and is never reassigned, so callers can keep
 * the references for the lifetime of the binding.
 */
public abstract class CurrentMembershipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView benefitFour;

  @NonNull
  public final MaterialTextView benefitOne;

  @NonNull
  public final MaterialTextView benefitThree;

  @NonNull
  public final MaterialTextView benefitTwo;

  @NonNull
  public final MaterialTextView benefitsTv;

  @NonNull
  public final MaterialTextView contractsValueTv;

  @NonNull
  public final ShapeableImageView currentMembershipIv;

  @NonNull
  public final MaterialTextView currentMembershipTv;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final MaterialTextView nextLevelContractsTitle;

  @NonNull
  public final MaterialTextView nextLevelContractsTv;

  @NonNull
  public final MaterialTextView nextLevelPointsNameTitle;

  @NonNull
  public final MaterialTextView nextLevelPointsNameTv;

  @NonNull
  public final MaterialTextView nextLevelPointsTitle;

  @NonNull
  public final MaterialTextView nextLevelPointsTv;

  @NonNull
  public final MaterialTextView rewardMilesTitle;

  @NonNull
  public final MaterialTextView tireMilesTitle;

  @NonNull
  public final MaterialTextView tireMilesTv;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AmyaliViewModel mViewModel;

  /**
   * Receives every view already located in the inflated tree, in a fixed order that the subclass
   * must match. Two arguments of the same type can be swapped without a compile error, which would
   * wire the wrong view to a field. _localFieldCount goes to the base class as the number of
   * observable slots it tracks.
   */
  protected CurrentMembershipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView benefitFour, MaterialTextView benefitOne, MaterialTextView benefitThree,
      MaterialTextView benefitTwo, MaterialTextView benefitsTv, MaterialTextView contractsValueTv,
      ShapeableImageView currentMembershipIv, MaterialTextView currentMembershipTv,
      ConstraintLayout detailsContainer, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, MaterialTextView nextLevelContractsTitle,
      MaterialTextView nextLevelContractsTv, MaterialTextView nextLevelPointsNameTitle,
      MaterialTextView nextLevelPointsNameTv, MaterialTextView nextLevelPointsTitle,
      MaterialTextView nextLevelPointsTv, MaterialTextView rewardMilesTitle,
      MaterialTextView tireMilesTitle, MaterialTextView tireMilesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitFour = benefitFour;
    this.benefitOne = benefitOne;
    this.benefitThree = benefitThree;
    this.benefitTwo = benefitTwo;
    this.benefitsTv = benefitsTv;
    this.contractsValueTv = contractsValueTv;
    this.currentMembershipIv = currentMembershipIv;
    this.currentMembershipTv = currentMembershipTv;
    this.detailsContainer = detailsContainer;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.nextLevelContractsTitle = nextLevelContractsTitle;
    this.nextLevelContractsTv = nextLevelContractsTv;
    this.nextLevelPointsNameTitle = nextLevelPointsNameTitle;
    this.nextLevelPointsNameTv = nextLevelPointsNameTv;
    this.nextLevelPointsTitle = nextLevelPointsTitle;
    this.nextLevelPointsTv = nextLevelPointsTv;
    this.rewardMilesTitle = rewardMilesTitle;
    this.tireMilesTitle = tireMilesTitle;
    this.tireMilesTv = tireMilesTv;
  }

  /**
   * Left abstract so the implementation can also flag pending work and request a rebind, beyond
   * storing the value.
   */
  public abstract void setViewModel(@Nullable AmyaliViewModel viewModel);

  @Nullable
  public AmyaliViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload inflates under root, attaches only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static CurrentMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentMembershipLayoutBinding>inflateInternal(inflater, R.layout.current_membership_layout, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and without attaching, again using the default
   * component.
   */
  @NonNull
  public static CurrentMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrentMembershipLayoutBinding>inflateInternal(inflater, R.layout.current_membership_layout, null, false, component);
  }

  /**
   * This overload wraps a view that was already inflated from current_membership_layout, using the
   * default component.
   */
  public static CurrentMembershipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentMembershipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (CurrentMembershipLayoutBinding)bind(component, view, R.layout.current_membership_layout);
  }
}
