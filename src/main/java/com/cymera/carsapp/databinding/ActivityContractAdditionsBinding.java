/*
 * Declares the typed view references and the single bindable variable, isDataAvailable, for the
 * contract additions layout, along with static factories that inflate that layout or bind an
 * existing view to it. A subclass supplies the views through the protected constructor and
 * implements the setter. getIsDataAvailable reads the stored field, which is null until a value is
 * set.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityContractAdditionsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout constraintLayout;

  public final MaterialButton continueBtn;

  public final RecyclerView extrasRv;

  public final MaterialTextView noDataTv;

  public final MaterialToolbar toolbar;

  /**
   * Read by getIsDataAvailable and written by the subclass setter; it stays null until that setter
   * runs.
   */
  @Bindable
  protected Boolean mIsDataAvailable;

  /**
   * Each final field is assigned once here, so a subclass must pass the views in this parameter
   * order.
   */
  protected ActivityContractAdditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout, MaterialButton continueBtn,
      RecyclerView extrasRv, MaterialTextView noDataTv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.continueBtn = continueBtn;
    this.extrasRv = extrasRv;
    this.noDataTv = noDataTv;
    this.toolbar = toolbar;
  }

  /**
   * The shown subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setIsDataAvailable(@Nullable Boolean isDataAvailable);

  @Nullable
  public Boolean getIsDataAvailable() {
    return mIsDataAvailable;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater's meaning.
   */
  @NonNull
  public static ActivityContractAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_contract_additions and returns the binding built
    // for it.
    return ViewDataBinding.<ActivityContractAdditionsBinding>inflateInternal(inflater, R.layout.activity_contract_additions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractAdditionsBinding>inflateInternal(inflater, R.layout.activity_contract_additions, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityContractAdditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractAdditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_contract_additions.
    return (ActivityContractAdditionsBinding)bind(component, view, R.layout.activity_contract_additions);
  }
}
