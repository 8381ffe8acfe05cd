/*
 * Declares the typed handle for the activity_amyali_learn_more layout. It holds one final field
 * per view that has an id, the three bindable variables (membership type, Arabic-language flag and
 * view model), and static factories that either inflate the layout or attach to a root that is
 * already inflated. The setters are abstract, and the getters only return the protected m-fields,
 * so the subclass decides which variable changes reach the views. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.util.YeloEnums;
import com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel;

public abstract class ActivityAmyaliLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amyaliInfoTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView goldIv;

  @NonNull
  public final MaterialTextView goldTv;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView membershipsTv;

  @NonNull
  public final ShapeableImageView platinumIv;

  @NonNull
  public final MaterialTextView platinumTv;

  @NonNull
  public final ConstraintLayout servicesContainer;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  @NonNull
  public final ShapeableImageView silverIv;

  @NonNull
  public final MaterialTextView silverTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final ShapeableImageView yellowIv;

  @NonNull
  public final MaterialTextView yellowTv;

  /**
   * Kept here so getMembershipType can return it; the abstract setter decides whether a new value
   * also schedules a rebind.
   */
  @Bindable
  protected YeloEnums.MemberShipType mMembershipType;

  /**
   * Boxed, so it is null until setArabicLanguage runs; code that reads it must handle null rather
   * than assume false.
   */
  @Bindable
  protected Boolean mArabicLanguage;

  /**
   * Returned by getViewModel; the same null-until-set rule applies as for the other two bindable
   * fields.
   */
  @Bindable
  protected AmyaliLearnMoreViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass its views
   * in exactly this parameter order. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve.
   */
  protected ActivityAmyaliLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amyaliInfoTv, AppBarLayout appBarLayout, ShapeableImageView goldIv,
      MaterialTextView goldTv, MaterialTextView materialTextView, MaterialTextView materialTextView2,
      MaterialTextView membershipsTv, ShapeableImageView platinumIv, MaterialTextView platinumTv,
      ConstraintLayout servicesContainer, ShapeableImageView shapeableImageView,
      ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3,
      ShapeableImageView silverIv, MaterialTextView silverTv, MaterialToolbar toolbar, View view3,
      ShapeableImageView yellowIv, MaterialTextView yellowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amyaliInfoTv = amyaliInfoTv;
    this.appBarLayout = appBarLayout;
    this.goldIv = goldIv;
    this.goldTv = goldTv;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
    this.membershipsTv = membershipsTv;
    this.platinumIv = platinumIv;
    this.platinumTv = platinumTv;
    this.servicesContainer = servicesContainer;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageView2 = shapeableImageView2;
    this.shapeableImageView3 = shapeableImageView3;
    this.silverIv = silverIv;
    this.silverTv = silverTv;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.yellowIv = yellowIv;
    this.yellowTv = yellowTv;
  }

  /**
   * The implementing class chooses whether this value is ever read when views are bound.
   */
  public abstract void setMembershipType(@Nullable YeloEnums.MemberShipType membershipType);

  public abstract void setArabicLanguage(@Nullable Boolean arabicLanguage);

  public abstract void setViewModel(@Nullable AmyaliLearnMoreViewModel viewModel);

  @Nullable
  public AmyaliLearnMoreViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public YeloEnums.MemberShipType getMembershipType() {
    return mMembershipType;
  }

  @Nullable
  public Boolean getArabicLanguage() {
    return mArabicLanguage;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only shapes the layout params
   * and the new root is not added to it.
   */
  @NonNull
  public static ActivityAmyaliLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot unchanged to inflateInternal, together with this layout's id and
   * the caller's component.
   */
  @NonNull
  @Deprecated
  public static ActivityAmyaliLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmyaliLearnMoreBinding>inflateInternal(inflater, R.layout.activity_amyali_learn_more, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and attachToRoot false, so the caller adds the returned root
   * itself.
   */
  @NonNull
  public static ActivityAmyaliLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmyaliLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmyaliLearnMoreBinding>inflateInternal(inflater, R.layout.activity_amyali_learn_more, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_amyali_learn_more instead of inflating
   * again. The result is cast to this type, so the view should be that layout's root.
   */
  public static ActivityAmyaliLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmyaliLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmyaliLearnMoreBinding)bind(component, view, R.layout.activity_amyali_learn_more);
  }
}
