/*
 * Shows car colour swatches in a RecyclerView, one row per CarColor, and passes a tap on a row or
 * its colour button to the optional CarColorListener. Each bind also sets an isLightColor flag on
 * the row, which is true only when the parsed hex colour's luminance is above 0.8.
 */
package com.cymera.carsapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.ColorsRowItemBinding
import com.cymera.carsapp.entity.response.executeBooking.CarColor

class CarColorsAdapter(
    private val colors: ArrayList<CarColor>,
    val listener: CarColorListener?,
) :
    RecyclerView.Adapter<CarColorsAdapter.ViewHolder>() {
    class ViewHolder(
        val binding: ColorsRowItemBinding,
        val listener: CarColorListener?,
    ) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        fun bind(color: CarColor) {
            binding.run {
                carColor = color
                root.setOnClickListener {
                    listener?.onColorSelected(color)
                }
                colorBtn.setOnClickListener {
                    listener?.onColorSelected(color)
                }

                // Reset before parsing because holders are reused, so a recycled row cannot keep
                // the light flag of an earlier colour.
                isLightColor = false
                // Invalid hex codes are ignored
                runCatching{
                    val luminance = ColorUtils.calculateLuminance(Color.parseColor(color.colorHexCode))
                    // Luminance runs from 0 for black to 1 for white: white gives 1.0 and is
                    // flagged, while #808080 gives about 0.22 and is not.
                    if(luminance > 0.8){
                        isLightColor = true
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ColorsRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(colors[position])
    }

    override fun getItemCount(): Int = colors.size

}
