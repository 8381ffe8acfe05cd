/*
 * Exposes the views of the activity_payment_options layout as final typed fields and declares four
 * bindable values: a PaymentOptionsViewModel and three Boolean switches for balance, cards and
 * payment-method visibility. The getters return the stored fields directly, while the matching
 * setters are abstract, so a concrete subclass decides how a new value is stored and when views
 * are rebound. Instances come from the inflate and bind factories. Each factory ends in a
 * ViewDataBinding call with R.layout.activity_payment_options and, unless a component is passed,
 * DataBindingUtil.getDefaultComponent().
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
import com.cymera.carsapp.viewModel.PaymentOptionsViewModel;

/**
 * Views are held as their layout types. These include the two ConstraintLayout Group fields,
 * balanceGroup and cardsGroup, whose visibility setting applies to the views they reference.
 */
public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCardBtn;

  @NonNull
  public final CardView amexCard;

  @NonNull
  public final ConstraintLayout amexContainer;

  @NonNull
  public final TextView amountLbl;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Group balanceGroup;

  @NonNull
  public final MaterialCardView cardBalance;

  @NonNull
  public final Group cardsGroup;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final CardView madaCard;

  @NonNull
  public final ConstraintLayout madaContainer;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final ConstraintLayout myBalanceContainer;

  @NonNull
  public final TextView myBalanceHeader;

  @NonNull
  public final MaterialButton noCardsAddCardBtn;

  @NonNull
  public final MaterialCardView noCardsCardView;

  @NonNull
  public final ShapeableImageView noCardsIv;

  @NonNull
  public final MaterialTextView noCardsMessage;

  @NonNull
  public final MaterialButton payNowBtn;

  @NonNull
  public final ConstraintLayout payNowContainer;

  @NonNull
  public final TextView payWithHeader;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final CardView sadadCard;

  @NonNull
  public final ConstraintLayout sadadContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CardView visaCard;

  @NonNull
  public final ConstraintLayout visaContainer;

  @Bindable
  protected PaymentOptionsViewModel mViewModel;

  /**
   * A boxed Boolean, so null is a possible value distinct from false, and readers have to handle
   * it.
   */
  @Bindable
  protected Boolean mIsBalanceEnabled;

  @Bindable
  protected Boolean mIsCardsEnabled;

  @Bindable
  protected Boolean mIsPaymentMethodVisible;

  /**
   * The thirty view arguments arrive in the same order as the fields. Seven are ConstraintLayout
   * and seven are TextView, so a swapped pair of same-typed arguments compiles but binds the wrong
   * view. The bindable values are not constructor arguments.
   */
  protected ActivityPaymentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCardBtn, CardView amexCard, ConstraintLayout amexContainer,
      TextView amountLbl, TextView amountTv, AppBarLayout appBarLayout, Group balanceGroup,
      MaterialCardView cardBalance, Group cardsGroup, RecyclerView cardsRv, ImageView checkImage,
      TextView disclaimerTv, CardView madaCard, ConstraintLayout madaContainer, TextView myBalance,
      ConstraintLayout myBalanceContainer, TextView myBalanceHeader,
      MaterialButton noCardsAddCardBtn, MaterialCardView noCardsCardView,
      ShapeableImageView noCardsIv, MaterialTextView noCardsMessage, MaterialButton payNowBtn,
      ConstraintLayout payNowContainer, TextView payWithHeader, ConstraintLayout paymentContainer,
      CardView sadadCard, ConstraintLayout sadadContainer, MaterialToolbar toolbar,
      CardView visaCard, ConstraintLayout visaContainer) {
    // _localFieldCount sizes the parent's per-field observer slots and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardBtn = addCardBtn;
    this.amexCard = amexCard;
    this.amexContainer = amexContainer;
    this.amountLbl = amountLbl;
    this.amountTv = amountTv;
    this.appBarLayout = appBarLayout;
    this.balanceGroup = balanceGroup;
    this.cardBalance = cardBalance;
    this.cardsGroup = cardsGroup;
    this.cardsRv = cardsRv;
    this.checkImage = checkImage;
    this.disclaimerTv = disclaimerTv;
    this.madaCard = madaCard;
    this.madaContainer = madaContainer;
    this.myBalance = myBalance;
    this.myBalanceContainer = myBalanceContainer;
    this.myBalanceHeader = myBalanceHeader;
    this.noCardsAddCardBtn = noCardsAddCardBtn;
    this.noCardsCardView = noCardsCardView;
    this.noCardsIv = noCardsIv;
    this.noCardsMessage = noCardsMessage;
    this.payNowBtn = payNowBtn;
    this.payNowContainer = payNowContainer;
    this.payWithHeader = payWithHeader;
    this.paymentContainer = paymentContainer;
    this.sadadCard = sadadCard;
    this.sadadContainer = sadadContainer;
    this.toolbar = toolbar;
    this.visaCard = visaCard;
    this.visaContainer = visaContainer;
  }

  /**
   * Abstract so that the subclass controls storing into mViewModel and any rebind. getViewModel
   * only returns the field, so it reflects what a setter stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable PaymentOptionsViewModel viewModel);

  @Nullable
  public PaymentOptionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The switch setters accept null, so their getters can return null as well as true or false.
   */
  public abstract void setIsBalanceEnabled(@Nullable Boolean isBalanceEnabled);

  @Nullable
  public Boolean getIsBalanceEnabled() {
    return mIsBalanceEnabled;
  }

  /**
   * Same contract as setIsBalanceEnabled, backed by mIsCardsEnabled.
   */
  public abstract void setIsCardsEnabled(@Nullable Boolean isCardsEnabled);

  @Nullable
  public Boolean getIsCardsEnabled() {
    return mIsCardsEnabled;
  }

  /**
   * Passing null leaves getIsPaymentMethodVisible returning null, not false.
   */
  public abstract void setIsPaymentMethodVisible(@Nullable Boolean isPaymentMethodVisible);

  @Nullable
  public Boolean getIsPaymentMethodVisible() {
    return mIsPaymentMethodVisible;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and the binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whichever inflate overload is used, the result is a binding for
    // this layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the component overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, null, false, component);
  }

  public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_payment_options.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first in the ViewDataBinding.bind call, and the cast narrows its general
    // result to this binding type.
    return (ActivityPaymentOptionsBinding)bind(component, view, R.layout.activity_payment_options);
  }
}
