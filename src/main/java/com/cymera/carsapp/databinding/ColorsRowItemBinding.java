/*
 * Declares the binding contract for one colour option row: a colour swatch button, its container,
 * a name label and a selection marker, plus two bindable values, the colour and whether it counts
 * as light. A subclass finds the four views, passes them to the protected constructor, and
 * implements setters that store a value and queue a rebind. The getters return the stored values.
 * The inflate and bind helpers all resolve the colors_row_item layout, using the default component
 * unless one is supplied.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.executeBooking.CarColor;

public abstract class ColorsRowItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout colorContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView colorNameTv;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView selectImageView;
    // variables
    @Bindable
    protected CarColor mCarColor;
    /**
     * Boxed so it can be null, and the subclass unboxes null as false.
     */
    @Bindable
    protected Boolean mIsLightColor;

    /**
     * The views come in already cast, in the order the subclass reads them from its mapped slots.
     */
    protected ColorsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView colorBtn
        , androidx.constraintlayout.widget.ConstraintLayout colorContainer
        , com.google.android.material.textview.MaterialTextView colorNameTv
        , com.google.android.material.imageview.ShapeableImageView selectImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBtn = colorBtn;
        this.colorContainer = colorContainer;
        this.colorNameTv = colorNameTv;
        this.selectImageView = selectImageView;
    }
    /**
     * Implementations must store the colour, flag it dirty and request a rebind, so the views
     * change on the next binding pass.
     */
    public abstract void setCarColor(@Nullable CarColor carColor);
    @Nullable
    public CarColor getCarColor() {
        return mCarColor;
    }
    /**
     * Controls the tint colours, not any text.
     */
    public abstract void setIsLightColor(@Nullable Boolean isLightColor);
    @Nullable
    public Boolean getIsLightColor() {
        return mIsLightColor;
    }
    @NonNull
    public static ColorsRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ColorsRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ColorsRowItemBinding>inflateInternal(inflater, R.layout.colors_row_item, root, attachToRoot, component);
    }
    @NonNull
    public static ColorsRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ColorsRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ColorsRowItemBinding>inflateInternal(inflater, R.layout.colors_row_item, null, false, component);
    }
    @NonNull
    public static ColorsRowItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ColorsRowItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ColorsRowItemBinding)bind(component, view, R.layout.colors_row_item);
    }
}
