/*
 * Lists booking branches as radio-button rows in a RecyclerView and reports a tapped branch to
 * BookingBranchListener. setBranchSelected stores the chosen branch and rebinds every row. Each
 * row looks up the channel configuration for its branch in DataSessionManager to decide whether
 * the label also carries the channel name.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.BranchResultRowItemBinding
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.util.DataSessionManager

class BookingBranchAdapter(private val branches: ArrayList<BranchInfo>, private val listener: BookingBranchListener) :
        RecyclerView.Adapter<BookingBranchAdapter.ViewHolder>() {

    /**
     * Branch last passed to setBranchSelected; onBindViewHolder hands it to every row's bind.
     */
    var selectedBranch: BranchInfo? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BranchResultRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(branches[position], selectedBranch)
    }

    override fun getItemCount(): Int {
        return branches.size
    }

    fun setBranchSelected(branch: BranchInfo?) {
        selectedBranch = branch
        // Every row is rebound because the previously selected row and the new one may be anywhere
        // in the list.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: BranchResultRowItemBinding, private val listener: BookingBranchListener?) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(branch: BranchInfo, selectedBranch: BranchInfo?) {
            binding.isAirportBranch = branch.isAirport
            val channelConfiguration = DataSessionManager.getChannelConfigurationById(branch.bookingChannelId)
            // Branches served by a non-default channel show the channel name next to the branch name
            if (channelConfiguration?.isDefaultChannel == null || channelConfiguration.isDefaultChannel!!) {
                binding.radioBtn.text = branch.name
            } else {
                val branchName = branch.name + " (" + channelConfiguration.channelName + ")"
                binding.radioBtn.text = branchName
            }

            binding.radioBtn.setOnClickListener {
                // The tap only reaches the listener; selectedBranch changes only when the caller
                // passes the branch back through setBranchSelected.
                listener?.onBranchSelected(branch)
            }
        }
    }
}
