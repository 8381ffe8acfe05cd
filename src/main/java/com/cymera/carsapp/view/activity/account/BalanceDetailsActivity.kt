/*
 * Shows the wallet's net balance and a list of individual balances. The data comes either from a
 * WalletCardsData passed in the "balanceDetails" extra or from the server through
 * viewModel.getWalletCards(). Both paths store it in viewModel.walletData, whose observer formats
 * the net balance and fills the RecyclerView. A server error opens a failure screen whose retry
 * starts the same request again and whose close finishes the activity.
 */
package com.cymera.carsapp.view.activity.account

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.BalancesAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityBalanceDetailsBinding
import com.cymera.carsapp.entity.response.Balance
import com.cymera.carsapp.entity.response.WalletCardsData
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.BalanceDetailsViewModel

class BalanceDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityBalanceDetailsBinding
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * that recreate the activity.
     */
    private val viewModel: BalanceDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_details)
        binding.viewModel=viewModel
        // Without a lifecycle owner, data-bound layout expressions would not follow LiveData
        // updates from the view model.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        // Use the wallet data passed by the caller, otherwise load it from the server
        val balanceDetails = intent.getSerializableExtra("balanceDetails")
        // An extra of any other type, or no extra at all, falls through to the server request.
        if (balanceDetails != null && balanceDetails is WalletCardsData){
            viewModel.walletData.value = balanceDetails
            // walletData already holds a value when the observer below is registered, so that
            // observer also receives it once the activity starts and sets the adapter a second
            // time.
            setBalancesAdapter(balanceDetails.balances)
        } else {
            getWalletCards()
        }

        viewModel.walletData.observe(this, Observer{
            val balances = it.balances
            // If the list is null or empty, no adapter is set and the list area stays blank, while
            // the net balance line below is still updated.
            if (balances?.isNotEmpty() == true) {
                val adapter = BalancesAdapter(balances)
                binding.balanceDetailsRv.setHasFixedSize(true)
                binding.balanceDetailsRv.adapter = adapter
            }
            // Null parts of netBalance are passed to the formatter as nulls, and the formatter
            // decides what appears.
            binding.currentBalanceValueTv.text = StringUtil.formatAmountWithCurrency(it.netBalance?.value, it.netBalance?.currency?.ISOCode);
        })
    }

    /**
     * Every call, including each retry, observes whatever LiveData getWalletCards returns, tied to
     * this activity's lifecycle.
     */
    private fun getWalletCards(){
        viewModel.getWalletCards().observe(this, Observer {
            when(it.status){
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Storing the payload also triggers the walletData observer, which updates the
                    // net balance text along with the list.
                    viewModel.walletData.value = it.data?.data
                    setBalancesAdapter(it.data?.data?.balances)
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A missing message becomes an empty string. onRetry retries the request and
                    // onClose closes this screen.
                    startFailureScreen(it.message ?: "", onRetry = View.OnClickListener {
                        getWalletCards()
                    }, onClose = View.OnClickListener() {
                        finish()
                    })
                }
            }

        })
    }

    /**
     * Does nothing for a null or empty list, so any adapter already set stays in place.
     */
    private fun setBalancesAdapter(data: List<Balance>?){
        if (data?.isNotEmpty() == true) {
            val adapter = BalancesAdapter(data)
            binding.balanceDetailsRv.setHasFixedSize(true)
            binding.balanceDetailsRv.adapter = adapter
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "balanceDetails")
    }

    /**
     * Up behaves like back, which closes this screen and returns to the screen that opened it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
