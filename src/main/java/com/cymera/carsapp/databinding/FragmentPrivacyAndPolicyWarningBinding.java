/*
 * Exposes the views of fragment_privacy_and_policy_warning as public final fields: two check
 * boxes, two buttons and five text views. Alongside them is a PrivacyPolicyWarningViewModel slot.
 * The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and a subclass constructor supplies the views and the
 * observed-field count. The view model is written only through the abstract setViewModel and read
 * back with getViewModel.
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

import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.PrivacyPolicyWarningViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the fragment_privacy_and_policy_warning layout and its view model.
 */
public abstract class FragmentPrivacyAndPolicyWarningBinding extends ViewDataBinding {
  /**
   * Public and final: callers use these references directly, and they never change after
   * construction.
   */
  @NonNull
  public final MaterialCheckBox acceptPrivacyPolicyCheckBox;

  @NonNull
  public final MaterialTextView andTv;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialButton declineBtn;

  @NonNull
  public final MaterialTextView dialogHeader;

  @NonNull
  public final MaterialTextView dialogMessage;

  @NonNull
  public final MaterialCheckBox offersAndNewsCheckBox;

  @NonNull
  public final MaterialTextView privacyAndPolicyTv;

  @NonNull
  public final MaterialTextView termsAndConditionTv;

  /**
   * Null until setViewModel runs; protected so the subclass that implements the setter can store
   * and read it.
   */
  @Bindable
  protected PrivacyPolicyWarningViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order, not layout order. The check boxes, buttons and
   * text views each share a type, so a swapped argument would still compile and wire the wrong
   * view.
   */
  protected FragmentPrivacyAndPolicyWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox acceptPrivacyPolicyCheckBox, MaterialTextView andTv,
      MaterialButton continueBtn, MaterialButton declineBtn, MaterialTextView dialogHeader,
      MaterialTextView dialogMessage, MaterialCheckBox offersAndNewsCheckBox,
      MaterialTextView privacyAndPolicyTv, MaterialTextView termsAndConditionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPrivacyPolicyCheckBox = acceptPrivacyPolicyCheckBox;
    this.andTv = andTv;
    this.continueBtn = continueBtn;
    this.declineBtn = declineBtn;
    this.dialogHeader = dialogHeader;
    this.dialogMessage = dialogMessage;
    this.offersAndNewsCheckBox = offersAndNewsCheckBox;
    this.privacyAndPolicyTv = privacyAndPolicyTv;
    this.termsAndConditionTv = termsAndConditionTv;
  }

  /**
   * The subclass must keep mViewModel in sync, since getViewModel returns that field directly.
   */
  public abstract void setViewModel(@Nullable PrivacyPolicyWarningViewModel viewModel);

  @Nullable
  public PrivacyPolicyWarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyAndPolicyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndPolicyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPrivacyAndPolicyWarningBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_policy_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAndPolicyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndPolicyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentPrivacyAndPolicyWarningBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_policy_warning, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyAndPolicyWarningBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_privacy_and_policy_warning instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndPolicyWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast.
    return (FragmentPrivacyAndPolicyWarningBinding)bind(component, view, R.layout.fragment_privacy_and_policy_warning);
  }
}
