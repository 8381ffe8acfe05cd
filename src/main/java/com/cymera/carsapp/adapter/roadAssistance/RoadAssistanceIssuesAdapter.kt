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
    /** The issues the user has checked, so a recycled or rebound row shows its own issue's state. */
    private val checkedIssues = HashSet<AssistanceIssue>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val binding = AssistanceIssueRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return IssueViewHolder(binding, listener, checkedIssues)
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issue = issues[position]
        holder.bind(issue)
    }

    override fun getItemCount(): Int = issues.size

    class IssueViewHolder(
        private val binding: AssistanceIssueRowItemBinding,
        private val listener: IssueClickListener?,
        private val checkedIssues: MutableSet<AssistanceIssue>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(assistanceIssue: AssistanceIssue) {
            // Set on every bind because holders are recycled, so a row shows its own issue's
            // selected state, not the previous issue's.
            binding.isSelected = assistanceIssue in checkedIssues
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
                // Only a change of this issue's state is reported; the checkbox following a rebind
                // is not a new choice.
                val changed = if (isChecked) checkedIssues.add(assistanceIssue) else checkedIssues.remove(assistanceIssue)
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
                if (changed) listener?.onIssueSelected(assistanceIssue, isChecked)
            }
        }
    }

    interface IssueClickListener {
        fun onIssueSelected(issue: AssistanceIssue, isSelected: Boolean)
    }
}
