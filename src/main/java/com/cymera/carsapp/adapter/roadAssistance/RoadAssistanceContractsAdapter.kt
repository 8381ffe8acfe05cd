/*
 * Lists active road assistance contracts, showing each one's number and plate in a data-bound row.
 * When a row's choose button is tapped, the adapter passes that contract to an optional listener.
 * The list is set at construction, and no method here replaces it.
 */
package com.cymera.carsapp.adapter.roadAssistance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.RoadAssistanceContractsRowItemBinding
import com.cymera.carsapp.entity.response.roadAssistance.ActiveContract

class RoadAssistanceContractsAdapter(
    private val contracts: List<ActiveContract>,
    private val listener: AssistanceContractsListener?
) : RecyclerView.Adapter<RoadAssistanceContractsAdapter.ContractViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        val binding = RoadAssistanceContractsRowItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ContractViewHolder(binding, listener)

    }

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        holder.bind(contracts[position])
    }

    override fun getItemCount(): Int = contracts.size

    class ContractViewHolder(
        private val binding: RoadAssistanceContractsRowItemBinding,
        private val listener: AssistanceContractsListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contract: ActiveContract) = binding.run {
            // The number always gets a "# " prefix, so contract number 123 shows as "# 123" and a
            // missing number shows just "# ".
            contractNumber = "# " + (contract.contractNumber ?: "")
            // A missing plate number shows as empty text rather than null.
            plateNumber = contract.plateNo ?: ""
            chooseBtn.setOnClickListener {
                listener?.onContractSelected(contract)
            }
        }
    }

    /**
     * Called with the contract bound to the row whose choose button was tapped.
     */
    interface AssistanceContractsListener {
        fun onContractSelected(contract: ActiveContract)

    }
}
