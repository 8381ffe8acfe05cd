/*
 * Holds typed references to the three id-bearing views of the country_code_flag_item layout: a
 * code text, a flag image and a name text. It declares no bindable variables. The static inflate
 * and bind methods are the entry points, and each overload without a component argument forwards
 * to its twin with DataBindingUtil's default component. Callers fill the views directly through
 * the public fields.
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

public abstract class CountryCodeFlagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  /**
   * The views arrive already found in the inflated tree and are assigned once, so the fields never
   * change afterwards.
   */
  protected CountryCodeFlagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCodeTv, ImageView countryFlagIv, TextView countryNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeTv = countryCodeTv;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
  }

  @NonNull
  public static CountryCodeFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryCodeFlagItemBinding>inflateInternal(inflater, R.layout.country_code_flag_item, root, attachToRoot, component);
  }

  /**
   * The row is inflated with no parent and is not attached, so the caller must add the returned
   * root itself.
   */
  @NonNull
  public static CountryCodeFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryCodeFlagItemBinding>inflateInternal(inflater, R.layout.country_code_flag_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated country_code_flag_item layout, or the cast in the
   * next overload fails.
   */
  @NonNull
  public static CountryCodeFlagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryCodeFlagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryCodeFlagItemBinding)bind(component, view, R.layout.country_code_flag_item);
  }
}
