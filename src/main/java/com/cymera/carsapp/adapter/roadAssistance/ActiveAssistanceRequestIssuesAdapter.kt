/*
 * Lists the issue names of an assistance request as simple rows, each with a divider below it
 * except the last one.
 */
package com.cymera.carsapp.adapter.roadAssistance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.ActiveAssistanceRequestIssuesRowItemBinding

class ActiveAssistanceRequestIssuesAdapter(
    private val issues: List<String>
) :
    RecyclerView.Adapter<ActiveAssistanceRequestIssuesAdapter.IssueViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val binding = ActiveAssistanceRequestIssuesRowItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        // The list size is passed to each holder so it can tell which row is last.
        return IssueViewHolder(binding, issues.size)
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        holder.bind(issues[position])
    }

    override fun getItemCount(): Int = issues.size

    class IssueViewHolder(
        private val binding: ActiveAssistanceRequestIssuesRowItemBinding,
        private val size: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(issue: String) {
            binding.apply {
                issueName = issue
                // The divider shows on every row but the final one: with 3 issues, positions 0 and
                // 1 show it and position 2 does not.
                showDivider = adapterPosition < size - 1
            }
        }
    }
}
