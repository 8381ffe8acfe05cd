/*
 * Binds one fleet row to its views. Seven setters store values for the car model, category, car
 * year, currency, locale and two prices; each marks its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the object's lock. It then
 * derives display strings and show/hide booleans only for the groups whose bits are set, and
 * pushes them into the views through setText and the setVisibility adapter. The constructor
 * resolves the view array from the root and ends with invalidateAll, so the first pass writes
 * every view; the setters themselves never touch a view.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FleetRowItemBindingImpl extends FleetRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six view ids to their slots (13–18) in the 19-slot array that mapBindings fills; slot 0
     * is the root ConstraintLayout and the remaining slots hold the layout's other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_border, 13);
        sViewsWithIds.put(R.id.or_similar_tv, 14);
        sViewsWithIds.put(R.id.car_image_iv, 15);
        sViewsWithIds.put(R.id.label_background, 16);
        sViewsWithIds.put(R.id.label_textview, 17);
        sViewsWithIds.put(R.id.channel_badge, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills one array slot per numbered view; the private constructor
     * then unpacks that array.
     */
    public FleetRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FleetRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot mapBindings filled for that view; a wrong index
        // hands the parent a different view or fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the tag on each view that executeBindings writes to, and on the root a few lines
        // below.
        this.bookNowBtn.setTag(null);
        this.carAirConditioningTv.setTag(null);
        this.carBagTv.setTag(null);
        this.carDoorsTv.setTag(null);
        this.carGearTv.setTag(null);
        this.carModelNameTv.setTag(null);
        this.carYearTv.setTag(null);
        this.currencyTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelYearCardView.setTag(null);
        this.peopleCapacityTv.setTag(null);
        this.priceTv.setTag(null);
        this.priceWithoutDiscountTv.setTag(null);
        // setRootTag records this binding on root, and invalidateAll comes last so any rebind it
        // triggers finds every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x80, which also overwrites the all-ones
                // starting value; every mask tested in executeBindings (0x82, 0x84, 0x89, 0x98,
                // 0xa0, 0xc0) contains 0x80, so the next pass rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters; any set bit, including one from invalidateAll, means
        // executeBindings still has work to do.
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
        // Routes a variable id to its setter; each id is the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (102 == variableId) {
            setPriceWithDiscount((java.lang.Double) variable);
        }
        else if (21 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCarModel((com.cymera.carsapp.entity.response.booking.CarModel) variable);
        }
        else if (84 == variableId) {
            setLocale((java.util.Locale) variable);
        }
        else if (103 == variableId) {
            setPriceWithoutDiscount((java.lang.Double) variable);
        }
        else if (19 == variableId) {
            setCarYear((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceWithDiscount(@Nullable java.lang.Double PriceWithDiscount) {
        // The field is written outside the lock and only the bit update is synchronized; OR-ing in
        // 0x1 keeps bits already pending, and 0x1 sits only in mask 0x89, so just priceTv is
        // rewritten.
        this.mPriceWithDiscount = PriceWithDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0x82, so a new category rewrites modelYearCardView and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCarModel(@Nullable com.cymera.carsapp.entity.response.booking.CarModel CarModel) {
        this.mCarModel = CarModel;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x84, so a new car model re-reads every car field and rewrites
            // all the car views together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLocale(@Nullable java.util.Locale Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            // Bit 0x8 appears in both 0x89 and 0x98, so a locale change reformats both prices but
            // no other view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setPriceWithoutDiscount(@Nullable java.lang.Double PriceWithoutDiscount) {
        this.mPriceWithoutDiscount = PriceWithoutDiscount;
        synchronized(this) {
            // Bit 0x10 sits in mask 0x98 together with the locale bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setCarYear(@Nullable java.lang.String CarYear) {
        this.mCarYear = CarYear;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which rewrites carYearTv only.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which rewrites currencyTv only.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields whose
        // changes would need handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step; a setter that runs after this
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot of the
        // values.
        java.lang.Double priceWithDiscount = mPriceWithDiscount;
        java.lang.String category = mCategory;
        boolean categoryNotNull = false;
        com.cymera.carsapp.entity.response.booking.CarModel carModel = mCarModel;
        java.util.Locale locale = mLocale;
        java.lang.Double priceWithoutDiscount = mPriceWithoutDiscount;
        java.lang.String carYear = mCarYear;
        java.lang.String currency = mCurrency;

        // Bits from 0x100 up are set only on this local copy; they record which null branch a
        // value took and gate the checks further down. For category "SUV", 0x200 is set and
        // categoryNonEmpty later becomes true.
        if ((dirtyFlags & 0x82L) != 0) {

                    // read (category) != (null)
                    categoryNotNull = (category) != (null);
                if((dirtyFlags & 0x82L) != 0) {
                    if(categoryNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        java.lang.Boolean carModelAirConditioning = null;
        java.lang.Boolean carModelIsAvailable = null;
        java.lang.String carModelModelName = null;
        java.lang.String carModelNumberOfDoors = null;
        boolean carModelIsAutomaticNotNull = false;
        boolean carModelNumberOfDoorsJavaLangObjectNull = false;
        boolean carModelLuggageJavaLangObjectNull = false;
        boolean carModelNumberOfSeatsJavaLangObjectNull = false;
        java.lang.String carModelLuggageToString = null;
        java.lang.String carModelNumberOfSeatsToString = null;
        java.lang.String carModelIsAutomaticCarGearTvStringManualShortText = null;

        // All car-model reads happen together. With a null carModel every read stays null, so the
        // texts are set to null and every not-null check below comes out false.
        if ((dirtyFlags & 0x84L) != 0) {
            java.lang.Boolean carModelIsAutomaticGet = null;
            java.lang.Integer carModelLuggage = null;
            java.lang.Integer carModelNumberOfSeats = null;
            if (carModel != null) {
                // read carModel.getAirConditioning()
                carModelAirConditioning = carModel.getAirConditioning();
                // read carModel.isAvailable
                carModelIsAvailable = carModel.getIsAvailable();
                // read carModel.modelName
                carModelModelName = carModel.getModelName();
                // read carModel.isAutomatic
                carModelIsAutomaticGet = carModel.getIsAutomatic();
                // read carModel.numberOfDoors
                carModelNumberOfDoors = carModel.getNumberOfDoors();
                // read carModel.luggage
                carModelLuggage = carModel.getLuggage();
                // read carModel.numberOfSeats
                carModelNumberOfSeats = carModel.getNumberOfSeats();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(carModel.isAutomatic)
                boolean carModelIsAutomaticSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(carModelIsAutomaticGet);

                    // read (carModel.isAutomatic) != (null)
                    carModelIsAutomaticNotNull = (carModelIsAutomaticGet) != (null);

                    // read (carModel.numberOfDoors) != (null)
                    carModelNumberOfDoorsJavaLangObjectNull = (carModelNumberOfDoors) != (null);

                    // read (carModel.luggage) != (null)
                    carModelLuggageJavaLangObjectNull = (carModelLuggage) != (null);

                    // read (carModel.numberOfSeats) != (null)
                    carModelNumberOfSeatsJavaLangObjectNull = (carModelNumberOfSeats) != (null);
                // Doors, luggage and seats each pick a null or not-null bit; only the not-null
                // bits 0x8000, 0x800 and 0x20000 let their emptiness checks run later.
                if((dirtyFlags & 0x84L) != 0) {
                    if(carModelNumberOfDoorsJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(carModelLuggageJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(carModelNumberOfSeatsJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read carModel.luggage != null ? carModel.luggage.toString() : null
                        carModelLuggageToString = (carModelLuggage) != (null) ? carModelLuggage.toString() : null;
                        // read carModel.numberOfSeats != null ? carModel.numberOfSeats.toString() : null
                        carModelNumberOfSeatsToString = (carModelNumberOfSeats) != (null) ? carModelNumberOfSeats.toString() : null;
                    // safeUnbox turns a null isAutomatic into false, so the gear text resolves to
                    // the manual string even then, while carGearTv's visibility argument,
                    // carModelIsAutomaticNotNull, is false.
                    if ((dirtyFlags & 0x84L) != 0) {
                        if(carModelIsAutomaticSafeUnbox) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read safeUnbox(carModel.isAutomatic) ? carGearTv.getResources().getString(R.string.automatic_short_text) : carGearTv.getResources().getString(R.string.manual_short_text)
                    carModelIsAutomaticCarGearTvStringManualShortText = (carModelIsAutomaticSafeUnbox) ? carGearTv.getResources().getString(R.string.automatic_short_text) : carGearTv.getResources().getString(R.string.manual_short_text);
        }
        java.lang.String strFormatLocalePriceWithDiscount = null;
        // "%.2f" rounds to two decimals with the locale's separator: 12.5 gives "12.50" in
        // Locale.US and "12,50" in Locale.GERMANY, and a null price formats as the text "null".
        if ((dirtyFlags & 0x89L) != 0) {
                    // read String.format(locale, "%.2f", priceWithDiscount)
                    strFormatLocalePriceWithDiscount = java.lang.String.format(locale, "%.2f", priceWithDiscount);
        }
        java.lang.String priceWithoutDiscountJavaLangString = null;
        // The price before discount gets the same formatting; because the mask includes 0x8, a
        // locale change rewrites this text as well.
        if ((dirtyFlags & 0x98L) != 0) {
                    // read String.format(locale, "%.2f", priceWithoutDiscount)
                    priceWithoutDiscountJavaLangString = java.lang.String.format(locale, "%.2f", priceWithoutDiscount);
        }
        java.lang.String carYearJavaLangStringNotnull = null;
        boolean carYearJavaLangObjectNull = false;

        // The year is shown after a separator, so "2020" becomes " | 2020". A null year
        // concatenates to " | null", but bit 0x1000 is chosen and carYearVisible stays false.
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read (carYear) != (null)
                    carYearJavaLangObjectNull = (carYear) != (null);
                    // read " | " + carYear
                    carYearJavaLangStringNotnull = " | " + carYear;
                if((dirtyFlags & 0xa0L) != 0) {
                    if(carYearJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        boolean carModelLuggageNonEmpty = false;
        // Runs only when luggage was non-null. Luggage is an Integer, so its toString, such as
        // "3", is never empty, and the result is true whenever luggage exists.
        if ((dirtyFlags & 0x800L) != 0) {
                        // read !(carModelLuggageToString != null ? carModelLuggageToString.isEmpty() : false)
                        carModelLuggageNonEmpty = !((carModelLuggageToString) != (null) ? carModelLuggageToString.isEmpty() : false);
        }
        boolean carModelNumberOfSeatsNonEmpty = false;
        // Seats follow the same rule as luggage: an Integer that is present always gives a
        // non-empty string.
        if ((dirtyFlags & 0x20000L) != 0) {
                        // read !(carModelNumberOfSeatsToString != null ? carModelNumberOfSeatsToString.isEmpty() : false)
                        carModelNumberOfSeatsNonEmpty = !((carModelNumberOfSeatsToString) != (null) ? carModelNumberOfSeatsToString.isEmpty() : false);
        }
        boolean categoryNonEmpty = false;
        // A category of "" is non-null but empty, so it yields false here.
        if ((dirtyFlags & 0x200L) != 0) {
                        // read !(category != null ? category.isEmpty() : false)
                        categoryNonEmpty = !((category) != (null) ? category.isEmpty() : false);
        }
        boolean carModelNumberOfDoorsNonEmpty = false;
        // numberOfDoors is already a String, so unlike luggage and seats it can be empty; "" gives
        // false.
        if ((dirtyFlags & 0x8000L) != 0) {
                        // read !(carModel.numberOfDoors != null ? carModel.numberOfDoors.isEmpty() : false)
                        carModelNumberOfDoorsNonEmpty = !((carModelNumberOfDoors) != (null) ? carModelNumberOfDoors.isEmpty() : false);
        }
        boolean carYearNonEmpty = false;
        // A year of "" passes the null check but gives false here, so carYearTv gets a false
        // visibility with the text " | ".
        if ((dirtyFlags & 0x2000L) != 0) {
                        // read !(carYear != null ? carYear.isEmpty() : false)
                        carYearNonEmpty = !((carYear) != (null) ? carYear.isEmpty() : false);
        }

        // a view is shown only when its value is present and not empty
        if ((dirtyFlags & 0x82L) == 0 || !categoryNotNull) {
            categoryNonEmpty = false;
        }
        // When carModel is not dirty these booleans are forced false, but the car views are not
        // written in that case either, so the forced values never reach a view.
        if ((dirtyFlags & 0x84L) != 0) {
            if (!carModelLuggageJavaLangObjectNull) {
                carModelLuggageNonEmpty = false;
            }
            if (!carModelNumberOfDoorsJavaLangObjectNull) {
                carModelNumberOfDoorsNonEmpty = false;
            }
            if (!carModelNumberOfSeatsJavaLangObjectNull) {
                carModelNumberOfSeatsNonEmpty = false;
            }
        }
        else {
            carModelNumberOfDoorsNonEmpty = false;
            carModelNumberOfSeatsNonEmpty = false;
            carModelLuggageNonEmpty = false;
        }
        boolean carYearVisible = false;
        // True only for a non-null, non-empty year, and only when the year group is dirty.
        if ((dirtyFlags & 0xa0L) != 0 && carYearJavaLangObjectNull) {
            carYearVisible = carYearNonEmpty;
        }

        // Each view group is written only when its mask matches; setting only currency, for
        // example, touches currencyTv alone. bookNowBtn and carAirConditioningTv receive the raw
        // Boolean values, which may be null.
        if ((dirtyFlags & 0x84L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.bookNowBtn, carModelIsAvailable);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.carAirConditioningTv, carModelAirConditioning);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.carBagTv, carModelLuggageNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBagTv, carModelLuggageToString);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.carDoorsTv, carModelNumberOfDoorsNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carDoorsTv, carModelNumberOfDoors);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.carGearTv, carModelIsAutomaticNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carGearTv, carModelIsAutomaticCarGearTvStringManualShortText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelNameTv, carModelModelName);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.peopleCapacityTv, carModelNumberOfSeatsNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCapacityTv, carModelNumberOfSeatsToString);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.carYearTv, carYearVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carYearTv, carYearJavaLangStringNotnull);
        }
        // Currency goes to the view as is, with no formatting or null check.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyTv, currency);
        }
        // The category text goes into modelYearCardView, and that view's visibility follows
        // categoryNonEmpty.
        if ((dirtyFlags & 0x82L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.modelYearCardView, categoryNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelYearCardView, category);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, strFormatLocalePriceWithDiscount);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceWithoutDiscountTv, priceWithoutDiscountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceWithDiscount
        flag 1 (0x2L): category
        flag 2 (0x4L): carModel
        flag 3 (0x8L): locale
        flag 4 (0x10L): priceWithoutDiscount
        flag 5 (0x20L): carYear
        flag 6 (0x40L): currency
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): category == null
        flag 9 (0x200L): category != null
        flag 10 (0x400L): carModel.luggage == null
        flag 11 (0x800L): carModel.luggage != null
        flag 12 (0x1000L): carYear == null
        flag 13 (0x2000L): carYear != null
        flag 14 (0x4000L): carModel.numberOfDoors == null
        flag 15 (0x8000L): carModel.numberOfDoors != null
        flag 16 (0x10000L): carModel.numberOfSeats == null
        flag 17 (0x20000L): carModel.numberOfSeats != null
        flag 18 (0x40000L): !safeUnbox(carModel.isAutomatic)
        flag 19 (0x80000L): safeUnbox(carModel.isAutomatic)
    flag mapping end*/
}
