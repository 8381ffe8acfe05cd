/*
 * Shows a possibly null list of family memberships as RecyclerView rows and sends each row's
 * button taps to one shared listener. onCreateViewHolder inflates a row and hands it that
 * listener. onBindViewHolder passes the membership at the position to the holder's bind, which
 * fills the layout and wires the buttons. Most taps also log an analytics event before the
 * listener is called.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.MembershipItemBinding
import com.cymera.carsapp.entity.model.FamilyMemberShip
import com.cymera.carsapp.util.getMemberShipStatusById

/**
 * A null membership list is treated as empty, so no rows are shown and onBindViewHolder is never
 * reached.
 */
class FamilyMemberShipAdapter(
    private val memberShips: List<FamilyMemberShip>?,
    private val listener: OnMemberShipClickListener
) : RecyclerView.Adapter<FamilyMemberShipAdapter.MemberShipViewHolder>() {
    /**
     * Each callback receives the row's membership as it was bound, which may be null.
     */
    interface OnMemberShipClickListener {
        fun onAcceptClicked(familyMemberShip: FamilyMemberShip?)
        fun onIgnoreClicked(familyMemberShip: FamilyMemberShip?)
        fun onEditClicked(familyMemberShip: FamilyMemberShip?)
        fun onCancelClicked(familyMemberShip: FamilyMemberShip?)
        fun onCancelMembershipClicked(familyMemberShip: FamilyMemberShip?)
    }

    class MemberShipViewHolder(
        private val binding: MembershipItemBinding,
        private val listener: OnMemberShipClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Click handlers are set again on every bind, so a recycled holder reports the membership
         * it currently shows rather than an earlier one.
         */
        fun bind(memberShip: FamilyMemberShip?) {
            binding.memberShip = memberShip
            // The status label comes from a helper that is given the whole membership and a
            // context, not from a field of the binding.
            binding.statusTv.text = getMemberShipStatusById(memberShip, itemView.context)
            binding.acceptBtn.setOnClickListener {
                Analytics.setEvent(binding.root.context,"family_membership_accept")
                listener.onAcceptClicked(memberShip)
            }
            // Unlike the other buttons, cancel logs no analytics event.
            binding.cancelBtn.setOnClickListener {
                listener.onCancelClicked(memberShip)
            }
            binding.cancelMembershipBtn.setOnClickListener {
                Analytics.setEvent(binding.root.context,"family_membership_cancel")
                listener.onCancelMembershipClicked(memberShip)
            }
            binding.ignoreBtn.setOnClickListener {
                Analytics.setEvent(binding.root.context,"family_membership_ignore")
                listener.onIgnoreClicked(memberShip)
            }
            binding.editBtn.setOnClickListener {
                Analytics.setEvent(binding.root.context,"family_membership_edit")
                listener.onEditClicked(memberShip)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberShipViewHolder {
        val binding = MembershipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberShipViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MemberShipViewHolder, position: Int) {
        // Safe-call only; with a null list the count is zero, so this index is not requested.
        holder.bind(memberShips?.get(position))
    }

    override fun getItemCount(): Int {
        return memberShips?.size ?: 0
    }

}
