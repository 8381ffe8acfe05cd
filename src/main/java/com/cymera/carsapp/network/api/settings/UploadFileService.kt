/*
 * Posts an UploadBase64FileObject to the general file-upload endpoint and returns the raw upload
 * Response for the caller to inspect.
 */
package com.cymera.carsapp.network.api.settings

import com.cymera.carsapp.entity.request.UploadBase64FileObject
import com.cymera.carsapp.entity.response.UploadBase64FileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadFileService {

    @POST("General/FileUpload")
    suspend fun uploadBase64File(
        @Body body: UploadBase64FileObject
    ): Response<UploadBase64FileResponse>

}
