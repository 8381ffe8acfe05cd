/*
 * Typed handle on the fragment_inquiry_types layout. Each static factory resolves, directly or
 * through an overload, to inflateInternal or bind with that layout id, producing the generated
 * subclass. That subclass hands the list view to the protected constructor, which keeps it in
 * inquiriesTypeList. Overloads lacking a component argument supply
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
 * Holds the inquiry type list. The layout declares no variables.
 */
public abstract class FragmentInquiryTypesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inquiriesTypeList;

  protected FragmentInquiryTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inquiriesTypeList) {
    // The base class uses _localFieldCount to size its tracking of observable fields; the subclass
    // gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiriesTypeList = inquiriesTypeList;
  }

  @NonNull
  public static FragmentInquiryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryTypesBinding>inflateInternal(inflater, R.layout.fragment_inquiry_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInquiryTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is detached.
    return ViewDataBinding.<FragmentInquiryTypesBinding>inflateInternal(inflater, R.layout.fragment_inquiry_types, null, false, component);
  }

  @NonNull
  public static FragmentInquiryTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_inquiry_types for this cast to hold.
    return (FragmentInquiryTypesBinding)bind(component, view, R.layout.fragment_inquiry_types);
  }
}
