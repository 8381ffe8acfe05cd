/*
 * Binds the wallet screen's views to two variables, a balance-enabled flag and a wallet view
 * model, and shows or hides views from them. Each setter and each change in the observed
 * walletData LiveData sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock. It follows the view model down to its card list and
 * shows either the list with its add button or the no-cards card. The balance card follows the
 * flag alone, and construction marks everything dirty so the first pass binds all views.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but carry no expression, keyed by resource id to their slot in
        // the bindings array. Slots 0 to 4 are not listed here; they are the root and the four
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.current_balance_tv, 7);
        sViewsWithIds.put(R.id.current_balance_value_tv, 8);
        sViewsWithIds.put(R.id.balance_details_btn, 9);
        sViewsWithIds.put(R.id.cards_tv, 10);
        sViewsWithIds.put(R.id.no_cards_iv, 11);
        sViewsWithIds.put(R.id.no_cards_message, 12);
        sViewsWithIds.put(R.id.no_cards_add_card_btn, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size: the root at slot 0 plus slots 1 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the one LiveData registered under
        // id 0 in executeBindings. The casts follow the superclass constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // These tags were only needed by mapBindings to find the views; clearing them leaves the
        // tags free once the views are held in fields.
        this.addCardBtn.setTag(null);
        this.balanceCardView.setTag(null);
        this.cardsRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCardsCardView.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: both masks in executeBindings (0xd and 0xa) include it,
                // so a full invalidate reruns all bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change not yet written to the views. The field starts as all
            // ones, so this is true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 and 129 are the ids of isBalanceEnabled and viewModel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (52 == variableId) {
            setIsBalanceEnabled((Boolean) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBalanceEnabled(@Nullable Boolean IsBalanceEnabled) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new value. Bit 0x2 feeds only the balance card branch (mask 0xa).
        this.mIsBalanceEnabled = IsBalanceEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.WalletViewModel ViewModel) {
        // Bit 0x4 is part of mask 0xd, so a new view model reruns the card branch, which moves the
        // observer to the new model's walletData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the walletData LiveData registered in executeBindings; a change
                // there marks flag 0 so the card visibilities are worked out again.
                return onChangeViewModelWalletData((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.WalletCardsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWalletData(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.WalletCardsData> ViewModelWalletData, int fieldId) {
        // Only fieldId 0, the whole LiveData value, counts; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBalanceEnabled = mIsBalanceEnabled;
        com.cymera.carsapp.entity.response.WalletCardsData viewModelWalletData = null;
        com.cymera.carsapp.viewModel.WalletViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.WalletCardsData> viewModelWalletData1 = null;
        boolean viewModelCardsIsNotEmpty = false;
        java.util.List<com.cymera.carsapp.entity.response.Card> viewModelWalletData2Cards = null;
        boolean viewModelCardsIsEmpty = false;

        // Mask 0xd joins walletData (0x1), viewModel (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.walletData
                    viewModelWalletData1 = viewModel.getWalletData();
                }
                // This runs even when viewModelWalletData1 is null, which drops the observer on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelWalletData1);


                if (viewModelWalletData1 != null) {
                    // read viewModel.walletData.getValue()
                    viewModelWalletData = viewModelWalletData1.getValue();
                }


                if (viewModelWalletData != null) {
                    // read viewModel.walletData.getValue().cards
                    viewModelWalletData2Cards = viewModelWalletData.getCards();
                }


                // If the view model, the LiveData, its value or the card list is null,
                // viewModelCardsIsEmpty stays false. The not-empty flag is then true, so the list
                // and the add button show and the no-cards card hides. With two cards the result
                // is the same. With an empty list the list hides and the no-cards card shows.
                if (viewModelWalletData2Cards != null) {
                    // read viewModel.walletData.getValue().cards.empty
                    viewModelCardsIsEmpty = viewModelWalletData2Cards.isEmpty();
                }

                // read !viewModel.walletData.getValue().cards.empty
                viewModelCardsIsNotEmpty = !viewModelCardsIsEmpty;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.addCardBtn, viewModelCardsIsNotEmpty);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.cardsRv, viewModelCardsIsNotEmpty);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.noCardsCardView, viewModelCardsIsEmpty);
        }
        // Mask 0xa joins isBalanceEnabled (0x2) and a full invalidate (0x8); the Boolean is passed
        // to setVisibility as stored, null included.
        if ((dirtyFlags & 0xaL) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.balanceCardView, isBalanceEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.walletData
        flag 1 (0x2L): isBalanceEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
