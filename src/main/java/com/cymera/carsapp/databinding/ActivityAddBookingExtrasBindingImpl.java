/*
 * Binds a car model, three button-enable flags and a discount percentage onto the views of the
 * add-booking-extras layout. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then copies and clears those bits under the lock and refreshes
 * only the view groups whose bits are set. Bit 0x20 means "all", so every group test masks it
 * together with the group's own bit. Higher bits are set only inside executeBindings to record
 * which side of each null check was taken, and later steps read them to decide which strings and
 * visibilities to compute.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.view.extentions.BindingAdaptersKt;

public class ActivityAddBookingExtrasBindingImpl extends ActivityAddBookingExtrasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expression, with their slots 13 to 19 in the
        // bindings array. Slot 0 is the root, and slots 1 to 12 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.back_ic, 14);
        sViewsWithIds.put(R.id.or_similar_tv, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.choose_your_services_lbl_tv, 17);
        sViewsWithIds.put(R.id.extras_rv, 18);
        sViewsWithIds.put(R.id.extras_no_data_tv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddBookingExtrasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, which matches the highest slot (19)
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddBookingExtrasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The slot views are cast and passed in
        // the superclass's parameter order, not slot order; the back icon, for example, is slot 14
        // but comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ScrollView) bindings[13]
            , (android.view.View) bindings[16]
            );
        // mapBindings found these views through their tags, so each tag is reset to null once the
        // view is held in a field.
        this.carAirConditioningTv.setTag(null);
        this.carBagTv.setTag(null);
        this.carDoorsTv.setTag(null);
        this.carGearTv.setTag(null);
        this.carImageIv.setTag(null);
        this.carModelNameTv.setTag(null);
        this.carYearTv.setTag(null);
        this.categoryAndYearTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.payLaterBtn.setTag(null);
        this.payNowBtn.setTag(null);
        this.peopleCapacityTv.setTag(null);
        // Links the root view to this binding. invalidateAll then marks everything dirty, so the
        // first executeBindings fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value, which is enough because 0x20 is part of every
                // group mask (0x21, 0x22, 0x24, 0x28, 0x30) and so already covers every
                // per-variable bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor's invalidateAll, and after any setter, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric layout-variable ids to setters: 18 car model, 69 next, 72 pay later, 73 pay
        // now, 30 discount. Any other id changes nothing and returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setCarModel((com.cymera.carsapp.entity.response.booking.CarModel) variable);
        }
        else if (69 == variableId) {
            setIsNextEnabled((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setIsPayLaterEnabled((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setIsPayNowEnabled((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setDiscountPercentage((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarModel(@Nullable com.cymera.carsapp.entity.response.booking.CarModel CarModel) {
        // Every setter follows the same order. It writes the field, sets its bit under the lock,
        // notifies observers using the same id that setVariable uses, and then schedules
        // executeBindings.
        this.mCarModel = CarModel;
        synchronized(this) {
            // Bit 0x1 drives every car-model view through the 0x21 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsNextEnabled(@Nullable Boolean IsNextEnabled) {
        this.mIsNextEnabled = IsNextEnabled;
        synchronized(this) {
            // Bit 0x2 drives only the next button's visibility, through 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsPayLaterEnabled(@Nullable Boolean IsPayLaterEnabled) {
        this.mIsPayLaterEnabled = IsPayLaterEnabled;
        synchronized(this) {
            // Bit 0x4 drives only the pay-later button's visibility, through 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setIsPayNowEnabled(@Nullable Boolean IsPayNowEnabled) {
        this.mIsPayNowEnabled = IsPayNowEnabled;
        synchronized(this) {
            // Bit 0x8 drives only the pay-now button's visibility, through 0x28. Its text is
            // driven by the discount bit instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setDiscountPercentage(@Nullable Double DiscountPercentage) {
        this.mDiscountPercentage = DiscountPercentage;
        synchronized(this) {
            // Bit 0x10 drives the pay-now button's text, through 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single consistent set
        // of values.
        com.cymera.carsapp.entity.response.booking.CarModel carModel = mCarModel;
        java.lang.Boolean isNextEnabled = mIsNextEnabled;
        java.lang.Boolean isPayLaterEnabled = mIsPayLaterEnabled;
        java.lang.Boolean isPayNowEnabled = mIsPayNowEnabled;
        java.lang.Double discountPercentage = mDiscountPercentage;

        java.lang.Boolean carModelAirConditioning = null;
        java.lang.String carModelCategoryName = null;
        java.lang.String carModelModelName = null;
        java.lang.Boolean carModelIsAutomatic = null;
        java.lang.String carModelNumberOfDoors = null;
        java.lang.String carModelImagePath = null;
        java.lang.Integer carModelLuggage = null;
        java.lang.Integer carModelNumberOfSeats = null;
        java.lang.Integer carModelModelYear = null;
        boolean carModelCategoryNameNotNull = false;
        boolean carModelIsAutomaticNotNull = false;
        boolean carModelNumberOfDoorsNotNull = false;
        boolean carModelLuggageNotNull = false;
        boolean carModelNumberOfSeatsNotNull = false;
        boolean carModelModelYearNotNull = false;
        boolean safeUnboxCarModelIsAutomatic = false;
        java.lang.String carModelLuggageToString = null;
        java.lang.String carModelNumberOfSeatsToString = null;
        android.graphics.drawable.Drawable gearDrawable = null;
        java.lang.String gearText = null;
        boolean discountPercentageNotNull = false;
        boolean carBagVisible = false;
        boolean categoryAndYearVisible = false;
        boolean peopleCapacityVisible = false;
        boolean carDoorsVisible = false;
        java.lang.String carYearText = null;
        java.lang.String payNowText = null;

        // This is the car-model group. If carModel is null, every extracted value stays null,
        // every NotNull flag stays false, and the dependent views end up hidden.
        if ((dirtyFlags & 0x21L) != 0) {
                if (carModel != null) {
                    carModelAirConditioning = carModel.getAirConditioning();
                    carModelCategoryName = carModel.getCategoryName();
                    carModelModelName = carModel.getModelName();
                    carModelIsAutomatic = carModel.getIsAutomatic();
                    carModelNumberOfDoors = carModel.getNumberOfDoors();
                    carModelImagePath = carModel.getImagePath();
                    carModelLuggage = carModel.getLuggage();
                    carModelNumberOfSeats = carModel.getNumberOfSeats();
                    carModelModelYear = carModel.getModelYear();
                }

                carModelCategoryNameNotNull = carModelCategoryName != null;
                // safeUnbox turns a null isAutomatic into false, so the gear icon and text fall
                // back to manual. carGearTv is still hidden, because its visibility uses
                // carModelIsAutomaticNotNull.
                safeUnboxCarModelIsAutomatic = androidx.databinding.ViewDataBinding.safeUnbox(carModelIsAutomatic);
                carModelIsAutomaticNotNull = carModelIsAutomatic != null;
                carModelNumberOfDoorsNotNull = carModelNumberOfDoors != null;
                carModelLuggageNotNull = carModelLuggage != null;
                carModelNumberOfSeatsNotNull = carModelNumberOfSeats != null;
                carModelModelYearNotNull = carModelModelYear != null;

            // Records each null check as a pair of branch bits: category 0x20000/0x10000, doors
            // 0x200/0x100, luggage 0x80/0x40, seats 0x800/0x400, year 0x2000/0x1000. The later
            // steps that compute text and visibility read these bits.
            if((dirtyFlags & 0x21L) != 0) {
                if(carModelCategoryNameNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(carModelNumberOfDoorsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(carModelLuggageNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(carModelNumberOfSeatsNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(carModelModelYearNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Converts the Integer counts to text for the TextViews; a null count stays null.
                carModelLuggageToString = carModelLuggage != null ? carModelLuggage.toString() : null;
                carModelNumberOfSeatsToString = carModelNumberOfSeats != null ? carModelNumberOfSeats.toString() : null;

            if((dirtyFlags & 0x21L) != 0) {
                if(safeUnboxCarModelIsAutomatic) {
                        // The automatic branch bits are 0x8000/0x200000, and the manual ones are
                        // 0x4000/0x100000.
                        dirtyFlags |= 0x8000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x100000L;
                }
            }

                // For example, isAutomatic true selects the automatic gear drawable and the
                // automatic_short_text string, while false or null selects the plain gear drawable
                // and manual_short_text.
                gearDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(carGearTv.getContext(), safeUnboxCarModelIsAutomatic ? R.drawable.ic_baseline_car_automatic_gear_24 : R.drawable.ic_baseline_car_gear_24);
                gearText = carGearTv.getResources().getString(safeUnboxCarModelIsAutomatic ? R.string.automatic_short_text : R.string.manual_short_text);
        }
        // The discount group runs when the discount changed (0x10) or everything was invalidated
        // (0x20). It records 0x80000 if a discount is present and 0x40000 if not.
        if ((dirtyFlags & 0x30L) != 0) {
                discountPercentageNotNull = discountPercentage != null;
            if((dirtyFlags & 0x30L) != 0) {
                if(discountPercentageNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when luggage is non-null. Integer.toString never returns an empty string,
            // so the bag view is visible whenever luggage is present.
            carBagVisible = !(carModelLuggageToString != null ? carModelLuggageToString.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // A present but empty category name, "", hides the category-and-year view.
            categoryAndYearVisible = !(carModelCategoryName != null ? carModelCategoryName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Passes the Integer year as the only format argument to the car_model_year_format
            // resource string.
            carYearText = java.lang.String.format(carYearTv.getResources().getString(R.string.car_model_year_format), carModelModelYear);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Double.toString is used here, so a discount of 15.0 is passed to the
            // pay_now_with_discount format as "15.0", not "15".
            java.lang.String discountPercentageToString = discountPercentage != null ? discountPercentage.toString() : null;
            payNowText = java.lang.String.format(payNowBtn.getResources().getString(R.string.pay_now_with_discount), discountPercentageToString);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            peopleCapacityVisible = !(carModelNumberOfSeatsToString != null ? carModelNumberOfSeatsToString.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Doors is a String, so an empty value hides the doors view even though it is
            // non-null.
            carDoorsVisible = !(carModelNumberOfDoors != null ? carModelNumberOfDoors.isEmpty() : false);
        }

        // A null source field forces its view hidden, and a null year falls back to the
        // empty_string resource. The else branch only resets locals, because the view writes below
        // are gated by the same 0x21 mask.
        if ((dirtyFlags & 0x21L) != 0) {
                carBagVisible = carModelLuggageNotNull ? carBagVisible : false;
                carDoorsVisible = carModelNumberOfDoorsNotNull ? carDoorsVisible : false;
                peopleCapacityVisible = carModelNumberOfSeatsNotNull ? peopleCapacityVisible : false;
                carYearText = carModelModelYearNotNull ? carYearText : carYearTv.getResources().getString(R.string.empty_string);
                categoryAndYearVisible = carModelCategoryNameNotNull ? categoryAndYearVisible : false;
        }
        else {
                carBagVisible = false;
                carDoorsVisible = false;
                peopleCapacityVisible = false;
                carYearText = null;
                categoryAndYearVisible = false;
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // Without a discount, the button shows the plain pay_now string. With a discount,
                // it keeps the formatted text from the earlier step.
                if (!discountPercentageNotNull) {
                    payNowText = payNowBtn.getResources().getString(R.string.pay_now);
                }
        }
        else {
                payNowText = null;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Passes the air-conditioning Boolean, possibly null, straight to the visibility
            // adapter, while the other views get the null-guarded booleans computed above.
            BindingAdaptersKt.setVisibility(this.carAirConditioningTv, carModelAirConditioning);
            BindingAdaptersKt.setVisibility(this.carBagTv, carBagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBagTv, carModelLuggageToString);
            BindingAdaptersKt.setVisibility(this.carDoorsTv, carDoorsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carDoorsTv, carModelNumberOfDoors);
            BindingAdaptersKt.setVisibility(this.carGearTv, carModelIsAutomaticNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.carGearTv, gearDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carGearTv, gearText);
            BindingAdaptersKt.loadImageFromUrl(this.carImageIv, carModelImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelNameTv, carModelModelName);
            BindingAdaptersKt.setVisibility(this.carYearTv, carModelModelYearNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carYearTv, carYearText);
            BindingAdaptersKt.setVisibility(this.categoryAndYearTv, categoryAndYearVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryAndYearTv, carModelCategoryName);
            BindingAdaptersKt.setVisibility(this.peopleCapacityTv, peopleCapacityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCapacityTv, carModelNumberOfSeatsToString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The next button uses setVisibilityToInvisible, while both pay buttons use
            // setVisibility.
            BindingAdaptersKt.setVisibilityToInvisible(this.nextBtn, isNextEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdaptersKt.setVisibility(this.payLaterBtn, isPayLaterEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdaptersKt.setVisibility(this.payNowBtn, isPayNowEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The pay-now text is refreshed separately from the button's visibility, so changing
            // isPayNowEnabled alone leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNowBtn, payNowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carModel
        flag 1 (0x2L): isNextEnabled
        flag 2 (0x4L): isPayLaterEnabled
        flag 3 (0x8L): isPayNowEnabled
        flag 4 (0x10L): discountPercentage
        flag 5 (0x20L): null
    flag mapping end*/
}
