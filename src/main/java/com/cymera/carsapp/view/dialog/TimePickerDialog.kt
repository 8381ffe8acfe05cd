/*
 * Bottom-sheet fragment that picks an hour and minute, optionally starting from a minimum time
 * given in epoch milliseconds through setMinTime. onViewCreated seeds selectedTime either from
 * that minimum or from the picker's current values. The picker's change listener replaces
 * selectedTime on every change. The done button delivers it to the TimeSelectedListener after
 * comparing it with the minimum. The minimum and the listener must be set before the view is
 * created for the seed and the check to use them.
 */
package com.cymera.carsapp.view.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.databinding.TimePickerDialogBinding
import com.cymera.carsapp.util.DateUtil
import java.util.Calendar

class TimePickerDialog(private val title: String = "") :
    BottomSheetDialogFragment() {
    private lateinit var timeSelectedListener: TimeSelectedListener
    private lateinit var binding: TimePickerDialogBinding
    private var selectedTime: Calendar? = null
    private var minCalendar: Calendar? = null
    private var backgroundColor: Int? = null
    private var textColor: Int? = null
    /**
     * Epoch milliseconds; only its hour and minute are copied into the picker.
     */
    private var minTime: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TimePickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTv.setText(title)

        minTime?.let {
            val minCal = Calendar.getInstance()
            minCal.setTimeInMillis(it)
            // The hour and minute properties exist from API 23 (M); older releases use currentHour
            // and currentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.timePicker.hour = minCal.get(Calendar.HOUR_OF_DAY)
                binding.timePicker.minute = minCal.get(Calendar.MINUTE)
            } else {
                binding.timePicker.currentHour = minCal.get(Calendar.HOUR_OF_DAY)
                binding.timePicker.currentMinute = minCal.get(Calendar.MINUTE)
            }

            minCalendar = minCal

            // selectedTime and minCalendar start as the same Calendar instance until the first
            // picker change swaps selectedTime for a new one.
            selectedTime = minCal
        }
        if (minTime == null) {
            selectedTime = Calendar.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                selectedTime?.set(Calendar.HOUR_OF_DAY, binding.timePicker.hour)
                selectedTime?.set(Calendar.MINUTE, binding.timePicker.minute)
            } else {
                selectedTime?.set(Calendar.HOUR_OF_DAY, binding.timePicker.currentHour)
                selectedTime?.set(Calendar.MINUTE, binding.timePicker.currentMinute)
            }
        }


        binding.timePicker.setIs24HourView(false)


        binding.timePicker.setOnTimeChangedListener { view, _hour, minute ->
            val newCalendar = Calendar.getInstance()
            newCalendar.set(Calendar.HOUR_OF_DAY, _hour)
            newCalendar.set(Calendar.MINUTE, minute)
            selectedTime = newCalendar
        }


        binding.doneBtn.setOnClickListener {
            selectedTime?.let {

                minCalendar?.let {
                    // The sheet closes and delivers only when
                    // DateUtil.isTimeAfterByCalendarFormat(minCalendar, selectedTime) returns
                    // false. Otherwise the tap does nothing and no message is shown.
                    if (!DateUtil.isTimeAfterByCalendarFormat(minCalendar, selectedTime)) {
                        dismiss()
                        if (::timeSelectedListener.isInitialized) timeSelectedListener.onTimeSelected(selectedTime!!)
                    }
                } ?: run {
                    // Reached only without minCalendar. The minTime check blocks delivery when a
                    // minimum was set after the view was created, because minCalendar was never
                    // built from it.
                    if (minTime == null) {
                        dismiss()
                        if (::timeSelectedListener.isInitialized) timeSelectedListener.onTimeSelected(selectedTime!!)
                    }
                }
            }
        }
    }


    fun setDateSelectedListener(timeSelectedListener: TimeSelectedListener) {
        this.timeSelectedListener = timeSelectedListener
    }

    /**
     * Returns this so the colour setters can be chained.
     */
    fun setBackgroundColor(backgroundColor: Int?): TimePickerDialog {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setTextColor(textColor: Int?): TimePickerDialog {
        this.textColor = textColor
        return this
    }


    fun setMinTime(minTime: Long?) {
        this.minTime = minTime
    }
}
