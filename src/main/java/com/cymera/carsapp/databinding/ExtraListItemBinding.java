/*
 * Wraps the extra_list_item layout as a binding object with four public view references and two
 * bindable values, an Extra and a price string. A subclass implements the setters so that changes
 * reach the views. Callers get an instance through the static inflate or bind factories. All of
 * them resolve to R.layout.extra_list_item and use the default binding component when none is
 * given. The getters return what the last setter stored, or null before any call.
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
import com.cymera.carsapp.entity.response.booking.Extra;

/**
 * Abstract so that the concrete setters, which record a change and schedule a rebind, live in the
 * implementing subclass; this class only owns the fields.
 */
public abstract class ExtraListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox extraCheckBox;

  @NonNull
  public final MaterialTextView extraDescriptionTv;

  @NonNull
  public final ShapeableImageView extraIc;

  @NonNull
  public final MaterialTextView extraNameTv;

  /**
   * Read by the subclass when it rebuilds the name text; callers change it only through setExtra.
   */
  @Bindable
  protected Extra mExtra;

  @Bindable
  protected String mPrice;

  /**
   * View arguments are stored as given; two of them share the MaterialTextView type, so a subclass
   * must pass them in this exact order or the name and description fields receive each other's
   * view.
   */
  protected ExtraListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox extraCheckBox, MaterialTextView extraDescriptionTv,
      ShapeableImageView extraIc, MaterialTextView extraNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraCheckBox = extraCheckBox;
    this.extraDescriptionTv = extraDescriptionTv;
    this.extraIc = extraIc;
    this.extraNameTv = extraNameTv;
  }

  public abstract void setExtra(@Nullable Extra extra);

  @Nullable
  public Extra getExtra() {
    return mExtra;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static ExtraListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ExtraListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ExtraListItemBinding>inflateInternal(inflater, R.layout.extra_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExtraListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ExtraListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ExtraListItemBinding>inflateInternal(inflater, R.layout.extra_list_item, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from extra_list_item; the cast in the deprecated overload relies on
   * that layout id.
   */
  public static ExtraListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ExtraListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ExtraListItemBinding)bind(bindingComponent, view, R.layout.extra_list_item);
  }
}
