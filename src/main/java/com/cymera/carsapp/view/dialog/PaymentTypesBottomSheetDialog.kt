/*
 * Presents a bottom sheet of payment methods. Each button logs an analytics event named after it,
 * reports a card type id to the listener and closes the sheet. The SADAD button appears only when
 * it is enabled, and the sheet uses its own dialog theme.
 */
package com.cymera.carsapp.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.PaymentTypesBottomSheetBinding
import com.cymera.carsapp.util.YeloEnums

class PaymentTypesBottomSheetDialog(
    private val cardTypesClickListener: PaymentTypesClickListener? = null, private val isSadadEnabled: Boolean? = null
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PaymentTypesBottomSheetBinding.inflate(inflater, container, false)

        binding.run {
            // A null flag counts as disabled, so the SADAD button stays hidden unless true is
            // passed.
            sadadBtn.isVisible = isSadadEnabled ?: false

            // With no listener, a tap still logs the event and dismisses the sheet.
            madaBtn.setOnClickListener {
                Analytics.setEvent(requireContext(), "mada")
                cardTypesClickListener?.onPaymentTypeClicked(YeloEnums.CardTypes.Mada.cardTypeId)
                dismiss()
            }
            // The generic credit card choice reports the MasterCard id.
            creditCardBtn.setOnClickListener {
                Analytics.setEvent(requireContext(), "credit_card")
                cardTypesClickListener?.onPaymentTypeClicked(YeloEnums.CardTypes.MasterCard.cardTypeId)
                dismiss()
            }
            amexBtn.setOnClickListener {
                Analytics.setEvent(requireContext(), "amex")
                cardTypesClickListener?.onPaymentTypeClicked(YeloEnums.CardTypes.AMEX.cardTypeId)
                dismiss()
            }
            sadadBtn.setOnClickListener {
                Analytics.setEvent(requireContext(), "sadad")
                cardTypesClickListener?.onPaymentTypeClicked(YeloEnums.CardTypes.SADAD.cardTypeId)
                dismiss()
            }
        }
        return binding.root
    }

    /**
     * Overrides the theme so this sheet uses the custom bottom sheet style.
     */
    override fun getTheme(): Int {
        return R.style.YeloTheme_CustomBottomSheetDialog
    }

    companion object {
        const val TAG = "PaymentTypesBottomSheetDialog"
    }
}
