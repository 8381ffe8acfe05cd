/*
 * Declares the binding contract for one row of the available-cars list: seven view references and
 * three bindable values (car model, price, currency). A subclass finds the views, passes them to
 * the protected constructor, and implements the setters that store a value and schedule a rebind.
 * The getters only return the last stored value. The static inflate and bind helpers all go
 * through the cars_available_row_item layout, and the overloads without a component pass the
 * default data-binding component.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.executeBooking.CarDetails;

public abstract class CarsAvailableRowItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView carImageIv;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView carModelNameTv;
    @NonNull
    public final com.google.android.material.button.MaterialButton chooseBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView colorsRv;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView currencyTv;
    /**
     * Despite its name this field is typed as a text view, and the subclass takes it from slot 4
     * of the mapped views.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView modelYearCardView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceTv;
    // variables
    @Bindable
    protected CarDetails mCarModel;
    @Bindable
    protected String mPrice;
    @Bindable
    protected String mCurrency;

    /**
     * The views arrive already cast by the subclass in this order, and _localFieldCount tells the
     * parent how many observable fields to track.
     */
    protected CarsAvailableRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView carImageIv
        , com.google.android.material.textview.MaterialTextView carModelNameTv
        , com.google.android.material.button.MaterialButton chooseBtn
        , androidx.recyclerview.widget.RecyclerView colorsRv
        , com.google.android.material.textview.MaterialTextView currencyTv
        , com.google.android.material.textview.MaterialTextView modelYearCardView
        , com.google.android.material.textview.MaterialTextView priceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImageIv = carImageIv;
        this.carModelNameTv = carModelNameTv;
        this.chooseBtn = chooseBtn;
        this.colorsRv = colorsRv;
        this.currencyTv = currencyTv;
        this.modelYearCardView = modelYearCardView;
        this.priceTv = priceTv;
    }
    /**
     * Subclasses must store the value, mark it dirty and request a rebind, so the model name
     * reaches the view only on the next binding pass.
     */
    public abstract void setCarModel(@Nullable CarDetails carModel);
    @Nullable
    public CarDetails getCarModel() {
        return mCarModel;
    }
    /**
     * Same contract as setCarModel; the string is shown unchanged, so any formatting has to happen
     * before this call.
     */
    public abstract void setPrice(@Nullable String price);
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    /**
     * The parameter name is capitalised, but it is set the same way as price.
     */
    public abstract void setCurrency(@Nullable String Currency);
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    @NonNull
    public static CarsAvailableRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarsAvailableRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CarsAvailableRowItemBinding>inflateInternal(inflater, R.layout.cars_available_row_item, root, attachToRoot, component);
    }
    @NonNull
    public static CarsAvailableRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarsAvailableRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CarsAvailableRowItemBinding>inflateInternal(inflater, R.layout.cars_available_row_item, null, false, component);
    }
    @NonNull
    public static CarsAvailableRowItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarsAvailableRowItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CarsAvailableRowItemBinding)bind(component, view, R.layout.cars_available_row_item);
    }
}
