/*
 * Exposes the filter_item layout, whose only view is a text view used as a filter button, together
 * with a nullable Boolean selected flag. The subclass implements the setter and turns the flag
 * into colors on the button. The static inflate and bind overloads all resolve to
 * R.layout.filter_item and use the default binding component when the caller gives none.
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

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView filterBtn;

  /**
   * Boxed so that it can be null; the implementing subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mSelected;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView filterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button is also the layout root, so filterBtn and getRoot() refer to the same view.
    this.filterBtn = filterBtn;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters, and attachToRoot decides whether the view is
    // also added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from filter_item, whose root is the button itself.
   */
  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FilterItemBinding)bind(bindingComponent, view, R.layout.filter_item);
  }
}
