@file:JvmName("DatePickerDialogKt")

package com.cymera.carsapp.view.dialog

import com.cymera.carsapp.databinding.DayPickerBinding

/**
 * Top-level, so every DatePickerDialog shares one binding and the latest onCreateView replaces it.
 */
lateinit var binding: DayPickerBinding
