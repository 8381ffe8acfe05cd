/*
 * Typed holder for the attachments row: it exposes the delete and preview icons as fields and
 * keeps the attachment name that the concrete binding writes into the row's text. The name changes
 * only through the abstract setter, and the getter returns the last stored value. The static
 * inflate and bind helpers create or wrap the layout with the default component.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.cymera.carsapp.R;

/**
 * Views of attachments_row_item. attachmentName is the shown file name.
 */
public abstract class AttachmentsRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView deleteIc;

  @NonNull
  public final ShapeableImageView previewIc;

  @Bindable
  protected String mAttachmentName;

  protected AttachmentsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView deleteIc, ShapeableImageView previewIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIc = deleteIc;
    this.previewIc = previewIc;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the view text changes
   * later, not inside this call.
   */
  public abstract void setAttachmentName(@Nullable String attachmentName);

  @Nullable
  public String getAttachmentName() {
    // May hold a value that has not yet reached the view.
    return mAttachmentName;
  }

  @NonNull
  public static AttachmentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentsRowItemBinding>inflateInternal(inflater, R.layout.attachments_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached anywhere.
    return ViewDataBinding.<AttachmentsRowItemBinding>inflateInternal(inflater, R.layout.attachments_row_item, null, false, component);
  }

  public static AttachmentsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachmentsRowItemBinding)bind(component, view, R.layout.attachments_row_item);
  }
}
