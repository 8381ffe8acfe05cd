/*
 * Shows a bottom-sheet date picker and hands the chosen date to a DateSelectedListener when Done
 * is pressed. The caller sets the optional min, max and starting date and the listener before
 * showing it, since the values are read only when the view is created. One Calendar holds the
 * picked day from init until Done reports it.
 */
package com.cymera.carsapp.view.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.databinding.DayPickerBinding
import com.cymera.carsapp.repository.SettingsRepo
import com.cymera.carsapp.util.DateUtil

import java.util.Calendar

private lateinit var binding: DayPickerBinding

@Suppress("DEPRECATION")
@SuppressLint("ValidFragment")
class DatePickerDialog(private val title: String = "") : BottomSheetDialogFragment() {

    private var selectedDate: String? = null
    private var minDate: Long? = null
    private var maxDate: Long? = null
    /**
     * Set by the caller. A dialog re-created by the system has none, and Done only closes it.
     */
    private lateinit var dateSelectedListener: DateSelectedListener
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DayPickerBinding.inflate(inflater, container, false)
        // Limits stay unset when null; the layout binding applies them to the picker.
        minDate?.let { binding.minDate = it }
        maxDate?.let { binding.maxDate = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no selected date the picker starts on the current day.
        val c: Calendar = Calendar.getInstance()

        if (!selectedDate.isNullOrEmpty()) {
            // The string must be in day/month/year order, as the pattern says.
            c.time = DateUtil.getDateFromString(selectedDate, "dd/MM/yyyy")
        }

        // Calendar months are zero-based like the picker's, so values pass through unchanged; each
        // change updates c, while the time of day stays whatever c already held.
        binding.datePicker.init(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ) { _, year, month, day ->
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, month)
            c.set(Calendar.DAY_OF_MONTH, day)
        }
        binding.doneBtn.setOnClickListener {
            dismiss()
            // The sheet is dismissed before the listener gets the date.
            if (::dateSelectedListener.isInitialized) dateSelectedListener.onDateSelected(c.time)
        }
        binding.titleTv.text = title
    }

    fun setMinDate(minDate: Long?) {
        this.minDate = minDate
    }

    fun setMaxDate(maxDate: Long?) {
        this.maxDate = maxDate
    }

    fun setSelectedDate(selectedDate: String?): DatePickerDialog {
        this.selectedDate = selectedDate
        return this
    }

    fun setDateSelectedListener(listener: DateSelectedListener) {
        dateSelectedListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each dismissal calls SettingsRepo.updateLanguage with the host activity; requireActivity
        // throws if the fragment is no longer attached.
        SettingsRepo.updateLanguage(requireActivity())
    }
}
