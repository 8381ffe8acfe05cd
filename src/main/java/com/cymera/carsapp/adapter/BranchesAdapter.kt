/*
 * Shows branches in a RecyclerView and lets callers narrow them with a text filter. The
 * constructor list is kept as the full source, and a separate copy, filteredBranches, is what the
 * adapter counts and binds. getFilter matches against the full list on a worker thread, and
 * publishResults replaces the copy's contents and redraws all rows. Each ViewHolder fills in
 * address, distance and opening status, toggles an expandable working-hours list and passes
 * address and book-now taps to the BranchListener.
 */
package com.cymera.carsapp.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.BranchListRowItemBinding
import com.cymera.carsapp.entity.response.BranchInfo
import kotlin.math.roundToInt

class BranchesAdapter(private val allBranches: ArrayList<BranchInfo>,
private val listener: BranchListener?,
private val showBookNow:Boolean = false,
) :
    RecyclerView.Adapter<BranchesAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as a copy holding every branch, so all rows show before any filter runs; after that,
     * only publishResults changes it.
     */
    private val filteredBranches = ArrayList<BranchInfo>(allBranches)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BranchListRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener, showBookNow)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val branch = filteredBranches[position]
        holder.bind(branch)
    }

    override fun getItemCount(): Int = filteredBranches.size

    /**
     * showBookNow is fixed per adapter, so all rows show or hide the book-now button alike.
     */
    class ViewHolder(private val binding: BranchListRowItemBinding,
                     private val listener: BranchListener?,
                     private val showBookNow:Boolean)
        : RecyclerView.ViewHolder(binding.root) {
            fun bind(branchInfo: BranchInfo) {
                binding.bookNowBtn.apply {
                    visibility = if (showBookNow) View.VISIBLE else View.GONE
                }
                binding.addressTv.text = branchInfo.address
                // Prefers the distance to the user, falls back to the distance to the origin
                // branch, and shows the na string when both are null; for example, 3.6 rounds to 4
                // before it is placed into km_away.
                binding.distanceValueTv.text = {
                    val distance = branchInfo.distanceToUser ?: branchInfo.distanceToOriginBranch
                    distance?.let {
                        itemView.context.getString(R.string.km_away, it.roundToInt().toString())
                    } ?: itemView.context.getString(R.string.na)
                }.invoke()

                /* handle branch working time */
                val workingHours = branchInfo.days
                // Day name, status text and the open/closed label are set only when the branch has
                // working days.
                if (!workingHours.isNullOrEmpty()) {
                    binding.dayNameTv.text = branchInfo.todayName
                    binding.branchTime.text = branchInfo.closingOpeningTimeStatus
                    handleTime(branchInfo)
                }

                /* Display working hours list section */
                binding.displayWorkingHoursSection = !branchInfo.days.isNullOrEmpty()

                /* Expand / Collapse working hours section */
                // Each bind starts collapsed because holders are recycled.
                binding.workingHoursListContainer.visibility = View.GONE
                // Each expand builds a fresh WorkingHoursAdapter from this branch's days, while
                // collapsing only hides the list.
                binding.workingHoursContainer.setOnClickListener {
                    if(binding.workingHoursListContainer.visibility == View.VISIBLE) {
                        binding.workingHoursListContainer.visibility = View.GONE
                    }
                    else {
                        binding.workingHoursListContainer.visibility = View.VISIBLE
                        displayWorkingHoursList(branchInfo)
                    }
                }

                binding.addressTv.setOnClickListener {
                    listener?.onAddressClicked(branchInfo)
                }

                binding.bookNowBtn.setOnClickListener {
                    listener?.onBranchBookNowClicked(branchInfo)
                }
            }

        /* Handle Working Hours status whether it is opened or closed */
        private fun handleTime(branch: BranchInfo) {
            // isOpenNow false shows the red closed label and true shows the green open label; any
            // exception is printed and binding carries on.
            try {
                if(!branch.isOpenNow) {
                    handleClosedStatus()
                }
                else {
                    handleOpenStatus()
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /* Handle if the Working Hours is Opened */
        private fun handleOpenStatus() {
            try {
                binding.branchStatus.text = itemView.context.getString(R.string.open)
                // The getColor overload that takes a theme exists from API level M, so older
                // devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.branchStatus.setTextColor(itemView.context.resources.getColor(R.color.YeloGreen, itemView.context.resources.newTheme()))
                }
                else {
                    binding.branchStatus.setTextColor(itemView.context.resources.getColor(R.color.YeloGreen))
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /* Handle if the Working Hours is Closed */
        private fun handleClosedStatus() {
            try {
                binding.branchStatus.text = itemView.context.getString(R.string.closed)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.branchStatus.setTextColor(itemView.context.resources.getColor(R.color.YeloRed, itemView.context.resources.newTheme()))
                }
                else {
                    binding.branchStatus.setTextColor(itemView.context.resources.getColor(R.color.YeloRed))
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun displayWorkingHoursList(branchInfo: BranchInfo) {
            try {
                // If days is null, the assertion throws and the catch below leaves the list
                // without an adapter.
                val adapter = WorkingHoursAdapter(itemView.context, branchInfo.days!!)
                binding.workingHoursRecyclerView.adapter = adapter
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val mList = ArrayList<BranchInfo>()
            // A null or empty query brings back every branch.
            if (constraint.isNullOrEmpty()) {
                mList.addAll(allBranches)
            }
            else {
                // Matching is case-insensitive on the trimmed query and checks the name first and
                // the city second, so a branch is added at most once; for example, " jed " matches
                // a city named Jeddah.
                allBranches.forEach {
                    val name = it.name
                    val cityName = it.cityName
                    if(name != null && name.contains(constraint.toString().trim(), true)) {
                        mList.add(it)
                    }
                    else if (cityName != null && cityName.contains(constraint.toString().trim(), true)) {
                        mList.add(it)
                    }
                }
            }
            val results = FilterResults()
            results.values = mList
            results.count = mList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread and leaves allBranches untouched, so clearing the query
            // later restores every row.
            filteredBranches.clear()
            filteredBranches.addAll(results.values as Collection<BranchInfo>)
            notifyDataSetChanged()
        }
    }

}
