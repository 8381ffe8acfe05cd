package com.cymera.carsapp.entity.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One family membership request. Parcelable, so it travels in the "familyMembership" extra to the
 * edit screen. Every field is nullable; a null dependentApproved means the dependent has not
 * answered yet.
 */
@Parcelize
data class FamilyMemberShip(
    @SerializedName("Id") val id: Int?,
    @SerializedName("MasterName") val masterName: String?,
    @SerializedName("DependentName") val dependentName: String?,
    @SerializedName("DependentMobile") val dependentMobile: String?,
    @SerializedName("DependentEmail") val dependentEmail: String?,
    @SerializedName("DependentCustomerIdentity") val dependentCustomerIdentity: String?,
    @SerializedName("DependentApproved") val dependentApproved: Boolean?,
    @SerializedName("RelationTypeId") val relationTypeId: Int?,
    @SerializedName("StatusId") val statusId: Int?,
    @SerializedName("FamilyCardId") val familyCardId: String?,
    @SerializedName("FamilyCardUrl") val familyCardUrl: String?,
    @SerializedName("ShowAccept") val showAccept: Boolean?,
    @SerializedName("ShowIgnore") val showIgnore: Boolean?,
    @SerializedName("ShowEdit") val showEdit: Boolean?,
    @SerializedName("ShowCancel") val showCancel: Boolean?,
    @SerializedName("ShowCancelMembership") val showCancelMembership: Boolean?
) : Parcelable
