/*
 * Keeps the booking page's pickup and drop-off branch choices and shows a live countdown to when
 * an active contract is due back. handleReturnCountDownTimer turns the expected return time into
 * zero-padded day, hour and minute strings and publishes them through contractTimer. It then
 * schedules itself again one minute later on handler, so handler must be assigned before the first
 * call or the timer updates only once. Active-contract data and the booking id come from
 * ContractRepo and the shared BookingCycleModel rather than from this view model.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.entity.response.contract.ActiveContractResponse
import com.cymera.carsapp.entity.response.contract.ContractTimer
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import java.util.Calendar

class BookNowViewModel(application: Application ) : BaseViewModel(application) {

    var isReturnToDifferentLocation=false
    var pickupLocation: BranchInfo
    ?=null
    var dropOffLocation: BranchInfo?=null
    var handler: Handler?=null
    val contractTimer = MutableLiveData<ContractTimer>()
    /**
     * Because this is a getter, every read calls ContractRepo.getActiveContract() again instead of
     * keeping one result.
     */
    val activeContract: MutableLiveData<ServerCallBack<ActiveContractResponse>> get() = ContractRepo.getActiveContract()

    fun destroyAddBookingSingletonData(){BookingCycleModel.destroyBookNowPageData()}
    var completeProfileRequestCode = 1234

    /**Contract Timer*/

    fun handleReturnCountDownTimer(expectedDateTimeIn: String?){
        // Integer division truncates toward zero. For example, 90,061,000 ms gives day 1, hour 1
        // and min 1, padded to "01". A past time of -3,660,000 ms gives day "00", hour "-01" and
        // min "-01".
        val time = DateUtil.getDateFromString(expectedDateTimeIn,"MM/dd/yyyy hh:mm:ss aaa")
        val milliseconds = time.time - Calendar.getInstance().timeInMillis
        var day = (milliseconds / (1000 * 60 * 60 * 24)).toString()
        var hour = ((milliseconds / (1000 * 60 * 60)) % 24).toString()
        var min = ((milliseconds / (1000 * 60)) % 60).toString()

        //Day Pre adding 0
        if(day.toInt() > -10 && day.toInt() < 0){
            day = "-0"+ (day.toInt() * -1).toString()
        }
        else { if(day.toInt() in 0..9) { day = "0$day" } }
        //Hour Pre adding 0
        if(hour.toInt() > -10 && hour.toInt() < 0){
            hour = "-0"+ (hour.toInt() * -1).toString()
        }
        else { if(hour.toInt() in 0..9) { hour = "0$hour" } }
        //Minutes  Pre adding 0
        if(min.toInt() > -10 && min.toInt() < 0){
            min = "-0"+ (min.toInt() * -1).toString()
        }
        else { if(min.toInt() in 0..9) { min = "0$min" } }

        contractTimer.value = ContractTimer(day,hour,min)
        // Each call posts one more follow-up, so calling this twice runs two minute-by-minute
        // chains. A null handler stops the repeats.
        handler?.postDelayed({
            handleReturnCountDownTimer(expectedDateTimeIn)
        },60000) //Calls every minute to update time
    }

    fun isLateContract(expectedDateTimeIn: String):Boolean{
        val time = DateUtil.getDateFromString(expectedDateTimeIn,"MM/dd/yyyy hh:mm:ss aaa")
        val milliseconds = time.time - Calendar.getInstance().timeInMillis
        // A due time equal to the current millisecond already counts as late.
        return milliseconds <= 0
    }

    fun getPickupBranchId():Int?{
        // The pickup id is returned only when the pickup branch's channel matches the default
        // channel configuration. A null pickup still yields null even if both channel ids are
        // null.
        val channel = pickupLocation?.bookingChannelId ==DataSessionManager.getDefaultChannelConfiguration()?.bookingChannelId
        return if(channel) pickupLocation?.id?.toInt() else null
    }
    fun getBookingId()=BookingCycleModel.bookingId?.toInt()
}
