/*
 * Shows the view model's notifications newest-first in a swipe-to-refresh list and handles the
 * adapter's item callbacks. A click opens a details screen carrying the notification as JSON. A
 * delete goes through the view model and, once it succeeds, the list is rebuilt from the success
 * screen's callback. A long press opens one bottom sheet.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.NotificationCellAdapter
import com.cymera.carsapp.adapter.OnNotificationClickListener
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityNotificationsListBinding
import com.cymera.carsapp.entity.model.Notification
import com.cymera.carsapp.view.dialog.NotificationBottomSheetDialog
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.NotificationsViewModel

class NotificationsActivity : BaseActivity(), OnNotificationClickListener {

    private lateinit var binding:ActivityNotificationsListBinding
    private val viewModel:NotificationsViewModel by viewModels()

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications_list)
         setSupportActionBar(binding.toolbar)
         setTransparentStatusWithBlackIcons()
         showNotifications()

         // getNotifications is read directly rather than observed, so the list is already rebuilt
         // when the spinner is switched off on the next line.
         binding.swipeRefreshLayout.setOnRefreshListener{
             showNotifications()
             binding.swipeRefreshLayout.isRefreshing = false
         }

     }

     /**
      * Only ever turns the list's visibility flag on; setAdapter recomputes it and builds the
      * adapter.
      */
     private fun showNotifications(){
         val notifications = viewModel.getNotifications()
             if (!(notifications.isNullOrEmpty())){
                  binding.showNotifications = true
                  setAdapter()
             }
     }

    override fun onResume() {
        super.onResume()
        checkForAppUpdates()
    }

    private fun setAdapter(){
        val notifications = viewModel.getNotifications()
        binding.showNotifications = !(notifications.isNullOrEmpty())
        if (!(notifications.isNullOrEmpty())){
            // Reverses the order before binding, so the first item shown is the last one returned.
            notifications.reverse()
            binding.notificationsRecyclerView.adapter = NotificationCellAdapter(notifications, this)
        }
    }

     override fun setScreenName() {
         Analytics.setScreenName(this,"notificationsList")
     }

     override fun onNotificationClicked(selectedNotification: Notification?) {
          if (selectedNotification != null ){
              val intent = Intent(this, NotificationDetailsActivity::class.java)
              // The notification travels as a JSON string under the "notification" key, so the
              // details screen must read it from that key.
              intent.putExtra("notification", Gson().toJson(selectedNotification,Notification::class.java))
              startActivity(intent)
          }
     }

    override fun onDeleteNotification(selectedNotification: Notification?) {
        Analytics.setEvent(this,"notification_list_notification_deleted")
        // The comparison with true also treats a null result as a failed delete, so no success
        // screen is shown.
        if (viewModel.deleteNotification(selectedNotification) == true){
            // The first lambda calls setAdapter, which rebuilds the list without the deleted item.
            startSuccessScreen(getString(R.string.notification_deleted_msg),getString(R.string.done),{setAdapter()},{})
        }
    }

    override fun onNotificationLongPress(selectedNotification: Notification) {
        val bottomSheetFragment = NotificationBottomSheetDialog(this,selectedNotification)
        // The dialog is created on every long press, but it is shown only if no sheet with this
        // tag is already attached, so quick repeated presses cannot stack sheets.
        if (supportFragmentManager.findFragmentByTag(NotificationBottomSheetDialog::class.java.name)==null){
            bottomSheetFragment.show(supportFragmentManager,NotificationBottomSheetDialog::class.java.name)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
