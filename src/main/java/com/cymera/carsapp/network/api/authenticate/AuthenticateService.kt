/*
 * Declares the Retrofit endpoints for sign-in, the registration steps, password recovery and
 * change, and account deletion. Each method is a suspend call that returns Retrofit's Response
 * wrapper. An HTTP error status therefore comes back as an unsuccessful Response rather than an
 * exception, so callers must check it before reading the body. The interface itself imposes no
 * order on the calls.
 */
package com.cymera.carsapp.network.api.authenticate

import com.cymera.carsapp.entity.request.authenticate.LoginObject
import com.cymera.carsapp.entity.request.authenticate.RegistrationOTPObject
import com.cymera.carsapp.entity.request.authenticate.SaveRegistrationObject
import com.cymera.carsapp.entity.request.authenticate.ValidateRegistrationObject
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.authenticate.DeleteAccountResponse
import com.cymera.carsapp.entity.response.authenticate.LoginResponse
import com.cymera.carsapp.entity.response.authenticate.RegistrationOTPResponse
import com.cymera.carsapp.entity.response.authenticate.SaveRegistrationResponse
import com.cymera.carsapp.entity.response.authenticate.ValidateRegistrationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticateService {
    /**
     * The LoginObject is serialized into the request body by whatever converter the Retrofit
     * instance was built with.
     */
    @POST("TokenAuth/Authenticate")
    suspend fun login(@Body body: LoginObject): Response<LoginResponse>

    @POST("Registration/OTP")
    suspend fun requestOTP(@Body body: RegistrationOTPObject): Response<RegistrationOTPResponse>

    @POST("Registration/Validate")
    suspend fun validateRegistration(@Body body: ValidateRegistrationObject): Response<ValidateRegistrationResponse>

    @POST("Registration/Registration")
    suspend fun saveRegistration(@Body body: SaveRegistrationObject): Response<SaveRegistrationResponse>

    /**
     * The email parameter is non-null, so the email query parameter is always present on this
     * request.
     */
    @GET("User/ForgotPassword")
    suspend fun forgetPassword(@Query("email") email: String): Response<NoResultResponse>

    /**
     * This call shares the User/User path with deleteAccount, and only the HTTP method tells the
     * two apart. Both passwords travel as query parameters, and Retrofit leaves out any parameter
     * whose value is null.
     */
    @PATCH("User/User")
    suspend fun changePassword(
        @Query("newPassword") newPassword: String?,
        @Query("oldPassword") oldPassword: String?
    ): Response<NoResultResponse>

    /**
     * This call sends no body and no query parameters.
     */
    @DELETE("User/User")
    suspend fun deleteAccount(): Response<DeleteAccountResponse>
}
