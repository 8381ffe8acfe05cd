package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.UploadBase64FileObject
import com.cymera.carsapp.entity.response.UploadBase64FileResponse
import com.cymera.carsapp.network.api.settings.UploadFileService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory

//The UploadFileRepo Object works as data provider for ViewModels to get data from server
//Repo made for Upload files
object UploadFileRepo {

    //upload base64 file
    fun uploadBase64File(body: UploadBase64FileObject): MutableLiveData<ServerCallBack<UploadBase64FileResponse>> =
        NetworkCall.makeCall(UploadBase64FileResponse::class.java) {
            // Each call sends its own upload with nothing cached. The outcome comes only through
            // the returned LiveData.
            ServiceFactory.create(UploadFileService::class.java).uploadBase64File(body)
        }
}
