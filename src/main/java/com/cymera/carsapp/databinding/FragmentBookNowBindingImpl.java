/*
 * Implements the book-now binding: it maps the inflated views into the base class fields, records
 * changed state values as bits in mDirtyFlags, and on each binding pass writes only the views
 * whose bits are set. Every setter stores its value, sets its own bit, notifies observers with the
 * variable's id and requests a rebind; setVariable routes a numeric id to the same setters.
 * executeBindings takes and clears the flags under the lock, derives colours, hints and visibility
 * from the stored Booleans, and applies them. Bit 0x40 means a full rebind and is part of every
 * mask, so invalidateAll refreshes all views.
 */
package com.cymera.carsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.view.extentions.BindingAdaptersKt;

public class FragmentBookNowBindingImpl extends FragmentBookNowBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 20 to 32 of the bindings array to views that have an id but no binding
        // expression; slots 0 to 19 hold the root and the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yelo_icon, 20);
        sViewsWithIds.put(R.id.complete_profile_lbl_tv, 21);
        sViewsWithIds.put(R.id.complete_profile_lbl_2_tv, 22);
        sViewsWithIds.put(R.id.complete_profile_arrow_btn, 23);
        sViewsWithIds.put(R.id.background_img, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.pickup_location_et, 26);
        sViewsWithIds.put(R.id.drop_off_location_et, 27);
        sViewsWithIds.put(R.id.return_to_different_location_switch, 28);
        sViewsWithIds.put(R.id.return_to_different_location_tv, 29);
        sViewsWithIds.put(R.id.flight_number_et, 30);
        sViewsWithIds.put(R.id.next_btn, 31);
        sViewsWithIds.put(R.id.recent_ic, 32);
    }

    public FragmentBookNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 33-element array, one slot per index
        // used in the constructor below: tagged views at 0 to 19, id-only views at the indexes
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentBookNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked; each slot
        // is cast to the type the base constructor expects in that position, so the indexes, the
        // casts and the layout must all agree.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (android.widget.CheckBox) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.ScrollView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            );
        // Clears the tags mapBindings used to find the bound views, including the root container
        // at slot 0; setRootTag then links the root view to this binding so the binding can be
        // found again from that view.
        this.activeContractLabel.setTag(null);
        this.additionalWelcomeMessageTv.setTag(null);
        this.completeProfileBadgeIv.setTag(null);
        this.completeProfileGroup.setTag(null);
        this.container.setTag(null);
        this.daysHoursDivider.setTag(null);
        this.daysLblTv.setTag(null);
        this.daysValueTv.setTag(null);
        this.dropOffLocationLayout.setTag(null);
        this.flightNumberLayout.setTag(null);
        this.flightNumberMessageTv.setTag(null);
        this.hoursLblTv.setTag(null);
        this.hoursMinutesDivider.setTag(null);
        this.hoursValueTv.setTag(null);
        this.manageBookingBtn.setTag(null);
        this.minutesLblTv.setTag(null);
        this.minutesValueTv.setTag(null);
        this.overlayBackground.setTag(null);
        this.pickupLocationLayout.setTag(null);
        this.welcomeMessageTv.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass writes every bound view, even while all the
        // state values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-variable bits already set, which
                // loses nothing because 0x40 is included in every mask executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no included child bindings; any set
        // bit, even one from a single setter, reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter; an unknown id returns false and changes
     * nothing. The cast throws ClassCastException if variable is neither a Boolean nor null. For
     * example, setVariable(63, Boolean.TRUE) calls setIsLateContract and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setHasActiveContract((Boolean) variable);
        }
        else if (79 == variableId) {
            setIsUserLoggedIn((Boolean) variable);
        }
        else if (32 == variableId) {
            setDisplayFlightNumber((Boolean) variable);
        }
        else if (63 == variableId) {
            setIsLateContract((Boolean) variable);
        }
        else if (68 == variableId) {
            setIsNeedToCompleteProfile((Boolean) variable);
        }
        else if (75 == variableId) {
            setIsReturnToDifferentLocation((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, then
     * notify and request a rebind, so the pass that follows reads the new value. This one sets bit
     * 0x1, which only the overlay mask 0x41 tests.
     */
    @Override
    public void setHasActiveContract(@Nullable Boolean HasActiveContract) {
        this.mHasActiveContract = HasActiveContract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by mask 0x42, which drives both welcome messages and the manage-booking
     * button.
     */
    @Override
    public void setIsUserLoggedIn(@Nullable Boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by mask 0x44, the visibility of the flight number field and its message;
     * the flight number hint is not rebuilt by this setter.
     */
    @Override
    public void setDisplayFlightNumber(@Nullable Boolean DisplayFlightNumber) {
        this.mDisplayFlightNumber = DisplayFlightNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by mask 0x48, which recomputes the nine text colours of the day, hour and
     * minute views and the active contract label.
     */
    @Override
    public void setIsLateContract(@Nullable Boolean IsLateContract) {
        this.mIsLateContract = IsLateContract;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by mask 0x50, which shows or hides the profile badge container and its
     * Group together.
     */
    @Override
    public void setIsNeedToCompleteProfile(@Nullable Boolean IsNeedToCompleteProfile) {
        this.mIsNeedToCompleteProfile = IsNeedToCompleteProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested by mask 0x60, which sets the drop-off field visibility and the pickup
     * field hint.
     */
    @Override
    public void setIsReturnToDifferentLocation(@Nullable Boolean IsReturnToDifferentLocation) {
        this.mIsReturnToDifferentLocation = IsReturnToDifferentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost. Each field is then read
        // once into a local, and every later check tests the local copy of the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasActiveContract = mHasActiveContract;
        java.lang.Boolean isUserLoggedIn = mIsUserLoggedIn;
        java.lang.Boolean displayFlightNumber = mDisplayFlightNumber;
        java.lang.Boolean isLateContract = mIsLateContract;
        java.lang.Boolean isNeedToCompleteProfile = mIsNeedToCompleteProfile;
        java.lang.Boolean isReturnToDifferentLocation = mIsReturnToDifferentLocation;
        // These defaults matter only when a block is skipped, and each value is used only under
        // the same mask that computed it, so a default is never written to a view.
        boolean isUserLoggedOut = false;
        boolean isLateContractValue = false;
        boolean isReturnToDifferentLocationValue = false;
        int activeContractLabelColor = 0;
        int daysHoursDividerColor = 0;
        int daysLblTvColor = 0;
        int daysValueTvColor = 0;
        int hoursLblTvColor = 0;
        int hoursMinutesDividerColor = 0;
        int hoursValueTvColor = 0;
        int minutesLblTvColor = 0;
        int minutesValueTvColor = 0;
        java.lang.String pickupLocationHint = null;
        java.lang.String flightNumberHint = null;

        // safeUnbox turns null into false, so a null login state counts as logged out and passes
        // true for the manage-booking button.
        if ((dirtyFlags & 0x42L) != 0) {
                // read !isUserLoggedIn
                isUserLoggedOut = !ViewDataBinding.safeUnbox(isUserLoggedIn);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // A null late flag unboxes to false, which selects the regular colours below.
                isLateContractValue = ViewDataBinding.safeUnbox(isLateContract);
            if((dirtyFlags & 0x48L) != 0) {
                if(isLateContractValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // late contracts are shown in red
                minutesValueTvColor = ((isLateContractValue) ? (getColorFromResource(minutesValueTv, R.color.YeloRed)) : (getColorFromResource(minutesValueTv, R.color.black)));
                // Value views, dividers and the contract label fall back to black when not late;
                // each colour is resolved through the view it is meant for.
                daysHoursDividerColor = ((isLateContractValue) ? (getColorFromResource(daysHoursDivider, R.color.YeloRed)) : (getColorFromResource(daysHoursDivider, R.color.black)));
                hoursMinutesDividerColor = ((isLateContractValue) ? (getColorFromResource(hoursMinutesDivider, R.color.YeloRed)) : (getColorFromResource(hoursMinutesDivider, R.color.black)));
                hoursValueTvColor = ((isLateContractValue) ? (getColorFromResource(hoursValueTv, R.color.YeloRed)) : (getColorFromResource(hoursValueTv, R.color.black)));
                // The three unit labels fall back to YeloMidGrey instead of black, so with a late
                // contract all nine views turn YeloRed alike.
                minutesLblTvColor = ((isLateContractValue) ? (getColorFromResource(minutesLblTv, R.color.YeloRed)) : (getColorFromResource(minutesLblTv, R.color.YeloMidGrey)));
                hoursLblTvColor = ((isLateContractValue) ? (getColorFromResource(hoursLblTv, R.color.YeloRed)) : (getColorFromResource(hoursLblTv, R.color.YeloMidGrey)));
                activeContractLabelColor = ((isLateContractValue) ? (getColorFromResource(activeContractLabel, R.color.YeloRed)) : (getColorFromResource(activeContractLabel, R.color.black)));
                daysValueTvColor = ((isLateContractValue) ? (getColorFromResource(daysValueTv, R.color.YeloRed)) : (getColorFromResource(daysValueTv, R.color.black)));
                daysLblTvColor = ((isLateContractValue) ? (getColorFromResource(daysLblTv, R.color.YeloRed)) : (getColorFromResource(daysLblTv, R.color.YeloMidGrey)));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null value counts as false here, so the pickup field then gets the
                // pickup_and_drop_off hint, while true switches it to pickup_location.
                isReturnToDifferentLocationValue = ViewDataBinding.safeUnbox(isReturnToDifferentLocation);
            if((dirtyFlags & 0x60L) != 0) {
                if(isReturnToDifferentLocationValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read isReturnToDifferentLocation ? @string/pickup_location : @string/pickup_and_drop_off
                pickupLocationHint = pickupLocationLayout.getResources().getString(isReturnToDifferentLocationValue ? R.string.pickup_location : R.string.pickup_and_drop_off);
        }
        // This hint depends on no state value, so it is built only on a full rebind (bit 0x40).
        // For example, the strings "Flight number" and "Optional" would give "Flight number
        // (Optional)".
        if ((dirtyFlags & 0x40L) != 0) {
                // read @string/flight_number + " (" + @string/optional + ")"
                flightNumberHint = flightNumberLayout.getResources().getString(R.string.flight_number) + " (" + flightNumberLayout.getResources().getString(R.string.optional) + ")";
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The drop-off field gets the raw nullable Boolean, leaving null handling to the
            // adapter, while the pickup hint was chosen from the unboxed value.
            BindingAdaptersKt.setVisibility(this.dropOffLocationLayout, isReturnToDifferentLocation);
            this.pickupLocationLayout.setHint(pickupLocationHint);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Both welcome messages get the raw login flag and the manage-booking button its
            // unboxed negation, so for a non-null flag the two sides are shown under opposite
            // conditions.
            BindingAdaptersKt.setVisibility(this.additionalWelcomeMessageTv, isUserLoggedIn);
            BindingAdaptersKt.setVisibility(this.manageBookingBtn, isUserLoggedOut);
            BindingAdaptersKt.setVisibility(this.welcomeMessageTv, isUserLoggedIn);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The overlay follows the active-contract flag alone, recomputed only when bit 0x1 or
            // a full rebind is set.
            BindingAdaptersKt.setVisibility(this.overlayBackground, hasActiveContract);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The badge container and the Group receive the same flag, so they always change
            // together.
            BindingAdaptersKt.setVisibility(this.completeProfileBadgeIv, isNeedToCompleteProfile);
            BindingAdaptersKt.setVisibility(this.completeProfileGroup, isNeedToCompleteProfile);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Colours are written only when they were recomputed under the same 0x48 mask above.
            this.activeContractLabel.setTextColor(activeContractLabelColor);
            this.daysHoursDivider.setTextColor(daysHoursDividerColor);
            this.daysLblTv.setTextColor(daysLblTvColor);
            this.daysValueTv.setTextColor(daysValueTvColor);
            this.hoursLblTv.setTextColor(hoursLblTvColor);
            this.hoursMinutesDivider.setTextColor(hoursMinutesDividerColor);
            this.hoursValueTv.setTextColor(hoursValueTvColor);
            this.minutesLblTv.setTextColor(minutesLblTvColor);
            this.minutesValueTv.setTextColor(minutesValueTvColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The flight number field and its message toggle together on bit 0x4; the hint below
            // is written only on a full rebind.
            BindingAdaptersKt.setVisibility(this.flightNumberLayout, displayFlightNumber);
            BindingAdaptersKt.setVisibility(this.flightNumberMessageTv, displayFlightNumber);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.flightNumberLayout.setHint(flightNumberHint);
        }
    }

    /**
     * No observable objects are registered (local field count 0), so there is no field change to
     * handle and nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any pass runs; after construction it is read and written only inside
     * synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
