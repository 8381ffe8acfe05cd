/*
 * Holds typed references to every view with an id in the contract_row_item layout, plus five
 * nullable values that drive how a contract row looks: late, open, extend allowed, pay allowed and
 * status. The protected constructor assigns each view field once. The setters are abstract, so a
 * subclass both stores the value and pushes it to the views, while each getter only returns the
 * stored field. Callers start with the static inflate or bind methods. Each overload without a
 * component argument forwards to its twin with DataBindingUtil's default component, and that twin
 * either inflates R.layout.contract_row_item or wraps a view that is already inflated.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Instances come only from the static factories below. The fields are final and set once, so they
 * stay valid for the whole life of the row.
 */
public abstract class ContractRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amountLblTv;

  @NonNull
  public final MaterialTextView amountValueTv;

  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameYearTv;

  @NonNull
  public final MaterialTextView contractNumberTv;

  @NonNull
  public final ConstraintLayout counterContainer;

  @NonNull
  public final MaterialTextView daysLblTv;

  @NonNull
  public final MaterialTextView daysValueTv;

  /**
   * This field is typed as a plain TextView rather than a Material subclass, so callers get only
   * TextView methods through it.
   */
  @NonNull
  public final TextView downloadIv;

  @NonNull
  public final MaterialTextView dropOffDateTimeLblTv;

  @NonNull
  public final MaterialTextView dropOffDateTimeTv;

  @NonNull
  public final MaterialButton extendBtn;

  @NonNull
  public final MaterialTextView hoursLblTv;

  @NonNull
  public final MaterialTextView hoursValueTv;

  @NonNull
  public final MaterialTextView minutesLblTv;

  @NonNull
  public final MaterialTextView minutesValueTv;

  @NonNull
  public final ShapeableImageView odometerIc;

  @NonNull
  public final MaterialTextView odometerInLblTv;

  @NonNull
  public final MaterialTextView odometerInValueTv;

  @NonNull
  public final MaterialTextView odometerOutLblTv;

  @NonNull
  public final MaterialTextView odometerOutValueTv;

  @NonNull
  public final MaterialButton payNowBtn;

  @NonNull
  public final MaterialTextView pickupDateTimeLblTv;

  @NonNull
  public final MaterialTextView pickupDateTimeTv;

  @NonNull
  public final MaterialTextView plateNumberTv;

  @NonNull
  public final ShapeableImageView recentIc;

  @NonNull
  public final MaterialTextView statusTv;

  @NonNull
  public final View view11;

  @NonNull
  public final View view4;

  /**
   * The five variables below are boxed, so they can hold null. The subclass unboxes the Boolean
   * ones with safeUnbox, so null is treated as false there.
   */
  @Bindable
  protected Boolean mIsLateContract;

  @Bindable
  protected Boolean mAllowExtend;

  @Bindable
  protected Boolean mAllowPay;

  @Bindable
  protected Boolean mIsOpenContract;

  /**
   * The status is kept as a nullable Integer and is passed unchanged to the status tag colouring.
   */
  @Bindable
  protected Integer mContractStatus;

  /**
   * The view arguments arrive already found in the inflated tree. _localFieldCount is the number
   * of observable fields this binding tracks, and the subclass passes 0.
   */
  protected ContractRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountLblTv, MaterialTextView amountValueTv, ShapeableImageView carImageIv,
      MaterialTextView carModelNameYearTv, MaterialTextView contractNumberTv,
      ConstraintLayout counterContainer, MaterialTextView daysLblTv, MaterialTextView daysValueTv,
      TextView downloadIv, MaterialTextView dropOffDateTimeLblTv,
      MaterialTextView dropOffDateTimeTv, MaterialButton extendBtn, MaterialTextView hoursLblTv,
      MaterialTextView hoursValueTv, MaterialTextView minutesLblTv, MaterialTextView minutesValueTv,
      ShapeableImageView odometerIc, MaterialTextView odometerInLblTv,
      MaterialTextView odometerInValueTv, MaterialTextView odometerOutLblTv,
      MaterialTextView odometerOutValueTv, MaterialButton payNowBtn,
      MaterialTextView pickupDateTimeLblTv, MaterialTextView pickupDateTimeTv,
      MaterialTextView plateNumberTv, ShapeableImageView recentIc, MaterialTextView statusTv,
      View view11, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLblTv = amountLblTv;
    this.amountValueTv = amountValueTv;
    this.carImageIv = carImageIv;
    this.carModelNameYearTv = carModelNameYearTv;
    this.contractNumberTv = contractNumberTv;
    this.counterContainer = counterContainer;
    this.daysLblTv = daysLblTv;
    this.daysValueTv = daysValueTv;
    this.downloadIv = downloadIv;
    this.dropOffDateTimeLblTv = dropOffDateTimeLblTv;
    this.dropOffDateTimeTv = dropOffDateTimeTv;
    this.extendBtn = extendBtn;
    this.hoursLblTv = hoursLblTv;
    this.hoursValueTv = hoursValueTv;
    this.minutesLblTv = minutesLblTv;
    this.minutesValueTv = minutesValueTv;
    this.odometerIc = odometerIc;
    this.odometerInLblTv = odometerInLblTv;
    this.odometerInValueTv = odometerInValueTv;
    this.odometerOutLblTv = odometerOutLblTv;
    this.odometerOutValueTv = odometerOutValueTv;
    this.payNowBtn = payNowBtn;
    this.pickupDateTimeLblTv = pickupDateTimeLblTv;
    this.pickupDateTimeTv = pickupDateTimeTv;
    this.plateNumberTv = plateNumberTv;
    this.recentIc = recentIc;
    this.statusTv = statusTv;
    this.view11 = view11;
    this.view4 = view4;
  }

  /**
   * Implementations record the value and schedule a rebind. The matching getter never touches the
   * views.
   */
  public abstract void setIsLateContract(@Nullable Boolean isLateContract);

  /**
   * Returns the last value set, or null before any call.
   */
  @Nullable
  public Boolean getIsLateContract() {
    return mIsLateContract;
  }

  public abstract void setAllowExtend(@Nullable Boolean allowExtend);

  @Nullable
  public Boolean getAllowExtend() {
    return mAllowExtend;
  }

  public abstract void setAllowPay(@Nullable Boolean allowPay);

  @Nullable
  public Boolean getAllowPay() {
    return mAllowPay;
  }

  public abstract void setIsOpenContract(@Nullable Boolean isOpenContract);

  @Nullable
  public Boolean getIsOpenContract() {
    return mIsOpenContract;
  }

  public abstract void setContractStatus(@Nullable Integer contractStatus);

  @Nullable
  public Integer getContractStatus() {
    return mContractStatus;
  }

  /**
   * Passing attachToRoot as true adds the inflated row to root. A RecyclerView adapter normally
   * passes false and lets the list attach the row.
   */
  @NonNull
  public static ContractRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed contract_row_item layout and returns its binding, cast through the type
    // argument.
    return ViewDataBinding.<ContractRowItemBinding>inflateInternal(inflater, R.layout.contract_row_item, root, attachToRoot, component);
  }

  /**
   * This overload gives no parent, so the row is never attached and layout params from a parent
   * are not applied. The caller must add the root view itself.
   */
  @NonNull
  public static ContractRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null root and false flag are what make the parentless overload detach the row.
    return ViewDataBinding.<ContractRowItemBinding>inflateInternal(inflater, R.layout.contract_row_item, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated contract_row_item layout.
   */
  @NonNull
  public static ContractRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building a binding for R.layout.contract_row_item, which is always a
    // ContractRowItemBinding.
    return (ContractRowItemBinding)bind(component, view, R.layout.contract_row_item);
  }
}
