/*
 * Declares every view of the contract info layout as a public final field. A subclass fills these
 * by passing each resolved view into the protected constructor. The static inflate and bind
 * methods are the entry points. The shorter overloads fill in the library's default binding
 * component and delegate to the deprecated overloads, which have ViewDataBinding inflate or bind
 * R.layout.activity_contract_info and cast the result to this type. The layout has no bindable
 * variables, so callers work with the views directly through these fields, for example setting
 * texts or attaching listeners.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityContractInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is annotated NonNull, so callers use
   * it without null checks.
   */
  @NonNull
  public final MaterialTextView additionalKmPriceLblTv;

  @NonNull
  public final MaterialTextView additionalKmPriceTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyCouponBtn;

  @NonNull
  public final MaterialTextView changeDatesTv;

  @NonNull
  public final MaterialTextView changeLocations;

  @NonNull
  public final MaterialButton continueBtn;

  /**
   * Only holds the input view. Reading the entered coupon and reacting to applyCouponBtn is left
   * to whoever owns this binding.
   */
  @NonNull
  public final TextInputEditText couponEt;

  @NonNull
  public final MaterialTextView couponTv;

  @NonNull
  public final MaterialTextView discountTypeLblTv;

  /**
   * Nothing here configures the list. Its adapter and layout manager have to be supplied by the
   * caller before items show.
   */
  @NonNull
  public final RecyclerView discountTypesRv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialTextView dropOffDateTimeLblTv;

  @NonNull
  public final MaterialTextView dropOffDateTimeTv;

  @NonNull
  public final MaterialTextView dropOffLocationLblTv;

  @NonNull
  public final MaterialTextView dropOffLocationTv;

  @NonNull
  public final MaterialTextView freeKmLblTv;

  @NonNull
  public final MaterialTextView freeKmTv;

  @NonNull
  public final ShapeableImageView markerIc;

  /**
   * Exposed as a plain view. This class fills in no options, and no selection is bound to a
   * variable.
   */
  @NonNull
  public final MaterialAutoCompleteTextView membershipAutoComplete;

  @NonNull
  public final TextInputLayout membershipLayout;

  @NonNull
  public final MaterialTextView membershipLblTv;

  @NonNull
  public final ShapeableImageView odometerIc;

  @NonNull
  public final MaterialTextView pickupDateTimeLblTv;

  @NonNull
  public final MaterialTextView pickupDateTimeTv;

  @NonNull
  public final MaterialTextView pickupLocationLblTv;

  @NonNull
  public final MaterialTextView pickupLocationTv;

  @NonNull
  public final ShapeableImageView recentIc;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view14;

  @NonNull
  public final View view4;

  /**
   * Parameters come in alphabetical order of the field names, and a subclass must pass its
   * resolved views in exactly this order. _localFieldCount is the number of observable fields the
   * subclass tracks, and it goes unchanged to ViewDataBinding.
   */
  protected ActivityContractInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView additionalKmPriceLblTv,
      MaterialTextView additionalKmPriceTv, AppBarLayout appBarLayout,
      MaterialButton applyCouponBtn, MaterialTextView changeDatesTv,
      MaterialTextView changeLocations, MaterialButton continueBtn, TextInputEditText couponEt,
      MaterialTextView couponTv, MaterialTextView discountTypeLblTv, RecyclerView discountTypesRv,
      View divider, View divider1, MaterialTextView dropOffDateTimeLblTv,
      MaterialTextView dropOffDateTimeTv, MaterialTextView dropOffLocationLblTv,
      MaterialTextView dropOffLocationTv, MaterialTextView freeKmLblTv, MaterialTextView freeKmTv,
      ShapeableImageView markerIc, MaterialAutoCompleteTextView membershipAutoComplete,
      TextInputLayout membershipLayout, MaterialTextView membershipLblTv,
      ShapeableImageView odometerIc, MaterialTextView pickupDateTimeLblTv,
      MaterialTextView pickupDateTimeTv, MaterialTextView pickupLocationLblTv,
      MaterialTextView pickupLocationTv, ShapeableImageView recentIc, ScrollView scrollView,
      TextInputLayout textInputLayout, MaterialToolbar toolbar, View view14, View view4) {
    // The parent must be set up before the fields; Java requires super to come first anyway.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalKmPriceLblTv = additionalKmPriceLblTv;
    this.additionalKmPriceTv = additionalKmPriceTv;
    this.appBarLayout = appBarLayout;
    this.applyCouponBtn = applyCouponBtn;
    this.changeDatesTv = changeDatesTv;
    this.changeLocations = changeLocations;
    this.continueBtn = continueBtn;
    this.couponEt = couponEt;
    this.couponTv = couponTv;
    this.discountTypeLblTv = discountTypeLblTv;
    this.discountTypesRv = discountTypesRv;
    this.divider = divider;
    this.divider1 = divider1;
    this.dropOffDateTimeLblTv = dropOffDateTimeLblTv;
    this.dropOffDateTimeTv = dropOffDateTimeTv;
    this.dropOffLocationLblTv = dropOffLocationLblTv;
    this.dropOffLocationTv = dropOffLocationTv;
    this.freeKmLblTv = freeKmLblTv;
    this.freeKmTv = freeKmTv;
    this.markerIc = markerIc;
    this.membershipAutoComplete = membershipAutoComplete;
    this.membershipLayout = membershipLayout;
    this.membershipLblTv = membershipLblTv;
    this.odometerIc = odometerIc;
    this.pickupDateTimeLblTv = pickupDateTimeLblTv;
    this.pickupDateTimeTv = pickupDateTimeTv;
    this.pickupLocationLblTv = pickupLocationLblTv;
    this.pickupLocationTv = pickupLocationTv;
    this.recentIc = recentIc;
    this.scrollView = scrollView;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.view14 = view14;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload. The view is therefore inflated with no parent and
    // not attached, and the root element's layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For use when a parent is known. root supplies the layout params, and attachToRoot decides
    // whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_contract_info and returns the binding made for it. The
    // type argument only fixes the static type, so that layout has to map to this binding.
    return ViewDataBinding.<ActivityContractInfoBinding>inflateInternal(inflater, R.layout.activity_contract_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityContractInfoBinding>inflateInternal(inflater, R.layout.activity_contract_info, null, false, component);
  }

  public static ActivityContractInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_contract_info, such as an activity's content. It
    // reuses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the given layout id. The cast means the view has
    // to come from this layout for the call to succeed.
    return (ActivityContractInfoBinding)bind(component, view, R.layout.activity_contract_info);
  }
}
