/*
 * Fills the extend-contract binding and turns four string variables into three texts. Eleven views
 * without expressions are mapped by id to slots 4–14. Slots 1–3 hold the contract number,
 * model-year and plate TextViews, which mapBindings locates by their binding tags. Each setter
 * stores its value, sets its own dirty bit under the lock, notifies listeners and requests a
 * rebind. executeBindings then takes the flags, formats the strings and writes only the TextViews
 * whose inputs changed.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityExtendContractBindingImpl extends ActivityExtendContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists only the views that carry no expression; the three expression views are found by
        // tag instead.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.contract_lbl, 6);
        sViewsWithIds.put(R.id.car_image_iv, 7);
        sViewsWithIds.put(R.id.new_return_date_layout, 8);
        sViewsWithIds.put(R.id.new_return_date_et, 9);
        sViewsWithIds.put(R.id.current_odometer_optional_lbl_tv, 10);
        sViewsWithIds.put(R.id.current_odometer_layout, 11);
        sViewsWithIds.put(R.id.current_odometer_et, 12);
        sViewsWithIds.put(R.id.shadow, 13);
        sViewsWithIds.put(R.id.confirm_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag: all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExtendContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root, the 3 tagged views and the 11 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExtendContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these three views.
        this.carModelNameYearTv.setTag(null);
        this.contractNumberTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateNumberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, but every mask in executeBindings includes it
                // (0x11, 0x1a, 0x14). A full invalidation therefore rewrites all three texts.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id: 24 is the contract number, 92 the model year, 99 the plate
        // number and 18 the car model. An unknown id returns false, and a value that is not a
        // String throws ClassCastException.
        if (24 == variableId) {
            setContractNumber((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setModelYear((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setPlateNo((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCarModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractNumber(@Nullable java.lang.String ContractNumber) {
        this.mContractNumber = ContractNumber;
        synchronized(this) {
            // Bit 0x1 belongs to the contract number. The flag is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 24, then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setModelYear(@Nullable java.lang.String ModelYear) {
        this.mModelYear = ModelYear;
        synchronized(this) {
            // Bit 0x2 belongs to the model year. The other variables use 0x4 for the plate number
            // and 0x8 for the car model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setPlateNo(@Nullable java.lang.String PlateNo) {
        this.mPlateNo = PlateNo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setCarModel(@Nullable java.lang.String CarModel) {
        this.mCarModel = CarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step makes a setter that runs during
            // this pass set bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so they may be newer than the flags. Any
        // such change has set a bit that triggers another pass.
        java.lang.String contractNumber = mContractNumber;
        java.lang.String modelYear = mModelYear;
        java.lang.String plateNo = mPlateNo;
        java.lang.String carModel = mCarModel;
        java.lang.String carModelYearText = null;
        java.lang.String contractNumberText = null;

        // 0x11 covers the contract number bit and the full-invalidation bit.
        if ((dirtyFlags & 0x11L) != 0) {
                // For example, "C123" becomes "#C123". A null value becomes "#null", because %s
                // prints null as that word.
                contractNumberText = java.lang.String.format("#%s", contractNumber);
        }
        // 0x1a is 0x10, 0x8 and 0x2, so this runs on a full pass or when the car model or model
        // year changes. For example, "A" and "B" give "A B".
        if ((dirtyFlags & 0x1aL) != 0) {
                carModelYearText = java.lang.String.format("%s %s", carModel, modelYear);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelNameYearTv, carModelYearText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractNumberTv, contractNumberText);
        }
        // 0x14 is 0x10 plus the plate number bit. The plate number is shown unformatted.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumberTv, plateNo);
        }
    }
}
