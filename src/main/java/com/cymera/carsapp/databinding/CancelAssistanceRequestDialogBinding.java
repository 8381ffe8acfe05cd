/*
 * Gives typed access to the views of a cancel-assistance dialog layout: a title, a text field for
 * a reason, and close and confirm buttons inside a ConstraintLayout container. The layout declares
 * no bindable variables here, so all interaction goes through the public view fields. inflate
 * creates the views from cancel_assistance_request_dialog, and bind wraps a view tree that was
 * already inflated from it. Callers attach click listeners to the buttons and read the reason text
 * directly from reasonEditText.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class CancelAssistanceRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * The reason text is read straight from this field. Nothing in this class validates or stores
   * it.
   */
  @NonNull
  public final TextInputEditText reasonEditText;

  @NonNull
  public final MaterialTextView titleTv;

  protected CancelAssistanceRequestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton, MaterialButton confirmButton,
      ConstraintLayout dialogContainer, TextInputEditText reasonEditText,
      MaterialTextView titleTv) {
    // The local observable field count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Both buttons are MaterialButton and are assigned strictly by parameter order, so closeButton
    // and confirmButton must not be passed swapped.
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.dialogContainer = dialogContainer;
    this.reasonEditText = reasonEditText;
    this.titleTv = titleTv;
  }

  @NonNull
  public static CancelAssistanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. For a dialog, attachToRoot is normally false, so the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelAssistanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancelAssistanceRequestDialogBinding>inflateInternal(inflater, R.layout.cancel_assistance_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CancelAssistanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The returned root view is typically handed to the dialog as its
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelAssistanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelAssistanceRequestDialogBinding>inflateInternal(inflater, R.layout.cancel_assistance_request_dialog, null, false, component);
  }

  public static CancelAssistanceRequestDialogBinding bind(@NonNull View view) {
    // Expects a view tree inflated from cancel_assistance_request_dialog and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelAssistanceRequestDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CancelAssistanceRequestDialogBinding)bind(component, view, R.layout.cancel_assistance_request_dialog);
  }
}
