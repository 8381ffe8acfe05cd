/*
 * Implements the balance-details binding. It maps the layout's views into an array, observes the
 * view model's walletData LiveData in observable slot 0, and shows or hides the balance list and
 * its title according to whether the wallet's balance list is empty. setViewModel and a change in
 * the LiveData each set a dirty bit and lead to a rebind. executeBindings then clears the bits,
 * walks viewModel, walletData, its value and balances with null checks, re-registers the observer,
 * and passes one boolean to both views.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public class ActivityBalanceDetailsBindingImpl extends ActivityBalanceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 through 7 come from view ids. Slots 0 through 2 are the root, balanceDetailsTv
        // and balanceDetailsRv, which the constructor takes by index.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.balance_cardView, 5);
        sViewsWithIds.put(R.id.current_balance_tv, 6);
        sViewsWithIds.put(R.id.current_balance_value_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBalanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, index 0, for the walletData LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags on the three views found by tag; setRootTag then stores this binding on
        // root.
        this.balanceDetailsRv.setTag(null);
        this.balanceDetailsTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass reads walletData and sets both views' visibility even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.BalanceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.BalanceDetailsViewModel ViewModel) {
        // Raises 0x2 and notifies id 129, the same id setVariable routes here. The rebind then
        // re-reads getWalletData() and moves the LiveData observer to the new model's data.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot. Any other index returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWalletData((androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.WalletCardsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWalletData(androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.WalletCardsData> ViewModelWalletData, int fieldId) {
        // Only fieldId 0 raises 0x1 and returns true, which makes ViewDataBinding schedule a
        // rebind; other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymera.carsapp.viewModel.BalanceDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.cymera.carsapp.entity.response.WalletCardsData> viewModelWalletData = null;
        java.util.List<com.cymera.carsapp.entity.response.Balance> viewModelWalletDataGetValueGetBalances = null;
        com.cymera.carsapp.entity.response.WalletCardsData viewModelWalletDataGetValue = null;
        boolean viewModelWalletDataGetValueGetBalancesIsEmptyViewModelWalletDataGetValueGetBalances = false;
        boolean viewModelWalletDataGetValueGetBalancesIsEmptyViewModelWalletDataGetValueGetBalances1 = false;

        // 0x7 covers all three bits, so a new view model, a new LiveData value or invalidateAll
        // each recompute the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each link of viewModel.walletData.getValue().getBalances() is read only when the
                // previous one is non-null. A null anywhere leaves isEmpty false.
                if (viewModel != null) {
                    // read viewModel.walletData
                    viewModelWalletData = viewModel.getWalletData();
                }
                // Runs even when viewModelWalletData is null, which drops the observer on the
                // previous LiveData. A non-null value is observed under slot 0, so its changes
                // reach onChangeViewModelWalletData.
                updateLiveDataRegistration(0, viewModelWalletData);


                if (viewModelWalletData != null) {
                    // read viewModel.walletData.getValue()
                    viewModelWalletDataGetValue = viewModelWalletData.getValue();
                }


                if (viewModelWalletDataGetValue != null) {
                    // read viewModel.walletData.getValue().getBalances()
                    viewModelWalletDataGetValueGetBalances = viewModelWalletDataGetValue.getBalances();
                }


                // An empty balances list gives isEmpty true, so both views receive false. A list
                // with two items gives true. A null model, value or list keeps isEmpty false, so
                // both views also receive true.
                if (viewModelWalletDataGetValueGetBalances != null) {
                    // read viewModel.walletData.getValue().getBalances().isEmpty()
                    viewModelWalletDataGetValueGetBalancesIsEmptyViewModelWalletDataGetValueGetBalances = viewModelWalletDataGetValueGetBalances.isEmpty();
                }
            // read !viewModel.walletData.getValue().getBalances().isEmpty()
            viewModelWalletDataGetValueGetBalancesIsEmptyViewModelWalletDataGetValueGetBalances1 = !viewModelWalletDataGetValueGetBalancesIsEmptyViewModelWalletDataGetValueGetBalances;
        }
        // The list and its title receive the same boolean through BindingAdaptersKt.setVisibility,
        // so they always change together.
        if ((dirtyFlags & 0x7L) != 0) {

            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.balanceDetailsRv, viewModelWalletDataGetValueGetBalancesIsEmptyViewModelWalletDataGetValueGetBalances1);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.balanceDetailsTv, viewModelWalletDataGetValueGetBalancesIsEmptyViewModelWalletDataGetValueGetBalances1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.walletData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
