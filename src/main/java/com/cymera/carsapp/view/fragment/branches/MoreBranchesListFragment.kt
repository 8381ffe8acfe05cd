/*
 * List variant that hides the book-now button and ignores book-now clicks.
 */
package com.cymera.carsapp.view.fragment.branches

import com.cymera.carsapp.entity.response.BranchInfo

class MoreBranchesListFragment : BranchesListFragment() {

    override fun showBookNowButton() = false

    override fun onBookNowClicked(branchInfo: BranchInfo) {}
}
