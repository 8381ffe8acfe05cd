/*
 * Callbacks for a branch row's address tap and book-now tap.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.BranchInfo

interface BranchListener {
    fun onAddressClicked(branchInfo: BranchInfo)
    fun onBranchBookNowClicked(branchInfo: BranchInfo)
}
