/*
 * Lists rental contracts in a RecyclerView, one row per contract, and sends row taps to an
 * optional ContractItemListener. Each holder's bind resets the row, fills the fields that every
 * status shares, then picks a status handler. Open contracts show the paid amount and a return
 * countdown, in-debt ones the remaining amount, and closed or cancelled ones the total. For open
 * contracts the holder works out days, hours and minutes until the expected return, stores them in
 * its LiveData and reposts itself on its Handler every minute. An observer tied to the adapter's
 * lifecycle owner copies each new value into the views.
 */
package com.cymera.carsapp.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ContractRowItemBinding
import com.cymera.carsapp.entity.response.contract.Contract
import com.cymera.carsapp.entity.response.contract.ContractTimer
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums
import java.util.Calendar

class ContractsAdapter(private val contracts: ArrayList<Contract>,
                       private val listener: ContractItemListener?,
                       private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ContractsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractsAdapter.ViewHolder {
        // Giving the binding the adapter's lifecycle owner lets bind observe the countdown
        // LiveData, and lets the repeating timer stop once that owner is destroyed.
        return ViewHolder(ContractRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener).apply {
            binding.lifecycleOwner = lifecycleOwner
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(contracts[position])


    override fun getItemCount() = contracts.size


    class ViewHolder(
            val binding: ContractRowItemBinding,
            val listener: ContractItemListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created with no Looper argument, so posted countdown ticks run on the thread that builds
         * the holder; one Handler per holder lets bind cancel only this row's ticks.
         */
        var handler: Handler? = Handler()
        /**
         * Holds the latest countdown for this row; it lives as long as the holder, so it is reused
         * for each contract the recycled row shows.
         */
        var contractTimer: MutableLiveData<ContractTimer> = MutableLiveData()


        /**
         * The same views are rebound for each contract this recycled holder shows, so it first
         * cancels every tick still posted on this holder's Handler before filling the row.
         */
        fun bind(contract: Contract) {
            //hide all views
            handler?.removeCallbacksAndMessages(null)
            // Both action flags start false; handlePaymentBtnAction only ever sets allowPay to
            // true, and handleExtendAction only touches allowExtend when isExtendEnabled is
            // non-null.
            binding.allowExtend = false
            binding.allowPay = false
            binding.contractStatus = contract.statusId

            contract.contractNumber?.let {
                val ct = "${itemView.context.getString(R.string.contract)} #${contract.contractNumber}"
                binding.contractNumberTv.text = ct
            }

            contract.dateTimeOut?.let {
                binding.pickupDateTimeTv.text = DateUtil.formatDate(DateUtil.getDateFromString(contract.dateTimeOut!!, "MM/dd/yyyy hh:mm:ss aaa"),
                        "EEEE, d MMM 'at' hh:mm aaa")
            }

            binding.statusTv.text = contract.status ?: ""
            // A missing model name or year leaves an empty part, so a contract with neither shows
            // a single space.
            binding.carModelNameYearTv.text = "${contract.modelName ?: ""} ${contract.modelYear?.let { StringUtil.formatNumberToEnglishString("%d", it) } ?: ""}"
            binding.plateNumberTv.text = contract.plateNo ?: ""
            binding.odometerOutValueTv.text = "${StringUtil.formatNumberToEnglishString("%d", contract.outOdometer
                    ?: 0.0)} ${binding.root.context.getString(R.string.km)}"

            // Falls back to the bundled car drawable when the contract has no image path.
            if (contract.carImagePath != null)
                Glide.with(itemView.context).load(contract.carImagePath).into(binding.carImageIv)
            else
                Glide.with(itemView.context).load(ContextCompat.getDrawable(itemView.context, R.drawable.car)).into(binding.carImageIv)


            binding.downloadIv.setOnClickListener {
                listener?.onDownloadContract(contract)
            }

            // Closed and Cancelled share one handler; any other status id runs no branch, so only
            // the shared fields above are set.
            when(contract.statusId) {

                YeloEnums.ContractStatus.Open.status -> {
                    // handleOpenContract sets the first countdown value and fills the views before
                    // the observer is attached, so the row shows numbers at once.
                    handleOpenContract(contract, contractTimer)
                    // Observers are removed before one is added, so binding the same holder again
                    // keeps a single observer on contractTimer for this owner.
                    binding.lifecycleOwner?.let {
                        // Each new timer value refreshes this row's countdown views.
                        contractTimer.removeObservers(it)
                        contractTimer.observe(it, {
                            startCounter(contractTimer)
                        })
                    }
                }

                YeloEnums.ContractStatus.InDebt.status -> {
                    handleInDeptContract(contract)
                }

                YeloEnums.ContractStatus.Closed.status -> {
                    handleClosedContract(contract)
                }

                YeloEnums.ContractStatus.Cancelled.status -> {
                    handleClosedContract(contract)
                }

            }
        }

        /**
         * Fills the open-contract row with the paid amount, the expected return time, the
         * countdown, and the extend and pay actions.
         */
        private fun handleOpenContract(contract: Contract, contractTimer: MutableLiveData<ContractTimer>) {
            binding.isOpenContract = true
            binding.amountLblTv.text = itemView.context.getString(R.string.paid_amount)
            binding.payNowBtn.text = itemView.context.getString(R.string.pay_now)
            contract.paidAmount?.let {
                binding.amountValueTv.text = "${contract.currencyIsoCode ?: ""} ${StringUtil.formatNumberToEnglishString("%.2f", it)}"
            }

            contract.dateTimeIn?.let {
                binding.dropOffDateTimeTv.text = DateUtil.formatDate(DateUtil.getDateFromString(contract.dateTimeIn!!, "MM/dd/yyyy hh:mm:ss aaa"),
                        "EEEE, d MMM 'at' hh:mm aaa")
            }

            // Must run before startCounter, because this call is what writes the current countdown
            // into contractTimer.
            handleReturnCountDownTimer(contract.dateTimeIn)
            startCounter(contractTimer)
            handleExtendAction(contract)
            handlePaymentBtnAction(contract)
        }

        /**
         * In-debt rows show the return odometer and the remaining amount and may offer payment,
         * but never extend, since allowExtend stays false from bind.
         */
        private fun handleInDeptContract(contract: Contract) {
            binding.isOpenContract = false
            binding.payNowBtn.text = itemView.context.getString(R.string.add_payment)
            binding.amountLblTv.text = itemView.context.getString(R.string.remaining_amount)
            binding.odometerInValueTv.text = "${StringUtil.formatNumberToEnglishString("%d", contract.inOdometer
                    ?: 0.0)} ${binding.root.context.getString(R.string.km)}"
            contract.remainingAmount?.let {
                binding.amountValueTv.text = "${contract.currencyIsoCode ?: ""} ${StringUtil.formatNumberToEnglishString("%.2f", it)}"
            }
            contract.dateTimeIn?.let {
                binding.dropOffDateTimeTv.text = DateUtil.formatDate(DateUtil.getDateFromString(contract.dateTimeIn!!, "MM/dd/yyyy hh:mm:ss aaa"),
                        "EEEE, d MMM 'at' hh:mm aaa")
            }
            handlePaymentBtnAction(contract)
        }

        /**
         * Closed and cancelled rows show only the return details and total; neither action is
         * offered, because both flags stay false from bind.
         */
        private fun handleClosedContract(contract: Contract) {
            binding.isOpenContract = false
            binding.amountLblTv.text = itemView.context.getString(R.string.total_amount)
            binding.odometerInValueTv.text = "${StringUtil.formatNumberToEnglishString("%d", contract.inOdometer
                    ?: 0.0)} ${binding.root.context.getString(R.string.km)}"
            contract.dateTimeIn?.let {
                binding.dropOffDateTimeTv.text = DateUtil.formatDate(DateUtil.getDateFromString(contract.dateTimeIn!!, "MM/dd/yyyy hh:mm:ss aaa"),
                        "EEEE, d MMM 'at' hh:mm aaa")
            }
            contract.contractTotal?.let {
                binding.amountValueTv.text = "${contract.currencyIsoCode ?: ""} ${StringUtil.formatNumberToEnglishString("%.2f", it)}"
            }
        }

        private fun handleExtendAction(contract: Contract) {
            // A null isExtendEnabled leaves allowExtend false and sets no click listener;
            // otherwise the flag follows the value, and the button gets a listener even when the
            // value is false.
            contract.isExtendEnabled?.let {
                binding.allowExtend = it
                binding.extendBtn.setOnClickListener {
                    listener?.onExtendClicked(contract)
                }
            }

        }

        private fun handlePaymentBtnAction(contract: Contract) {
            contract.isOnlinePaymentEnabled?.let {
                // Only a true value enables payment; the tap logs an analytics event for open or
                // in-debt status before calling the listener, and any other status logs nothing.
                if (it) {
                    binding.allowPay = true
                    binding.payNowBtn.setOnClickListener {
                        when(contract.statusId) {
                            YeloEnums.ContractStatus.Open.status -> Analytics.setEvent(binding.root.context,"add_payment_contract_open")
                            YeloEnums.ContractStatus.InDebt.status -> Analytics.setEvent(binding.root.context,"add_payment_contract_indebt")
                        }
                        listener?.onAddPaymentClicked(contract)
                    }
                }
            }
        }

        /**
         * Copies the current LiveData value into the three countdown views; with no value yet,
         * each view gets null text.
         */
        private fun startCounter(contractTimer: MutableLiveData<ContractTimer>) {
            binding.daysValueTv.text = contractTimer.value?.days
            binding.hoursValueTv.text = contractTimer.value?.hours
            binding.minutesValueTv.text = contractTimer.value?.minutes
        }

        private fun handleReturnCountDownTimer(expectedDateTimeIn: String?) {

            // diff is the milliseconds left until the expected return; it is zero or negative once
            // that time has passed, which marks the row late.
            val future = DateUtil.getDateFromString(expectedDateTimeIn, "MM/dd/yyyy hh:mm:ss aaa")
            val now = Calendar.getInstance()
            val diff = future.time - now.timeInMillis
            binding.isLateContract = diff <= 0
            // Long division truncates toward zero and Kotlin's % keeps the dividend's sign, so
            // every part shares the sign of diff. Example: diff 90,061,000 ms gives days 1, hours
            // 25 % 24 = 1 and minutes 1501 % 60 = 1.
            var days = (diff / (1000 * 60 * 60 * 24)).toString()
            var hours = (diff / (1000 * 60 * 60) % 24).toString()
            var minutes = (diff / (1000 * 60) % 60).toString()

            // Single-digit parts are padded to two digits with the minus kept in front: 1 becomes
            // "01", 0 becomes "00" and -1 becomes "-01", while 12 or -12 stay as they are.
            // Example: diff -3,660,000 ms (61 minutes late) shows "00", "-01", "-01".
            if (days.toInt() > -10 && days.toInt() < 0)
                days = "-0" + days.toInt() * -1
            else if (days.toInt() in 0..9)
                days = "0$days"

            if (hours.toInt() > -10 && hours.toInt() < 0)
                hours = "-0" + hours.toInt() * -1
            else if (hours.toInt() in 0..9)
                hours = "0$hours"

            if (minutes.toInt() > -10 && minutes.toInt() < 0)
                minutes = "-0" + minutes.toInt() * -1
            else if (minutes.toInt() in 0..9)
                minutes = "0$minutes"

            // Setting the value notifies the observer added in bind, which refreshes the countdown
            // views.
            contractTimer.value = ContractTimer(days, hours, minutes)

            // Each run schedules the next one, so the countdown refreshes every 60 s until the
            // lifecycle owner is destroyed.
            handler?.postDelayed({
                // The chain also ends when bind rebinds the holder, since bind removes every
                // pending callback from this Handler; a null lifecycle owner lets the chain go on.
                if (binding.lifecycleOwner?.lifecycle?.currentState != Lifecycle.State.DESTROYED)
                    handleReturnCountDownTimer(expectedDateTimeIn)
            }, 60000)
        }

    }

}
