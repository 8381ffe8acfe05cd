/*
 * Receives the card type id picked in PaymentTypesBottomSheetDialog.
 */
package com.cymera.carsapp.view.dialog

interface PaymentTypesClickListener {
    fun onPaymentTypeClicked(paymentMethod: Int)
}
