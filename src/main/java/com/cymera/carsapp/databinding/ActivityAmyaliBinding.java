/*
 * Holds the views of the activity_amyali layout, two nested bindings for the current-membership
 * and no-membership sections, and one bindable AmyaliViewModel. inflate and bind create an
 * instance for that layout. When no component is given, they use DataBindingUtil's default
 * component. setViewModel is abstract, so the concrete subclass decides how a new view model
 * updates the screen.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.AmyaliViewModel;

public abstract class ActivityAmyaliBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton amyaliLeanMoreBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrier;

  /**
   * A binding of an included layout, not a View. Its root is reached through getRoot(), and its
   * views through its own fields.
   */
  @NonNull
  public final CurrentMembershipLayoutBinding currentMembershipContainer;

  /**
   * Also an included-layout binding. The subclass shows it in place of currentMembershipContainer
   * when no membership value is present.
   */
  @NonNull
  public final NoMembershipLayoutBinding noMembershipContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass setter; getViewModel returns null until one is set.
   */
  @Bindable
  protected AmyaliViewModel mViewModel;

  /**
   * Views and nested bindings arrive already cast, in this parameter order. _localFieldCount sizes
   * the observable slots that the base class tracks.
   */
  protected ActivityAmyaliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton amyaliLeanMoreBtn, AppBarLayout appBarLayout, Barrier barrier,
      CurrentMembershipLayoutBinding currentMembershipContainer,
      NoMembershipLayoutBinding noMembershipContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amyaliLeanMoreBtn = amyaliLeanMoreBtn;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.currentMembershipContainer = currentMembershipContainer;
    this.noMembershipContainer = noMembershipContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AmyaliViewModel viewModel);

  @Nullable
  public AmyaliViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityAmyaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmyaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmyaliBinding>inflateInternal(inflater, R.layout.activity_amyali, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the screen.
   */
  @NonNull
  public static ActivityAmyaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmyaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmyaliBinding>inflateInternal(inflater, R.layout.activity_amyali, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_amyali layout for the cast in the overload
   * below to succeed.
   */
  @NonNull
  public static ActivityAmyaliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmyaliBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmyaliBinding)bind(component, view, R.layout.activity_amyali);
  }
}
