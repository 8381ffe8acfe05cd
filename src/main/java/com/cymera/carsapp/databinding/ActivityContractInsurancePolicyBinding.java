/*
 * Declares the binding for the contract insurance policy layout. It exposes its views as public
 * final fields, set once through the protected constructor, and adds six bindable String values.
 * These values are the insurance type name, a currency ISO code, and four costs: accident, theft,
 * escape and collision. The getters read the protected fields directly, while the setters are
 * abstract, so a concrete subclass decides how a new value is stored and reflected in the views.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.activity_contract_insurance_policy, filling in the default component when none is
 * given.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityContractInsurancePolicyBinding extends ViewDataBinding {
  /**
   * Each label view has a matching value view (accidentCostLblTv and accidentCostTv, and so on).
   * Only the value views line up with the bindable costs below.
   */
  @NonNull
  public final MaterialTextView accidentCostLblTv;

  @NonNull
  public final MaterialTextView accidentCostTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView collisionCostLblTv;

  @NonNull
  public final MaterialTextView collisionCostTv;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final MaterialTextView escapeCostLblTv;

  @NonNull
  public final MaterialTextView escapeCostTv;

  @NonNull
  public final MaterialTextView insuranceTypeLblTv;

  @NonNull
  public final MaterialTextView insuranceTypeTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView theftCostLblTv;

  @NonNull
  public final MaterialTextView theftCostTv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Costs are kept as text, not numbers, so any formatting or currency handling happens before
   * they are set. All of them may be null.
   */
  @Bindable
  protected String mAccidentCost;

  @Bindable
  protected String mCollisionCost;

  /**
   * Kept separate from the amounts. Pairing the code with a cost is left to the subclass's binding
   * logic.
   */
  @Bindable
  protected String mCurrencyIsoCode;

  @Bindable
  protected String mEscapeCost;

  @Bindable
  protected String mInsuranceTypeName;

  @Bindable
  protected String mTheftCost;

  /**
   * Views must be passed in this parameter order, which follows the alphabetical field names.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityContractInsurancePolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView accidentCostLblTv, MaterialTextView accidentCostTv,
      AppBarLayout appBarLayout, MaterialTextView collisionCostLblTv,
      MaterialTextView collisionCostTv, MaterialButton confirmBtn, View divider1, View divider2,
      View divider3, View divider4, MaterialTextView escapeCostLblTv,
      MaterialTextView escapeCostTv, MaterialTextView insuranceTypeLblTv,
      MaterialTextView insuranceTypeTv, ScrollView scrollView, MaterialTextView theftCostLblTv,
      MaterialTextView theftCostTv, MaterialToolbar toolbar) {
    // Runs before any field is assigned, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.accidentCostLblTv = accidentCostLblTv;
    this.accidentCostTv = accidentCostTv;
    this.appBarLayout = appBarLayout;
    this.collisionCostLblTv = collisionCostLblTv;
    this.collisionCostTv = collisionCostTv;
    this.confirmBtn = confirmBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.escapeCostLblTv = escapeCostLblTv;
    this.escapeCostTv = escapeCostTv;
    this.insuranceTypeLblTv = insuranceTypeLblTv;
    this.insuranceTypeTv = insuranceTypeTv;
    this.scrollView = scrollView;
    this.theftCostLblTv = theftCostLblTv;
    this.theftCostTv = theftCostTv;
    this.toolbar = toolbar;
  }

  @Nullable
  public String getInsuranceTypeName() {
    // Reads the field without side effects. The value is whatever the subclass last stored, or
    // null if nothing was stored.
    return mInsuranceTypeName;
  }

  @Nullable
  public String getCurrencyIsoCode() {
    return mCurrencyIsoCode;
  }

  @Nullable
  public String getAccidentCost() {
    return mAccidentCost;
  }

  @Nullable
  public String getTheftCost() {
    return mTheftCost;
  }

  @Nullable
  public String getEscapeCost() {
    return mEscapeCost;
  }

  @Nullable
  public String getCollisionCost() {
    return mCollisionCost;
  }

  /**
   * Abstract so the subclass can record the new value and trigger a rebind of the affected views.
   * Null is allowed for this and every setter below.
   */
  public abstract void setInsuranceTypeName(@Nullable String insuranceTypeName);

  public abstract void setCurrencyIsoCode(@Nullable String currencyIsoCode);

  public abstract void setAccidentCost(@Nullable String accidentCost);

  public abstract void setTheftCost(@Nullable String theftCost);

  public abstract void setEscapeCost(@Nullable String escapeCost);

  public abstract void setCollisionCost(@Nullable String collisionCost);

  @NonNull
  public static ActivityContractInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes a parent for layout params. attachToRoot chooses whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_contract_insurance_policy and returns its binding. The
    // type argument decides the cast, so that layout must map to this class.
    return ViewDataBinding.<ActivityContractInsurancePolicyBinding>inflateInternal(inflater, R.layout.activity_contract_insurance_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContractInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityContractInsurancePolicyBinding>inflateInternal(inflater, R.layout.activity_contract_insurance_policy, null, false, component);
  }

  public static ActivityContractInsurancePolicyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractInsurancePolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for the given layout id. The cast requires that the
    // view came from activity_contract_insurance_policy.
    return (ActivityContractInsurancePolicyBinding)bind(component, view, R.layout.activity_contract_insurance_policy);
  }
}
