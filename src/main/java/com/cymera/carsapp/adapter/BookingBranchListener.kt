/*
 * Callback through which a branch row reports the branch the user tapped.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.BranchInfo

interface BookingBranchListener {
    fun onBranchSelected(branch: BranchInfo)
}
