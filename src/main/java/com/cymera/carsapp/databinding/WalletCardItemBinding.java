/*
 * Typed handle for the wallet_card_item layout. It exposes the card type icon, the default-card
 * label and the masked number text, plus one bindable Card variable. Subclasses implement setCard
 * to store the variable and schedule a rebind, and getCard reads it back. The static inflate and
 * bind overloads pass this layout's id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.Card;

public abstract class WalletCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cardTypeIcon;

  @NonNull
  public final MaterialTextView defaultCardTv;

  @NonNull
  public final MaterialTextView maskedCardNumTv;

  /**
   * Holds the last Card passed to setCard, and is null before the first call.
   */
  @Bindable
  protected Card mCard;

  protected WalletCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cardTypeIcon, MaterialTextView defaultCardTv,
      MaterialTextView maskedCardNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTypeIcon = cardTypeIcon;
    this.defaultCardTv = defaultCardTv;
    this.maskedCardNumTv = maskedCardNumTv;
  }

  /**
   * Implementations store the card and mark the layout for rebinding, so the three views refresh
   * on the next pass.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    // Returns the stored reference, which may be null.
    return mCard;
  }

  @NonNull
  public static WalletCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletCardItemBinding>inflateInternal(inflater, R.layout.wallet_card_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<WalletCardItemBinding>inflateInternal(inflater, R.layout.wallet_card_item, root, attachToRoot, component);
  }

  public static WalletCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wallet_card_item.
    return (WalletCardItemBinding)bind(component, view, R.layout.wallet_card_item);
  }
}
