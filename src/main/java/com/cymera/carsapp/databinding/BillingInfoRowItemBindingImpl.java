/*
 * Concrete binding for a billing row: the seven values set through the setters are combined into
 * three texts. These are the item name, the net price with currency, and a details line built from
 * a string resource with quantity, unit price and discount. Each setter stores its value and sets
 * its own bit (0x1 to 0x40), and invalidateAll sets 0x80, which every mask includes.
 * executeBindings takes and clears the bits, then recomputes and writes only the texts whose
 * inputs changed. For example, a new currency rewrites the price text but not the details line.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class BillingInfoRowItemBindingImpl extends BillingInfoRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three text views carry expressions, so none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BillingInfoRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BillingInfoRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is passed to the base class; this class keeps the three text views itself.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask in executeBindings, so the first pass formats and
                // writes all three texts, null values included.
                mDirtyFlags = 0x80L;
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
        // Each BR id routes to its setter and any other id returns false; a value of the wrong
        // boxed type, such as an Integer for unitPrice, fails the cast.
        if (BR.itemName == variableId) {
            setItemName((java.lang.String) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (BR.unitPrice == variableId) {
            setUnitPrice((java.lang.Double) variable);
        }
        else if (BR.discountPercentage == variableId) {
            setDiscountPercentage((java.lang.Double) variable);
        }
        else if (BR.netPrice == variableId) {
            setNetPrice((java.lang.Double) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (BR.locale == variableId) {
            setLocale((java.util.Locale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemName(@Nullable java.lang.String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            // Every setter here follows the same steps: store, set one bit under the lock, notify
            // listeners, request a rebind. With no equality check, an unchanged value still causes
            // reformatting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemName);
        super.requestRebind();
    }
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }
    public void setUnitPrice(@Nullable java.lang.Double UnitPrice) {
        this.mUnitPrice = UnitPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unitPrice);
        super.requestRebind();
    }
    public void setDiscountPercentage(@Nullable java.lang.Double DiscountPercentage) {
        this.mDiscountPercentage = DiscountPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.discountPercentage);
        super.requestRebind();
    }
    public void setNetPrice(@Nullable java.lang.Double NetPrice) {
        this.mNetPrice = NetPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.netPrice);
        super.requestRebind();
    }
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }
    public void setLocale(@Nullable java.util.Locale Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            // Locale's bit 0x40 is in both the price mask 0xf0 and the details mask 0xce, since
            // both format numbers with it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.locale);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step sends setter calls made during this
            // pass to the next one.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so computing and writing in this pass use the same
        // values.
        java.lang.String itemName = mItemName;
        java.lang.Integer quantity = mQuantity;
        java.lang.Double unitPrice = mUnitPrice;
        java.lang.Double discountPercentage = mDiscountPercentage;
        java.lang.Double netPrice = mNetPrice;
        java.lang.String currency = mCurrency;
        java.util.Locale locale = mLocale;
        java.lang.String netPriceCurrency = null;
        java.lang.String quantityUnitPriceDiscountPercentage = null;

        // 0xf0 is netPrice, currency, locale and the catch-all. With netPrice 12.5, currency EUR
        // and Locale.US the text is "12.50 EUR". A null currency gives "12.50 ", trimmed to
        // "12.50", and both null give an empty string.
        if ((dirtyFlags & 0xf0L) != 0) {
                // read String.format(locale, "%.2f", netPrice) + " " + currency
                netPriceCurrency = (((netPrice != null) ? (java.lang.String.format(locale, "%.2f", netPrice)) : ("")) + " " + ((currency != null) ? (currency) : (""))).trim();
        }
        // 0xce is quantity (0x2), unitPrice (0x4), discount (0x8), locale and the catch-all; the
        // name and net price do not feed this line. Null parts become empty strings first, so
        // quantity 3, unitPrice 10 and no discount pass "3", "10.00" and "" to the resource
        // format, read through mboundView3's resources.
        if ((dirtyFlags & 0xceL) != 0) {
                // read @string/billing_info_row_item_details(quantity, String.format(locale, "%.2f", unitPrice), String.format(locale, "%.2f", discountPercentage))
                quantityUnitPriceDiscountPercentage = mboundView3.getResources().getString(R.string.billing_info_row_item_details,
                        ((quantity != null) ? (java.lang.String.valueOf(quantity)) : ("")),
                        ((unitPrice != null) ? (java.lang.String.format(locale, "%.2f", unitPrice)) : ("")),
                        ((discountPercentage != null) ? (java.lang.String.format(locale, "%.2f", discountPercentage)) : ("")));
        }
        // 0x81 is itemName plus the catch-all; the name goes in unformatted.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, netPriceCurrency);
        }
        // Setting only itemName or netPrice leaves this view untouched.
        if ((dirtyFlags & 0xceL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quantityUnitPriceDiscountPercentage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemName
        flag 1 (0x2L): quantity
        flag 2 (0x4L): unitPrice
        flag 3 (0x8L): discountPercentage
        flag 4 (0x10L): netPrice
        flag 5 (0x20L): currency
        flag 6 (0x40L): locale
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
