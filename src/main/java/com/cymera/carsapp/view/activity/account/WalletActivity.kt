/*
 * Shows the user's wallet balance and saved payment cards, and lets the user add a card, make one
 * the default, or remove one. getWalletCards runs the server call and, on success, writes the
 * result into viewModel.walletData. A separate observer on walletData redraws the card list and
 * the balance text, so every refresh goes through that shared value. Card taps open
 * CardOptionsFragment, which calls back into setAsDefault or removeCard, and both of those finish
 * by reloading the wallet.
 */
package com.cymera.carsapp.view.activity.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.CardClickListener
import com.cymera.carsapp.adapter.CardsAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityWalletBinding
import com.cymera.carsapp.entity.response.Card
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.view.fragment.profile.CardOptionsFragment
import com.cymera.carsapp.view.fragment.profile.OnCardOptionClickListener
import com.cymera.carsapp.viewModel.WalletViewModel

class WalletActivity : BaseActivity() , CardClickListener, OnCardOptionClickListener{
    private lateinit var binding: ActivityWalletBinding
    private val viewModel: WalletViewModel by viewModels()
    /**
     * Request code for AddCardPaymentActivity. onActivityResult checks for it so that only a
     * successful add triggers a reload.
     */
    private val ADD_CARD_REUEST_ID = 95

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        // Each call registers a new observer on the LiveData returned by
        // viewModel.getWalletCards(), so this first load and every later refresh take the same
        // path.
        getWalletCards()

        binding.isBalanceEnabled = BuildConfig.isBalanceEnabled

        binding.balanceDetailsBtn.setOnClickListener {
            val intent = Intent(this, BalanceDetailsActivity::class.java)
            // The value may still be null if tapped before the first load finishes; null is
            // passed on as a null extra.
            intent.putExtra("balanceDetails", viewModel.walletData.value)
            startActivity(intent)
        }
        binding.addCardBtn.setOnClickListener{
            addCard()
        }

        binding.noCardsAddCardBtn.setOnClickListener{
            addCard()
        }

        // Fires whenever getWalletCards stores a new result, so reloads after adding, defaulting
        // or removing a card all redraw the list here.
        viewModel.walletData.observe(this, {

            it.cards?.apply {
                // A new adapter is set only when the list has cards; for a null or empty list the
                // RecyclerView keeps whatever adapter it already had.
                if(isNotEmpty()) {
                    val adapter = CardsAdapter(this, this@WalletActivity)
                    binding.cardsRv.setHasFixedSize(true)
                    binding.cardsRv.adapter = adapter
                }
            }
            
            // Runs even when netBalance is null, in which case null amount and currency are handed
            // to StringUtil.formatAmountWithCurrency.
            binding.currentBalanceValueTv.text = StringUtil.formatAmountWithCurrency(
                it.netBalance?.value,
                it.netBalance?.currency?.ISOCode
            )
        })
    }

    private fun addCard(){
        val addCardIntent = Intent(this, AddCardPaymentActivity::class.java)
        startActivityForResult(addCardIntent, ADD_CARD_REUEST_ID)
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "wallet")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled add, or any other result code, leaves the current list as it is.
        if(requestCode == ADD_CARD_REUEST_ID && resultCode == Activity.RESULT_OK){
            //refresh the list
            getWalletCards()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun getWalletCards(){
        // LOADING shows the shared spinner, and every other branch hides it. SUCCESS unwraps the
        // nested response (it.data?.data) into walletData. ERROR opens a failure screen whose
        // retry calls this method again and whose close ends the activity.
        viewModel.getWalletCards().observe(this, {
            when(it.status){
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    viewModel.walletData.value = it.data?.data
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message.orEmpty(),
                        onRetry = {
                            getWalletCards()
                        },
                        onClose = {
                            finish()
                        }
                    )
                }

                else -> {}
            }
        })
    }

    override fun onCardClicked(card: Card) {
        val fragment = CardOptionsFragment(card,this)

        // The tag lookup stops a second options sheet from stacking up on quick repeated taps. The
        // fragment built above is simply discarded if one is already showing.
        if(supportFragmentManager
                .findFragmentByTag(CardOptionsFragment::class.java.name) == null) {
            fragment.show(supportFragmentManager, CardOptionsFragment::class.java.name)
        }
    }

    override fun setAsDefault(card: Card) {
        //call api
        viewModel.setDefaultCard(card.id).observe(this, {
            when(it.status){
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    //refresh the list
                    getWalletCards()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message.orEmpty()
                    )
                }
                else -> {}
            }
        })
    }

    override fun removeCard(card: Card) {
        val removeCardAlert = YeloAlertDialog(this)
        removeCardAlert.setTitle(getString(R.string.card_remove))
        removeCardAlert.setMessage(getString(R.string.remove_card_message))
        removeCardAlert.setCancelText(getString(R.string.cancel))
        removeCardAlert.setOkText(getString(R.string.remove))
        removeCardAlert.setTitleIcon(R.drawable.ic_baseline_delete)
        // The remove API is called only from the confirm button, after the dialog is dismissed.
        // Cancel just closes the dialog.
        removeCardAlert.setOkBtnClickListener { alertDialog, _ ->
            alertDialog?.dismiss()
            //call remove card API
            callRemoveCard(card.id)
        }

        removeCardAlert.setCancelBtnClickListener { alertDialog, _ ->
            alertDialog?.dismiss()
        }

        removeCardAlert.build()
    }

    private fun callRemoveCard(cardId: Int?){
        // cardId is passed through even if null. Both success-screen callbacks reload the wallet,
        // so the removed card disappears however the user leaves that screen. Retry repeats the
        // call with the same id.
        viewModel.removeCard(cardId).observe(this, {
            when(it.status){
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    startSuccessScreen(
                        getString(R.string.card_removed_successfully),
                        onSuccess = {
                            getWalletCards()
                        },
                        onClose = {
                            getWalletCards()
                        }
                    )
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message.orEmpty(), onRetry = {
                            callRemoveCard(cardId)
                        }
                    )
                }
                else -> {}
            }
        })
    }

}
