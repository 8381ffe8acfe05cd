/*
 * Fills one available-car row: it shows the car model name, the price and the currency in three
 * text views, while the image, colour list, year label and choose button are only held as
 * references. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings then takes and clears the bits under a lock and updates
 * only the text views whose bit, or the full-refresh bit 0x8, is set. The flags are the state
 * shared between the setters and the binding pass, so a setter can be called at any time and its
 * effect shows on the next pass.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.executeBooking.CarDetails;

public class CarsAvailableRowItemBindingImpl extends CarsAvailableRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are listed here, in slots 4 to 7; slots 1 to 3 go
        // to the three text views with bindings, which are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.model_year_card_view, 4);
        sViewsWithIds.put(R.id.car_image_iv, 5);
        sViewsWithIds.put(R.id.colors_rv, 6);
        sViewsWithIds.put(R.id.choose_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarsAvailableRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarsAvailableRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags used to find the bound views are cleared once the views are mapped.
        this.carModelNameTv.setTag(null);
        this.currencyTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every update mask below includes it, so this
                // pass rewrites all three text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged (18 for the car
        // model, 26 for currency, 101 for price), and any other id returns false.
        if (18 == variableId) {
            setCarModel((CarDetails) variable);
        }
        else if (26 == variableId) {
            setCurrency((String) variable);
        }
        else if (101 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarModel(@Nullable CarDetails CarModel) {
        this.mCarModel = CarModel;
        // The bit is set under the same lock that executeBindings uses, so a value set during a
        // pass is not lost; it marks the next pass as needed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together means a setter running after this point gets a
        // new pass instead of being swallowed by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymera.carsapp.entity.response.executeBooking.CarDetails carModel = mCarModel;
        java.lang.String currency = mCurrency;
        java.lang.String price = mPrice;
        java.lang.String carModelModelName = null;

        // 0x9 is the car model bit 0x1 plus the full bit 0x8. For example, after setPrice alone
        // the flags are 0x4, so only the 0xc branch runs and the car name view is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no car model, the name stays null and the name view is given a null text.
                if (carModel != null) {
                    // read carModel.modelName
                    carModelModelName = carModel.getModelName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelNameTv, carModelModelName);
        }
        // 0xa is currency 0x2 plus full 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyTv, currency);
        }
        // 0xc is price 0x4 plus full 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carModel
        flag 1 (0x2L): currency
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/
}
