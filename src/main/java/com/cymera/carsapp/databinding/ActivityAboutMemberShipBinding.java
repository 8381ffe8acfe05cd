/*
 * Gives typed handles to the views of the activity_about_member_ship layout and holds one bindable
 * value, an AmyaliLearnMoreViewModel. The seventeen view fields are final and set once by the
 * protected constructor, which a concrete binding calls after mapping the layout. setViewModel is
 * left abstract, and getViewModel only returns the stored field. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with this layout's id, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel;

public abstract class ActivityAboutMemberShipBinding extends ViewDataBinding {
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
  public final MaterialTextView contractsTv;

  @NonNull
  public final MaterialTextView contractsValueTv;

  @NonNull
  public final MaterialTextView costTv;

  @NonNull
  public final MaterialTextView costValueTv;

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
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass assigns it; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected AmyaliLearnMoreViewModel mViewModel;

  /**
   * Parameters are positional and mostly share the type MaterialTextView. A subclass that passes
   * two of them in swapped order still compiles but wires the wrong views to the named fields.
   */
  protected ActivityAboutMemberShipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView benefitFour, MaterialTextView benefitOne,
      MaterialTextView benefitThree, MaterialTextView benefitTwo, MaterialTextView benefitsTv,
      MaterialTextView contractsTv, MaterialTextView contractsValueTv, MaterialTextView costTv,
      MaterialTextView costValueTv, ShapeableImageView currentMembershipIv,
      MaterialTextView currentMembershipTv, ConstraintLayout detailsContainer, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitFour = benefitFour;
    this.benefitOne = benefitOne;
    this.benefitThree = benefitThree;
    this.benefitTwo = benefitTwo;
    this.benefitsTv = benefitsTv;
    this.contractsTv = contractsTv;
    this.contractsValueTv = contractsValueTv;
    this.costTv = costTv;
    this.costValueTv = costValueTv;
    this.currentMembershipIv = currentMembershipIv;
    this.currentMembershipTv = currentMembershipTv;
    this.detailsContainer = detailsContainer;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AmyaliLearnMoreViewModel viewModel);

  @Nullable
  public AmyaliLearnMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default binding component; with attachToRoot true the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that supply their own component; the layout id decides which layout is
    // inflated, and the generic argument only sets the static return type.
    return ViewDataBinding.<ActivityAboutMemberShipBinding>inflateInternal(inflater, R.layout.activity_about_member_ship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back without parent layout params and the caller
    // must place it.
    return ViewDataBinding.<ActivityAboutMemberShipBinding>inflateInternal(inflater, R.layout.activity_about_member_ship, null, false, component);
  }

  public static ActivityAboutMemberShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMemberShipBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, bind works on a view that already exists; the cast assumes that view was
    // inflated from this layout.
    return (ActivityAboutMemberShipBinding)bind(component, view, R.layout.activity_about_member_ship);
  }
}
