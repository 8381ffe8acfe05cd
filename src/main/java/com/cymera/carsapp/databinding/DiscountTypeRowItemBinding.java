/*
 * Exposes the views of one discount choice row as final fields: title, description, info icon,
 * radio button and the container around the radio. Static inflate overloads create a fresh row
 * from discount_type_row_item through inflateInternal. With a null parent and attachToRoot false,
 * the row is handed back detached for the caller to place. The bind overloads wrap a row view that
 * already exists. Omitted components default to DataBindingUtil.getDefaultComponent.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import com.cymera.carsapp.R;

/**
 * Views of discount_type_row_item: one discount choice with its radio button.
 */
public abstract class DiscountTypeRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descriptionTv;

  @NonNull
  public final ShapeableImageView infoIv;

  @NonNull
  public final MaterialRadioButton radioBtn;

  /**
   * The container around the radio button and its texts. It is exposed separately from radioBtn,
   * so the whole row area can be handled apart from the button itself.
   */
  @NonNull
  public final LinearLayout radioContainer;

  @NonNull
  public final MaterialTextView titleTv;

  protected DiscountTypeRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descriptionTv, ShapeableImageView infoIv, MaterialRadioButton radioBtn,
      LinearLayout radioContainer, MaterialTextView titleTv) {
    // The base constructor receives the field count first; the five view references are stored
    // only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.infoIv = infoIv;
    this.radioBtn = radioBtn;
    this.radioContainer = radioContainer;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DiscountTypeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params even when attachToRoot is false, which a row placed in a
    // list parent usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountTypeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, and attaches it there only when attachToRoot is true.
    return ViewDataBinding.<DiscountTypeRowItemBinding>inflateInternal(inflater, R.layout.discount_type_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountTypeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountTypeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<DiscountTypeRowItemBinding>inflateInternal(inflater, R.layout.discount_type_row_item, null, false, component);
  }

  public static DiscountTypeRowItemBinding bind(@NonNull View view) {
    // For a row that already exists, this builds the binding with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountTypeRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding type for discount_type_row_item before
    // the cast.
    return (DiscountTypeRowItemBinding)bind(component, view, R.layout.discount_type_row_item);
  }
}
