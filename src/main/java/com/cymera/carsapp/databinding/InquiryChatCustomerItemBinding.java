/*
 * Exposes the litter, text and time views of inquiry_chat_customer_item, together with inflate and
 * bind entry points. The inflate overloads build a new view tree from
 * R.layout.inquiry_chat_customer_item, optionally under a parent. The bind overloads wrap a tree
 * that is already inflated. Overloads without a component use DataBindingUtil's default component,
 * and all of them delegate to ViewDataBinding helpers.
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

/**
 * Holds the views of one message bubble sent by the customer in an inquiry chat, with the
 * customer's initial. The layout declares no variables.
 */
public abstract class InquiryChatCustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView litter;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView time;

  /**
   * The parameters follow the field names litter, text, time, not the order of slots in the
   * layout. The subclass passes slots 3, 1 and 2 to match.
   */
  protected InquiryChatCustomerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView litter, MaterialTextView text, MaterialTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.litter = litter;
    this.text = text;
    this.time = time;
  }

  @NonNull
  public static InquiryChatCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload. attachToRoot
    // keeps LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryChatCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here determines which binding class inflateInternal returns.
    return ViewDataBinding.<InquiryChatCustomerItemBinding>inflateInternal(inflater, R.layout.inquiry_chat_customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryChatCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryChatCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the root has no container layout parameters until it
    // is attached.
    return ViewDataBinding.<InquiryChatCustomerItemBinding>inflateInternal(inflater, R.layout.inquiry_chat_customer_item, null, false, component);
  }

  @NonNull
  public static InquiryChatCustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryChatCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inquiry_chat_customer_item layout for the cast to this type to
    // hold.
    return (InquiryChatCustomerItemBinding)bind(component, view, R.layout.inquiry_chat_customer_item);
  }
}
