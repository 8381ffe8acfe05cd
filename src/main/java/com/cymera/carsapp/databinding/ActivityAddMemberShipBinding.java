/*
 * Exposes the views of the add-membership layout as public final fields and keeps three bindable
 * variables: a membership id, an AmyaliSetting and an AddFamilyMemberShipViewModel. Callers get an
 * instance through inflate or bind. Both resolve R.layout.activity_add_member_ship and pass the
 * optional component to ViewDataBinding. The setters are abstract, so the concrete subclass
 * decides whether storing a value also marks views dirty. The getters only return the protected
 * fields, so they reflect whatever the subclass last stored.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.AmyaliSetting;
import com.cymera.carsapp.viewModel.AddFamilyMemberShipViewModel;

public abstract class ActivityAddMemberShipBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout countryCodeTextView;

  @NonNull
  public final ShapeableImageView deleteIc;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView evidenceErrorTextView;

  @NonNull
  public final MaterialTextView fileNameTv;

  @NonNull
  public final TextInputLayout identityNumberTextInputLayout;

  @NonNull
  public final ShapeableImageView membershipIcon;

  @NonNull
  public final TextInputEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final MaterialTextView pleaseEnterRequiredDataTv;

  @NonNull
  public final ShapeableImageView previewIc;

  @NonNull
  public final TextInputLayout relationshipTypeTextInputLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView uploadBtn;

  /**
   * Written by the subclass setter and read back by getMembershipId; it is null until a value is
   * set.
   */
  @Bindable
  protected String mMembershipId;

  /**
   * Kept only as a variable of this binding. The subclass setter stores it without scheduling any
   * view update.
   */
  @Bindable
  protected AmyaliSetting mCurrentMemberShip;

  /**
   * Source of the attachment LiveData that the subclass observes; a null value leaves those views
   * with empty data.
   */
  @Bindable
  protected AddFamilyMemberShipViewModel mViewModel;

  /**
   * The caller resolves and casts every view before this runs and passes them in this fixed order.
   * _localFieldCount tells the base class how many observable sources this binding can register.
   */
  protected ActivityAddMemberShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputLayout countryCodeTextView, ShapeableImageView deleteIc,
      TextInputLayout emailTextInputLayout, TextView evidenceErrorTextView, MaterialTextView fileNameTv,
      TextInputLayout identityNumberTextInputLayout, ShapeableImageView membershipIcon,
      TextInputEditText mobileNumberEditText, TextInputLayout mobileNumberLayout,
      TextInputLayout nameTextInputLayout, MaterialTextView pleaseEnterRequiredDataTv,
      ShapeableImageView previewIc, TextInputLayout relationshipTypeTextInputLayout,
      MaterialButton submitBtn, MaterialToolbar toolbar, MaterialTextView uploadBtn) {
    // Java requires the base constructor to run first; only then can the final view fields be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.countryCodeTextView = countryCodeTextView;
    this.deleteIc = deleteIc;
    this.emailTextInputLayout = emailTextInputLayout;
    this.evidenceErrorTextView = evidenceErrorTextView;
    this.fileNameTv = fileNameTv;
    this.identityNumberTextInputLayout = identityNumberTextInputLayout;
    this.membershipIcon = membershipIcon;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.nameTextInputLayout = nameTextInputLayout;
    this.pleaseEnterRequiredDataTv = pleaseEnterRequiredDataTv;
    this.previewIc = previewIc;
    this.relationshipTypeTextInputLayout = relationshipTypeTextInputLayout;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.uploadBtn = uploadBtn;
  }

  /**
   * Each setter is abstract so the concrete binding can pair storing the value with its own
   * dirty-flag and rebind handling.
   */
  public abstract void setMembershipId(@Nullable String membershipId);

  @Nullable
  public String getMembershipId() {
    return mMembershipId;
  }

  public abstract void setCurrentMemberShip(@Nullable AmyaliSetting currentMemberShip);

  @Nullable
  public AmyaliSetting getCurrentMemberShip() {
    return mCurrentMemberShip;
  }

  public abstract void setViewModel(@Nullable AddFamilyMemberShipViewModel viewModel);

  @Nullable
  public AddFamilyMemberShipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil so callers need not pass one. When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityAddMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches
    // activity_add_member_ship.
    return ViewDataBinding.<ActivityAddMemberShipBinding>inflateInternal(inflater, R.layout.activity_add_member_ship, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAddMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMemberShipBinding>inflateInternal(inflater, R.layout.activity_add_member_ship, null, false, component);
  }

  /**
   * For a view that is already inflated; the view must be the root of activity_add_member_ship for
   * the cast below to hold.
   */
  @NonNull
  public static ActivityAddMemberShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMemberShipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id. The result is cast
    // to this type.
    return (ActivityAddMemberShipBinding)bind(component, view, R.layout.activity_add_member_ship);
  }
}
