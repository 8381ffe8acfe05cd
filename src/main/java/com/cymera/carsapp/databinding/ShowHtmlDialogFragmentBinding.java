/*
 * Declares the typed handle for the show_html_dialog_fragment layout, exposing as final fields a
 * close image, a content text view, an OK button, a scroll view and a shimmer container. Every
 * static inflate and bind method passes this layout's resource id to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component. The concrete
 * subclass supplies the views it located and the rebinding logic.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ShowHtmlDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView closeBtn;

  @NonNull
  public final MaterialTextView contentTv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * Protected because only a subclass can supply the located views; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ShowHtmlDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView closeBtn, MaterialTextView contentTv, MaterialButton okBtn,
      ScrollView scrollView, ShimmerFrameLayout shimmerLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentTv = contentTv;
    this.okBtn = okBtn;
    this.scrollView = scrollView;
    this.shimmerLoading = shimmerLoading;
  }

  @NonNull
  public static ShowHtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when asked, and returns the binding
    // for this layout id cast to this type.
    return ViewDataBinding.<ShowHtmlDialogFragmentBinding>inflateInternal(inflater, R.layout.show_html_dialog_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ShowHtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ShowHtmlDialogFragmentBinding>inflateInternal(inflater, R.layout.show_html_dialog_fragment, null, false, component);
  }

  public static ShowHtmlDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowHtmlDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view that is already inflated; the cast assumes the view comes
    // from show_html_dialog_fragment.
    return (ShowHtmlDialogFragmentBinding)bind(component, view, R.layout.show_html_dialog_fragment);
  }
}
