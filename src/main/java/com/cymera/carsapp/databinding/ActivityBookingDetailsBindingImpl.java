/*
 * Finds all views of the booking details layout in one pass, keeps a bit set of pending changes,
 * and copies the car model's name into carModelNameTv when a rebind runs. The constructor maps the
 * view tree into a 41-slot array and passes the slots to the abstract parent in its parameter
 * order. It then calls invalidateAll, so the first pass always runs. setCarModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock and updates the text view only when a relevant bit was set.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class ActivityBookingDetailsBindingImpl extends ActivityBookingDetailsBinding {

    /**
     * There are no included layouts, so this stays null and mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root ConstraintLayout) and
     * slot 1 (the car model name view) have no entry here, which is why the table starts at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 0x1 means carModel changed and 0x4 means everything must be refreshed.
     * Starting at -1 sets every bit; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * Root of the layout, taken from slot 0 of the mapped array; it is not among the parent's
     * public view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.car_image_iv, 5);
        sViewsWithIds.put(R.id.edit_car_tv, 6);
        sViewsWithIds.put(R.id.or_similar_tv, 7);
        sViewsWithIds.put(R.id.trip_days_tv, 8);
        sViewsWithIds.put(R.id.trip_days_value_tv, 9);
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.marker_ic, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.pickup_branch_tv, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.drop_off_branch_tv, 16);
        sViewsWithIds.put(R.id.change_locations, 17);
        sViewsWithIds.put(R.id.view7, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.date_ic, 20);
        sViewsWithIds.put(R.id.pickup_date_time_tv, 21);
        sViewsWithIds.put(R.id.textView3, 22);
        sViewsWithIds.put(R.id.drop_off_date_time_tv, 23);
        sViewsWithIds.put(R.id.change_dates_tv, 24);
        sViewsWithIds.put(R.id.view8, 25);
        sViewsWithIds.put(R.id.extras_tv, 26);
        sViewsWithIds.put(R.id.change_extras, 27);
        sViewsWithIds.put(R.id.extras_rv, 28);
        sViewsWithIds.put(R.id.item_values_recycler_view, 29);
        sViewsWithIds.put(R.id.expected_rental_price_lbl_tv, 30);
        sViewsWithIds.put(R.id.expected_rental_price_tv, 31);
        sViewsWithIds.put(R.id.tv_audit_fees, 32);
        sViewsWithIds.put(R.id.tv_airport_fees, 33);
        sViewsWithIds.put(R.id.tv_gps_fees, 34);
        sViewsWithIds.put(R.id.tv_child_seat_fees, 35);
        sViewsWithIds.put(R.id.tv_vat_fees, 36);
        sViewsWithIds.put(R.id.textInputLayout, 37);
        sViewsWithIds.put(R.id.coupon_et, 38);
        sViewsWithIds.put(R.id.apply_coupon_btn, 39);
        sViewsWithIds.put(R.id.confirm_btn, 40);
    }

    public ActivityBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count: the root, the name view, and the 39 ids registered above under
        // slots 2 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable objects are tracked, matching
        // onFieldChange. Each cast index must agree with sViewsWithIds, e.g. appBarLayout is
        // registered as 3 and read from bindings[3].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            );
        // Resets the tags of the two views mapped without an id entry, slot 1 here and slot 0 just
        // below, so neither keeps a tag value after mapping.
        this.carModelNameTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first executeBindings to write carModelNameTv even if setCarModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone already passes the 0x5 mask, so an earlier 0x1 bit
        // adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including a carModel-only change of 0x1, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled leave this false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 18: carModel, 50: isArabic
        if (18 == variableId) {
            setCarModel((com.cymera.carsapp.entity.response.booking.CarModel) variable);
        }
        else if (50 == variableId) {
            setIsArabic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 under the lock, notifies listeners of property 18 and
     * schedules a rebind. A null model is accepted and later passes a null name to the text view.
     */
    @Override
    public void setCarModel(@Nullable com.cymera.carsapp.entity.response.booking.CarModel CarModel) {
        this.mCarModel = CarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Only assigns the field: no dirty bit, notification or rebind follows, and executeBindings
     * does not read mIsArabic.
     */
    @Override
    public void setIsArabic(@Nullable java.lang.Boolean IsArabic) {
        this.mIsArabic = IsArabic;
    }

    /**
     * With no observable fields registered, nothing here can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carModelModelName = null;
        // Reads the field once into a local, so the checks below all use the same model even if
        // setCarModel runs meanwhile.
        com.cymera.carsapp.entity.response.booking.CarModel carModel = mCarModel;

        // 0x5 joins the carModel bit 0x1 and the invalidate-all bit 0x4. After setCarModel the
        // flags are 0x1, and 0x1 & 0x5 = 1, so the name is read; flags of 0 skip all work.
        if ((dirtyFlags & 0x5L) != 0) {

                if (carModel != null) {
                    // read carModel.modelName
                    carModelModelName = carModel.getModelName();
                }
        }
        // The text is written whenever the mask matched, including when carModel was null and the
        // name stayed null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelNameTv, carModelModelName);
        }
    }
}
