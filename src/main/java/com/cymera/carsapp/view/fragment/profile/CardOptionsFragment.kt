package com.cymera.carsapp.view.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.databinding.FragmentCardOptionsListDialogBinding
import com.cymera.carsapp.entity.response.Card

/**
 * Bottom sheet of actions for one card. Each button hands the card to the listener and then closes
 * the sheet, so each tap reaches the listener exactly once. A sheet re-created by the system has
 * no card, and its buttons only close it.
 */
class CardOptionsFragment(private val card: Card? = null, private val listener: OnCardOptionClickListener? = null) :
    BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCardOptionsListDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardOptionsListDialogBinding.inflate(inflater, container, false)

        binding.setDefaultBtn.setOnClickListener {
            card?.let { listener?.setAsDefault(it) }
            // Closes only after the listener call returns.
            dismiss()
        }
        binding.removeCardBtn.setOnClickListener {
            card?.let { listener?.removeCard(it) }
            dismiss()
        }
        return binding.root
    }
}
