/*
 * Shows a bottom sheet listing the active road-assistance contracts given to its constructor, with
 * an empty list by default. The list is shown in a recycler view whose adapter receives the
 * contracts and the listener set through setContractListener. The adapter is built once in
 * onViewCreated, so the listener has to be set before the view is created.
 */
package com.cymera.carsapp.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.roadAssistance.RoadAssistanceContractsAdapter
import com.cymera.carsapp.databinding.RoadAssistanceContractsBottomSheetBinding
import com.cymera.carsapp.entity.response.roadAssistance.ActiveContract
import com.cymera.carsapp.viewModel.RoadAssistanceViewModel

class RoadAssistanceContractsBottomSheetDialog(private val contracts: ArrayList<ActiveContract> = ArrayList()) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ContractsDialog"
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RoadAssistanceContractsBottomSheetBinding
    val viewModel: RoadAssistanceViewModel by activityViewModels()

    private var listener: RoadAssistanceContractsAdapter.AssistanceContractsListener? = null
    /**
     * Only the value held when onViewCreated runs reaches the adapter. Later calls do not update
     * the adapter already shown.
     */
    fun setContractListener(listener: RoadAssistanceContractsAdapter.AssistanceContractsListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoadAssistanceContractsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contractsRecyclerView.adapter = RoadAssistanceContractsAdapter(contracts, listener)
    }

    /**
     * Supplies the custom bottom-sheet style in place of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.YeloTheme_CustomBottomSheetDialog
    }
}
