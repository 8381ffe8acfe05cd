/*
 * Renders a fixed list of WorkingHourInfo entries as rows with a localized day name and that day's
 * hours text. Each row colors both texts with an optional color resource, falling back to
 * colorPrimary. The hours text comes from the 24-hour flag, then the day-off flag, then the shift
 * list, and closed days are drawn in bold. The view holder is an inner class so it can use the
 * adapter's context for colors and strings.
 */
package com.cymera.carsapp.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.WorkingHoursListRowItemBinding
import com.cymera.carsapp.entity.response.WorkingHourInfo
import com.cymera.carsapp.util.YeloEnums.WorkingDay

class WorkingHoursAdapter(
    val context: Context,
    private val workingHours: ArrayList<WorkingHourInfo>,
    private val textColor: Int? = null
) :
    RecyclerView.Adapter<WorkingHoursAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WorkingHoursListRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, textColor)
    }

    override fun getItemCount(): Int {
        return workingHours.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(workingHours[position])
    }


    inner class ViewHolder(
        private val binding: WorkingHoursListRowItemBinding,
        private val textColor: Int? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(workingHourInfo: WorkingHourInfo) = binding.run {

            // textColor is a color resource ID, not a color value; it is resolved against the
            // adapter's context.
            val color = ContextCompat.getColor(context, textColor ?: R.color.colorPrimary)
            workingHourDayTitleTv.setTextColor(color)
            workingHourDayHours.setTextColor(color)

            val dayName = getWorkingDayName(workingHourInfo.day)
            // The 24-hour flag wins over the day-off flag, and with neither set and no shifts the
            // text is empty. Shifts are joined with a bar, and only the last one has no trailing
            // separator: shifts 08:00-12:00 and 16:00-20:00 give "08:00 - 12:00 | 16:00 - 20:00".
            val hours: String = when {
                //24 hours
                workingHourInfo.is24Hours == true -> context.getString(R.string.Hour24)
                // Day off
                workingHourInfo.isDayOff == true -> context.getString(R.string.closed)
                //shift
                workingHourInfo.shifts.isNullOrEmpty() -> ""
                else -> workingHourInfo.shifts.mapIndexed { index, shift ->
                    if (index < workingHourInfo.shifts?.size!! - 1)
                        "${shift.startTime} - ${shift.endTime} | "
                    else
                        "${shift.startTime} - ${shift.endTime}"

                }.joinToString("")
            }
            workingHourDayTitleTv.text = dayName
            workingHourDayHours.text = hours
            // A closed day is found by comparing the rendered text with the closed string. The
            // else branch resets the style so that a recycled row that was bold does not stay
            // bold.
            if (hours.equals(context.getString(R.string.closed), ignoreCase = true)) {
                workingHourDayHours.setTypeface(workingHourDayHours.typeface, Typeface.BOLD)
            } else {
                workingHourDayHours.setTypeface(Typeface.create(workingHourDayHours.typeface, Typeface.NORMAL))
            }
        }
        /**
         * Maps a day code to its localized name through the WorkingDay values; a null or unmatched
         * code gives an empty name.
         */
        private fun getWorkingDayName(dayCode: Int?): String = context.run {
            when (dayCode) {
                WorkingDay.SAT.value -> getString(R.string.SATURDAY)
                WorkingDay.SUN.value -> getString(R.string.SUNDAY)
                WorkingDay.MON.value -> getString(R.string.MONDAY)
                WorkingDay.TUE.value -> getString(R.string.TUESDAY)
                WorkingDay.WED.value -> getString(R.string.WEDNESDAY)
                WorkingDay.THU.value -> getString(R.string.THURSDAY)
                WorkingDay.FRI.value -> getString(R.string.FRIDAY)
                else -> ""
            }
        }
    }

}
