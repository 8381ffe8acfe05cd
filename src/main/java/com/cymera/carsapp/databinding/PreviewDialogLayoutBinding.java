/*
 * Exposes the ConstraintLayout root and the ImageView of preview_dialog_layout as final fields and
 * builds instances through static factories. The inflate methods turn the layout resource into
 * views and a binding in one call, while bind attaches a binding to views that already exist. The
 * short overloads pass DataBindingUtil.getDefaultComponent() to the longer ones. There is no
 * setter, so a caller fills the preview by working on the two view fields directly.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

/**
 * Holds the image preview dialog: the full-screen container, which closes the dialog on a tap, and
 * the image. The layout declares no variables.
 */
public abstract class PreviewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView previewImageView;

  /**
   * container is also the root view, since the subclass passes slot 0 for it.
   */
  protected PreviewDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView previewImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.previewImageView = previewImageView;
  }

  /**
   * Passing a parent with attachToRoot false only lets the root's XML layout parameters be
   * applied, without adding the view to it.
   */
  @NonNull
  public static PreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewDialogLayoutBinding>inflateInternal(inflater, R.layout.preview_dialog_layout, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflater drops the root's layout_ attributes from XML.
   */
  @NonNull
  public static PreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewDialogLayoutBinding>inflateInternal(inflater, R.layout.preview_dialog_layout, null, false, component);
  }

  /**
   * The view must come from preview_dialog_layout for the cast to this type to hold.
   */
  @NonNull
  public static PreviewDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewDialogLayoutBinding)bind(component, view, R.layout.preview_dialog_layout);
  }
}
