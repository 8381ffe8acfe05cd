/*
 * Holds final references to the views of the contract cost details layout, plus static factories
 * that inflate that layout or bind an existing view to it. No bindable variable is declared, so
 * text and visibility are set through these view fields, not through setters. The protected
 * constructor is the only place the fields are assigned, and a subclass fills them from its views
 * in one fixed parameter order.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityContractCostDetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, like insuranceDepositGroup, lets one visibility change cover all the
   * views it references.
   */
  public final Group amountToPayContainer;

  public final MaterialTextView amountToPayTv;

  public final AppBarLayout appBarLayout;

  public final RecyclerView calculateItemsRv;

  public final MaterialButton continueBtn;

  public final MaterialTextView demandedAmountTv;

  public final MaterialTextView insuranceDepositAmount;

  public final Group insuranceDepositGroup;

  public final MaterialTextView insuranceDepositLbl;

  public final MaterialTextView materialTextView4;

  public final MaterialTextView materialTextView5;

  public final MaterialTextView materialTextView6;

  public final MaterialTextView materialTextView7;

  public final MaterialTextView paidAmountTv;

  public final ScrollView scrollView;

  public final MaterialToolbar toolbar;

  public final MaterialTextView totalValueTv;

  public final ConstraintLayout view11;

  /**
   * view12, view13, view3 and view4 are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  public final View view12;

  public final View view13;

  public final View view3;

  public final View view4;

  /**
   * Assigns each parameter to the field of the same name, once. Many parameters share the
   * MaterialTextView type, so passing two of them in swapped positions still compiles but points
   * each field at the wrong view.
   */
  protected ActivityContractCostDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group amountToPayContainer, MaterialTextView amountToPayTv,
      AppBarLayout appBarLayout, RecyclerView calculateItemsRv, MaterialButton continueBtn,
      MaterialTextView demandedAmountTv, MaterialTextView insuranceDepositAmount,
      Group insuranceDepositGroup, MaterialTextView insuranceDepositLbl,
      MaterialTextView materialTextView4, MaterialTextView materialTextView5,
      MaterialTextView materialTextView6, MaterialTextView materialTextView7,
      MaterialTextView paidAmountTv, ScrollView scrollView, MaterialToolbar toolbar,
      MaterialTextView totalValueTv, ConstraintLayout view11, View view12, View view13, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToPayContainer = amountToPayContainer;
    this.amountToPayTv = amountToPayTv;
    this.appBarLayout = appBarLayout;
    this.calculateItemsRv = calculateItemsRv;
    this.continueBtn = continueBtn;
    this.demandedAmountTv = demandedAmountTv;
    this.insuranceDepositAmount = insuranceDepositAmount;
    this.insuranceDepositGroup = insuranceDepositGroup;
    this.insuranceDepositLbl = insuranceDepositLbl;
    this.materialTextView4 = materialTextView4;
    this.materialTextView5 = materialTextView5;
    this.materialTextView6 = materialTextView6;
    this.materialTextView7 = materialTextView7;
    this.paidAmountTv = paidAmountTv;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.totalValueTv = totalValueTv;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityContractCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot follow LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_contract_cost_details and returns the binding
    // built for it.
    return ViewDataBinding.<ActivityContractCostDetailsBinding>inflateInternal(inflater, R.layout.activity_contract_cost_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<ActivityContractCostDetailsBinding>inflateInternal(inflater, R.layout.activity_contract_cost_details, null, false, component);
  }

  public static ActivityContractCostDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractCostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_contract_cost_details.
    return (ActivityContractCostDetailsBinding)bind(component, view, R.layout.activity_contract_cost_details);
  }
}
