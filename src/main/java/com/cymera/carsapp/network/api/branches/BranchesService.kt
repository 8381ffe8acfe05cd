/*
 * Declares branch lookups that all return Response<BranchResponse>. They fetch the nearest
 * drop-off or pickup branches for a branch and date, or the branches near a coordinate.
 */
package com.cymera.carsapp.network.api.branches

import com.cymera.carsapp.entity.response.BranchResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BranchesService {
    /**
     * pickUpBranchId is sent under the key branchId. This call differs from
     * getNearestPickupBranches only in its path.
     */
    @GET("Booking/NearestDropoffBranches")
    suspend fun getNearestDropOffBranches(
        @Query("branchId") pickUpBranchId: String?,
        @Query("date") pickupDate: String?
    ): Response<BranchResponse>

    @GET("Booking/NearestPickupBranches")
    suspend fun getNearestPickupBranches(
        @Query("branchId") pickUpBranchId: String?,
        @Query("date") pickupDate: String?
    ): Response<BranchResponse>

    /**
     * A null latitude or longitude is left out of the query.
     */
    @GET("Branch/Branches")
    suspend fun requestBranches(@Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?): Response<BranchResponse>
}
