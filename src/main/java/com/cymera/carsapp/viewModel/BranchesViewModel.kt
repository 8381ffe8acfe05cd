package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.DistanceMatrixApi
import com.google.maps.GeoApiContext
import com.google.maps.PendingResult
import com.google.maps.model.DistanceMatrix
import com.google.maps.model.DistanceMatrixElementStatus
import com.google.maps.model.TravelMode
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.entity.response.BranchResponse
import com.cymera.carsapp.entity.response.CityResponse
import com.cymera.carsapp.entity.response.Shift
import com.cymera.carsapp.entity.response.WorkingHourInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.repository.BranchesRepo
import com.cymera.carsapp.repository.LookupsRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.YeloEnums
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

open class BranchesViewModel(application: Application) : BaseViewModel(application) {

    val defaultLocation = LatLng(0.0,0.0)
    var userLocation : LatLng = defaultLocation
    var lastSelectedBranch: BranchInfo? = null
    var nearestLocation: BranchInfo? = null
    var lastClickedMarker: Marker? = null
    var branches = MutableLiveData<ArrayList<BranchInfo>>()

    fun requestBranches(): MutableLiveData<ServerCallBack<BranchResponse>> {
        // A latitude of exactly 0.0 is read as "no location yet", the value of defaultLocation, so
        // branches are then requested without coordinates.
        if (userLocation.latitude != 0.0){
            return BranchesRepo.getBranches(userLocation.latitude,userLocation.longitude)
        }
        return BranchesRepo.getBranches()
    }
    fun getCarNearestBranches(): MutableLiveData<ServerCallBack<BranchResponse>> {
        return BookingRepo.getNearestAvailableCarBranches(
            BookingCycleModel.pickupBranch?.id?.toInt(),
            DateUtil.getDateFromServerFormat(BookingCycleModel.pickUpDate),
            DateUtil.getDateFromServerFormat(BookingCycleModel.dropOffDate),
            null,
            BookingCycleModel.fleetSelectedCarModel?.modelId?.toInt(),
            BookingCycleModel.fleetSelectedCarModel?.modelYear
        )
    }

    fun setPickupBranch(branch: BranchInfo) {
        BookingCycleModel.pickupBranch = branch
    }

    fun setDropOffBranch(branch: BranchInfo) {
        BookingCycleModel.dropOffBranch = branch
    }

    private fun getPickupBranch(): BranchInfo? {
        return BookingCycleModel.pickupBranch
    }

    private fun getDropOffBranch(): BranchInfo? {
        return BookingCycleModel.dropOffBranch
    }

    private fun getPickupDate(): Date? {
        return BookingCycleModel.pickUpDate
    }

    private fun getDropOffDate(): Date? {
        return BookingCycleModel.dropOffDate
    }

    fun getAvailableBranchesWithSameDateTime(errorCode: String?): MutableLiveData<ServerCallBack<BranchResponse>> {
        // Only the PickupClosed code searches pickup branches at the pickup date. Any other code,
        // including null, searches drop-off branches at the drop-off date.
        return if (errorCode == YeloEnums.ClosedBranchErrorCodes.PickupClosed.code) BranchesRepo.getAvailablePickupBranches(getPickupBranch()?.id, DateUtil.getDateFromServerFormat(getPickupDate())) else BranchesRepo.getNearestDropOffBranches(getDropOffBranch()?.id, DateUtil.getDateFromServerFormat(getDropOffDate()))
    }

    fun requestCity(): MutableLiveData<ServerCallBack<CityResponse>> {
        return LookupsRepo.getCity()
    }

    private val sharedGeoApiContext: GeoApiContext by lazy {
        GeoApiContext()
            .setQueryRateLimit(3)
            .setApiKey(baseContext.getString(R.string.google_maps_key))
            .setConnectTimeout(1, TimeUnit.SECONDS)
            .setReadTimeout(1, TimeUnit.SECONDS)
            .setWriteTimeout(1, TimeUnit.SECONDS)
    }

    private fun getGeoApiContext(): GeoApiContext {
        // One context is built once and shared by every request. It allows 3 queries per second,
        // and every connect, read and write times out after 1 second.
        return sharedGeoApiContext
    }

    private fun getUserLocationAsList(): ArrayList<BranchInfo> {
        val usersLocationList = ArrayList<BranchInfo>()
        val currentLatitude = userLocation.latitude.toString()
        val currentLongitude = userLocation.longitude.toString()
        // The user's position is wrapped in a BranchInfo so the same string builder can format
        // origins and destinations.
        val userLocation = BranchInfo(null,null,null,null,null,null,null,null,null,null,null,null,null,null,currentLongitude,currentLatitude)
        usersLocationList.add(userLocation)
        return usersLocationList
    }

    fun getLocationsOrderByDistance(destinations: ArrayList<BranchInfo>): MutableLiveData<ArrayList<BranchInfo>> {
        val usersLocationList = getUserLocationAsList()

        val liveData: MutableLiveData<ArrayList<BranchInfo>> = MutableLiveData()
        val orderedLocationsByDistance = ArrayList<BranchInfo>()
        // Devide array list into multiple segments.
        for (list in divideDestinationToSegments(destinations, 25)) {
            // Each group's callback adds its branches to the shared list. The result is posted
            // only when the list holds as many branches as the input, that is, after every group
            // has answered. With an empty input no request is made and the LiveData never gets a
            // value.
            DistanceMatrixApi
                .newRequest(getGeoApiContext())
                .origins(convertLocationsIntoString(usersLocationList))
                .destinations(convertLocationsIntoString(list))
                .mode(TravelMode.DRIVING)
                .language(LanguageUtil.getLocal())
                .setCallback(object : PendingResult.Callback<DistanceMatrix> {
                    override fun onResult(result: DistanceMatrix) {
                        val destination = locationsMixAndMatch(result, list)
                        synchronized(orderedLocationsByDistance) {
                        if (!destination.isNullOrEmpty())
                            // locationsMixAndMatch returns the whole group, whether or not each
                            // element had a distance, so every successful callback adds exactly
                            // its group's size toward the total.
                            orderedLocationsByDistance.addAll(destination)

                        // The 'if' statement ensure data has been fetched.
                        if (orderedLocationsByDistance.size == destinations.size) {
                            // Order the location by distance from lowest value to highest
                            val sortedList = orderLocationsByDistance(orderedLocationsByDistance)
                            // Return the result at last.
                            liveData.postValue(sortedList)
                        }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // On failure the input list is posted in its original order, without
                        // distances from this call.
                        liveData.postValue(destinations)
                    }
                })
        }
        return liveData
    }

    private fun divideDestinationToSegments(destinations: ArrayList<BranchInfo>, segmentSize: Int): ArrayList<ArrayList<BranchInfo>> {
        // Example: 60 branches with size 25 give groups of 25, 25 and 10. 50 branches give 25 and
        // 25. The last-index check runs first, so no empty trailing group is added. An empty input
        // gives no groups.
        val segmentsList = ArrayList<ArrayList<BranchInfo>>()
        var elements = ArrayList<BranchInfo>()
        for (i in 0 until destinations.size) {
            elements.add(destinations[i])
            if (i == destinations.lastIndex)
                segmentsList.add(elements)

            else if (elements.size > 0 && elements.size % segmentSize == 0) {
                segmentsList.add(elements)
                elements = ArrayList()
            }
        }
        return segmentsList
    }

    private fun convertLocationsIntoString(locations: List<BranchInfo>): String {
        var locationsString = ""
        for (i in locations.indices) {
            if (i > 0) {
                locationsString += "|"
            }
            // Builds "lat,lng|lat,lng|…", the pipe-separated form used for Distance Matrix origins
            // and destinations.
            locationsString += locations[i].coordinateLatitude + "," + locations[i].coordinateLongitude
        }
        return locationsString
    }

    fun orderLocationsByDistance(locations: ArrayList<BranchInfo>?): ArrayList<BranchInfo> {
        val nullObjects = ArrayList<BranchInfo>()
        val objectWithDistances = ArrayList<BranchInfo>()

        // Put into different arrays null Objects and Objects with distances.
        locations?.forEach { location ->
            if (location.distance == null) {
                nullObjects.add(location)
            } else {
                objectWithDistances.add(location)
            }
        }
        // sortBy is stable, so branches with equal distances keep their input order. Branches
        // without a distance are appended after all the sorted ones, also in input order.
        objectWithDistances.sortBy { branch -> branch.distance }
        objectWithDistances.addAll(nullObjects)
        return objectWithDistances
    }

    private fun limitArrayListToNumber(locations: ArrayList<BranchInfo>, numberToLimitTo: Int): List<BranchInfo> {
        return locations.take(numberToLimitTo)
    }

    /**
     * Match distance for each object
     */
    internal fun locationsMixAndMatch(result: DistanceMatrix?, destinations: ArrayList<BranchInfo>?): ArrayList<BranchInfo>? {
        if (destinations != null) {
            for (i in destinations.indices) {
                // With a single origin, row 0 holds one element per destination in request order,
                // so element i belongs to destinations[i].
                val elementToCheckLength =  result?.rows?.get(0)?.elements

                if (i < elementToCheckLength!!.size){
                    val element = elementToCheckLength[i]
                    // Do not extract information if request to google maps has not been successful.
                    if (element?.status?.equals(DistanceMatrixElementStatus.OK)!!) {
                        destinations[i].distance = element.distance?.inMeters!!
                        destinations[i].distanceHumanReadable = element.distance?.humanReadable
                        destinations[i].duration = element.duration?.inSeconds
                        destinations[i].durationHumanReadable = element.duration?.humanReadable
                    }
                }
            }
        }
        // The same list is updated in place and returned.
        return destinations
    }


    fun setBranchSortingStatus(isSorted:Boolean) {
        DataSessionManager.isBranchesSorted = isSorted
    }

    // region related to preparing working hours.

    fun prepareBranches(response: ArrayList<BranchInfo>) {
        try {
            //  ---- This code handles the working days of each branch and the status whether the branch
            //       is open now, or going to be open. A default week of working days is generated and
            //       then filled with the working hours that come from the server for the branch.

            //  ---- generate Array of branches (without assigning them to data source).
            var branchArrayList = ArrayList<BranchInfo>()
            //  ---- declare necessary variable that will be used as containers or converters.
            var nowTime = DateUtil.formatDate(Calendar.getInstance().time, "HH:mm")
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). It is turned into a
            // localized name and then into a WorkingDay value. A name that matches no resource
            // gives -1, which matches no day, so isOpen returns false.
            var calendarDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            //  ---- convert calendar day into a readable UI String
            val todayName = getCalendarDayName(calendarDay)
            //  ---- convert the day name into the working day number
            var dayNum = getWorkingDayNumber(todayName)

            for (branch : BranchInfo in response) {
                //   ---- get the initialized week
                val weekWorkingHours = initializedWeekWorkingHours()
                //   ---- fill the generated day model with actual data.
                handleWorkingHours(branch, weekWorkingHours)
                //   ---- ensure that working hour is not empty.
                if (weekWorkingHours.isNotEmpty()) {
                    //   ---- whether branch is open 24 hours, taken from the first day of the week.
                    val is24HoursConvertor = weekWorkingHours[0].is24Hours ?: false
                    //   ---- assign the temp variable.
                    branch.isOpen24 = is24HoursConvertor
                    //   ---- assign the status whether branch is open now or not
                    branch.isOpenNow = isOpen(dayNum, nowTime, weekWorkingHours)
                    //   ---- assign the opening & closing time
                    branch.openingTime = openingTime
                    branch.closingTime = closingTime
                    //   ---- generate and assign to the branch 'String' status representing
                    //    the opening time or closing time status
                    if (branch.isOpen24) {
                        // The 24-hour text takes precedence. A closed branch shows "opens" plus
                        // its opening time. An open branch shows "closes" plus its closing time.
                        branch.closingOpeningTimeStatus = appResources?.getString(R.string.Hour24)
                    } else if (!branch.isOpenNow && openingTime.isNotEmpty()) {
                        val open = (appResources?.getString(R.string.opens) ?: "").trim() + " " + branch.openingTime?.trim()
                        branch.closingOpeningTimeStatus = open
                    } else if (branch.isOpenNow) {
                        if (closingTime.isNotEmpty()) {
                            val closed = (appResources?.getString(R.string.closes) ?: "").trim() + " " + branch.closingTime?.trim()
                            branch.closingOpeningTimeStatus = closed
                        }
                    }
                }
                //  ---- set branch address (city - name)
                branch.address = branch.cityName + " - " + branch.name
                //  ---- assign today name to the branch
                branch.todayName = todayName
                //  ---- assign a generated working days array model
                branch.days = weekWorkingHours
                //  ---- add branch into the temp/new list of branch 'not assigned'.
                branchArrayList.add(branch)
            }
            // ---- Set the new branch with handled and assigned data into the data source.
            branches.value = branchArrayList
        } catch (e: Exception) {
            // Any exception stops the whole pass, and branches is then not updated.
            e.printStackTrace()
        }
    }

    /**
     * We need fill the week with required data like (open & close time)
     * @param branch branch
     * @param weekWorkingHours week to fill
     */
    private fun handleWorkingHours(branch: BranchInfo, weekWorkingHours: ArrayList<WorkingHourInfo>) {
        val apiWorkingHours: List<WorkingHourInfo>? = branch.workingHours
        if (!apiWorkingHours.isNullOrEmpty()) {
            for ( dayApi in apiWorkingHours ) {
                val is24Hours: Boolean = true == dayApi.is24Hours
                val isDayOff: Boolean = true == dayApi.isDayOff
                // Each API entry overrides the flags set by earlier entries for the same day.
                // Entries without times and without either flag are ignored.
                if (is24Hours) {
                    setDay24Hour(weekWorkingHours, dayApi.day)
                } else if (isDayOff) {
                    setDayOff(weekWorkingHours, dayApi.day)
                } else if (!dayApi.startTime.isNullOrEmpty() && !dayApi.endTime.isNullOrEmpty()) {
                    setSpecificDayTime(weekWorkingHours, dayApi.day, dayApi.startTime, dayApi.endTime)
                }
            }
        } else {
            // With no working hours from the server the week is emptied. prepareBranches then
            // skips the open status, and the branch gets an empty days list.
            weekWorkingHours.clear()
        }
    }

    // region WeekDays

    /**
     * Generated day is already assigned day number and day name  'Not associate this with lookup'
     *         - day 1 : SATURDAY
     *         - day 2 : SUNDAY
     *         - day 3 : MONDAY
     *         - day 4 : TUESDAY
     *         - day 5 : WEDNESDAY
     *         - day 6 : THURSDAY
     *         - day 7 : FRIDAY
     */
    private fun initializedWeekWorkingHours(): ArrayList<WorkingHourInfo> {
        // The week is always seven entries keyed by WorkingDay values. isOpen matches today's
        // WorkingDay value against these keys.
        val weekWorkingHours: ArrayList<WorkingHourInfo> = ArrayList()
        weekWorkingHours.add(WorkingHourInfo(YeloEnums.WorkingDay.SAT.value, "", "", true, false, false, null, null, ArrayList(), 1))
        weekWorkingHours.add(WorkingHourInfo(YeloEnums.WorkingDay.SUN.value, "", "", true, false, false, null, null, ArrayList(), 2))
        weekWorkingHours.add(WorkingHourInfo(YeloEnums.WorkingDay.MON.value, "", "", true, false, false, null, null, ArrayList(), 3))
        weekWorkingHours.add(WorkingHourInfo(YeloEnums.WorkingDay.TUE.value, "", "", true, false, false, null, null, ArrayList(), 4))
        weekWorkingHours.add(WorkingHourInfo(YeloEnums.WorkingDay.WED.value, "", "", true, false, false, null, null, ArrayList(), 5))
        weekWorkingHours.add(WorkingHourInfo(YeloEnums.WorkingDay.THU.value, "", "", true, false, false, null, null, ArrayList(), 6))
        weekWorkingHours.add(WorkingHourInfo(YeloEnums.WorkingDay.FRI.value, "", "", true, false, false, null, null, ArrayList(), 7))
        return weekWorkingHours
    }

    private var openingTime = ""
    private var closingTime = ""
    /**
     * Is Open checks if branch is open now, and stores the opening time if it's closed now
     * @param dayNumber calendar day number
     * @param nowTime current time
     * @param workingHourInfo working hours
     * @return true if open now else false
     */
    private fun isOpen(dayNumber: Int, nowTime: String, workingHourInfo: List<WorkingHourInfo>): Boolean {
        try {
            // Both fields are cleared for each call so values from a previous branch never carry
            // over.
            openingTime = ""
            closingTime = ""
            for (day in workingHourInfo) {
                if ( day.day == null || dayNumber != day.day)
                    continue
                if (day.is24Hours == true) {
                    return true
                }
                // On a day off, shifts are only scanned for an opening time, and the result is
                // always closed.
                if (day.isDayOff == true) {
                    if (!day.shifts.isNullOrEmpty()) {
                        for (hour in day.shifts) {
                            val startTime = hour.startTime
                            val endTime = hour.endTime
                            handleStartTimeAndEndTime(startTime!!, endTime!!, nowTime)
                            if (openingTime.isNotEmpty()) break
                        }
                    }
                    return false
                }
                if (!day.shifts.isNullOrEmpty()) {
                    for (hour in day.shifts) {
                        handleStartTimeAndEndTime(hour.startTime!!, hour.endTime!!, nowTime)
                        // Stops at the first shift that covers the current time. The closing time
                        // is that shift's end.
                        if (closingTime.isNotEmpty()) break
                    }
                }
                if (closingTime.isNotEmpty())
                    return true
            }
        } catch (ex: Exception) {
           ex.printStackTrace()
        }
        return false
    }

    private fun handleStartTimeAndEndTime(startTime: String, endTime: String, nowTime: String) {
        // All three times must be "HH:mm". Any other shape throws, and isOpen catches it and
        // returns false.
        val now = nowTime.split(":")
        val nHour = now[0].toInt()
        val nMin = now[1].toInt()
        val start = startTime.split(":")
        val sHour = start[0].toInt()
        val sMin = start[1].toInt()
        val end = endTime.split(":")
        val eHour = end[0].toInt()
        val eMin = end[1].toInt()
        // Example with shift 09:00–17:00: at 10:30 the hour is in 9..17, so closingTime is 17:00.
        // At 08:15 the hour is before the start, so openingTime is 09:00. At 09:10 the start-hour
        // branch applies, since the minute is at or past 00, so closingTime is 17:00.
        if (nHour == sHour) {
            if (nMin >= sMin) {
                closingTime = endTime
            } else {
                openingTime = startTime
            }
        } else if (nHour == eHour) {
            if (nMin <= eMin) {
                closingTime = endTime
            }
        } else if (nHour in sHour..eHour) {
            closingTime = endTime
        } else if (nHour < sHour && (openingTime.isEmpty() || openingTime <= nowTime)) {
            openingTime = startTime
        }
        // The shift's start is stored as openingTime whenever none was set yet, even when the
        // branch is open now.
        if (openingTime.isEmpty())
            openingTime = startTime
    }

    /**
     * Matching is done against localized resource strings, so it only works with names produced by
     * getCalendarDayName in the same locale.
     */
    private fun getWorkingDayNumber(dayName: String): Int {
        return when (dayName) {
            appResources?.getString(R.string.SATURDAY) -> YeloEnums.WorkingDay.SAT.value
            appResources?.getString(R.string.SUNDAY) -> YeloEnums.WorkingDay.SUN.value
            appResources?.getString(R.string.MONDAY) -> YeloEnums.WorkingDay.MON.value
            appResources?.getString(R.string.TUESDAY) -> YeloEnums.WorkingDay.TUE.value
            appResources?.getString(R.string.WEDNESDAY) -> YeloEnums.WorkingDay.WED.value
            appResources?.getString(R.string.THURSDAY) -> YeloEnums.WorkingDay.THU.value
            appResources?.getString(R.string.FRIDAY) -> YeloEnums.WorkingDay.FRI.value
            else -> -1
        }
    }

    /**
     * Day
     *     - 1 sunday
     *     - 2 monday
     *     - 3 tuesday
     *     - 4 wednesday
     *     - 5 thursday
     *     - 6 friday
     *     - 7 Saturday
     * @param dayCode Code
     * @return day name
     */
    private fun getCalendarDayName(dayCode: Int): String {
        // In calendar days starts from 1 not 0 : sunday is 1 not 0
        return when (dayCode) {
            // Calendar.DAY_OF_WEEK values. Anything outside 1–7 gives an empty name.
            1 // Sunday
                -> appResources?.getString(R.string.SUNDAY) ?: ""
            2 // Monday
                -> appResources?.getString(R.string.MONDAY) ?: ""
            3 // Tuesday
                -> appResources?.getString(R.string.TUESDAY) ?: ""
            4 // Wednesday
                -> appResources?.getString(R.string.WEDNESDAY) ?: ""
            5 // Thursday
                -> appResources?.getString(R.string.THURSDAY) ?: ""
            6 // Friday
                -> appResources?.getString(R.string.FRIDAY) ?: ""
            7 // Saturday
                -> appResources?.getString(R.string.SATURDAY) ?: ""
            else -> ""
        }
    }

    /**
     * set Day off
     * @param branchWH branch working hours
     * @param dayNum day number
     */
    private fun setDayOff(branchWH: ArrayList<WorkingHourInfo>, dayNum: Int?): ArrayList<WorkingHourInfo> {
        if (dayNum != null) {
            branchWH.firstOrNull { it.day == dayNum }?.apply {
                this.isDayOff = true
                this.is24Hours = false
            }
        }
        return branchWH
    }

    /**
     * set Day 24 hour
     * @param branchWH branch working hours
     * @param dayNum day number
     */
    private fun setDay24Hour(branchWH: ArrayList<WorkingHourInfo>, dayNum: Int?): ArrayList<WorkingHourInfo> {
        if (dayNum != null) {
            branchWH.firstOrNull { it.day == dayNum }?.apply {
                this.isDayOff = false
                this.is24Hours = true
            }
        }
        return branchWH
    }

    /**
     * Set Specific day time : override from 24 hours or day off
     * @param weekDays branch working hours
     * @param dayNumber day number
     * @param timeFrom from
     * @param timeTo to
     */
    private fun setSpecificDayTime(weekDays: ArrayList<WorkingHourInfo>, dayNumber: Int?, timeFrom: String?, timeTo: String?): ArrayList<WorkingHourInfo> {
        if (timeFrom != null && timeTo != null) {
            // The server sends "HH:mm:ss", and this is reduced to the "HH:mm" form that
            // handleStartTimeAndEndTime splits on.
            val startTime: String = DateUtil.formatDate(DateUtil.getDateFromString(timeFrom, "HH:mm:ss"), "HH:mm")
            val endTime: String = DateUtil.formatDate(DateUtil.getDateFromString(timeTo, "HH:mm:ss"), "HH:mm")
            // A day number that is not in the week leaves the list unchanged.
            val day = weekDays.firstOrNull { it.day == dayNumber } ?: return weekDays
            // Several entries for the same day add several shifts. Giving specific times clears
            // both the 24-hour flag and the day-off flag.
            day.shifts?.add(Shift(startTime, endTime))
            day.is24Hours = false
            day.isDayOff = false
        }
        return weekDays
    }

    // endregion

    fun saveOrderedLocationsToDataSession(sortedBranches: ServerCallBack<BranchResponse>){
        DataSessionManager.branches = MutableLiveData(sortedBranches)
        // The sorting flag comes from the first branch only. With no branches, or a null flag, the
        // stored flag is left unchanged.
        sortedBranches.data?.data?.firstOrNull()?.isSorted?.let {
            setBranchSortingStatus(it)
        }
    }
    // endregion

}
