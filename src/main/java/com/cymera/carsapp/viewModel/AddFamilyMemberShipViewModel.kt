/*
 * Backs a family membership form: it keeps the chosen relation, the attached photo bytes and their
 * MIME type, and passes add and update requests straight to FamilyMemberShipRepo. buildFamilyCard
 * reads photoByteArray and mimeType, so the photo must be picked and its type stored before the
 * card is built. Relation types come from DataSessionManager, and the membership settings id comes
 * from TokenUtil using the base context.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.request.AddFamilyMemberShipObject
import com.cymera.carsapp.entity.request.FamilyCard
import com.cymera.carsapp.entity.request.UpdateFamilyMemberShipObject
import com.cymera.carsapp.entity.response.LookUp
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.FamilyMemberShipRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.FileUtil
import com.cymera.carsapp.util.TokenUtil

import java.util.ArrayList
import java.util.Date

class AddFamilyMemberShipViewModel (application: Application)   :
    BaseViewModel(application) {

    /**
     * Kept as LiveData so the form can observe the attachment name and whether a file is attached.
     */
    var attachmentName: MutableLiveData<String?> = MutableLiveData()
    var selectedRelation: LookUp? = null
    var requestId: Int? = null
    val photoByteArray = MutableLiveData<ByteArray?>()
    var hasAttachment: MutableLiveData<Boolean> = MutableLiveData(false)
    var mimeType: String? = null

    fun getRelationShipTypes():ArrayList<LookUp> = DataSessionManager.getRelationShipTypes()

    fun addMemberShip(memberShipObject: AddFamilyMemberShipObject):MutableLiveData<ServerCallBack<NoResultResponse>>{
        return FamilyMemberShipRepo.addMemberShip(memberShipObject)
    }

    fun updateMemberShipRequest(updateMemberShipObject: UpdateFamilyMemberShipObject): MutableLiveData<ServerCallBack<NoResultResponse>>{
        return FamilyMemberShipRepo.updateMemberShip(updateMemberShipObject)
    }

    fun buildFamilyCard():FamilyCard{
        val fileExtension = FileUtil.getExtensionFromMimeType(mimeType)
        // Base64.DEFAULT wraps the encoded text with line breaks, and the server receives that
        // wrapped text.
        val encodedPhoto = Base64.encodeToString(photoByteArray.value, Base64.DEFAULT)
        // The name carries no extension, for example "Android-<customer id>-<current time in API
        // format>"; the extension derived from mimeType is passed to FamilyCard separately.
        val fileName = "Android-${TokenUtil.getCustomerId(baseContext)}-${DateUtil.getAPIFormat(Date())}"
        return FamilyCard( encodedPhoto, fileName,fileExtension)
    }

    fun getMembershipId(): String? {
        return TokenUtil.getMembershipSettingsId(baseContext)
    }
}
