/*
 * Offers a bottom sheet number picker whose range, start value and listener come through setters.
 * onCreateView copies the stored values into the picker only once, so the setters must be called
 * before the view is built. Tapping Done closes the sheet and passes the picker's current value to
 * the listener.
 */
package com.cymera.carsapp.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.databinding.NumberPickerBinding

private lateinit var binding: NumberPickerBinding

class NumberPickerDialog(private val title: String = "") : BottomSheetDialogFragment() {
    /**
     * Null means the picker keeps its layout or default setting for that property.
     */
    private var minValue: Int? = null
    private var maxValue: Int? = null
    private var selectedValue: Int? = null
    private lateinit var numberSelectedListener: NumberSelectedListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NumberPickerBinding.inflate(inflater, container, false)

        // The range is applied before the value so that the value is set against the new bounds
        // and not the old ones.
        minValue?.let { binding.numberPicker.minValue = it }
        maxValue?.let { binding.numberPicker.maxValue = it }
        selectedValue?.let { binding.numberPicker.value = it }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.doneBtn.setOnClickListener {
            dismiss()
            // Runs after dismiss(), reading the value the picker held when Done was tapped. A picker
            // re-created by the system has no listener, and Done only closes it.
            if (::numberSelectedListener.isInitialized) numberSelectedListener.onValueSelected(binding.numberPicker.value)
        }

        binding.titleTv.text = title
    }

    /**
     * Takes effect only if called before onCreateView; later calls change nothing on screen.
     */
    fun setMinValue(value: Int?) {
        minValue = value
    }

    fun setMaxValue(value: Int?) {
        maxValue = value
    }

    fun setSelectedValue(value: Int?) {
        selectedValue = value
    }

    fun setNumberSelectedListener(listener: NumberSelectedListener) {
        numberSelectedListener = listener
    }
}
