/*
 * Three nullable values with no Gson renaming, so keys stay exactly "id", "statusId" and
 * "DependentApproved".
 */
package com.cymera.carsapp.entity.request

data class ReactMemberShipObject
    (var id: Int?,
     var statusId: Int?,
     var DependentApproved: Boolean?,
)
