/*
 * Declares the wallet screen's view references and two bindable variables, a WalletViewModel and a
 * Boolean balance flag, together with the static ways to obtain a binding. Each inflate overload
 * leads to inflateInternal with R.layout.activity_wallet; the overloads without a component use
 * DataBindingUtil's default one. bind attaches a binding to a view that is already inflated. The
 * setters are abstract, so a concrete subclass must store the variables and write them to the
 * views.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.WalletViewModel;

/**
 * Abstract so that a concrete subclass supplies the setters and the binding logic.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor.
   */
  @NonNull
  public final MaterialButton addCardBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView balanceCardView;

  @NonNull
  public final MaterialTextView balanceDetailsBtn;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final MaterialTextView cardsTv;

  @NonNull
  public final MaterialTextView currentBalanceTv;

  @NonNull
  public final MaterialTextView currentBalanceValueTv;

  @NonNull
  public final MaterialButton noCardsAddCardBtn;

  @NonNull
  public final MaterialCardView noCardsCardView;

  @NonNull
  public final ShapeableImageView noCardsIv;

  @NonNull
  public final MaterialTextView noCardsMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the subclass's setter can assign it, while readers use getViewModel.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Boxed, so it can be null until a value is set.
   */
  @Bindable
  protected Boolean mIsBalanceEnabled;

  /**
   * The views must be passed in exactly this order, because each is assigned to the field of the
   * same name.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCardBtn, AppBarLayout appBarLayout, MaterialCardView balanceCardView,
      MaterialTextView balanceDetailsBtn, RecyclerView cardsRv, MaterialTextView cardsTv,
      MaterialTextView currentBalanceTv, MaterialTextView currentBalanceValueTv,
      MaterialButton noCardsAddCardBtn, MaterialCardView noCardsCardView,
      ShapeableImageView noCardsIv, MaterialTextView noCardsMessage, MaterialToolbar toolbar) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardBtn = addCardBtn;
    this.appBarLayout = appBarLayout;
    this.balanceCardView = balanceCardView;
    this.balanceDetailsBtn = balanceDetailsBtn;
    this.cardsRv = cardsRv;
    this.cardsTv = cardsTv;
    this.currentBalanceTv = currentBalanceTv;
    this.currentBalanceValueTv = currentBalanceValueTv;
    this.noCardsAddCardBtn = noCardsAddCardBtn;
    this.noCardsCardView = noCardsCardView;
    this.noCardsIv = noCardsIv;
    this.noCardsMessage = noCardsMessage;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsBalanceEnabled(@Nullable Boolean isBalanceEnabled);

  @Nullable
  public Boolean getIsBalanceEnabled() {
    return mIsBalanceEnabled;
  }

  /**
   * Uses the default component. With attachToRoot true, the new view is also added to root.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wallet layout and returns its binding, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  /**
   * The view must be the root of an activity_wallet layout for the cast in the overload below to
   * succeed.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
