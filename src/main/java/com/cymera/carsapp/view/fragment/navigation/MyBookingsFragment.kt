/*
 * Keeps the base booking filter setup and adds tab clicks that switch between active bookings and
 * all bookings.
 */
package com.cymera.carsapp.view.fragment.navigation

class MyBookingsFragment : MyBookingsFragmentBase() {

    override fun setupFilterActions() {
        super.setupFilterActions()

        binding.activeTab.setOnClickListener {
            displayActiveBookings()
        }

        binding.allTab.setOnClickListener {
            displayAllBookings()
        }
    }

}
