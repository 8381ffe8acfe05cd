/*
 * Shows the summary of a just-executed booking and lets the user download its contract PDF,
 * reading contract number, car, branches and dates from the shared ExecuteBookingCycleModel
 * object. On API 30 and above, the download link fetches the PDF URL straight away; on older
 * versions, it first asks PermissionUtil for write-storage permission, and permissionGranted
 * starts the fetch. A successful fetch stores the URL on the view model, and downloadContract
 * hands it to the system DownloadManager. Both the Done button and back press call destroy() on
 * the shared model and reopen MainActivity on the open-contracts tab.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityExecuteBookingSummaryBinding
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExecuteBookingSummaryViewModel

class ExecuteBookingSummaryActivity : BaseActivity(), PermissionUtil.PermissionListener {

  /**
   * Set once in onCreate; downloadContract does nothing while it is null.
   */
  private var downloadManager: DownloadManager? = null
  /**
   * Stays -1 until requestWriteFilePermission sets it; the permission callbacks act only when it
   * equals FILE_WRITE_PERMISSION.
   */
  private var permissionCode: Int = -1

  lateinit var binding: ActivityExecuteBookingSummaryBinding
  val viewModel: ExecuteBookingSummaryViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)

    setTransparentStatusWithBlackIcons()
    binding = DataBindingUtil.setContentView(this, R.layout.activity_execute_booking_summary)

    downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    binding.contractNumberValue.setText(ExecuteBookingCycleModel.contractNumber)

    ExecuteBookingCycleModel.carDetails?.let { car ->
      binding.carModelNameLbl.setText(car.modelName)

      //Load car image
      val imageUrl = car.carImagePath
      Glide.with(this)
          .load(imageUrl)
          .error(R.drawable.car)
          .into(binding.carImageIv)
    }

    binding.pickupBranchTv.setText(ExecuteBookingCycleModel.pickupBranchName ?: "")
    binding.dropOffBranchTv.setText(ExecuteBookingCycleModel.dropOffBranchName ?: "")

    // Stored strings are parsed with the month/day/year 12-hour pattern and shown as weekday, day,
    // short month, "at" and 12-hour time.
    ExecuteBookingCycleModel.dateTimeOut?.let { dateString ->
      val date = DateUtil.getDateFromString(dateString, "MM/dd/yyyy hh:mm:ss aaa")
      binding.pickupDateLbl.setText(DateUtil.formatDate(date, "EEEE, d MMM 'at' hh:mm aaa"))
    }

    ExecuteBookingCycleModel.dropOffDateTime?.let { dateString ->
      val date = DateUtil.getDateFromString(dateString, "MM/dd/yyyy hh:mm:ss aaa")
      binding.dropOffDateLbl.setText(DateUtil.formatDate(date, "EEEE, d MMM 'at' hh:mm aaa"))
    }

    // Done and back press share this exit: destroy the shared booking state, then navigate.
    binding.doneBtn.setOnClickListener {
      ExecuteBookingCycleModel.destroy()
      navigateToMyContracts()
    }

    binding.downloadContractTv.setOnClickListener {

      // From Android R (API 30) onward, the WRITE_EXTERNAL_STORAGE request is skipped.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getContractPDFUrl()
      } else {
        requestWriteFilePermission()
      }
    }
  }

  private fun requestWriteFilePermission() {
    permissionCode = Constants.FILE_WRITE_PERMISSION
    PermissionUtil.checkPermission(this@ExecuteBookingSummaryActivity,
        "android.permission.WRITE_EXTERNAL_STORAGE", permissionCode, this)
  }

  override fun setScreenName() {
    Analytics.setScreenName(this, "execute_confirmation")
  }

  private fun getContractPDFUrl() {

    // Each call gets a new LiveData and attaches a new observer, so every retry adds another
    // observer.
    val response = viewModel.getContractPDFUrl()
    response.observe(this, Observer { back ->

      when (back.status) {

        ServerCallBack.Status.LOADING -> {
          showDefaultLoading()
        }

        ServerCallBack.Status.SUCCESS -> {
          hideDefaultLoading()

          // Only a non-null URL is stored and downloaded; otherwise the loader is just hidden.
          back.data?.data?.let { url ->
            viewModel.contractUrl = url
            downloadContract()
          }
        }

        ServerCallBack.Status.ERROR -> {
          hideDefaultLoading()
          val error = back.data?.error

          // Retry repeats the whole URL fetch, not just the download.
          val retryListener = View.OnClickListener {
            getContractPDFUrl()
          }

          startFailureScreen(back.message, error = error, onRetry = retryListener)
        }

        else -> {
        }
      }
    })
  }

  private fun downloadContract() {

    if (this.downloadManager != null) {
      viewModel.contractUrl?.let { url ->
        if (url.isNotEmpty()) {

          // For contract number 12345, this gives the title "Contract 12345.pdf", and the file is
          // saved under that name in the public Downloads folder.
          val downloadingMessage = "Contract " + ExecuteBookingCycleModel.contractNumber + ".pdf"

          val uri = Uri.parse(url)
          val request = DownloadManager.Request(uri)
          request.setAllowedOverRoaming(false)
          request.setTitle(downloadingMessage);
          // The notification is shown while downloading and stays after completion.
          request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
          request.setDescription("Downloading $downloadingMessage")
          request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
              "/" + downloadingMessage)
          // The download runs in the background; the returned download id is not kept.
          downloadManager?.enqueue(request)
        }
      }
    }
  }

  /**
   * super is not called, so back never just finishes this screen; it always clears the booking and
   * goes to MainActivity.
   */
  override fun onBackPressed() {
    ExecuteBookingCycleModel.destroy()
    navigateToMyContracts()
  }

  private fun navigateToMyContracts() {

    // The extras tell MainActivity which bottom-navigation tab to open and which contract status
    // to show.
    val intent = Intent(this@ExecuteBookingSummaryActivity, MainActivity::class.java)
    intent.putExtra("navigate", YeloEnums.BottomNavigation.Contracts.destinationId)
    intent.putExtra("contract_status_id", YeloEnums.ContractStatus.Open.status)

    //clear stack
    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
      grantResults: IntArray) {

    // permissionCode is FILE_WRITE_PERMISSION only after requestWriteFilePermission ran, so
    // permission results that arrive before that are ignored.
    if (permissionCode == Constants.FILE_WRITE_PERMISSION) {
      // This activity is passed as the listener, so the result comes back through
      // permissionGranted, permissionDenied or permissionNotAllowed.
      PermissionUtil.onRequestPermissionsResult(Constants.FILE_WRITE_PERMISSION, requestCode,
          permissions, grantResults, this)
    }
  }

  override fun permissionGranted() {

    // The download starts only when the grant answers this screen's own write-permission request.
    if (permissionCode == Constants.FILE_WRITE_PERMISSION) {
      getContractPDFUrl()
    }
  }

  /**
   * On denial nothing happens, and the download link can be tapped again to re-ask.
   */
  override fun permissionDenied() {
  }

  /**
   * The base interface behaviour is kept unchanged.
   */
  override fun permissionNotAllowed(permission: String) {
    super.permissionNotAllowed(permission)
  }
}
