/*
 * Gives typed access to the five views of the choose-location-on-map layout. The static inflate
 * and bind factories hand R.layout.activity_choose_location_on_map to ViewDataBinding, which
 * returns a concrete subclass whose constructor fills the final view fields. The overloads without
 * a component argument delegate to the deprecated ones and pass DataBindingUtil's default
 * component. No bindable variables are declared, so callers only read view references.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymera.carsapp.R;

public abstract class ActivityChooseLocationOnMapBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backBtn;

  @NonNull
  public final ConstraintLayout guideView;

  @NonNull
  public final ShapeableImageView mapPin;

  @NonNull
  public final MaterialButton requestAssistanceBtn;

  @NonNull
  public final ShapeableImageView shapeableImageView4;

  /**
   * Each view field is final and set once here. _localFieldCount is the number of observable
   * objects the base class tracks, and the concrete subclass passes 0.
   */
  protected ActivityChooseLocationOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backBtn, ConstraintLayout guideView,
      ShapeableImageView mapPin, MaterialButton requestAssistanceBtn,
      ShapeableImageView shapeableImageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.guideView = guideView;
    this.mapPin = mapPin;
    this.requestAssistanceBtn = requestAssistanceBtn;
    this.shapeableImageView4 = shapeableImageView4;
  }

  @NonNull
  public static ActivityChooseLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLocationOnMapBinding>inflateInternal(inflater, R.layout.activity_choose_location_on_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view whose root gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityChooseLocationOnMapBinding>inflateInternal(inflater, R.layout.activity_choose_location_on_map, null, false, component);
  }

  public static ActivityChooseLocationOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLocationOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (ActivityChooseLocationOnMapBinding)bind(component, view, R.layout.activity_choose_location_on_map);
  }
}
