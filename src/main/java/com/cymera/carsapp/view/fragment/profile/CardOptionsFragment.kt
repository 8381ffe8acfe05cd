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
 * the sheet, so each tap reaches the listener exactly once.
 */
class CardOptionsFragment(private val card: Card, private val listener: OnCardOptionClickListener) :
    BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCardOptionsListDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardOptionsListDialogBinding.inflate(inflater, container, false)

        binding.setDefaultBtn.setOnClickListener {
            listener.setAsDefault(card)
            // Closes only after the listener call returns.
            dismiss()
        }
        binding.removeCardBtn.setOnClickListener {
            listener.removeCard(card)
            dismiss()
        }
        return binding.root
    }
}
