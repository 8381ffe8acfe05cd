/*
 * Gives typed, final access to the views of the activity_payment layout and creates instances
 * either by inflating that layout or by binding a view that is already inflated. Every public
 * factory ends in one of two ViewDataBinding routines, inflateInternal or bind, always with
 * R.layout.activity_payment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract class holds only view references, and a
 * concrete subclass must supply them through the protected constructor.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Each public final field is assigned once, in the constructor, from the argument of the same
 * name.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton AMEXTextBtn;

  @NonNull
  public final MaterialCardView amexBtn;

  @NonNull
  public final ShapeableImageView amexIv;

  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialCardView creditCardBtn;

  @NonNull
  public final MaterialButton creditCardTextBtn;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialCardView madaBtn;

  @NonNull
  public final MaterialButton madaTextBnt;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final MaterialCardView sadadBtn;

  @NonNull
  public final ShapeableImageView sadadIv;

  @NonNull
  public final MaterialButton sadadTextBtn;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final ShapeableImageView visaMastercardIv;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are matched to fields only by position. A swapped pair of same-typed arguments, such
   * as two MaterialButton or two MaterialCardView values, would still compile but wire the wrong
   * view to a field. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton AMEXTextBtn, MaterialCardView amexBtn, ShapeableImageView amexIv,
      ShapeableImageView backButton, MaterialCardView creditCardBtn,
      MaterialButton creditCardTextBtn, ShapeableImageView imageView, MaterialCardView madaBtn,
      MaterialButton madaTextBnt, ConstraintLayout paymentContainer, MaterialCardView sadadBtn,
      ShapeableImageView sadadIv, MaterialButton sadadTextBtn, MaterialTextView titleTv,
      ShapeableImageView visaMastercardIv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AMEXTextBtn = AMEXTextBtn;
    this.amexBtn = amexBtn;
    this.amexIv = amexIv;
    this.backButton = backButton;
    this.creditCardBtn = creditCardBtn;
    this.creditCardTextBtn = creditCardTextBtn;
    this.imageView = imageView;
    this.madaBtn = madaBtn;
    this.madaTextBnt = madaTextBnt;
    this.paymentContainer = paymentContainer;
    this.sadadBtn = sadadBtn;
    this.sadadIv = sadadIv;
    this.sadadTextBtn = sadadTextBtn;
    this.titleTv = titleTv;
    this.visaMastercardIv = visaMastercardIv;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning, and the default component is filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always a binding for activity_payment, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is not attached, so the
    // caller has to place it, for example with setContentView.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first and the view second, the reverse
    // of this method's parameters. Its result is cast to this type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
