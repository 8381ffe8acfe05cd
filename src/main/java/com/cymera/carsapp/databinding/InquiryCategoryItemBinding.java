/*
 * Exposes the two views of inquiry_category_item, a LinearLayout container and a text view for the
 * category name, with static factories that inflate the layout or wrap an existing view. Callers
 * fill each row by writing to these fields directly, since no rebind cycle updates them.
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

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Holds the views of one inquiry category row. The layout declares no variables.
 */
public abstract class InquiryCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final MaterialTextView categoryNameTv;

  /**
   * Both views arrive from the subclass constructor in alphabetical order; the root view goes to
   * the base class separately.
   */
  protected InquiryCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryContainer, MaterialTextView categoryNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.categoryNameTv = categoryNameTv;
  }

  @NonNull
  public static InquiryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<InquiryCategoryItemBinding>inflateInternal(inflater, R.layout.inquiry_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<InquiryCategoryItemBinding>inflateInternal(inflater, R.layout.inquiry_category_item, null, false, component);
  }

  @NonNull
  public static InquiryCategoryItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from inquiry_category_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast.
    return (InquiryCategoryItemBinding)bind(component, view, R.layout.inquiry_category_item);
  }
}
