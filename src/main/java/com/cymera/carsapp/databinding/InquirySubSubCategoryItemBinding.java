/*
 * Gives typed access to the single text view of the inquiry_sub_sub_category_item layout. The
 * binding is built either by inflating that layout or by wrapping a view already inflated from it.
 * Each non-deprecated factory only fills in DataBindingUtil.getDefaultComponent() and forwards to
 * the matching deprecated overload, which passes the layout id to ViewDataBinding.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class InquirySubSubCategoryItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and marked non-null, so callers can set the name text without
   * a check.
   */
  @NonNull
  public final MaterialTextView subSubCategoryNameTv;

  protected InquirySubSubCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView subSubCategoryNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subSubCategoryNameTv = subSubCategoryNameTv;
  }

  @NonNull
  public static InquirySubSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquirySubSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding always describes the inflated layout, whether or not attachToRoot adds
    // it to root.
    return ViewDataBinding.<InquirySubSubCategoryItemBinding>inflateInternal(inflater, R.layout.inquiry_sub_sub_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static InquirySubSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached and its root layout params are not resolved; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquirySubSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InquirySubSubCategoryItemBinding>inflateInternal(inflater, R.layout.inquiry_sub_sub_category_item, null, false, component);
  }

  public static InquirySubSubCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquirySubSubCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from inquiry_sub_sub_category_item.
    return (InquirySubSubCategoryItemBinding)bind(component, view, R.layout.inquiry_sub_sub_category_item);
  }
}
