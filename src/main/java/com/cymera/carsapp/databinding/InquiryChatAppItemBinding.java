/*
 * Exposes the text and time views of the inquiry_chat_app_item layout and offers two ways to get a
 * binding: inflate a new layout or bind to one already inflated. Every overload ends in a
 * ViewDataBinding helper called with R.layout.inquiry_chat_app_item. Overloads without a component
 * argument use DataBindingUtil's default component. The concrete subclass finds the views and
 * hands them to the protected constructor.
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
 * Holds the views of one message bubble sent by the app side of an inquiry chat. The layout
 * declares no variables.
 */
public abstract class InquiryChatAppItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView time;

  /**
   * The views arrive already looked up by the subclass. The local field count is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected InquiryChatAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView text, MaterialTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.time = time;
  }

  @NonNull
  public static InquiryChatAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the new view is added to root, and when
    // false root only supplies layout parameters. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryChatAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InquiryChatAppItemBinding>inflateInternal(inflater, R.layout.inquiry_chat_app_item, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryChatAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryChatAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root carries no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<InquiryChatAppItemBinding>inflateInternal(inflater, R.layout.inquiry_chat_app_item, null, false, component);
  }

  @NonNull
  public static InquiryChatAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryChatAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inquiry_chat_app_item layout. The cast relies on the lookup
    // returning this layout's binding class.
    return (InquiryChatAppItemBinding)bind(component, view, R.layout.inquiry_chat_app_item);
  }
}
