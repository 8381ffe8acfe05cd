/*
 * Exposes the five views of yelo_info_dialog_layout as typed final fields: a title and a message
 * text view, a web view, and ok and cancel buttons. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's id. The shorter forms fill in DataBindingUtil's default
 * component. The protected constructor is the only place the view fields are set, and a concrete
 * subclass calls it with views taken from the inflated tree.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * Holds the views of the info dialog layout. The dialog inflates it with setContentView and looks
 * the views up by id; the layout declares no variables.
 */
public abstract class YeloInfoDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dialogCancelBtn;

  @NonNull
  public final MaterialTextView dialogMessageTv;

  @NonNull
  public final MaterialButton dialogOkBtn;

  @NonNull
  public final MaterialTextView dialogTitleTv;

  @NonNull
  public final WebView dialogWebView;

  /**
   * A subclass must follow this parameter order: cancel, message, ok, title, web view. The two
   * MaterialButtons and the two MaterialTextViews are interchangeable by type, so passing them in
   * the wrong order still compiles and swaps them.
   */
  protected YeloInfoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogCancelBtn, MaterialTextView dialogMessageTv, MaterialButton dialogOkBtn,
      MaterialTextView dialogTitleTv, WebView dialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogOkBtn = dialogOkBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.dialogWebView = dialogWebView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the root and the
   * caller adds the view itself; with true, the view is added to that parent during inflation.
   */
  @NonNull
  public static YeloInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YeloInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YeloInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.yelo_info_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static YeloInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YeloInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YeloInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.yelo_info_dialog_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the layout id goes along so the binding
   * built matches this type.
   */
  @NonNull
  public static YeloInfoDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YeloInfoDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (YeloInfoDialogLayoutBinding)bind(component, view, R.layout.yelo_info_dialog_layout);
  }
}
