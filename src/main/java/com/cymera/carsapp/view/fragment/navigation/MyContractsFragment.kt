/*
 * Lists the user's contracts filtered by a status tab, and lets the user extend a contract, add a
 * payment or download it as a PDF. The view model's selectedTab drives loading: each change,
 * whether from fragment arguments or a tab click, updates the binding and fetches contracts. The
 * request's LOADING, ERROR and SUCCESS states show the loading view, a failure screen with retry,
 * or the list. A download stores the chosen contract in the view model. Below Android R it first
 * asks for storage write permission, then fetches the PDF URL and enqueues it with the system
 * DownloadManager.
 */
package com.cymera.carsapp.view.fragment.navigation

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.Context.DOWNLOAD_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.ContractItemListener
import com.cymera.carsapp.adapter.ContractsAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.FragmentMyContractsBinding
import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.entity.response.contract.Contract
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.contracts.AddContractPaymentCostDetailsActivity
import com.cymera.carsapp.view.activity.extendContract.ExtendContractActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.MyContractsViewModel
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyContractsFragment : BaseFragment(), ContractItemListener, PermissionUtil.PermissionListener {
    private val viewModel: MyContractsViewModel by viewModels()
    private var contractAdapter: ContractsAdapter? = null
    lateinit var binding: FragmentMyContractsBinding
    /**
     * Records which permission request is pending. It starts at -1 and is set only by
     * requestWriteFilePermission, so it gates both the results callback and permissionGranted.
     */
    private var permissionCode = -1
    private var downloadManager: DownloadManager? = null
    override fun setScreenName() {
        runCatching {
            Analytics.setScreenName(requireActivity(), "contracts_list")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preset tab is applied only when the caller passed contract_status_id. An id that
        // matches no status falls back to All. Without the key, selectedTab keeps whatever value
        // the view model already holds.
        arguments?.let {
            if (it.containsKey("contract_status_id")) {
                val status = it.getInt("contract_status_id", YeloEnums.ContractStatus.All.status)
                when (status) {
                    YeloEnums.ContractStatus.Open.status -> viewModel.selectedTab.value = YeloEnums.ContractStatus.Open
                    YeloEnums.ContractStatus.InDebt.status -> viewModel.selectedTab.value = YeloEnums.ContractStatus.InDebt
                    YeloEnums.ContractStatus.Closed.status -> viewModel.selectedTab.value = YeloEnums.ContractStatus.Closed
                    else -> viewModel.selectedTab.value = YeloEnums.ContractStatus.All
                }
            }
        }
        downloadManager = requireActivity().getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // Pull to refresh fetches the list again for the current tab. The spinner is cleared at
        // once because progress is shown through showDefaultLoading instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getContracts()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.activeTab.setOnClickListener { viewModel.selectedTab.value = YeloEnums.ContractStatus.Open }
        binding.allTab.setOnClickListener { viewModel.selectedTab.value = YeloEnums.ContractStatus.All }
        binding.inDebtTab.setOnClickListener { viewModel.selectedTab.value = YeloEnums.ContractStatus.InDebt }
        binding.closedTab.setOnClickListener { viewModel.selectedTab.value = YeloEnums.ContractStatus.Closed }
        // Each tab change hides the list before fetching, so the previous tab's contracts are not
        // shown while the new tab's contracts load.
        viewModel.selectedTab.observe(viewLifecycleOwner) {
            binding.selectedStatus = it.status
            viewModel.handleTabSelectionSelected()
            binding.displayData = false
            getContracts()
        }
        // Each non-null contractTimer emission redraws every row, so time-based values in the
        // adapter stay current. Null emissions are skipped.
        viewModel.contractTimer.observe(viewLifecycleOwner) {
            it?.let {
                contractAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be inflated here, because onViewCreated reads it without a null check.
        // The four status ids below are handed to the layout alongside selectedStatus, which is
        // set on each tab change.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_contracts, container, false)
        (requireActivity() as? MainActivity)?.setSupportActionBar(binding.toolbar)
        binding.allStatusId = YeloEnums.ContractStatus.All.status
        binding.activeStatusId = YeloEnums.ContractStatus.Open.status
        binding.inDeptStatusId = YeloEnums.ContractStatus.InDebt.status
        binding.closedStatusId = YeloEnums.ContractStatus.Closed.status
        return binding.root
    }

    /**
     * Maps each request state to the screen. LOADING shows the loading view. ERROR opens the
     * failure screen, whose retry calls this method again. SUCCESS passes the contract list, which
     * may be null, to displayContractList.
     */
    private fun getContracts() {
        viewModel.getContracts().observe(viewLifecycleOwner) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message, error = it.data?.error, onRetry = { getContracts() })
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    displayContractList(it.data?.data)
                }
            }
        }
    }

    /**
     * A null or empty list only hides the list view and leaves the existing adapter attached.
     * Otherwise a new adapter is built with viewLifecycleOwner and replaces the previous one.
     */
    private fun displayContractList(contracts: ArrayList<Contract>?) {
        if (contracts.isNullOrEmpty()) {
            binding.displayData = false
        } else {
            contractAdapter = ContractsAdapter(contracts, this, viewLifecycleOwner)
            binding.contractsRv.adapter = contractAdapter
            binding.displayData = true
        }
    }


    override fun onExtendClicked(contract: Contract) {
        // The contract is passed through the shared ExtendContractCycleModel object rather than
        // the intent, so it must be set before the activity starts.
        ExtendContractCycleModel.contract = contract
        Analytics.setEvent(requireContext(), "extend")
        startActivity(Intent(requireActivity(), ExtendContractActivity::class.java))
    }

    override fun onAddPaymentClicked(contract: Contract) {
        val intent = Intent(requireActivity(), AddContractPaymentCostDetailsActivity::class.java)
        // The Serializable cast selects the putExtra(String, Serializable) overload. A null
        // contract id stores a null extra.
        intent.putExtra("contract_id", contract?.contractId as Serializable?)
        startActivity(intent)
    }

    override fun onDownloadContract(contract: Contract) {
        Analytics.setEvent(requireContext(), "download_pdf")
        viewModel.selectedContract = contract
        // From Android R (API 30) onward the PDF URL is fetched directly. Older versions first
        // request WRITE_EXTERNAL_STORAGE and continue in permissionGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getContractPDFUrl() else requestWriteFilePermission()
    }

    // FILE_WRITE_PERMISSION is the request code for the storage write permission
    private fun requestWriteFilePermission() {
        permissionCode = Constants.FILE_WRITE_PERMISSION
        PermissionUtil.checkPermission(this, WRITE_EXTERNAL_STORAGE, Constants.FILE_WRITE_PERMISSION, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results are forwarded only after requestWriteFilePermission has set permissionCode to
        // FILE_WRITE_PERMISSION, so requests made elsewhere in this fragment are ignored here.
        if (permissionCode == Constants.FILE_WRITE_PERMISSION) {
            PermissionUtil.onRequestPermissionsResult(Constants.FILE_WRITE_PERMISSION, requestCode, permissions, grantResults, this)
        }
    }

    override fun permissionGranted() {
        if (permissionCode == Constants.FILE_WRITE_PERMISSION)
            getContractPDFUrl()
    }

    /**
     * A denial leaves the download unstarted and shows no message.
     */
    override fun permissionDenied() {}

    /**
     * Observed with the fragment itself as the lifecycle owner. A SUCCESS result with a null URL
     * starts no download.
     */
    private fun getContractPDFUrl() {
        viewModel.getContractPDFUrl().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message, error = it.data?.error, onRetry = { getContractPDFUrl() })
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { url -> downloadContract(url) }
                }
            }
        }
    }

    private fun downloadContract(pdfLink: String) {
        // Building and enqueuing the request runs on the IO dispatcher. A missing DownloadManager
        // or an empty link skips the download without any message.
        CoroutineScope(Dispatchers.IO).launch {
            if (downloadManager != null) {
                if (pdfLink.isNotEmpty()) {
                    // For example, contractNumber 123 gives "Contract 123.pdf". A null
                    // selectedContract gives "Contract null.pdf". The same name serves as the
                    // notification title and the saved file name.
                    val filename = "Contract ${viewModel.selectedContract?.contractNumber}.pdf"
                    val uri = Uri.parse(pdfLink)
                    val request = DownloadManager.Request(uri)
                    // Roaming is disallowed, so DownloadManager does not run the download over a
                    // roaming connection. The notification remains visible after completion.
                    request.setAllowedOverRoaming(false)
                    request.setTitle(filename)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDescription(getString(R.string.downloading) + " " + filename)
                    // The file is saved in the shared public Downloads directory under the
                    // contract file name.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/$filename")
                    downloadManager?.enqueue(request)
                }
            }
        }
    }
}
