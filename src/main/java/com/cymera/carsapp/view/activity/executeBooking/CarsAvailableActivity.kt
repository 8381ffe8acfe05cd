/*
 * Lists the cars a user can choose for a booking. On creation it sets up the layout and toolbar,
 * then observes the view model's available-cars data: it shows a loading indicator, then either
 * the sorted fleet or a failure screen with retry and close options. Choosing a car saves it
 * through the view model before the contract info screen opens. The view model's
 * destroyCarsDataInSingleton is called when the activity is destroyed.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.AvailableCarListener
import com.cymera.carsapp.adapter.CarsAvailableAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityCarsAvailableBinding
import com.cymera.carsapp.entity.response.executeBooking.CarDetails
import com.cymera.carsapp.network.networkCall.ServerCallBack.Status
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.CarsAvailableViewModel

class CarsAvailableActivity : BaseActivity(),
    AvailableCarListener {
    lateinit var binding: ActivityCarsAvailableBinding
    val viewModel: CarsAvailableViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cars_available)
        setToolBar(binding.toolbar)
        // The request starts only after binding is assigned, because the success path writes to
        // binding.hasData and the list's adapter.
        getAvailableCars()
    }

    private fun getAvailableCars() {
        // The status is checked on every emission; retrying from the failure screen calls this
        // method again, which observes whatever the view model returns for the new request.
        viewModel.getAvailableCars().observe(this, { back ->
            when (back.status) {
                Status.LOADING -> {
                    showDefaultLoading()
                }

                Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Only the inner list is passed on, and a null at any level leaves the screen
                    // as it was.
                    back?.data?.data?.let { displayFleet(it) }
                }

                Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        back.message.orEmpty(),
                        onRetry = {
                            getAvailableCars()
                        },
                        onClose = {
                            finish()
                        },
                        error = back.data?.error
                    )
                }
            }
        })
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "execute_choose_car")
    }

    private fun displayFleet(carsDetails: ArrayList<CarDetails>?) {
        // A null list changes nothing, while an empty one sets hasData to false.
        if (carsDetails != null)
            if (carsDetails.isNotEmpty()) {
                viewModel.sortCars(carsDetails)
                // After sorting, a promoted car at the top means a higher car class is offered
                if (carsDetails.first()?.isPromoted == true)
                    displayPromotionsDialog()
                binding.hasData = true
                binding.fleetRv.adapter = CarsAvailableAdapter(carsDetails, this)
            } else
                binding.hasData = false

    }

    private fun displayPromotionsDialog() {
        YeloAlertDialog(this)
            .setMessage(getString(R.string.promotion_higher_car))
            .setCancelButtonVisibility(false)
            .setOkText(getString(R.string.ok_tamm))
            .setOkBtnClickListener { di: DialogInterface?, i: Int ->
                di?.dismiss()
            }.build()
    }

    override fun onChooseClicked(car: CarDetails) {
        // The choice is saved before startActivity runs.
        viewModel.saveCarDetails(car)
        navigateToContractInfo()
    }

    private fun navigateToContractInfo() {
        startActivity(Intent(this, ContractInfoActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs each time the activity is destroyed, after the superclass handling.
        viewModel.destroyCarsDataInSingleton()
    }
}
