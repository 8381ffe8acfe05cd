/*
 * Typed handle on the fragment_more layout. The factories inflate or bind that layout, and the
 * generated subclass passes eighteen views up to the public fields. Four nullable Boolean values
 * are the layout's variables. Each has an abstract setter that the concrete binding implements and
 * a getter that returns the stored value. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the menu buttons and dividers of the fragment_more layout and the flags that show or hide
 * the optional entries.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton aboutUsBtn;

  @NonNull
  public final MaterialButton branchesBtn;

  @NonNull
  public final MaterialButton contactUsBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final MaterialButton fleetBtn;

  @NonNull
  public final MaterialButton inquiriesBtn;

  @NonNull
  public final ShapeableImageView logoIv;

  @NonNull
  public final MaterialButton privacyPolicyBtn;

  @NonNull
  public final View privacyPolicyDivider;

  @NonNull
  public final MaterialButton roadAssistanceBtn;

  @NonNull
  public final MaterialButton settingsBtn;

  @NonNull
  public final MaterialButton yeloLimousine;

  @Bindable
  protected Boolean mShowYeloLimousine;

  @Bindable
  protected Boolean mArabicLanguage;

  @Bindable
  protected Boolean mShowInquiries;

  @Bindable
  protected Boolean mShowRoadAssistance;

  /**
   * The view parameters arrive sorted by name, which is why divider10 sits before divider6. The
   * concrete binding must pass its casts in exactly this order.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton aboutUsBtn, MaterialButton branchesBtn, MaterialButton contactUsBtn,
      View divider, View divider1, View divider10, View divider6, View divider7, View divider8,
      View divider9, MaterialButton fleetBtn, MaterialButton inquiriesBtn,
      ShapeableImageView logoIv, MaterialButton privacyPolicyBtn, View privacyPolicyDivider,
      MaterialButton roadAssistanceBtn, MaterialButton settingsBtn, MaterialButton yeloLimousine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsBtn = aboutUsBtn;
    this.branchesBtn = branchesBtn;
    this.contactUsBtn = contactUsBtn;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.fleetBtn = fleetBtn;
    this.inquiriesBtn = inquiriesBtn;
    this.logoIv = logoIv;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.privacyPolicyDivider = privacyPolicyDivider;
    this.roadAssistanceBtn = roadAssistanceBtn;
    this.settingsBtn = settingsBtn;
    this.yeloLimousine = yeloLimousine;
  }

  /**
   * Abstract here; the concrete binding decides how a new value is stored and reaches the views.
   */
  public abstract void setShowYeloLimousine(@Nullable Boolean showYeloLimousine);

  @Nullable
  public Boolean getShowYeloLimousine() {
    // Null when never set, and unboxing null to a plain boolean throws NullPointerException. The
    // other three getters behave the same way.
    return mShowYeloLimousine;
  }

  public abstract void setArabicLanguage(@Nullable Boolean arabicLanguage);

  @Nullable
  public Boolean getArabicLanguage() {
    return mArabicLanguage;
  }

  public abstract void setShowInquiries(@Nullable Boolean showInquiries);

  @Nullable
  public Boolean getShowInquiries() {
    return mShowInquiries;
  }

  public abstract void setShowRoadAssistance(@Nullable Boolean showRoadAssistance);

  @Nullable
  public Boolean getShowRoadAssistance() {
    return mShowRoadAssistance;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned unattached.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from fragment_more.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
