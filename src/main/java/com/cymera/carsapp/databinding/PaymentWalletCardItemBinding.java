/*
 * Gives typed access to the card container, brand icon and masked-number text of
 * payment_wallet_card_item, and holds the Card value that the layout's expressions read. A caller
 * obtains an instance from one of the static inflate or bind methods, then calls setCard. The
 * concrete subclass stores the value in mCard, marks it dirty and schedules the view update, while
 * getCard only reads the field back. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those call the data binding
 * library with this layout's id.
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
import com.cymera.carsapp.entity.response.Card;

/**
 * Binding for payment_wallet_card_item, one saved card in the payment card list. The card variable
 * fills the brand icon and the masked number.
 */
public abstract class PaymentWalletCardItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ShapeableImageView cardTypeIcon;

  @NonNull
  public final MaterialTextView maskedCardNumTv;

  @Bindable
  protected Card mCard;

  protected PaymentWalletCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer, ShapeableImageView cardTypeIcon,
      MaterialTextView maskedCardNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardTypeIcon = cardTypeIcon;
    this.maskedCardNumTv = maskedCardNumTv;
  }

  /**
   * Null is accepted, and the two views then receive null values on the next binding pass.
   */
  public abstract void setCard(@Nullable Card card);

  /**
   * Returns the value last given to setCard, or null before any call.
   */
  @Nullable
  public Card getCard() {
    return mCard;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static PaymentWalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentWalletCardItemBinding>inflateInternal(inflater, R.layout.payment_wallet_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentWalletCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentWalletCardItemBinding>inflateInternal(inflater, R.layout.payment_wallet_card_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from payment_wallet_card_item instead of inflating a
   * new tree.
   */
  @NonNull
  public static PaymentWalletCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWalletCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentWalletCardItemBinding)bind(component, view, R.layout.payment_wallet_card_item);
  }
}
