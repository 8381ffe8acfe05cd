/*
 * Declares the typed handle for the activity_balance_details layout. It holds final fields for its
 * seven views that have ids, one bindable view model, and static factories that inflate the layout
 * or attach to an existing root. setViewModel is abstract and getViewModel returns the protected
 * field, so the subclass controls when a new view model is pushed to the views. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.BalanceDetailsViewModel;

public abstract class ActivityBalanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView balanceCardView;

  @NonNull
  public final RecyclerView balanceDetailsRv;

  @NonNull
  public final MaterialTextView balanceDetailsTv;

  @NonNull
  public final MaterialTextView currentBalanceTv;

  @NonNull
  public final MaterialTextView currentBalanceValueTv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel runs. The subclass binds a null model the same way as missing wallet
   * data.
   */
  @Bindable
  protected BalanceDetailsViewModel mViewModel;

  /**
   * Parameters follow field order. _localFieldCount is the number of observable slots the parent
   * reserves, and the subclass passes 1 for the wallet LiveData.
   */
  protected ActivityBalanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialCardView balanceCardView,
      RecyclerView balanceDetailsRv, MaterialTextView balanceDetailsTv,
      MaterialTextView currentBalanceTv, MaterialTextView currentBalanceValueTv,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.balanceCardView = balanceCardView;
    this.balanceDetailsRv = balanceDetailsRv;
    this.balanceDetailsTv = balanceDetailsTv;
    this.currentBalanceTv = currentBalanceTv;
    this.currentBalanceValueTv = currentBalanceValueTv;
    this.toolbar = toolbar;
  }

  /**
   * The shown subclass stores the model, raises its dirty bit, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BalanceDetailsViewModel viewModel);

  @Nullable
  public BalanceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot unchanged to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_balance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceDetailsBinding>inflateInternal(inflater, R.layout.activity_balance_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_balance_details and casts the result to this
   * type, so the view should be that layout's root.
   */
  public static ActivityBalanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalanceDetailsBinding)bind(component, view, R.layout.activity_balance_details);
  }
}
