/*
 * Gives typed access to the views of the activity_booking_summary layout and builds itself through
 * static factories. A caller either inflates the layout with one of the inflate overloads or wraps
 * an already inflated view with bind. Both paths go through ViewDataBinding, which returns an
 * instance of this abstract type whose protected constructor received the views. Each view
 * reference is final and assigned once in that constructor, so it stays fixed for the life of the
 * binding. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Abstract, so a subclass supplies the rebinding behaviour; it exposes twenty-one view references,
 * each marked non-null.
 */
public abstract class ActivityBookingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bookingNumberLbl;

  @NonNull
  public final MaterialTextView bookingNumberValue;

  @NonNull
  public final MaterialTextView bookingSummary;

  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameLbl;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final MaterialTextView dropOffBranchTv;

  @NonNull
  public final MaterialTextView dropOffDateLbl;

  @NonNull
  public final MaterialTextView dropOffLbl;

  @NonNull
  public final ShapeableImageView markerIc;

  @NonNull
  public final MaterialTextView pickupBranchTv;

  @NonNull
  public final MaterialTextView pickupDateLbl;

  @NonNull
  public final MaterialTextView pickupLbl;

  @NonNull
  public final ShapeableImageView recentIc;

  @NonNull
  public final MaterialTextView rentTotalLbl;

  @NonNull
  public final MaterialTextView rentTotalValue;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  /**
   * Parameters follow alphabetical field order, not the layout's order (view10 comes before
   * view9), so a subclass must pass each view in exactly this position.
   */
  protected ActivityBookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bookingNumberLbl, MaterialTextView bookingNumberValue,
      MaterialTextView bookingSummary, ShapeableImageView carImageIv,
      MaterialTextView carModelNameLbl, MaterialButton doneBtn, MaterialTextView dropOffBranchTv,
      MaterialTextView dropOffDateLbl, MaterialTextView dropOffLbl, ShapeableImageView markerIc,
      MaterialTextView pickupBranchTv, MaterialTextView pickupDateLbl, MaterialTextView pickupLbl,
      ShapeableImageView recentIc, MaterialTextView rentTotalLbl, MaterialTextView rentTotalValue,
      ScrollView scrollView3, TextView textView6, TextView textView7, View view10, View view9) {
    // The base class is set up with the component, root view and local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingNumberLbl = bookingNumberLbl;
    this.bookingNumberValue = bookingNumberValue;
    this.bookingSummary = bookingSummary;
    this.carImageIv = carImageIv;
    this.carModelNameLbl = carModelNameLbl;
    this.doneBtn = doneBtn;
    this.dropOffBranchTv = dropOffBranchTv;
    this.dropOffDateLbl = dropOffDateLbl;
    this.dropOffLbl = dropOffLbl;
    this.markerIc = markerIc;
    this.pickupBranchTv = pickupBranchTv;
    this.pickupDateLbl = pickupDateLbl;
    this.pickupLbl = pickupLbl;
    this.recentIc = recentIc;
    this.rentTotalLbl = rentTotalLbl;
    this.rentTotalValue = rentTotalValue;
    this.scrollView3 = scrollView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.view10 = view10;
    this.view9 = view9;
  }

  /**
   * Uses the default component and defers to the four-argument overload; with attachToRoot true
   * the inflated layout is added to root.
   */
  @NonNull
  public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_booking_summary and returns the
    // binding typed as this class; with a null root there is no parent to attach to.
    return ViewDataBinding.<ActivityBookingSummaryBinding>inflateInternal(inflater, R.layout.activity_booking_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned root view is left for the
    // caller to add to a parent.
    return ViewDataBinding.<ActivityBookingSummaryBinding>inflateInternal(inflater, R.layout.activity_booking_summary, null, false, component);
  }

  public static ActivityBookingSummaryBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for an existing view; its result
    // is declared as ViewDataBinding, hence the cast back to this type.
    return (ActivityBookingSummaryBinding)bind(component, view, R.layout.activity_booking_summary);
  }
}
