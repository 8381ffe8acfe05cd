/*
 * Exposes the four views of dialog_signature: reset, save, the close icon and the frame for the
 * drawing. All are final fields filled once by the constructor. The static inflate overloads build
 * the binding from the layout resource through inflateInternal. The bind overloads wrap a view
 * tree that is already inflated. Calls that omit the binding component use
 * DataBindingUtil.getDefaultComponent, and the overloads that accept one are deprecated.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.cymera.carsapp.R;

/**
 * Views of dialog_signature. signatureView is the frame the drawing view is added to.
 */
public abstract class DialogSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final AppCompatImageView signatureCloseIc;

  @NonNull
  public final FrameLayout signatureView;

  protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton resetBtn, MaterialButton saveBtn, AppCompatImageView signatureCloseIc,
      FrameLayout signatureView) {
    // The field count is passed on so the base class can size its observable-field tracking; the
    // fields below are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.resetBtn = resetBtn;
    this.saveBtn = saveBtn;
    this.signatureCloseIc = signatureCloseIc;
    this.signatureView = signatureView;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which then calls
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_signature under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no parent layout params and stays detached.
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
  }

  public static DialogSignatureBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class creates the binding type that matches
    // dialog_signature.
    return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
  }
}
