/*
 * Holds the state of one road-assistance request flow and hands server calls to the repositories,
 * each of which returns a MutableLiveData of ServerCallBack for the screen to observe. The
 * response of requestInitialize is passed back through setRequestInitialData, which fills the
 * issue list, the active contracts and the image limit. The screen then adds and removes selected
 * issues and uploaded attachments, both kept in LiveData lists that are changed in place and
 * posted again. createRoadAssistanceRequest reads chosenLocation, selectedActiveContract, the
 * selected issue ids and the attachment paths to build the request. cancelAssistanceRequest and
 * getIssuesNamesFromActiveRequest rely on the caller having set activeRequest first.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.entity.request.UploadBase64FileObject
import com.cymera.carsapp.entity.request.roadAssistance.CancelRoadAssistanceRequestObject
import com.cymera.carsapp.entity.request.roadAssistance.GeoLocation
import com.cymera.carsapp.entity.request.roadAssistance.RequestRoadAssistanceObject
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.UploadBase64FileResponse
import com.cymera.carsapp.entity.response.UploadedFile
import com.cymera.carsapp.entity.response.contract.ActiveContractResponse
import com.cymera.carsapp.entity.response.roadAssistance.ActiveContract
import com.cymera.carsapp.entity.response.roadAssistance.AssistanceIssue
import com.cymera.carsapp.entity.response.roadAssistance.RequestInitialize
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistance
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceActiveRequestResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceRequestInitializeResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.repository.RoadAssistanceRepo
import com.cymera.carsapp.repository.UploadFileRepo
import com.cymera.carsapp.util.ImageUtil

class RoadAssistanceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set from outside this class; while it is null, cancelling sends a null request id and the
     * issue-name list comes back empty.
     */
    var activeRequest: RoadAssistance? = null
    var assistanceIssues: ArrayList<AssistanceIssue>? = null
    val selectedIssues: MutableLiveData<ArrayList<AssistanceIssue>> = MutableLiveData()
    var activeContracts: ArrayList<ActiveContract>? = null
    /**
     * Stays 0 until setRequestInitialData copies the server value, and may then become null.
     */
    var maximumImagesAllowed: Int? = 0
    /**
     * Read by requestInitialize and createRoadAssistanceRequest; if it is null, both send null
     * coordinates.
     */
    var chosenLocation: LatLng? = null

    init {
        // The list starts empty so that add and remove have a list to change; with a null value,
        // the `?.apply` calls would post null.
        selectedIssues.value = arrayListOf()
    }


    //region camera usage
    var currentPhotoPath: String? = null
    val uploadAttachments: MutableLiveData<ArrayList<UploadedFile>> = MutableLiveData()
    var selectedActiveContract: ActiveContract? = null
    //endregion

    fun getActiveContract(): MutableLiveData<ServerCallBack<ActiveContractResponse>> {
        return ContractRepo.getActiveContract()
    }


    fun getActiveRequest(): MutableLiveData<ServerCallBack<RoadAssistanceActiveRequestResponse>> {
        return RoadAssistanceRepo.getRoadAssistanceActiveRequests()
    }

    fun requestInitialize(): MutableLiveData<ServerCallBack<RoadAssistanceRequestInitializeResponse>> {
        return RoadAssistanceRepo.requestInitialize(chosenLocation?.latitude,chosenLocation?.longitude)
    }

    fun cancelAssistanceRequest(reason: String?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return RoadAssistanceRepo.cancelAssistanceRequest(CancelRoadAssistanceRequestObject(activeRequest?.requestId, reason))
    }

    fun getIssuesNamesFromActiveRequest(): ArrayList<String> {
        val namesAr = ArrayList<String>()
        val issuesValue = activeRequest?.issuesNames
        // Splits on commas without trimming, so "Tyre,Battery" gives two names while "Tyre,
        // Battery" keeps the leading space on " Battery". A value with no comma becomes a one-item
        // list.
        if (issuesValue?.contains(',') == true) {
            issuesValue.split(',')
                .forEach { name -> namesAr.add(name) }
        } else if (issuesValue != null) namesAr.add(issuesValue)
        return namesAr
    }

    fun setRequestInitialData(initialData: RequestInitialize?) {
        initialData?.let {
            // Casts the received collections to ArrayList, since the destroy methods later clear
            // these lists in place.
            this.assistanceIssues = it.assistanceIssues as ArrayList<AssistanceIssue>?
            this.activeContracts = it.activeContracts as ArrayList<ActiveContract>?
            this.maximumImagesAllowed = it.maximumImagesAllowed
        }
    }

    fun addSelectedIssue(issue: AssistanceIssue) {
        // Only issues whose isSupported is true are added, so null and false are ignored. The same
        // list object is changed and then posted again, so the current value already holds the new
        // issue before observers are notified.
        if (issue.isSupported != null && issue.isSupported!!) {
            selectedIssues.postValue(selectedIssues.value?.apply { add(issue) })
        }
    }

    fun removeSelectedIssue(unSelectedIssue: AssistanceIssue) {
        // Any issue with a non-null flag is removed, whether it is true or false, and an issue
        // that is not in the list leaves the list unchanged.
        if (unSelectedIssue.isSupported != null) {
            selectedIssues.postValue(selectedIssues.value?.apply { remove(unSelectedIssue) })
        }
    }

    fun isSupportedIssuesSelected(selectedIssues: ArrayList<AssistanceIssue>): Boolean {
        // The parameter hides the selectedIssues property. The loop returns true at the first
        // supported issue and false for an empty list.
        selectedIssues.forEach { issue ->
            if (issue.isSupported != null && issue.isSupported!!) return true
        }
        return false
    }

    fun destroyAddIssuesPageData() {
        assistanceIssues?.clear()
        // Both lists are cleared in place without posting, so observers are not notified of the
        // change.
        selectedIssues.value?.clear()
    }

    //webService cal s for upload file
    fun convertBitmapToByArray(bitmap: Bitmap): MutableLiveData<ByteArray> {
        return ImageUtil.convertBitmapToByArray(bitmap)
    }

    fun uploadFile(imageByteArray: ByteArray): MutableLiveData<ServerCallBack<UploadBase64FileResponse>> {
        // The bytes are Base64-encoded before the upload, and the response is expected to hold the
        // UploadedFile that addNewAttachment takes.
        return UploadFileRepo.uploadBase64File(UploadBase64FileObject(ImageUtil.convertImageArrayByteToBase64(imageByteArray)))
    }

    fun addNewAttachment(attachmentUrl: UploadedFile) {
        // A null or empty value gets a new one-item list. Otherwise the item is appended to the
        // existing list, and that same list is posted again.
        if (uploadAttachments.value.isNullOrEmpty())
            uploadAttachments.postValue(arrayListOf(attachmentUrl))
        else uploadAttachments.postValue(uploadAttachments.value?.apply {
            add(attachmentUrl)
        })
    }

    fun deleteAttachment(attachmentItem: UploadedFile) {
        // Removes the item from the current list and then posts that list again. A null value is
        // posted as null.
        uploadAttachments.value?.remove(attachmentItem)
        uploadAttachments.postValue(uploadAttachments.value)
    }

    private fun getIssuesIds(): ArrayList<Int> {
        val issuesIdsList: ArrayList<Int> = arrayListOf()
        // Issues with a null id are skipped, so the request can carry fewer ids than there are
        // selected issues.
        selectedIssues.value?.forEach { issue -> issue.id?.let { issuesIdsList.add(it) } }
        return issuesIdsList
    }

    private fun getAttachmentsUrls(): java.util.ArrayList<String> {
        val attachmentsList: ArrayList<String> = arrayListOf()
        // Attachments with a null or empty virtualPath are left out of the request.
        uploadAttachments.value?.forEach { attachment ->
            if (!attachment.virtualPath.isNullOrEmpty()) attachmentsList.add(
                attachment.virtualPath ?: "")
        }
        return attachmentsList
    }

    fun createRoadAssistanceRequest(description: String?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        // GeoLocation takes longitude first and latitude second, which is the reverse of the
        // argument order used by requestInitialize.
        return RoadAssistanceRepo.createNewRoadAssistanceRequest(RequestRoadAssistanceObject(selectedActiveContract?.contractId,
            description,
            getIssuesIds(),
            getAttachmentsUrls(),
            GeoLocation(chosenLocation?.longitude, chosenLocation?.latitude)))
    }

    fun destroyAttachments() {
        // Clears the list in place without posting, so observers keep showing the old items until
        // the next post.
        uploadAttachments.value?.clear()
    }
}
