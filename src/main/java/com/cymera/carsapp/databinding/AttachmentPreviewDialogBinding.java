/*
 * Typed view holder for the attachment preview dialog layout: the two public fields expose its
 * image and outside views, and the static inflate and bind helpers create a new tree or wrap an
 * existing one. The shorter overloads pass the default DataBindingComponent to the deprecated
 * ones, which do the work through ViewDataBinding.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * Views of attachment_preview_dialog: the dimmed outside area and the image.
 */
public abstract class AttachmentPreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final View outsideView;

  protected AttachmentPreviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentImageView, View outsideView) {
    // Called by the concrete binding with the views it found; the fields are final, so they cannot
    // be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImageView = attachmentImageView;
    this.outsideView = outsideView;
  }

  @NonNull
  public static AttachmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the new view is added
    // to root.
    return ViewDataBinding.<AttachmentPreviewDialogBinding>inflateInternal(inflater, R.layout.attachment_preview_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<AttachmentPreviewDialogBinding>inflateInternal(inflater, R.layout.attachment_preview_dialog, null, false, component);
  }

  public static AttachmentPreviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentPreviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AttachmentPreviewDialogBinding)bind(component, view, R.layout.attachment_preview_dialog);
  }
}
