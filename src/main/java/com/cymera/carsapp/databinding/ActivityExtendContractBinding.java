/*
 * Declares the view references and four nullable string variables for the extend-contract screen:
 * contract number, model year, plate number and car model. Getters read the protected fields,
 * while the setters are abstract so a subclass can store a value and schedule a rebind. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that is already inflated. Each overload without a component forwards to its
 * counterpart using DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityExtendContractBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is assigned once in the constructor from the views
   * the subclass resolves.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView carImageIv;

  @NonNull
  public final MaterialTextView carModelNameYearTv;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialTextView contractLbl;

  @NonNull
  public final MaterialTextView contractNumberTv;

  @NonNull
  public final TextInputEditText currentOdometerEt;

  @NonNull
  public final TextInputLayout currentOdometerLayout;

  @NonNull
  public final MaterialTextView currentOdometerOptionalLblTv;

  @NonNull
  public final TextInputEditText newReturnDateEt;

  @NonNull
  public final TextInputLayout newReturnDateLayout;

  @NonNull
  public final MaterialTextView plateNumberTv;

  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only through the subclass setter and read by getContractNumber. It stays null until a
   * value is set.
   */
  @Bindable
  protected String mContractNumber;

  @Bindable
  protected String mModelYear;

  @Bindable
  protected String mPlateNo;

  @Bindable
  protected String mCarModel;

  /**
   * The views arrive already resolved and cast. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected ActivityExtendContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ShapeableImageView carImageIv, MaterialTextView carModelNameYearTv,
      MaterialButton confirmBtn, MaterialTextView contractLbl, MaterialTextView contractNumberTv,
      TextInputEditText currentOdometerEt, TextInputLayout currentOdometerLayout,
      MaterialTextView currentOdometerOptionalLblTv, TextInputEditText newReturnDateEt,
      TextInputLayout newReturnDateLayout, MaterialTextView plateNumberTv, View shadow,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carImageIv = carImageIv;
    this.carModelNameYearTv = carModelNameYearTv;
    this.confirmBtn = confirmBtn;
    this.contractLbl = contractLbl;
    this.contractNumberTv = contractNumberTv;
    this.currentOdometerEt = currentOdometerEt;
    this.currentOdometerLayout = currentOdometerLayout;
    this.currentOdometerOptionalLblTv = currentOdometerOptionalLblTv;
    this.newReturnDateEt = newReturnDateEt;
    this.newReturnDateLayout = newReturnDateLayout;
    this.plateNumberTv = plateNumberTv;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the value and mark it dirty, otherwise the bound text would not
   * change on the next pass.
   */
  public abstract void setContractNumber(@Nullable String contractNumber);

  @Nullable
  public String getContractNumber() {
    // Returns the last value set, or null if none was set.
    return mContractNumber;
  }

  public abstract void setModelYear(@Nullable String modelYear);

  @Nullable
  public String getModelYear() {
    return mModelYear;
  }

  public abstract void setPlateNo(@Nullable String plateNo);

  @Nullable
  public String getPlateNo() {
    return mPlateNo;
  }

  public abstract void setCarModel(@Nullable String carModel);

  @Nullable
  public String getCarModel() {
    return mCarModel;
  }

  @NonNull
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Even when it is false, root
    // still supplies the layout parameters.
    return ViewDataBinding.<ActivityExtendContractBinding>inflateInternal(inflater, R.layout.activity_extend_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityExtendContractBinding>inflateInternal(inflater, R.layout.activity_extend_contract, null, false, component);
  }

  public static ActivityExtendContractBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendContractBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this layout id on the view. The cast
    // assumes the view was inflated from activity_extend_contract.
    return (ActivityExtendContractBinding)bind(component, view, R.layout.activity_extend_contract);
  }
}
