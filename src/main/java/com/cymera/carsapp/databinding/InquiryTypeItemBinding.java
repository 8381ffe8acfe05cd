/*
 * Exposes two typed views of the inquiry_type_item layout, the ConstraintLayout container and the
 * MaterialTextView label. The binding is built by inflating that layout or by wrapping an existing
 * view. Non-deprecated factories supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which hand R.layout.inquiry_type_item to ViewDataBinding.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class InquiryTypeItemBinding extends ViewDataBinding {
  /**
   * The inner layout below the root; it is separate from getRoot(), which returns the outer view.
   */
  @NonNull
  public final ConstraintLayout inquiryTypeContainer;

  @NonNull
  public final MaterialTextView inquiryTypeTv;

  /**
   * The view arguments are stored as given; the concrete class decides which mapped view goes into
   * each.
   */
  protected InquiryTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout inquiryTypeContainer, MaterialTextView inquiryTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryTypeContainer = inquiryTypeContainer;
    this.inquiryTypeTv = inquiryTypeTv;
  }

  @NonNull
  public static InquiryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding always describes the inflated layout, whether or not attachToRoot adds
    // it to root.
    return ViewDataBinding.<InquiryTypeItemBinding>inflateInternal(inflater, R.layout.inquiry_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the view has no parent until the caller adds getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InquiryTypeItemBinding>inflateInternal(inflater, R.layout.inquiry_type_item, null, false, component);
  }

  public static InquiryTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiryTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from inquiry_type_item.
    return (InquiryTypeItemBinding)bind(component, view, R.layout.inquiry_type_item);
  }
}
