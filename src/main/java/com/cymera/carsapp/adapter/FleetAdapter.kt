/*
 * Shows a list of cars as booking rows, each with a price, a label, a gear icon, an image and an
 * optional channel badge. The adapter passes the same listener and channel configuration to every
 * holder it creates, and bind fills one row from a CarModel. A tap on "book now" goes to the
 * optional FleetListener. Because holders are recycled, bind resets the price views on each call
 * before deciding what to show.
 */
package com.cymera.carsapp.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.FleetRowItemBinding
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.entity.response.booking.ChannelConfiguration
import java.util.Locale

/**
 * The listener may be null, in which case book-now taps do nothing; channelConfigurations defaults
 * to null, which shows no badge.
 */
class FleetAdapter(
    private val allCars: ArrayList<CarModel>,
    private val listener: FleetListener?,
    private val channelConfigurations: ChannelConfiguration? = null
) :
    RecyclerView.Adapter<FleetAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: FleetRowItemBinding,
        val listener: FleetListener?,
        private val channelConfigurations: ChannelConfiguration?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(car: CarModel) {
            binding.carModel = car
            binding.locale = Locale.US
            // Both prices start hidden on every bind so a recycled row never keeps the previous
            // car's prices.
            binding.priceWithoutDiscountTv.visibility = View.INVISIBLE
            binding.priceTv.visibility = View.INVISIBLE
            
            // Strike through the total cost when it is higher than the pay-now price
            car.totalCost?.valueInBookingCurrency?.let { totalCost ->
                car.totalCostWithoutPayNowDiscount?.valueInBookingCurrency?.let { totalCostWithoutDiscount ->
                    if (totalCost > totalCostWithoutDiscount) {
                        // The struck view takes priceTv's paint flags plus strike-through, so both
                        // texts share the rest of their styling.
                        binding.priceWithoutDiscountTv.paintFlags =
                            binding.priceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.priceWithoutDiscountTv.visibility = View.VISIBLE
                        // The struck view shows totalCost and the main view shows the other value,
                        // e.g. 120 vs 100 shows 120 struck above 100. If the two are equal only
                        // the main price appears.
                        binding.priceWithoutDiscount = totalCost
                    }
                    // Runs whenever both values exist, so the main price is shown even when there
                    // is no strike-through.
                    binding.priceWithDiscount = totalCostWithoutDiscount
                    binding.priceTv.visibility = View.VISIBLE
                }
            }
            // The label and its background are hidden together when the text is null or empty.
            binding.labelBackground.visibility = if (car.label?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.labelTextview.visibility = if (car.label?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            car.label?.let {
                it.text?.isNotEmpty()
                binding.labelTextview.text = it.text
                it.BGColorHEX?.let {
                    // Color.parseColor throws on a malformed hex value; runCatching drops that
                    // error and leaves the earlier tint in place. A value like "FF0000" becomes
                    // "#FF0000".
                    runCatching {
                        binding.labelBackground.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#$it"))
                    }
                }
                it.textColorHEX?.let {
                    runCatching {
                        binding.labelTextview.setTextColor(Color.parseColor("#$it"))
                    }
                }
            }
            displayCarCategory(car)
            // A null or false isAutomatic gets the manual gear icon; only true picks the automatic
            // one.
            val categoryPhrase =
                if (car.isAutomatic != true) ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_baseline_car_gear_24
                )
                else ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_baseline_car_automatic_gear_24
                )
            // The icon goes in the end slot, which is right or left depending on layout direction.
            binding.carGearTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                categoryPhrase,
                null
            )
            // When there is no ISO code the currency binding is left as it was.
            car.totalCost?.bookingCurrencyIsoCode?.let {
                binding.currency = it
            }
            // Falls back to the bundled car drawable when the image path fails to load.
            Glide.with(itemView.context).load(car.imagePath).error(R.drawable.car)
                .into(binding.carImageIv)

            binding.bookNowBtn.setOnClickListener {
                listener?.onBookNowClicked(car)
            }

            // Load channel logo if not the default channel
            channelConfigurations?.let { config ->
                if (config.isDefaultChannel == false) {
                    if (!config.logoUrl.isNullOrEmpty()) {
                        binding.channelBadge.visibility = View.VISIBLE
                        Glide.with(itemView.context)
                            .load(config.logoUrl)
                            .into(binding.channelBadge)
                    } else {
                        binding.channelBadge.visibility = View.GONE
                    }
                }
            }
        }

        private fun displayCarCategory(car: CarModel) {
            binding.category = car.categoryName
            // A missing model year shows as an empty string.
            binding.carYear = (car.modelYear?.toString() ?: "")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FleetRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener, channelConfigurations)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(allCars[position])
    }

    override fun getItemCount() = allCars.size
}
