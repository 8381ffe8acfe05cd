package com.cymera.carsapp.adapter.roadAssistance

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.AssistanceIssueRowItemBinding
import com.cymera.carsapp.entity.response.roadAssistance.AssistanceIssue
import com.cymera.carsapp.util.StringUtil

class RoadAssistanceIssuesAdapter(
    private val issues: List<AssistanceIssue>,
    private val listener: IssueClickListener?
) : RecyclerView.Adapter<RoadAssistanceIssuesAdapter.IssueViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val binding = AssistanceIssueRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return IssueViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issue = issues[position]
        holder.bind(issue)
    }

    override fun getItemCount(): Int = issues.size

    class IssueViewHolder(
        private val binding: AssistanceIssueRowItemBinding,
        private val listener: IssueClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(assistanceIssue: AssistanceIssue) {
            // Reset on every bind because holders are recycled, so a row cannot carry over the
            // previous issue's selected state.
            binding.isSelected = false
            binding.isSupported = assistanceIssue.isSupported
            // A null name or message shows as empty text instead of "null".
            binding.checkBox.text = assistanceIssue.name ?: ""

            // The HTML message is parsed to plain text, which drops its styling, and trimmed, so
            // only the plain text reaches the binding.
            binding.description =
                StringUtil.parseHtml(assistanceIssue.message ?: "").trim()

            // The listener is replaced on each bind, so the callback reports the issue shown now,
            // not one from an earlier bind of this holder.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                binding.isSelected = isChecked
                if (isChecked) {
                    binding.icArrow.setImageDrawable(ResourcesCompat.getDrawable(binding.root.resources,
                        R.drawable.ic_small_arrow_down, binding.root.resources.newTheme()))
                    binding.checkBox.setTypeface(null, Typeface.BOLD)
                } else {
                    binding.icArrow.setImageDrawable(ResourcesCompat.getDrawable(binding.root.resources,
                        R.drawable.ic_arrow, binding.root.resources.newTheme()))
                    binding.checkBox.setTypeface(null, Typeface.NORMAL)
                }
                // With a null listener, checking a row only changes its arrow and typeface.
                listener?.onIssueSelected(assistanceIssue, isChecked)
            }
        }
    }

    interface IssueClickListener {
        fun onIssueSelected(issue: AssistanceIssue, isSelected: Boolean)
    }
}
