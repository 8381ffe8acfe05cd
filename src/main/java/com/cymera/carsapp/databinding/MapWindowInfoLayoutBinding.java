/*
 * Gives typed access to the map_window_info_layout views: a TextView for the location name and an
 * ImageView for the popup background. Factories inflate the layout or bind a view already made
 * from it. Default-component overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which pass R.layout.map_window_info_layout to ViewDataBinding.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public abstract class MapWindowInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationNameTv;

  @NonNull
  public final ImageView popupBg;

  /**
   * The name view comes first and the background second; a caller must pass them in this order.
   */
  protected MapWindowInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView locationNameTv, ImageView popupBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationNameTv = locationNameTv;
    this.popupBg = popupBg;
  }

  @NonNull
  public static MapWindowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWindowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding always describes the inflated layout, whether or not attachToRoot adds
    // it to root.
    return ViewDataBinding.<MapWindowInfoLayoutBinding>inflateInternal(inflater, R.layout.map_window_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MapWindowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the view stays detached and its root layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWindowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapWindowInfoLayoutBinding>inflateInternal(inflater, R.layout.map_window_info_layout, null, false, component);
  }

  public static MapWindowInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapWindowInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from map_window_info_layout.
    return (MapWindowInfoLayoutBinding)bind(component, view, R.layout.map_window_info_layout);
  }
}
