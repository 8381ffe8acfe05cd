/*
 * Holds a typed reference to the RecyclerView of road_assistance_contracts_bottom_sheet, plus
 * static factories that inflate that layout or bind an existing view from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends
 * in the library's bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The binding carries no data of its own, so list content
 * reaches the screen only through what the caller sets on contractsRecyclerView.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymera.carsapp.R;

/**
 * Holds the contract list of the road assistance contracts sheet. The layout declares no variables.
 */
public abstract class RoadAssistanceContractsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contractsRecyclerView;

  /**
   * The list is the only view field here; the root LinearLayout is kept only by the subclass.
   */
  protected RoadAssistanceContractsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contractsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractsRecyclerView = contractsRecyclerView;
  }

  /**
   * attachToRoot true adds the sheet to root at once, while false only uses root for layout
   * parameters.
   */
  @NonNull
  public static RoadAssistanceContractsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadAssistanceContractsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadAssistanceContractsBottomSheetBinding>inflateInternal(inflater, R.layout.road_assistance_contracts_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static RoadAssistanceContractsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadAssistanceContractsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadAssistanceContractsBottomSheetBinding>inflateInternal(inflater, R.layout.road_assistance_contracts_bottom_sheet, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from road_assistance_contracts_bottom_sheet.
   */
  @NonNull
  public static RoadAssistanceContractsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadAssistanceContractsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadAssistanceContractsBottomSheetBinding)bind(component, view, R.layout.road_assistance_contracts_bottom_sheet);
  }
}
