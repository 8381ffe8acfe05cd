/*
 * Declares the view references for the extend-contract summary layout, with no bindable variables.
 * A subclass resolves the 22 views and passes them to the constructor, which stores each in a
 * final field. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component forwards using DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityExtendCotnractSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, and is set exactly once by the constructor.
   */
  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameLbl;

  @NonNull
  public final MaterialTextView contractNumberLbl;

  @NonNull
  public final MaterialTextView contractNumberValue;

  @NonNull
  public final MaterialTextView contractSummary;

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
  public final MaterialTextView plateNumberLbl;

  @NonNull
  public final ShapeableImageView recentIc;

  @NonNull
  public final MaterialTextView rentTotalLbl;

  @NonNull
  public final MaterialTextView rentTotalValue;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view5;

  @NonNull
  public final View view9;

  /**
   * The parameters follow the alphabetical order of the field names. A subclass must pass the
   * views in this order, or the wrong view lands in a field.
   */
  protected ActivityExtendCotnractSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView carImageIv, MaterialTextView carModelNameLbl,
      MaterialTextView contractNumberLbl, MaterialTextView contractNumberValue,
      MaterialTextView contractSummary, MaterialButton doneBtn, MaterialTextView dropOffBranchTv,
      MaterialTextView dropOffDateLbl, MaterialTextView dropOffLbl, ShapeableImageView markerIc,
      MaterialTextView pickupBranchTv, MaterialTextView pickupDateLbl, MaterialTextView pickupLbl,
      MaterialTextView plateNumberLbl, ShapeableImageView recentIc, MaterialTextView rentTotalLbl,
      MaterialTextView rentTotalValue, ScrollView scrollView4, TextView textView6,
      TextView textView7, View view5, View view9) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.carImageIv = carImageIv;
    this.carModelNameLbl = carModelNameLbl;
    this.contractNumberLbl = contractNumberLbl;
    this.contractNumberValue = contractNumberValue;
    this.contractSummary = contractSummary;
    this.doneBtn = doneBtn;
    this.dropOffBranchTv = dropOffBranchTv;
    this.dropOffDateLbl = dropOffDateLbl;
    this.dropOffLbl = dropOffLbl;
    this.markerIc = markerIc;
    this.pickupBranchTv = pickupBranchTv;
    this.pickupDateLbl = pickupDateLbl;
    this.pickupLbl = pickupLbl;
    this.plateNumberLbl = plateNumberLbl;
    this.recentIc = recentIc;
    this.rentTotalLbl = rentTotalLbl;
    this.rentTotalValue = rentTotalValue;
    this.scrollView4 = scrollView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.view5 = view5;
    this.view9 = view9;
  }

  @NonNull
  public static ActivityExtendCotnractSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendCotnractSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Either way, root provides the layout
    // parameters when it is given.
    return ViewDataBinding.<ActivityExtendCotnractSummaryBinding>inflateInternal(inflater, R.layout.activity_extend_cotnract_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendCotnractSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendCotnractSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityExtendCotnractSummaryBinding>inflateInternal(inflater, R.layout.activity_extend_cotnract_summary, null, false, component);
  }

  public static ActivityExtendCotnractSummaryBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendCotnractSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id. The cast assumes the view came from
    // activity_extend_cotnract_summary.
    return (ActivityExtendCotnractSummaryBinding)bind(component, view, R.layout.activity_extend_cotnract_summary);
  }
}
