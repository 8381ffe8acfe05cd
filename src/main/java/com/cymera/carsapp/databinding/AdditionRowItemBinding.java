/*
 * Declares the typed view fields and two bindable values, an Additions item and a price string,
 * for the addition row layout, and offers static ways to inflate or bind it. The getters return
 * the stored fields. The setters are abstract, so the subclass can flag the change and rebind.
 * Each inflate or bind overload without a component argument delegates to its component overload
 * with DataBindingUtil's default component.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.executeBooking.Additions;

public abstract class AdditionRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox extraCheckBox;

  @NonNull
  public final MaterialTextView extraDescriptionTv;

  @NonNull
  public final ShapeableImageView extraIc;

  @NonNull
  public final MaterialTextView extraNameTv;

  /**
   * Read by the subclass during its binding pass; null until setAdditions is called.
   */
  @Bindable
  protected Additions mAdditions;

  @Bindable
  protected String mPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found, so this class never looks them up itself.
   */
  protected AdditionRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox extraCheckBox, MaterialTextView extraDescriptionTv,
      ShapeableImageView extraIc, MaterialTextView extraNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraCheckBox = extraCheckBox;
    this.extraDescriptionTv = extraDescriptionTv;
    this.extraIc = extraIc;
    this.extraNameTv = extraNameTv;
  }

  public abstract void setAdditions(@Nullable Additions additions);

  @Nullable
  public Additions getAdditions() {
    return mAdditions;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static AdditionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionRowItemBinding>inflateInternal(inflater, R.layout.addition_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<AdditionRowItemBinding>inflateInternal(inflater, R.layout.addition_row_item, null, false, component);
  }

  public static AdditionRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from addition_row_item, the layout id passed for
    // the lookup.
    return (AdditionRowItemBinding)bind(component, view, R.layout.addition_row_item);
  }
}
