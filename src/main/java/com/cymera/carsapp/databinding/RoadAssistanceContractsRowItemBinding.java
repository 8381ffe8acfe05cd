/*
 * Gives typed access to the choose button and the two text views of
 * road_assistance_contracts_row_item, and holds the two string variables that the layout's
 * expressions read. A caller inflates or binds a row through the static methods, then calls
 * setContractNumber and setPlateNumber. The concrete subclass stores each value, marks it dirty
 * and schedules the text update, while the getters only read the stored fields back. The short
 * factory overloads add DataBindingUtil.getDefaultComponent() and forward to the ones that call
 * the data binding library with this layout's id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Binding for road_assistance_contracts_row_item. contractNumber and plateNumber are shown as
 * given; chooseBtn reports the row's contract.
 */
public abstract class RoadAssistanceContractsRowItemBinding extends ViewDataBinding {
  /**
   * The binding writes no value and sets no listener on this button, so anything it does must be
   * attached by the caller.
   */
  @NonNull
  public final MaterialButton chooseBtn;

  @NonNull
  public final MaterialTextView contractNumberTv;

  @NonNull
  public final MaterialTextView plateNumberTv;

  /**
   * Changed only through setContractNumber, so the dirty bit and the property notice stay in step
   * with the value.
   */
  @Bindable
  protected String mContractNumber;

  @Bindable
  protected String mPlateNumber;

  /**
   * Parameters follow field order: button first, then the contract and plate text views. The
   * subclass passes slots 3, 1 and 2 to match.
   */
  protected RoadAssistanceContractsRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton chooseBtn, MaterialTextView contractNumberTv,
      MaterialTextView plateNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBtn = chooseBtn;
    this.contractNumberTv = contractNumberTv;
    this.plateNumberTv = plateNumberTv;
  }

  /**
   * Null is accepted and reaches the contract text view as null on the next pass.
   */
  public abstract void setContractNumber(@Nullable String contractNumber);

  /**
   * Returns the stored value at once, even if the view has not been updated yet.
   */
  @Nullable
  public String getContractNumber() {
    return mContractNumber;
  }

  /**
   * Null is accepted and reaches the plate text view as null on the next pass.
   */
  public abstract void setPlateNumber(@Nullable String plateNumber);

  /**
   * Returns the last stored plate number, or null before any set.
   */
  @Nullable
  public String getPlateNumber() {
    return mPlateNumber;
  }

  /**
   * attachToRoot true adds the row to root at once, while false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static RoadAssistanceContractsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadAssistanceContractsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadAssistanceContractsRowItemBinding>inflateInternal(inflater, R.layout.road_assistance_contracts_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoadAssistanceContractsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadAssistanceContractsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadAssistanceContractsRowItemBinding>inflateInternal(inflater, R.layout.road_assistance_contracts_row_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from road_assistance_contracts_row_item.
   */
  @NonNull
  public static RoadAssistanceContractsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadAssistanceContractsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadAssistanceContractsRowItemBinding)bind(component, view, R.layout.road_assistance_contracts_row_item);
  }
}
