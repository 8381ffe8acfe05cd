/*
 * Declares the typed binding for the booking billing-info layout, which exposes four views: a
 * close image, a fragment container, a title text and a plain view. It has no bindable variables,
 * so it only holds view references that the constructor sets once. The static inflate and bind
 * methods create it from R.layout.fragment_booking_billing_info, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymera.carsapp.R;

public abstract class FragmentBookingBillingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView closeBtn;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view21;

  /**
   * Arguments must follow the order in which the concrete binding passes its mapped views; each is
   * stored once in a final field.
   */
  protected FragmentBookingBillingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView closeBtn, FragmentContainerView container,
      TextView title, View view21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.container = container;
    this.title = title;
    this.view21 = view21;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentBookingBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_billing_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentBookingBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_billing_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout; the cast in the two-argument form relies
   * on the view coming from fragment_booking_billing_info.
   */
  public static FragmentBookingBillingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingBillingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBookingBillingInfoBinding)bind(component, view, R.layout.fragment_booking_billing_info);
  }
}
