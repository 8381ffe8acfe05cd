package com.cymera.carsapp.view.dialog

import com.cymera.carsapp.databinding.NumberPickerBinding

/**
 * One binding shared by every NumberPickerDialog. Each onCreateView overwrites it, so it refers to
 * the most recently created view.
 */
internal lateinit var binding: NumberPickerBinding
