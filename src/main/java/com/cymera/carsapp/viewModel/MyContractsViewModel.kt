/*
 * Backs the contracts screen by turning the selected tab into a status filter, loading contracts
 * and a contract's PDF link through ContractRepo, and running a countdown to an open contract's
 * expected return time. Call handleTabSelectionSelected after changing selectedTab and before
 * getContracts, because statusIds stays empty until then. After contracts load, prepareContracts
 * starts the timer, and the timer publishes a ContractTimer every minute through contractTimer.
 * The handler field is the shared state: each new timer cancels the old one's pending tick, and
 * the loop keeps rescheduling itself while handler is non-null.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.contract.Contract
import com.cymera.carsapp.entity.response.contract.ContractPDFLinkResponse
import com.cymera.carsapp.entity.response.contract.ContractTimer
import com.cymera.carsapp.entity.response.contract.ContractsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums.ContractStatus
import java.util.Calendar

class MyContractsViewModel(application: Application) : BaseViewModel(application) {
    var contractTimer: MutableLiveData<ContractTimer> = MutableLiveData()
    var handler: Handler? = null
    lateinit var allStatus: ArrayList<Int>
    var selectedContract: Contract? = null
    val statusIds: ArrayList<Int> = ArrayList()
    val selectedTab: MutableLiveData<ContractStatus> = MutableLiveData()


    /**
     * Sets up the four statuses used by the catch-all tab and makes Open the default tab.
     */
    init {
        val ids: ArrayList<Int> = ArrayList()
        ids.add(ContractStatus.Open.status)
        ids.add(ContractStatus.InDebt.status)
        ids.add(ContractStatus.Closed.status)
        ids.add(ContractStatus.Cancelled.status)
        allStatus = ids
        selectedTab.value = ContractStatus.Open
    }

    private fun getSelectedTabStatus(): String {
        return StringUtil.convertListToString(statusIds)
    }

    fun getContracts(): MutableLiveData<ServerCallBack<ContractsResponse>> {
        return ContractRepo.getContracts(getSelectedTabStatus())
    }

    fun getContractPDFUrl(): MutableLiveData<ServerCallBack<ContractPDFLinkResponse>>{
        // If no contract is selected, a null id is passed to the repository.
        return ContractRepo.getContractPDFUrl(selectedContract?.contractId)
    }

    //region contract timer
    fun prepareContracts(contracts: ArrayList<Contract>?) {
        if (!contracts.isNullOrEmpty()) {
            contracts.forEach {
                if (it.statusId != null && it.statusId == ContractStatus.Open.status) {
                    // Clears the previous timer's pending tick so that only one loop runs, which
                    // means only the last open contract in the list keeps its countdown.
                    handler?.removeCallbacksAndMessages(null)
                    handler = Handler()
                    handleReturnCountDownTimer(it.expectedDateTimeIn)
                }
            }
        }
    }

    private fun handleReturnCountDownTimer(returnedDate: String?) {

        // The date string must match this 12-hour pattern with an AM/PM marker.
        val expectedDateTime = DateUtil.getDateFromString(returnedDate, "MM/dd/yyyy hh:mm:ss aaa").time

        val currentDateTime = Calendar.getInstance().timeInMillis

        // get the difference between two dates
        var diffDay =
            (((expectedDateTime - currentDateTime) / (1000 * 60  * 60 * 24))).toString()
        // Division on the Long difference truncates toward zero, and % keeps the sign. For
        // example, 90,061,000 ms gives 1 day, (90,061,000 / 3,600,000 = 25) % 24 = 1 hour and
        // (1,501) % 60 = 1 minute.
        var diffHour =
            (((expectedDateTime - currentDateTime) / (1000 * 60  * 60)) % 24).toString()
        var diffMinutes =
            (((expectedDateTime - currentDateTime) / (1000  * 60)) % 60).toString()

        // days check
        if (diffDay.toInt() > -10 && diffDay.toInt() < 0) {
            // The value is zero-padded with the sign kept, so -5 becomes "-05" and 5 becomes "05".
            // Values of 10 or more, or -10 or less, pass through unchanged.
            diffDay = "-0" + diffDay.toInt() * -1
        } else if (diffDay.toInt() >= 0 && diffDay.toInt() < 10) {
            diffDay = "0$diffDay"
        }

        // hours check
        if (diffHour.toInt() > -10 && diffHour.toInt() < 0) {
            diffHour = "-0" + diffHour.toInt() * -1
        } else if (diffHour.toInt() >= 0 && diffHour.toInt() < 10) {
            diffHour = "0$diffHour"
        }

        // minutes check
        if (diffMinutes.toInt() > -10 && diffMinutes.toInt() < 0) {
            diffMinutes = "-0" + diffMinutes.toInt() * -1
        } else if (diffMinutes.toInt() >= 0 && diffMinutes.toInt() < 10) {
            diffMinutes = "0$diffMinutes"
        }

        contractTimer.value = ContractTimer(diffDay, diffHour, diffMinutes)


        if (handler != null)
            // Recomputes from the current clock every 60 seconds instead of decrementing, so a
            // delayed tick does not drift.
            handler!!.postDelayed({ handleReturnCountDownTimer(returnedDate) }, 60000)

    }
    //endregion
    fun handleTabSelectionSelected() {
        // Each tab's branch replaces the filter with a single status, while any other value,
        // including Cancelled or null, selects all four statuses.
        when (selectedTab.value) {
            ContractStatus.Open -> {
                statusIds.clear()
                statusIds.add(ContractStatus.Open.status)
            }
            ContractStatus.InDebt -> {
                statusIds.clear()
                statusIds.add(ContractStatus.InDebt.status)
            }
            ContractStatus.Closed -> {
                statusIds.clear()
                statusIds.add(ContractStatus.Closed.status)
            }
            else -> {
                statusIds.clear()
                statusIds.addAll(allStatus)
            }
        }

    }
}
