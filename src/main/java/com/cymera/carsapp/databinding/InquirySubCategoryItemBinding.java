/*
 * Exposes the container, the name view and the nested list of inquiry_sub_category_item, plus one
 * bindable variable, iconDrawable. The subclass implements setIconDrawable, which stores the value
 * in mIconDrawable and schedules a pass that puts it on the name view. getIconDrawable reads the
 * same field. The static inflate and bind overloads create or wrap the layout, using
 * DataBindingUtil's default component unless one is given.
 */
package com.cymera.carsapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Binding for inquiry_sub_category_item: the row, its nested sub-sub-category list and
 * iconDrawable, the arrow shown at the end of the name.
 */
public abstract class InquirySubCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final MaterialTextView subCategoryNameTv;

  /**
   * No binding expression touches this list, so its adapter and items must be set by the code that
   * owns the binding.
   */
  @NonNull
  public final RecyclerView subSubCategoryList;

  @Bindable
  protected Drawable mIconDrawable;

  protected InquirySubCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout categoryContainer, MaterialTextView subCategoryNameTv,
      RecyclerView subSubCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.subCategoryNameTv = subCategoryNameTv;
    this.subSubCategoryList = subSubCategoryList;
  }

  /**
   * Declared abstract so the subclass can set its dirty bit and notify observers along with
   * storing the value.
   */
  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    // Returns the stored value even when the pass that applies it to the view has not run yet.
    return mIconDrawable;
  }

  @NonNull
  public static InquirySubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquirySubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates from R.layout.inquiry_sub_category_item. attachToRoot decides whether the new view
    // is added to root or root only supplies layout parameters.
    return ViewDataBinding.<InquirySubCategoryItemBinding>inflateInternal(inflater, R.layout.inquiry_sub_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static InquirySubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquirySubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it has no container layout parameters.
    return ViewDataBinding.<InquirySubCategoryItemBinding>inflateInternal(inflater, R.layout.inquiry_sub_category_item, null, false, component);
  }

  @NonNull
  public static InquirySubCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquirySubCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inquiry_sub_category_item layout for the cast to succeed.
    return (InquirySubCategoryItemBinding)bind(component, view, R.layout.inquiry_sub_category_item);
  }
}
