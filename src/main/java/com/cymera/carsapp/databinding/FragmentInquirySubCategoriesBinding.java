/*
 * Typed handle on the fragment_inquiry_sub_categories layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads go through ViewDataBinding.bind, both
 * with that layout id. The resulting generated subclass stores the list in inquirySubCategoryList
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the inquiry sub-category list. The layout declares no variables.
 */
public abstract class FragmentInquirySubCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inquirySubCategoryList;

  protected FragmentInquirySubCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView inquirySubCategoryList) {
    // The field count is forwarded to the base class, which sizes its tracking of observable
    // fields from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.inquirySubCategoryList = inquirySubCategoryList;
  }

  @NonNull
  public static FragmentInquirySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquirySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInquirySubCategoriesBinding>inflateInternal(inflater, R.layout.fragment_inquiry_sub_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInquirySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquirySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated standalone.
    return ViewDataBinding.<FragmentInquirySubCategoriesBinding>inflateInternal(inflater, R.layout.fragment_inquiry_sub_categories, null, false, component);
  }

  @NonNull
  public static FragmentInquirySubCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquirySubCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_inquiry_sub_categories suits this cast.
    return (FragmentInquirySubCategoriesBinding)bind(component, view, R.layout.fragment_inquiry_sub_categories);
  }
}
