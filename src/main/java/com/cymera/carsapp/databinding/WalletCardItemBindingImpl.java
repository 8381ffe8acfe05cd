/*
 * Concrete binding that fills a wallet card row from a Card. setCard stores the card, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under a lock and reads the card's type id, default flag and number. It then
 * writes them to the icon, the label and the number text, and sets the card view's checked state
 * and stroke color. A null card, or one not marked default, gives an unchecked card with the grey
 * stroke.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class WalletCardItemBindingImpl extends WalletCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view in this layout is located through its tag rather
        // than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public WalletCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the type icon, 2 the masked number and 3 the default
        // label, and the parent constructor receives them in that field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalletCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings read, on all four views.
        this.cardTypeIcon.setTag(null);
        this.defaultCardTv.setTag(null);
        this.maskedCardNumTv.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; the 0x3 mask in executeBindings accepts it as
                // well as the card bit 0x1.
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
        // 20 is the id this class uses for the card variable, the same id passed to
        // notifyPropertyChanged. Any other object passed under id 20 fails the cast with
        // ClassCastException.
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
        this.mCard = Card;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so an invalidateAll bit that is already
            // pending stays set.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the card changed before the rebind is
        // requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setCard arriving
            // during this pass sets the flag again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymera.carsapp.entity.response.Card card = mCard;
        java.lang.Integer cardCardTypeId = null;
        java.lang.String cardCardNumber = null;
        java.lang.Boolean cardIsDefault = null;
        boolean cardIsDefaultJavaLangObjectFalse = false;
        int androidxDatabindingAdaptersViewBindingAdapterStrokeColorBoundViewMboundView0JavaLangInteger = 0;

        // Runs when the card bit 0x1 or the invalidate bit 0x2 is pending.
        if ((dirtyFlags & 0x3L) != 0) {



                // card != null
                boolean cardJavaLangObjectNull = false;



                // With a null card the three values stay null.
                cardJavaLangObjectNull = (card) != (null);
                if (cardJavaLangObjectNull) {


                    cardCardTypeId = card.getCardTypeId();
                    cardIsDefault = card.getIsDefault();
                    cardCardNumber = card.getCardNumber();
                }


                // safeUnbox turns a null Boolean into false, so a missing default flag counts as
                // not default.
                cardIsDefaultJavaLangObjectFalse = androidx.databinding.ViewDataBinding.safeUnbox(cardIsDefault);
            if((dirtyFlags & 0x3L) != 0) {
                if(cardIsDefaultJavaLangObjectFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, isDefault true gives colorPrimary and a checked card, while false
                // or null gives YeloLightGrey; the color is resolved through mboundView0.
                androidxDatabindingAdaptersViewBindingAdapterStrokeColorBoundViewMboundView0JavaLangInteger = getColorFromResource(mboundView0, cardIsDefaultJavaLangObjectFalse ? R.color.colorPrimary : R.color.YeloLightGrey);
        }
        // The same mask gates the view writes, so the views keep their old values until a card or
        // invalidate pass arrives.
        if ((dirtyFlags & 0x3L) != 0) {

            // setCardImage and setVisibility receive the raw type id and default flag, either of
            // which may be null.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setCardImage(this.cardTypeIcon, cardCardTypeId);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.defaultCardTv, cardIsDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedCardNumTv, cardCardNumber);
            this.mboundView0.setChecked(cardIsDefaultJavaLangObjectFalse);
            this.mboundView0.setStrokeColor(androidxDatabindingAdaptersViewBindingAdapterStrokeColorBoundViewMboundView0JavaLangInteger);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Card is not observed, so changes inside a Card that is already set do not refresh the
        // views until setCard or invalidateAll is called again.
        return false;
    }
    /**
     * Assigned after the super constructor returns; invalidateAll in the constructor then sets it
     * to 0x2, so the first pass binds a null card.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
