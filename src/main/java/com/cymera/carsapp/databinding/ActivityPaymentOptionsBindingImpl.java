/*
 * Binds the payment options screen to a PaymentOptionsViewModel and four Boolean layout variables,
 * and shows or hides the balance section, the card list, the empty-cards card and one check mark
 * and highlight per card type. Each setter and each observed LiveData sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes those bits, re-reads only the
 * sources whose bits are set, and applies the results through BindingAdaptersKt. Local fields 0 to
 * 6 are the seven observed LiveData slots; onFieldChange turns a change in one of them into its
 * dirty bit.
 */
package com.cymera.carsapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.Card;
import com.cymera.carsapp.util.YeloEnums;
import com.cymera.carsapp.view.extentions.BindingAdaptersKt;

import java.util.ArrayList;

public class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 18 to 39 of the bindings array to views that only need to be found by id.
        // Slots 1 to 17 hold the views that executeBindings writes to, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.card_balance, 20);
        sViewsWithIds.put(R.id.my_balance_header, 21);
        sViewsWithIds.put(R.id.my_balance, 22);
        sViewsWithIds.put(R.id.disclaimer_tv, 23);
        sViewsWithIds.put(R.id.pay_with_header, 24);
        sViewsWithIds.put(R.id.no_cards_iv, 25);
        sViewsWithIds.put(R.id.no_cards_message, 26);
        sViewsWithIds.put(R.id.payment_container, 27);
        sViewsWithIds.put(R.id.mada_container, 28);
        sViewsWithIds.put(R.id.mada_card, 29);
        sViewsWithIds.put(R.id.visa_container, 30);
        sViewsWithIds.put(R.id.visa_card, 31);
        sViewsWithIds.put(R.id.sadad_container, 32);
        sViewsWithIds.put(R.id.sadad_card, 33);
        sViewsWithIds.put(R.id.amex_container, 34);
        sViewsWithIds.put(R.id.amex_card, 35);
        sViewsWithIds.put(R.id.pay_now_container, 36);
        sViewsWithIds.put(R.id.amount_lbl, 37);
        sViewsWithIds.put(R.id.amount_tv, 38);
        sViewsWithIds.put(R.id.pay_now_btn, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each card type has a check image and a container, at slots 8 to 15; executeBindings toggles
     * the image and swaps the container background whenever the selected payment method is dirty.
     */
    @NonNull
    private final android.widget.ImageView masterCardCheck;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout masterCardContainer;
    @NonNull
    private final android.widget.ImageView sadadCheck;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout sadadContainer;
    @NonNull
    private final android.widget.ImageView amexCheck;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout amexContainer;
    /**
     * The scroll view at slot 7; its visibility follows isPaymentMethodVisible.
     */
    @NonNull
    private final android.widget.ScrollView mboundView7;
    @NonNull
    private final android.widget.ImageView madaCheck;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout madaContainer;

    /**
     * Bits 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 to 0x400 are the three Booleans and the
     * view model, and 0x800 means everything. Higher bits are only set on the local copy inside
     * executeBindings, to record which branch each derived flag took. The constructor's
     * invalidateAll replaces this all-ones start value with 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into an array of 40 slots, indices 0 to 39, using the id
     * table above.
     */
    public ActivityPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field slots for observed LiveData, which matches cases 0 to
        // 6 in onFieldChange. Each cast below takes a fixed slot of the array.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // Clears the tags on bound views so that they hold nothing from the view lookup.
        this.addCardBtn.setTag(null);
        this.balanceGroup.setTag(null);
        this.cardsGroup.setTag(null);
        this.cardsRv.setTag(null);
        this.checkImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.masterCardCheck = (android.widget.ImageView) bindings[10];
        this.masterCardCheck.setTag(null);
        this.masterCardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.masterCardContainer.setTag(null);
        this.sadadCheck = (android.widget.ImageView) bindings[12];
        this.sadadCheck.setTag(null);
        this.sadadContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.sadadContainer.setTag(null);
        this.amexCheck = (android.widget.ImageView) bindings[14];
        this.amexCheck.setTag(null);
        this.amexContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.amexContainer.setTag(null);
        this.mboundView7 = (android.widget.ScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.madaCheck = (android.widget.ImageView) bindings[8];
        this.madaCheck.setTag(null);
        this.madaContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.madaContainer.setTag(null);
        this.myBalanceContainer.setTag(null);
        this.noCardsAddCardBtn.setTag(null);
        this.noCardsCardView.setTag(null);
        // Tags the root with this binding so that the binding can later be found from the view.
        setRootTag(root);
        // Sets 0x800 and schedules the first full bind, so that views show their initial state
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every input mask tested in executeBindings includes 0x800, so this single bit
                // makes every section recompute and every view update on the next pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means that
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one that the matching setter passes to notifyPropertyChanged. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (53 == variableId) {
            setIsCardsEnabled((Boolean) variable);
        }
        else if (74 == variableId) {
            setIsPaymentMethodVisible((Boolean) variable);
        }
        else if (52 == variableId) {
            setIsBalanceEnabled((Boolean) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.PaymentOptionsViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so the caller can tell that the
            // variable does not exist on this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCardsEnabled(@Nullable Boolean IsCardsEnabled) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x80 always
        // reads the new value. A null value is passed on to the visibility adapter unchanged.
        this.mIsCardsEnabled = IsCardsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsPaymentMethodVisible(@Nullable Boolean IsPaymentMethodVisible) {
        // Bit 0x100 alone drives the scroll view's visibility, through mask 0x900.
        this.mIsPaymentMethodVisible = IsPaymentMethodVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsBalanceEnabled(@Nullable Boolean IsBalanceEnabled) {
        // Bit 0x200 alone drives balanceGroup, through mask 0xa00.
        this.mIsBalanceEnabled = IsBalanceEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.PaymentOptionsViewModel ViewModel) {
        // Bit 0x400 is in every view-model mask (0xc..), so a new view model re-reads and
        // re-registers all seven LiveData slots on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number passed to updateLiveDataRegistration in
        // executeBindings. A slot outside 0 to 6 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCardAddingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBalanceSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCardAddingEnabled1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAvailableCards((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.cymera.carsapp.entity.response.Card>>) object, fieldId);
            case 4 :
                return onChangeViewModelCanSelectAnotherPayment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedPaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCanSelectBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCardAddingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCardAddingEnabled, int fieldId) {
        // Only fieldId 0 counts as a value change; any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBalanceSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBalanceSelected, int fieldId) {
        // Bit 0x2 drives the balance check image, the balance highlight and the branch bits
        // 0x4000000 and 0x8000000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCardAddingEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCardAddingEnabled1, int fieldId) {
        // Slot 2 registers the value returned by the same isCardAddingEnabled getter as slot 0,
        // but under its own bit 0x4. That bit falls in mask 0xc0c, so a change here recomputes the
        // card list and empty-state visibility instead of the add button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableCards(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.cymera.carsapp.entity.response.Card>> ViewModelAvailableCards, int fieldId) {
        // Bit 0x8 is in both 0xc09 and 0xc0c, so a change in the card list refreshes the add
        // button as well as the list and empty-state views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSelectAnotherPayment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSelectAnotherPayment, int fieldId) {
        // Bit 0x10 controls only whether the two add-card buttons are clickable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPaymentMethod, int fieldId) {
        // Bit 0x20 shares mask 0xc20 with the card type id lookup, so the ids are present whenever
        // the selection is compared.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSelectBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSelectBalance, int fieldId) {
        // Bit 0x40 controls only whether the balance container is clickable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so that the whole pass uses a single consistent
        // set of inputs.
        java.lang.Boolean isCardsEnabled = mIsCardsEnabled;
        java.lang.Boolean isPaymentMethodVisible = mIsPaymentMethodVisible;
        java.lang.Boolean isBalanceEnabled = mIsBalanceEnabled;
        com.cymera.carsapp.viewModel.PaymentOptionsViewModel viewModel = mViewModel;
        int amexTypeId = 0;
        int sadadTypeId = 0;
        int masterCardTypeId = 0;
        int madaTypeId = 0;
        MutableLiveData<ArrayList<Card>> viewModelAvailableCards = null;
        ArrayList<Card> availableCardsGetValue = null;
        java.lang.Boolean isBalanceSelectedGetValue = null;
        boolean isSadadSelected = false;
        boolean isMasterCardSelected = false;
        boolean isAmexSelected = false;
        boolean isMadaSelected = false;
        Drawable sadadBackground = null;
        Drawable masterCardBackground = null;
        Drawable amexBackground = null;
        Drawable madaBackground = null;
        Drawable balanceBackground = null;
        boolean canSelectAnotherPayment = false;
        boolean canSelectBalance = false;
        boolean cardAddingEnabled = false;
        boolean hasCards = false;
        boolean cardsIsEmpty = false;

        // The four type ids are looked up only when the selection may have changed, and they are
        // compared against selectedPaymentMethod further down.
        if ((dirtyFlags & 0xc20L) != 0) {
            amexTypeId = YeloEnums.CardTypes.AMEX.getCardTypeId();
            sadadTypeId = YeloEnums.CardTypes.SADAD.getCardTypeId();
            masterCardTypeId = YeloEnums.CardTypes.MasterCard.getCardTypeId();
            madaTypeId = YeloEnums.CardTypes.Mada.getCardTypeId();
        }

        // 0xc7f covers the view model, invalidateAll and all seven LiveData bits, so this block is
        // skipped when only one of the three layout Booleans changed.
        if ((dirtyFlags & 0xc7fL) != 0) {

                if ((dirtyFlags & 0xc09L) != 0) {
                        MutableLiveData<Boolean> viewModelIsCardAddingEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.isCardAddingEnabled
                            viewModelIsCardAddingEnabled = viewModel.isCardAddingEnabled();
                        }
                        // Registering under slot 0 makes a later change to this LiveData come back
                        // through onFieldChange as bit 0x1. Passing null when there is no view
                        // model removes any earlier registration for the slot.
                        updateLiveDataRegistration(0, viewModelIsCardAddingEnabled);

                        // safeUnbox turns a missing LiveData or a null value into false, so the
                        // add button stays hidden until the value is true.
                        cardAddingEnabled = ViewDataBinding.safeUnbox(viewModelIsCardAddingEnabled != null ? viewModelIsCardAddingEnabled.getValue() : null);
                    if((dirtyFlags & 0xc09L) != 0) {
                        if(cardAddingEnabled) {
                                // Branch bit 0x80000 is tested after this block to reload the card
                                // list, so the add button has a card count even when the card list
                                // itself was not dirty.
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc02L) != 0) {
                        MutableLiveData<Boolean> viewModelIsBalanceSelected = null;
                        if (viewModel != null) {
                            // read viewModel.isBalanceSelected
                            viewModelIsBalanceSelected = viewModel.isBalanceSelected();
                        }
                        updateLiveDataRegistration(1, viewModelIsBalanceSelected);

                        // The boxed value is kept, not just the unboxed one, because the check
                        // image's visibility is bound to it directly.
                        if (viewModelIsBalanceSelected != null) {
                            // read viewModel.isBalanceSelected.getValue()
                            isBalanceSelectedGetValue = viewModelIsBalanceSelected.getValue();
                        }

                        boolean safeUnboxIsBalanceSelected = ViewDataBinding.safeUnbox(isBalanceSelectedGetValue);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(safeUnboxIsBalanceSelected) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                        // The selection background is drawn only while the balance is selected;
                        // otherwise null is passed to the background adapter.
                        balanceBackground = safeUnboxIsBalanceSelected
                                ? AppCompatResources.getDrawable(myBalanceContainer.getContext(), R.drawable.ic_select_card_background)
                                : null;
                }

                // 0xc0c also includes slot 2's bit 0x4, so a change in card adding re-reads the
                // list here as well.
                if ((dirtyFlags & 0xc0cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableCards
                            viewModelAvailableCards = viewModel.getAvailableCards();
                        }
                        updateLiveDataRegistration(3, viewModelAvailableCards);

                        if (viewModelAvailableCards != null) {
                            // read viewModel.availableCards.getValue()
                            availableCardsGetValue = viewModelAvailableCards.getValue();
                        }

                        // If the list itself is null, cardsIsEmpty stays false and hasCards
                        // becomes true, so a missing list is treated like a non-empty one.
                        if (availableCardsGetValue != null) {
                            cardsIsEmpty = availableCardsGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0xc0cL) != 0) {
                        if(cardsIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // hasCards is always the opposite of cardsIsEmpty; it is kept separately
                        // so that each can record its own branch bit.
                        hasCards = !cardsIsEmpty;
                    if((dirtyFlags & 0xc0cL) != 0) {
                        if(hasCards) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc10L) != 0) {
                        MutableLiveData<Boolean> viewModelCanSelectAnotherPayment = null;
                        if (viewModel != null) {
                            // read viewModel.canSelectAnotherPayment
                            viewModelCanSelectAnotherPayment = viewModel.getCanSelectAnotherPayment();
                        }
                        updateLiveDataRegistration(4, viewModelCanSelectAnotherPayment);

                        // A null LiveData or value unboxes to false, which makes both add-card
                        // buttons unclickable.
                        canSelectAnotherPayment = ViewDataBinding.safeUnbox(viewModelCanSelectAnotherPayment != null ? viewModelCanSelectAnotherPayment.getValue() : null);
                }

                if ((dirtyFlags & 0xc20L) != 0) {
                        MutableLiveData<Integer> viewModelSelectedPaymentMethod = null;
                        if (viewModel != null) {
                            // read viewModel.selectedPaymentMethod
                            viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                        }
                        updateLiveDataRegistration(5, viewModelSelectedPaymentMethod);

                        // A null selection unboxes to 0. For example, if the value equals the AMEX
                        // type id, only isAmexSelected is true, unless another type shares that
                        // id.
                        int selectedPaymentMethod = ViewDataBinding.safeUnbox(viewModelSelectedPaymentMethod != null ? viewModelSelectedPaymentMethod.getValue() : null);

                        isSadadSelected = selectedPaymentMethod == sadadTypeId;
                        isMasterCardSelected = selectedPaymentMethod == masterCardTypeId;
                        isAmexSelected = selectedPaymentMethod == amexTypeId;
                        isMadaSelected = selectedPaymentMethod == madaTypeId;

                    if ((dirtyFlags & 0xc20L) != 0) {
                        // These branch bits only record which way each comparison went; no view
                        // update in this method tests them.
                        dirtyFlags |= isSadadSelected ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        dirtyFlags |= isMasterCardSelected ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        dirtyFlags |= isAmexSelected ? 0x800000L : 0x400000L;
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        dirtyFlags |= isMadaSelected ? 0x200000L : 0x100000L;
                    }

                        // Each container gets the shared selection background only when its own
                        // type is selected, so at most the matching containers are highlighted.
                        sadadBackground = isSadadSelected
                                ? AppCompatResources.getDrawable(sadadContainer.getContext(), R.drawable.ic_select_card_background)
                                : null;
                        masterCardBackground = isMasterCardSelected
                                ? AppCompatResources.getDrawable(masterCardContainer.getContext(), R.drawable.ic_select_card_background)
                                : null;
                        amexBackground = isAmexSelected
                                ? AppCompatResources.getDrawable(amexContainer.getContext(), R.drawable.ic_select_card_background)
                                : null;
                        madaBackground = isMadaSelected
                                ? AppCompatResources.getDrawable(madaContainer.getContext(), R.drawable.ic_select_card_background)
                                : null;
                }

                if ((dirtyFlags & 0xc40L) != 0) {
                        MutableLiveData<Boolean> viewModelCanSelectBalance = null;
                        if (viewModel != null) {
                            // read viewModel.canSelectBalance
                            viewModelCanSelectBalance = viewModel.getCanSelectBalance();
                        }
                        updateLiveDataRegistration(6, viewModelCanSelectBalance);

                        // A missing value unboxes to false, and the balance container then ignores
                        // taps.
                        canSelectBalance = ViewDataBinding.safeUnbox(viewModelCanSelectBalance != null ? viewModelCanSelectBalance.getValue() : null);
                }
        }

        // card adding enabled: the card list state is needed for the add button
        if ((dirtyFlags & 0x80000L) != 0) {
                // This block runs only when branch bit 0x80000 was set, meaning card adding was
                // dirty and true. It registers the list under slot 3 again and re-derives
                // cardsIsEmpty and hasCards for the add button's visibility.
                MutableLiveData<ArrayList<Card>> cards = viewModel != null ? viewModel.getAvailableCards() : viewModelAvailableCards;
                updateLiveDataRegistration(3, cards);
                if (cards != null) {
                    availableCardsGetValue = cards.getValue();
                }
                if (availableCardsGetValue != null) {
                    cardsIsEmpty = availableCardsGetValue.isEmpty();
                }
            // The branch bits are recorded only when a card-list mask is dirty. A change in slot 0
            // alone recomputes hasCards here but does not set them.
            if ((dirtyFlags & 0xc0cL) != 0) {
                if (cardsIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                hasCards = !cardsIsEmpty;
            if ((dirtyFlags & 0xc0cL) != 0) {
                if (hasCards) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The && is evaluated before ?:, so the button shows only when its mask is dirty, adding
        // is enabled and cards exist. For example, enabled with an empty list gives hasCards
        // false, so the button is hidden.
        boolean showAddCardBtn = (dirtyFlags & 0xc09L) != 0 && cardAddingEnabled ? hasCards : false;

        boolean cardAddingEnabled1;
        // 0x22000 is hasCards true (0x2000) or empty list true (0x20000), so slot 2 is read and
        // registered only when one of those branches was taken in this pass.
        if ((dirtyFlags & 0x22000L) != 0) {
                MutableLiveData<Boolean> viewModelIsCardAddingEnabled1 = null;
                if (viewModel != null) {
                    // read viewModel.isCardAddingEnabled
                    viewModelIsCardAddingEnabled1 = viewModel.isCardAddingEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsCardAddingEnabled1);
                cardAddingEnabled1 = ViewDataBinding.safeUnbox(viewModelIsCardAddingEnabled1 != null ? viewModelIsCardAddingEnabled1.getValue() : null);
        }
        else {
                // Without either branch bit there is no new card state to combine with, and the
                // value is false.
                cardAddingEnabled1 = false;
        }

        boolean showCardsList = false;
        boolean showNoCards = false;
        if ((dirtyFlags & 0xc0cL) != 0) {
                // For example, with an empty list and adding enabled, showNoCards is true and
                // showCardsList is false. With cards present and adding disabled, both are false.
                showCardsList = hasCards ? cardAddingEnabled1 : false;
                showNoCards = cardsIsEmpty ? cardAddingEnabled1 : false;
        }

        if ((dirtyFlags & 0xc10L) != 0) {
                // Both add-card buttons follow the same flag, so a single LiveData enables or
                // disables adding from the list state and from the empty state.
                this.addCardBtn.setClickable(canSelectAnotherPayment);
                this.noCardsAddCardBtn.setClickable(canSelectAnotherPayment);
        }
        if ((dirtyFlags & 0xc09L) != 0) {
                BindingAdaptersKt.setVisibility(this.addCardBtn, showAddCardBtn);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // 0xa00 is only invalidateAll or setIsBalanceEnabled, so changes in the view model
                // never touch this group.
                BindingAdaptersKt.setVisibility(this.balanceGroup, isBalanceEnabled);
        }
        if ((dirtyFlags & 0x880L) != 0) {
                BindingAdaptersKt.setVisibility(this.cardsGroup, isCardsEnabled);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {
                BindingAdaptersKt.setVisibility(this.cardsRv, showCardsList);
                BindingAdaptersKt.setVisibility(this.noCardsCardView, showNoCards);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                // The boxed Boolean, possibly null, goes to the adapter as it is, while the
                // background uses the unboxed result computed above.
                BindingAdaptersKt.setVisibility(this.checkImage, isBalanceSelectedGetValue);
                BindingAdaptersKt.setBackground(this.myBalanceContainer, balanceBackground);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                BindingAdaptersKt.setVisibility(this.masterCardCheck, isMasterCardSelected);
                BindingAdaptersKt.setBackground(this.masterCardContainer, masterCardBackground);
                BindingAdaptersKt.setVisibility(this.sadadCheck, isSadadSelected);
                BindingAdaptersKt.setBackground(this.sadadContainer, sadadBackground);
                BindingAdaptersKt.setVisibility(this.amexCheck, isAmexSelected);
                BindingAdaptersKt.setBackground(this.amexContainer, amexBackground);
                BindingAdaptersKt.setVisibility(this.madaCheck, isMadaSelected);
                BindingAdaptersKt.setBackground(this.madaContainer, madaBackground);
        }
        if ((dirtyFlags & 0x900L) != 0) {
                // 0x900 is only invalidateAll or setIsPaymentMethodVisible.
                BindingAdaptersKt.setVisibility(this.mboundView7, isPaymentMethodVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                // This runs last; it is independent of the selection state and depends only on
                // canSelectBalance.
                this.myBalanceContainer.setClickable(canSelectBalance);
        }
    }
}
