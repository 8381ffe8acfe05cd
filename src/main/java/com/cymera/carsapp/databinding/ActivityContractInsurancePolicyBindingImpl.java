/*
 * Binds six string values (a currency code, four cost amounts and an insurance type name) to five
 * text views of the contract insurance policy layout. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and rewrites only the views whose inputs changed. Each cost is paired with the currency
 * code, so a change of currency redraws all four cost views. Bit 0x40, set by invalidateAll,
 * forces every view to be written, and the constructor calls it once so the first pass fills the
 * whole screen.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ActivityContractInsurancePolicyBindingImpl extends ActivityContractInsurancePolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to fixed slots 6 to 18 of the bindings array built by mapBindings. Slots
        // 0 to 5 are absent here; they are the root and the five text views that the constructor
        // later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.insurance_type_lbl_tv, 9);
        sViewsWithIds.put(R.id.divider_1, 10);
        sViewsWithIds.put(R.id.accident_cost_lbl_tv, 11);
        sViewsWithIds.put(R.id.divider_2, 12);
        sViewsWithIds.put(R.id.theft_cost_lbl_tv, 13);
        sViewsWithIds.put(R.id.divider_3, 14);
        sViewsWithIds.put(R.id.escape_cost_lbl_tv, 15);
        sViewsWithIds.put(R.id.divider_4, 16);
        sViewsWithIds.put(R.id.collision_cost_lbl_tv, 17);
        sViewsWithIds.put(R.id.confirm_btn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContractInsurancePolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 to 18 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityContractInsurancePolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly, since
        // several arguments share a type and a swap would still compile. The 0 means no observable
        // local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // These views were found through their tags during mapping, so their tags are reset to
        // null once the references are held.
        this.accidentCostTv.setTag(null);
        this.collisionCostTv.setTag(null);
        this.escapeCostTv.setTag(null);
        this.insuranceTypeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.theftCostTv.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six variable bits 0x1 to 0x20 and appears in every view mask
                // in executeBindings, so one full invalidate rewrites all five text views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. Unknown ids return false.
        // A known id returns true even for a null value, and a value that is not a String fails
        // the cast.
        if (27 == variableId) {
            setCurrencyIsoCode((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccidentCost((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setEscapeCost((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setTheftCost((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setCollisionCost((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setInsuranceTypeName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyIsoCode(@Nullable java.lang.String CurrencyIsoCode) {
        // The field is written before the bit is set, so the pass that sees the bit also reads the
        // new value.
        this.mCurrencyIsoCode = CurrencyIsoCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAccidentCost(@Nullable java.lang.String AccidentCost) {
        this.mAccidentCost = AccidentCost;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEscapeCost(@Nullable java.lang.String EscapeCost) {
        this.mEscapeCost = EscapeCost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTheftCost(@Nullable java.lang.String TheftCost) {
        this.mTheftCost = TheftCost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setCollisionCost(@Nullable java.lang.String CollisionCost) {
        this.mCollisionCost = CollisionCost;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setInsuranceTypeName(@Nullable java.lang.String InsuranceTypeName) {
        this.mInsuranceTypeName = InsuranceTypeName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared atomically. A setter that runs during this pass marks a
        // fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyIsoCode = mCurrencyIsoCode;
        java.lang.String accidentCost = mAccidentCost;
        java.lang.String escapeCost = mEscapeCost;
        java.lang.String theftCost = mTheftCost;
        java.lang.String collisionCost = mCollisionCost;
        java.lang.String insuranceTypeName = mInsuranceTypeName;

        // each cost is shown as "<cost> <currency>"
        java.lang.String accidentCostText = null;
        java.lang.String escapeCostText = null;
        java.lang.String theftCostText = null;
        java.lang.String collisionCostText = null;

        // 0x43 is full invalidate (0x40), accident cost (0x2) and currency (0x1). For example,
        // cost "120" and currency "EUR" give "120 EUR". A null cost leaves the text null. A
        // non-null cost needs a non-null currency, because concat takes a non-null argument.
        if ((dirtyFlags & 0x43L) != 0) {
            java.lang.String accidentCostWithSpace = null;
            if (accidentCost != null) {
                accidentCostWithSpace = accidentCost.concat(" ");
            }
            if (accidentCostWithSpace != null) {
                accidentCostText = accidentCostWithSpace.concat(currencyIsoCode);
            }
        }
        // 0x45 is 0x40, escape cost 0x4 and currency 0x1.
        if ((dirtyFlags & 0x45L) != 0) {
            java.lang.String escapeCostWithSpace = null;
            if (escapeCost != null) {
                escapeCostWithSpace = escapeCost.concat(" ");
            }
            if (escapeCostWithSpace != null) {
                escapeCostText = escapeCostWithSpace.concat(currencyIsoCode);
            }
        }
        // 0x49 is 0x40, theft cost 0x8 and currency 0x1.
        if ((dirtyFlags & 0x49L) != 0) {
            java.lang.String theftCostWithSpace = null;
            if (theftCost != null) {
                theftCostWithSpace = theftCost.concat(" ");
            }
            if (theftCostWithSpace != null) {
                theftCostText = theftCostWithSpace.concat(currencyIsoCode);
            }
        }
        // 0x51 is 0x40, collision cost 0x10 and currency 0x1.
        if ((dirtyFlags & 0x51L) != 0) {
            java.lang.String collisionCostWithSpace = null;
            if (collisionCost != null) {
                collisionCostWithSpace = collisionCost.concat(" ");
            }
            if (collisionCostWithSpace != null) {
                collisionCostText = collisionCostWithSpace.concat(currencyIsoCode);
            }
        }

        // Writes reuse the same masks as the computations above. A view whose text was not
        // recomputed is skipped, because its local would still be null and would blank the view.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accidentCostTv, accidentCostText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collisionCostTv, collisionCostText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.escapeCostTv, escapeCostText);
        }
        // 0x60 is 0x40 plus insurance type 0x20. The name is shown as given, with no currency, so
        // a currency change leaves this view alone.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceTypeTv, insuranceTypeName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theftCostTv, theftCostText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
