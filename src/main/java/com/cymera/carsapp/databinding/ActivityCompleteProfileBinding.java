/*
 * Exposes the complete-profile screen's seven views together with four bindable values: a
 * CompleteProfileViewModel and three nullable Booleans. Getters return the protected fields as
 * last assigned. Setters are abstract, so every write goes through the concrete binding; for the
 * Booleans it stores the value, marks it dirty and requests a rebind. Static inflate and bind
 * factories load R.layout.activity_complete_profile through ViewDataBinding, using
 * DataBindingUtil's default component when none is supplied.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.CompleteProfileViewModel;

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIc;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialTextView gccVisitorTab;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView saudiResidentTab;

  @NonNull
  public final MaterialButton skipButton;

  /**
   * Protected so the concrete setter can assign it; it stays null until setViewModel is called.
   */
  @Bindable
  protected CompleteProfileViewModel mViewModel;

  /**
   * Drives skipButton's visibility; the value is passed on as is, including null.
   */
  @Bindable
  protected Boolean mCanSkip;

  /**
   * Chooses the tint of saudiResidentTab; null is unboxed as false, which gives the light-grey
   * color.
   */
  @Bindable
  protected Boolean mSaudiAction;

  /**
   * Chooses the tint of gccVisitorTab in the same way. It is independent of mSaudiAction, so both
   * tabs can show the primary color at once.
   */
  @Bindable
  protected Boolean mVisitorAction;

  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIc, MaterialButton confirmButton,
      FragmentContainerView fragmentContainer, MaterialTextView gccVisitorTab,
      MaterialTextView label1, MaterialTextView saudiResidentTab, MaterialButton skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIc = backIc;
    this.confirmButton = confirmButton;
    this.fragmentContainer = fragmentContainer;
    this.gccVisitorTab = gccVisitorTab;
    this.label1 = label1;
    this.saudiResidentTab = saudiResidentTab;
    this.skipButton = skipButton;
  }

  /**
   * The concrete setter only stores the value: it marks nothing dirty and requests no rebind.
   */
  public abstract void setViewModel(@Nullable CompleteProfileViewModel viewModel);

  @Nullable
  public CompleteProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting this schedules a rebind that reapplies skipButton's visibility.
   */
  public abstract void setCanSkip(@Nullable Boolean canSkip);

  @Nullable
  public Boolean getCanSkip() {
    return mCanSkip;
  }

  public abstract void setSaudiAction(@Nullable Boolean saudiAction);

  @Nullable
  public Boolean getSaudiAction() {
    return mSaudiAction;
  }

  public abstract void setVisitorAction(@Nullable Boolean visitorAction);

  @Nullable
  public Boolean getVisitorAction() {
    return mVisitorAction;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_complete_profile and returns the binding type
    // matched to that layout.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, null, false, component);
  }

  public static ActivityCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_complete_profile instead of inflating a new one.
    return (ActivityCompleteProfileBinding)bind(component, view, R.layout.activity_complete_profile);
  }
}
