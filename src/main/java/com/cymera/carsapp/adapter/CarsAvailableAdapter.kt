/*
 * Lists available cars, and each row shows a model and year label, an image loaded with Glide, a
 * formatted price and a nested colour picker built on CarColorsAdapter. The chosen colour is
 * stored on the CarDetails itself, in the selected flags and selectedColor, so it survives row
 * recycling and travels with the car when choose is tapped. The choose button passes the row's car
 * to the optional AvailableCarListener.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.CarsAvailableRowItemBinding
import com.cymera.carsapp.entity.response.executeBooking.CarColor
import com.cymera.carsapp.entity.response.executeBooking.CarDetails
import com.cymera.carsapp.util.StringUtil

class CarsAvailableAdapter(
    private val cars: ArrayList<CarDetails>,
    val listener: AvailableCarListener?
) :
    RecyclerView.Adapter<CarsAvailableAdapter.ViewHolder>() {
    class ViewHolder(
        val binding: CarsAvailableRowItemBinding,
        val listener: AvailableCarListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so the colour listener created in bind can refresh the inner adapter
         * it belongs to; it is rebuilt on every bind.
         */
        var colorsAdapter : CarColorsAdapter? = null
        fun bind(car: CarDetails) {
            binding.run {
                carModel = car
                // Set model name and year
                var modelNameAndYear: String? = car.categoryName
                // Example: category "Sedan" with year 2021 gives "Sedan | 2021"; a null year
                // leaves only the category name.
                if (car.manufactureYear != null) modelNameAndYear += " | " + car.manufactureYear
                // An empty or null label hides the chip with GONE.
                if (!modelNameAndYear.isNullOrEmpty()) {
                    modelYearCardView.visibility = View.VISIBLE
                    modelYearCardView.text = modelNameAndYear
                } else {
                    modelYearCardView.visibility = View.GONE
                }

                car.carImagePath?.let { imagePath ->
                    Glide.with(binding.root.context).load(imagePath).error(
                        R.drawable.car
                    ).into(carImageIv)
                }
                // Set price
                if (car.priceForPeriod != null) {
                    priceTv.visibility = View.VISIBLE
                    // Two decimals, for example 150.5 becomes "150.50".
                    price = StringUtil.formatNumberToEnglishString(
                        "%.2f",
                        car.priceForPeriod
                    )
                    currency = car.currencyIsoCode
                } else {
                    // INVISIBLE, not GONE, keeps the price's space in the layout.
                    priceTv.visibility = View.INVISIBLE
                }


                // The previous adapter is cleared first; without this a car with no colours would
                // show the colours of the last car bound to this holder.
                colorsRv.setAdapter(null)
                if (!car.colors.isNullOrEmpty()) {
                    // When no colour has been chosen yet, the first colour is preselected and
                    // written back to the model.
                    if(car.selectedColor == null){
                        car.colors[0].selected = true
                        car.selectedColor = car.colors[0]
                    }
                    val layoutManager =
                        FlexboxLayoutManager(binding.root.context)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.CENTER
                    colorsRv.setLayoutManager(layoutManager)
                    colorsAdapter = CarColorsAdapter(car.colors, object : CarColorListener {
                        override fun onColorSelected(color: CarColor) {
                            // Single choice: only the colour equal to the tapped one stays
                            // selected.
                            for (c in car.colors) c.selected = c == color
                            car.selectedColor = color
                            // The whole inner list is redrawn so that the old and the new
                            // selection both update.
                            colorsAdapter?.notifyDataSetChanged()
                        }
                    })
                    colorsRv.setAdapter(colorsAdapter)
                }

                chooseBtn.setOnClickListener {
                    listener?.onChooseClicked(car)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        CarsAvailableRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), listener
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cars[position])
    }

    override fun getItemCount(): Int = cars.size

}
