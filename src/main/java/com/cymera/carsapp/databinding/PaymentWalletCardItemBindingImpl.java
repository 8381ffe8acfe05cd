/*
 * Maps the card container, icon and number views of an inflated payment_wallet_card_item tree and
 * keeps them in step with the Card variable. Two dirty bits drive the updates: setCard sets 0x1
 * and invalidateAll sets 0x2, and each call schedules a pass through requestRebind.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it reads the
 * card type id and number from the current card and pushes them to setCardImage and
 * TextViewBindingAdapter.setText.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

/**
 * A null card leaves the icon as it is and clears the number.
 */
public class PaymentWalletCardItemBindingImpl extends PaymentWalletCardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is slot 0, the root, so only the icon and the text need id entries.
        sViewsWithIds.put(R.id.card_type_icon, 1);
        sViewsWithIds.put(R.id.masked_card_num_tv, 2);
    }

    public PaymentWalletCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root container, icon and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentWalletCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The container is itself the root, so its mapping tag is cleared through the superclass
        // field rather than a separate root field.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone is enough because
                // executeBindings tests 0x3, which covers it.
                mDirtyFlags = 0x2L;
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
        // 20 is the id setCard passes to notifyPropertyChanged. Any other id returns false, and a
        // non-Card value for 20 fails the cast with a ClassCastException.
        if (20 == variableId) {
            setCard((com.cymera.carsapp.entity.response.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.cymera.carsapp.entity.response.Card Card) {
        // The field is written before the flag is set, so the pass started by requestRebind reads
        // the new card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified at once, but the views only change later, when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(20);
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
            // Copy-and-clear under the lock: a setCard that lands after this point sets a fresh
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymera.carsapp.entity.response.Card card = mCard;
        java.lang.Integer cardCardTypeId = null;
        java.lang.String cardCardNumber = null;

        // Mask 0x3 joins the card bit and the full-rebind bit, so setCard (0x1) and invalidateAll
        // (0x2) both refresh the two views. With flags of 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card both values stay null and are still handed to the adapters
                // below.
                if (card != null) {
                    cardCardTypeId = card.getCardTypeId();
                    cardCardNumber = card.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setCardImage(this.cardTypeIcon, cardCardTypeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedCardNumTv, cardCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
