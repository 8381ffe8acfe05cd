/*
 * Declares the view handles and the view-model variable for the no-membership layout, and offers
 * static factories that either inflate R.layout.no_membership_layout or bind to a view already
 * inflated from it. A concrete subclass passes the located views into the constructor, implements
 * setViewModel and fills the views, while callers work with this type. The overloads without a
 * component delegate to those that take one, supplying DataBindingUtil's default component.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.AmyaliViewModel;

/**
 * Extends ViewDataBinding so the base class handles rebind scheduling; every public view field is
 * final and fixed at construction.
 */
public abstract class NoMembershipLayoutBinding extends ViewDataBinding {
  /**
   * Stands alone, outside the four tier groups below.
   */
  @NonNull
  public final MaterialTextView doNotHaveMembership;

  /**
   * The gold, platinum, silver and yellow tiers each hold the same set of handles: a card, an
   * icon, a name, a cost title and value, and a contracts title and value.
   */
  @NonNull
  public final MaterialCardView goldCardView;

  @NonNull
  public final MaterialTextView goldContractsTitle;

  @NonNull
  public final MaterialTextView goldContractsValue;

  @NonNull
  public final MaterialTextView goldCostTitle;

  @NonNull
  public final MaterialTextView goldCostValue;

  @NonNull
  public final ShapeableImageView goldIv;

  @NonNull
  public final MaterialTextView goldTv;

  @NonNull
  public final MaterialTextView newTv;

  @NonNull
  public final MaterialCardView platinumCardView;

  @NonNull
  public final MaterialTextView platinumContractsTitle;

  @NonNull
  public final MaterialTextView platinumContractsValue;

  @NonNull
  public final MaterialTextView platinumCostTitle;

  @NonNull
  public final MaterialTextView platinumCostValue;

  @NonNull
  public final ShapeableImageView platinumIv;

  @NonNull
  public final MaterialTextView platinumTv;

  @NonNull
  public final MaterialCardView silverCardView;

  @NonNull
  public final MaterialTextView silverContractsTitle;

  @NonNull
  public final MaterialTextView silverContractsValue;

  @NonNull
  public final MaterialTextView silverCostTitle;

  @NonNull
  public final MaterialTextView silverCostValue;

  @NonNull
  public final ShapeableImageView silverIv;

  @NonNull
  public final MaterialTextView silverTv;

  @NonNull
  public final MaterialCardView yellowCardView;

  @NonNull
  public final MaterialTextView yellowContractsTitle;

  @NonNull
  public final MaterialTextView yellowContractsValue;

  @NonNull
  public final MaterialTextView yellowCostTitle;

  @NonNull
  public final MaterialTextView yellowCostValue;

  @NonNull
  public final ShapeableImageView yellowIv;

  @NonNull
  public final MaterialTextView yellowTv;

  @Bindable
  protected AmyaliViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register;
   * every other argument is stored in the field of the same name.
   */
  protected NoMembershipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView doNotHaveMembership, MaterialCardView goldCardView,
      MaterialTextView goldContractsTitle, MaterialTextView goldContractsValue,
      MaterialTextView goldCostTitle, MaterialTextView goldCostValue, ShapeableImageView goldIv,
      MaterialTextView goldTv, MaterialTextView newTv, MaterialCardView platinumCardView,
      MaterialTextView platinumContractsTitle, MaterialTextView platinumContractsValue,
      MaterialTextView platinumCostTitle, MaterialTextView platinumCostValue,
      ShapeableImageView platinumIv, MaterialTextView platinumTv, MaterialCardView silverCardView,
      MaterialTextView silverContractsTitle, MaterialTextView silverContractsValue,
      MaterialTextView silverCostTitle, MaterialTextView silverCostValue,
      ShapeableImageView silverIv, MaterialTextView silverTv, MaterialCardView yellowCardView,
      MaterialTextView yellowContractsTitle, MaterialTextView yellowContractsValue,
      MaterialTextView yellowCostTitle, MaterialTextView yellowCostValue,
      ShapeableImageView yellowIv, MaterialTextView yellowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotHaveMembership = doNotHaveMembership;
    this.goldCardView = goldCardView;
    this.goldContractsTitle = goldContractsTitle;
    this.goldContractsValue = goldContractsValue;
    this.goldCostTitle = goldCostTitle;
    this.goldCostValue = goldCostValue;
    this.goldIv = goldIv;
    this.goldTv = goldTv;
    this.newTv = newTv;
    this.platinumCardView = platinumCardView;
    this.platinumContractsTitle = platinumContractsTitle;
    this.platinumContractsValue = platinumContractsValue;
    this.platinumCostTitle = platinumCostTitle;
    this.platinumCostValue = platinumCostValue;
    this.platinumIv = platinumIv;
    this.platinumTv = platinumTv;
    this.silverCardView = silverCardView;
    this.silverContractsTitle = silverContractsTitle;
    this.silverContractsValue = silverContractsValue;
    this.silverCostTitle = silverCostTitle;
    this.silverCostValue = silverCostValue;
    this.silverIv = silverIv;
    this.silverTv = silverTv;
    this.yellowCardView = yellowCardView;
    this.yellowContractsTitle = yellowContractsTitle;
    this.yellowContractsValue = yellowContractsValue;
    this.yellowCostTitle = yellowCostTitle;
    this.yellowCostValue = yellowCostValue;
    this.yellowIv = yellowIv;
    this.yellowTv = yellowTv;
  }

  /**
   * Left to the subclass, which is expected to store the value in mViewModel and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AmyaliViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public AmyaliViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the given parent; attachToRoot decides whether the new view is added to it, as
   * with LayoutInflater.
   */
  @NonNull
  public static NoMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument overload ends here.
   */
  @NonNull
  @Deprecated
  public static NoMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoMembershipLayoutBinding>inflateInternal(inflater, R.layout.no_membership_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static NoMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static NoMembershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoMembershipLayoutBinding>inflateInternal(inflater, R.layout.no_membership_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from no_membership_layout, using the default component.
   */
  public static NoMembershipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the layout resource id and casts the result to this type.
   */
  @Deprecated
  public static NoMembershipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoMembershipLayoutBinding)bind(component, view, R.layout.no_membership_layout);
  }
}
