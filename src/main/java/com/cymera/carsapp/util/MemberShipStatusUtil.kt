package com.cymera.carsapp.util

import android.content.Context
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.model.FamilyMemberShip

/**
 * The status text of a family membership, read the same way as setFamilyMembershipTagColor colours
 * its tag: approved (active), cancelled (either kind), rejected; a request still open is pending unless the
 * dependent refused it.
 */
fun getMemberShipStatusById(memberShip: FamilyMemberShip?, context: Context): String =
    when (memberShip?.statusId) {
        YeloEnums.FamilyMembershipRequestStatus.RequestApproved.status ->
            context.getString(R.string.active)
        YeloEnums.FamilyMembershipRequestStatus.MembershipCanceled.status,
        YeloEnums.FamilyMembershipRequestStatus.RequestCanceled.status ->
            context.getString(R.string.canceled)
        YeloEnums.FamilyMembershipRequestStatus.RequestRejected.status ->
            context.getString(R.string.membership_status_rejected)
        else ->
            if (memberShip?.dependentApproved == false) context.getString(R.string.membership_status_rejected)
            else context.getString(R.string.membership_status_pending)
    }
