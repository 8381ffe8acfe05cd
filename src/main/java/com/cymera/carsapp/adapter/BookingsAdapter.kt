/*
 * Feeds a list of bookings into a RecyclerView, with one row per entry, read by position.
 * onCreateViewHolder inflates a row binding and hands it the shared listener. onBindViewHolder
 * passes the booking at that position to ViewHolder.bind, which fills the texts, sets the allow
 * layout flags, attaches click handlers and loads images with Glide. Each user action is forwarded
 * to BookingItemListener with the row's booking, so a null listener turns the clicks into no-ops.
 */
package com.cymera.carsapp.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.BookingRowItemBinding
import com.cymera.carsapp.entity.response.booking.Booking
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums
import java.util.Locale

/**
 * The list is held by reference, and the adapter has no method of its own to change it, so callers
 * that edit it must notify the adapter themselves.
 */
class BookingsAdapter(private val bookings: ArrayList<Booking>,
                      private val listener: BookingItemListener?,
) :
    RecyclerView.Adapter<BookingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BookingRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = bookings[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = bookings.size

    class ViewHolder(val binding: BookingRowItemBinding, val listener: BookingItemListener?)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(booking: Booking) {
                // All four flags are cleared first so a recycled row keeps no flags from the
                // booking it showed before; the checks below only switch them back on from this
                // booking's own values.
                binding.allowExecute = false
                binding.allowPay = false
                binding.allowCancel= false
                binding.allowEdit = false
                binding.bookingStatus = booking.statusId
                // Shown with a leading hash, so 1234 becomes "#1234".
                booking.bookingNumber?.let { bookingNumber ->
                    binding.bookingNumberTv.text = "#$bookingNumber"
                }
                // The server string is parsed with the pattern MM/dd/yyyy hh:mm:ss aaa and shown
                // as weekday, day, short month, 'at' and a 12-hour time.
                booking.startDate?.let { date ->
                    val dateObj =
                        DateUtil.getDateFromString(date, "MM/dd/yyyy hh:mm:ss aaa")
                    val stringDate = DateUtil.formatDate(dateObj, "EEEE, d MMM 'at' hh:mm aaa")
                    binding.pickupDateTimeTv.text = stringDate
                }
                // The text is the uppercased currency code, a space, then the booking-currency
                // value passed through StringUtil with %.2f, so "usd" and 123.4 give "USD 123.40".
                booking.totalAmount?.let { totalAmount ->
                    val curCode = totalAmount.bookingCurrencyIsoCode?.uppercase(Locale(LanguageUtil.getLocal()))
                    val amount = "$curCode ${StringUtil.formatNumberToEnglishString("%.2f",totalAmount.valueInBookingCurrency)}"
                    binding.totalAmount.text = amount
                }
                binding.pickupLocationTv.text = booking.checkoutBranchName ?: ""
                binding.carModelNameTv.text = booking.bookingDescription ?: ""
                binding.statusTv.text = booking.status ?: ""

                /* On Booking List item clicked */
                itemView.setOnClickListener {
                    // Only Open and Confirmed bookings open their card; taps on rows in any other
                    // status are ignored.
                    if (booking.statusId == YeloEnums.BookingStatus.Open.status ||
                        booking.statusId == YeloEnums.BookingStatus.Confirmed.status) {
                        listener?.onCardClicked(booking)
                    }
                }

                /* Check if Execute button is visible or invisible */
                booking.allowExecute?.let { allowExecute ->
                    binding.allowExecute = allowExecute
                    binding.executeBtn.setOnClickListener {
                        listener?.onExecuteClicked(booking)
                    }
                }

                /* Check if Complete Payment button is visible or invisible */
                booking.allowPay?.let { allowPay ->
                    val totalAmount = booking.totalAmount?.valueInBookingCurrency
                    val paidAmount = booking.totalPaidAmount?.valueInBookingCurrency
                    // The pay button is enabled only when the server allows it and at least one
                    // unit is still owed. With a total of 250.00 and 249.50 paid, 0.50 is left, so
                    // the flag stays false; with 200.00 paid, 50.00 remains and the button is
                    // wired.
                    if (allowPay && totalAmount != null && paidAmount != null && totalAmount - paidAmount >= 1) {
                        binding.payNowBtn.setOnClickListener {
                            // The event is logged whether or not a listener is set.
                            Analytics.setEvent(binding.root.context,"add_payment_booking")
                            listener?.onAddPaymentClicked(booking)
                        }
                        binding.allowPay = allowPay
                    }
                }

                /* Check if Modify button visible or invisible */
                booking.allowEdit?.let { allowEdit ->
                    binding.allowEdit = allowEdit
                }

                /* Check if Cancel button visible or invisible */
                booking.allowCancel?.let { allowCancel ->
                    binding.allowCancel= allowCancel
                }

                // Menu item visibility comes from the raw nullable flags, so a null allowEdit or
                // allowCancel hides that item.
                createPopupMenu(booking.allowCancel, booking.allowEdit, booking)
                // Hidden by default; it is shown below only when the channel is explicitly not the
                // default one and a logo URL is present.
                binding.channelBadge.visibility = View.GONE
                booking.channelConfiguration?.let { channelConfig ->
                    channelConfig.isDefaultChannel?.let {
                        if (!it) {
                            channelConfig.logoUrl?.let { channelLogoUrl ->
                                binding.channelBadge.visibility = View.VISIBLE
                                Glide.with(itemView.context).load(channelLogoUrl).into(binding.channelBadge)
                            }
                        } else {
                            binding.channelBadge.visibility = View.GONE
                        }
                    }
                }

                    // Without a car image path, Glide loads the bundled car drawable instead, so a
                    // recycled row does not keep the previous booking's picture.
                    if (booking.carImagePath != null) {
                        Glide.with(itemView.context).load(booking.carImagePath).into(binding.carImageIv)
                    } else {
                        Glide.with(itemView.context)
                            .load(ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.car
                            ))
                            .into(binding.carImageIv)
                    }
            }

        /**
         * The popup is built on each tap rather than during bind, and it captures this booking and
         * its flags, so a row's menu matches the booking it was last bound to.
         */
        private fun createPopupMenu(allowCancel: Boolean?, allowEdit: Boolean?, booking: Booking) {
            binding.moreIc.setOnClickListener {
                PopupMenu(itemView.context, binding.moreIc, Gravity.END).run {
                    menuInflater.inflate(R.menu.booking_options_menu, menu)
                    menu.findItem(R.id.manage_menu_item).isVisible = allowEdit ?: false
                    menu.findItem(R.id.cancel_menu_item).isVisible = allowCancel ?: false
                    show()
                    // Returning true marks every menu click as handled, including ids not matched
                    // above.
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.manage_menu_item -> {
                                listener?.onManageClicked(booking)
                            }
                            R.id.cancel_menu_item -> {
                                listener?.onCancelClicked(booking)
                            }
                        }
                        true
                    }
                }

            }

            }
    }
}
