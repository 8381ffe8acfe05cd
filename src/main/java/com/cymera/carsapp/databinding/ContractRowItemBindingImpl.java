/*
 * Completes the contract row binding. mapBindings walks the inflated tree into a 32-slot array,
 * where the ids listed in sViewsWithIds take fixed slots 15 to 31 and the views updated by
 * bindings take slots 0 to 14. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies listeners under its variable id and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The 0x20 bit
 * that invalidateAll sets matches every mask, so the first pass applies all five variables, even
 * when they are null.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ContractRowItemBindingImpl extends ContractRowItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. The slot numbers must agree with the
     * casts passed to super below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_iv, 15);
        sViewsWithIds.put(R.id.contract_number_tv, 16);
        sViewsWithIds.put(R.id.car_model_name_year_tv, 17);
        sViewsWithIds.put(R.id.car_image_iv, 18);
        sViewsWithIds.put(R.id.plate_number_tv, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.view11, 21);
        sViewsWithIds.put(R.id.recent_ic, 22);
        sViewsWithIds.put(R.id.pickup_date_time_lbl_tv, 23);
        sViewsWithIds.put(R.id.pickup_date_time_tv, 24);
        sViewsWithIds.put(R.id.drop_off_date_time_lbl_tv, 25);
        sViewsWithIds.put(R.id.drop_off_date_time_tv, 26);
        sViewsWithIds.put(R.id.odometer_ic, 27);
        sViewsWithIds.put(R.id.odometer_out_lbl_tv, 28);
        sViewsWithIds.put(R.id.odometer_out_value_tv, 29);
        sViewsWithIds.put(R.id.amount_lbl_tv, 30);
        sViewsWithIds.put(R.id.amount_value_tv, 31);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no public field, so the binding keeps its own
     * reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text views in slots 4 and 6 have no public fields but still receive the late or normal
     * colour in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    public ContractRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 slots equal the highest index used, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ContractRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameter order. For example, the first
        // argument, amountLblTv, comes from slot 30 because sViewsWithIds maps R.id.amount_lbl_tv
        // to 30. The local field count is 0, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            );
        // Each view taken from slots 0 to 14 has its tag reset to null once it has been located.
        this.counterContainer.setTag(null);
        this.daysLblTv.setTag(null);
        this.daysValueTv.setTag(null);
        this.extendBtn.setTag(null);
        this.hoursLblTv.setTag(null);
        this.hoursValueTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.minutesLblTv.setTag(null);
        this.minutesValueTv.setTag(null);
        this.odometerInLblTv.setTag(null);
        this.odometerInValueTv.setTag(null);
        this.payNowBtn.setTag(null);
        this.statusTv.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass also applies the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x20 alone passes every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setAllowPay((Boolean) variable);
        }
        else if (25 == variableId) {
            setContractStatus((Integer) variable);
        }
        else if (70 == variableId) {
            setIsOpenContract((Boolean) variable);
        }
        else if (63 == variableId) {
            setIsLateContract((Boolean) variable);
        }
        else if (10 == variableId) {
            setAllowExtend((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowPay(@Nullable Boolean AllowPay) {
        // The steps run in order: store the value, mark its bit, notify observers, then schedule
        // the pass that reads the stored value.
        this.mAllowPay = AllowPay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setContractStatus(@Nullable Integer ContractStatus) {
        this.mContractStatus = ContractStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsOpenContract(@Nullable Boolean IsOpenContract) {
        this.mIsOpenContract = IsOpenContract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsLateContract(@Nullable Boolean IsLateContract) {
        this.mIsLateContract = IsLateContract;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setAllowExtend(@Nullable Boolean AllowExtend) {
        this.mAllowExtend = AllowExtend;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value changed concurrently is
        // either seen now or flagged for the next pass.
        java.lang.Boolean allowPay = mAllowPay;
        java.lang.Integer contractStatus = mContractStatus;
        java.lang.Boolean isOpenContract = mIsOpenContract;
        java.lang.Boolean isLateContract = mIsLateContract;
        java.lang.Boolean allowExtend = mAllowExtend;
        int colorPrimaryYeloRed = 0;
        int colorPrimaryYeloRed1 = 0;
        int colorPrimaryYeloRed2 = 0;
        int colorPrimaryYeloRed3 = 0;
        int colorPrimaryYeloRed4 = 0;
        int colorPrimaryYeloRed5 = 0;
        int colorPrimaryYeloRed6 = 0;
        int colorPrimaryYeloRed7 = 0;
        // The mask 0x24 is the open bit plus the invalidate bit. counterContainer receives
        // isOpenContract as given, possibly null, while the odometer-in views receive the negated
        // unboxed value. With null, the counter adapter gets null and the odometer-in views get
        // true.
        if ((dirtyFlags & 0x24L) != 0) {
            // odometer-in views are shown only while the contract is not open
            boolean notOpenContract = !safeUnbox(isOpenContract);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(counterContainer, isOpenContract);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(odometerInLblTv, notOpenContract);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(odometerInValueTv, notOpenContract);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null value unboxes to false. A late contract paints all eight counter texts
            // YeloRed, and any other value paints them colorPrimary.
            boolean lateContract = safeUnbox(isLateContract);
            colorPrimaryYeloRed = ((lateContract) ? (getColorFromResource(daysLblTv, R.color.YeloRed)) : (getColorFromResource(daysLblTv, R.color.colorPrimary)));
            colorPrimaryYeloRed1 = ((lateContract) ? (getColorFromResource(daysValueTv, R.color.YeloRed)) : (getColorFromResource(daysValueTv, R.color.colorPrimary)));
            colorPrimaryYeloRed2 = ((lateContract) ? (getColorFromResource(hoursLblTv, R.color.YeloRed)) : (getColorFromResource(hoursLblTv, R.color.colorPrimary)));
            colorPrimaryYeloRed3 = ((lateContract) ? (getColorFromResource(hoursValueTv, R.color.YeloRed)) : (getColorFromResource(hoursValueTv, R.color.colorPrimary)));
            colorPrimaryYeloRed4 = ((lateContract) ? (getColorFromResource(mboundView4, R.color.YeloRed)) : (getColorFromResource(mboundView4, R.color.colorPrimary)));
            colorPrimaryYeloRed5 = ((lateContract) ? (getColorFromResource(mboundView6, R.color.YeloRed)) : (getColorFromResource(mboundView6, R.color.colorPrimary)));
            colorPrimaryYeloRed6 = ((lateContract) ? (getColorFromResource(minutesLblTv, R.color.YeloRed)) : (getColorFromResource(minutesLblTv, R.color.colorPrimary)));
            colorPrimaryYeloRed7 = ((lateContract) ? (getColorFromResource(minutesValueTv, R.color.YeloRed)) : (getColorFromResource(minutesValueTv, R.color.colorPrimary)));
        }
        // The mask 0x30 is allowExtend's bit plus the invalidate bit. The boxed value goes to the
        // adapter as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(extendBtn, allowExtend);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(payNowBtn, allowPay);
        }
        // The mask 0x22 is the status bit plus the invalidate bit. A null status is still passed
        // to setContractTagColor.
        if ((dirtyFlags & 0x22L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setContractTagColor(statusTv, contractStatus);
        }
        // This uses the same mask as the colour computation above, so the zero defaults are never
        // applied as colours.
        if ((dirtyFlags & 0x28L) != 0) {
            this.daysLblTv.setTextColor(colorPrimaryYeloRed);
            this.daysValueTv.setTextColor(colorPrimaryYeloRed1);
            this.hoursLblTv.setTextColor(colorPrimaryYeloRed2);
            this.hoursValueTv.setTextColor(colorPrimaryYeloRed3);
            this.mboundView4.setTextColor(colorPrimaryYeloRed4);
            this.mboundView6.setTextColor(colorPrimaryYeloRed5);
            this.minutesLblTv.setTextColor(colorPrimaryYeloRed6);
            this.minutesValueTv.setTextColor(colorPrimaryYeloRed7);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: allowPay
        0x2L: contractStatus
        0x4L: isOpenContract
        0x8L: isLateContract
        0x10L: allowExtend
        0x20L: invalidate all
    */
}
