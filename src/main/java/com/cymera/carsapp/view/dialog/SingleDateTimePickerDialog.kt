/*
 * Bottom-sheet fragment that lets the user pick one date and time, optionally bounded by a minimum
 * and maximum. Callers pass the bounds, the preselection and the listener through the setters
 * before the view is created, because onCreateView reads them once to seed the
 * SingleDateTimeViewModel and both pickers. Each picker pushes its changes into the view model,
 * which holds the combined value. The done button checks that value against the bounds and hands
 * viewModel.finalSelectedDate to the listener. When the sheet is shown it is stretched to the
 * window height and forced to stay expanded.
 */
package com.cymera.carsapp.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.DayTimePickerBinding
import com.cymera.carsapp.viewModel.SingleDateTimeViewModel
import java.util.Calendar
import java.util.Date

class SingleDateTimePickerDialog : BottomSheetDialogFragment() {
    private lateinit var dateSelectedListener: DateSelectedListener
    private lateinit var binding: DayTimePickerBinding
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var selectedDate: Date? = null
    private var timePickerTitle: String? = null
    /**
     * Scoped to this fragment by viewModels(), so the combined selection lives as long as the
     * fragment does.
     */
    val viewModel: SingleDateTimeViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resizing runs once the dialog is shown, when the sheet's container exists inside the
        // dialog.
        dialog.setOnShowListener {
            setupFullHeight(dialog as BottomSheetDialog)
        }
        return dialog
    }

    /**
     * onSlide calls setupFullHeight again, and this flag makes that nested call return before it
     * adds another callback. Without it every slide would stack one more callback. onDismiss
     * resets it, so a re-shown dialog registers a callback afresh.
     */
    private var registerBehavior: Boolean = false
    fun setupFullHeight(sheetDialog: BottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material container that hosts this fragment's view. If
            // the lookup returns null, the !! throws and the empty catch leaves the sheet at its
            // default size.
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val layoutParams = bottomSheet.layoutParams

            val windowHeight = getWindowHeight()
            if (layoutParams != null) {
                // The height becomes the display height in pixels; for example, 2340 on a screen
                // 2340 pixels tall, so the sheet fills the window.
                layoutParams.height = windowHeight
            }
            bottomSheet.layoutParams = layoutParams
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)


            if (registerBehavior) {
                return
            }
            registerBehavior = true
            behavior.setHideable(false)

            // Keep the sheet pinned at full height while the user drags it
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                // Any drag snaps the sheet back to expanded and reapplies the full height on every
                // slide step.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    setupFullHeight(sheetDialog)
                }
            })

        } catch (ignored: Exception) {
        }


    }

    private fun getWindowHeight(): Int {
        // Calculate window height for full height
        val displayMetrics = DisplayMetrics()
        // Fills the metrics from the activity's default display; requireActivity throws if the
        // fragment is not attached.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DayTimePickerBinding.inflate(inflater, container, false)

        // Each bound goes both to the view model, which the done-button checks use, and to the
        // date picker, which limits the days it offers.
        maxDate?.let {
            viewModel.setMaxDateTime(it)
            binding.datePicker.maxDate = it.time
        }

        minDate?.let {
            viewModel.setMinDateTime(it)
            binding.datePicker.minDate = it.time
        }

        // A set selectedDate takes priority, and minDate is the fallback. With neither set, the
        // view model gets no initial value and neither picker gets a change listener.
        selectedDate?.let {
            viewModel.initSelectedDateTime(it)
            handleDatePicker(it)
            handleTimePicker(it)
        } ?: run {
            minDate?.let {
                viewModel.initSelectedDateTime(it)
                handleDatePicker(it)
                handleTimePicker(it)
            }
        }

        binding.doneBtn.setOnClickListener {
            // The sheet closes only when both bound checks pass; a failed check shows its own
            // warning and the sheet stays open. If no listener was set, the sheet still closes,
            // just without a callback.
            if (isValidFinalSelectedDate()) {
                if (::dateSelectedListener.isInitialized) dateSelectedListener.onDateSelected(viewModel.finalSelectedDate)
                dismiss()
            }
        }
        binding.icClose.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun isValidFinalSelectedDate(): Boolean {
        // && short-circuits, so when the min check fails only its warning appears and the max
        // check is skipped.
        return isFinalSelectedDateAfterMinDate() && isFinalSelectedDateBeforeMaxDate()

    }

    private fun isFinalSelectedDateAfterMinDate(): Boolean {
        // A null minDate means no lower bound, so the check passes without asking the view model.
        return if (minDate != null && !viewModel.isValidFinalSelectedDateWithMinDate()) {
            displayValidationMessage(getString(R.string.extend_return_date_time_with_min_date_validation_message,viewModel.getFormattedMinDateTime()))
            false
        } else {
            true
        }
    }

    private fun isFinalSelectedDateBeforeMaxDate(): Boolean {
        return if (maxDate != null && !viewModel.isValidFinalSelectedDateWithMaxDate()) {
            displayValidationMessage(getString(R.string.extend_return_date_time_with_max_date_validation_message,viewModel.getFormattedMaxDateTime()))
            false
        } else {
            true
        }
    }

    private fun displayValidationMessage(message: String) {
        YeloAlertDialog(requireActivity())
            .setTitle(getString(R.string.warning))
            .setMessage(message)
            .setCancelButtonVisibility(false)
            .setOkBtnClickListener { dialog, _ ->
                dialog.dismiss()
            }.build()
    }

    /**
     * Seeds the view model's time from the given date and sets the picker to 12-hour mode. It does
     * not set the picker's displayed hour or minute.
     */
    private fun handleTimePicker(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        viewModel.setSelectedTime(calendar)
        binding.timePicker.setIs24HourView(false)
        binding.timePicker.setIsIntervalPicker(false)

        // Each change builds a Calendar from the current moment with only hour and minute
        // replaced, so its seconds and date part are taken from now.
        binding.timePicker.setOnTimeChangedListener { view, _hour, minute ->
            val newCalendar = Calendar.getInstance()
            newCalendar.set(Calendar.HOUR_OF_DAY, _hour)
            newCalendar.set(Calendar.MINUTE, minute)
            viewModel.setSelectedTime(newCalendar)
        }
    }

    private fun handleDatePicker(preSelectedDate: Date) {
        val preSelectedDateCal = Calendar.getInstance()
        preSelectedDateCal.setTime(preSelectedDate)
        binding.datePicker.setDate(preSelectedDateCal.getTimeInMillis())

        // Only forward the date when it differs from the last day shown
        binding.datePicker.setOnDateChangeListener { view, year, month, dayOfMonth ->

            if (year == preSelectedDateCal.get(Calendar.YEAR) && month == preSelectedDateCal.get(Calendar.MONTH)
                && dayOfMonth == preSelectedDateCal.get(Calendar.DAY_OF_MONTH)
            )
                return@setOnDateChangeListener
            else {
                preSelectedDateCal.set(year, month, dayOfMonth)
                viewModel.setSelectedDate(year, month, dayOfMonth)
            }

        }
    }

    /**
     * If this is never called, the done button just dismisses the sheet without delivering a
     * value.
     */
    fun setDateSelectedListener(dateSelectedListener: DateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener
    }

    /**
     * Read in onCreateView and again by the done-button checks, so it must be set before the view
     * is created.
     */
    public fun setMinDate(minDate: Date?) {
        this.minDate = minDate
    }

    public fun setMaxDate(maxDate: Date?) {
        this.maxDate = maxDate
    }

    public fun setSelectedDate(selectedDate: Date?) {
        this.selectedDate = selectedDate
    }

    fun setTimePickerTitle(timePickerTitle: String?) {
        this.timePickerTitle = timePickerTitle
    }

    /**
     * Clears the guard so that a later show of the same instance registers the slide callback
     * again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        registerBehavior = false

    }


}
