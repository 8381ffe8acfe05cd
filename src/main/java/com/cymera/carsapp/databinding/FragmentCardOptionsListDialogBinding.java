/*
 * Base binding for the card options sheet layout. It holds that layout's two buttons, which a
 * concrete subclass supplies in its constructor, and offers static factories. Each overload
 * without a component argument forwards to the matching one with DataBindingUtil's default
 * component. The inflate overloads call ViewDataBinding.inflateInternal, and the bind overloads
 * call the base bind, always with R.layout.fragment_card_options_list_dialog.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymera.carsapp.R;

/**
 * Holds the two action buttons of the card options sheet. The layout declares no variables.
 */
public abstract class FragmentCardOptionsListDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton removeCardBtn;

  @NonNull
  public final MaterialButton setDefaultBtn;

  /**
   * The parameters follow field-name order (remove, then set default); a subclass must pass its
   * views in that order, since both have the same type and a swap would still compile.
   */
  protected FragmentCardOptionsListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton removeCardBtn, MaterialButton setDefaultBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeCardBtn = removeCardBtn;
    this.setDefaultBtn = setDefaultBtn;
  }

  @NonNull
  public static FragmentCardOptionsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardOptionsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOptionsListDialogBinding>inflateInternal(inflater, R.layout.fragment_card_options_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOptionsListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardOptionsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOptionsListDialogBinding>inflateInternal(inflater, R.layout.fragment_card_options_list_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCardOptionsListDialogBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_card_options_list_dialog; the cast below relies on
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardOptionsListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view.
    return (FragmentCardOptionsListDialogBinding)bind(component, view, R.layout.fragment_card_options_list_dialog);
  }
}
