/*
 * Files, tracks and cancels a road assistance request as a user with an open contract, and checks
 * the rules on issues and photo counts in the request form. Each test signs in through
 * openRoadAssistance and picks a map point through pickPointOnMap, which also handles the contract
 * list when it is shown. After the screen steps, the backend's stored request and technician data
 * are read back to confirm what the app sent. Tracking compares the single map marker against
 * successive technician reports, and cancelling is checked both on screen and in the stored
 * request.
 */
package com.cymera.carsapp.jobs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.view.activity.ChooseLocationOnMapActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.more.RoadAssistanceActivity
import com.cymera.carsapp.view.activity.more.TrackingActivity
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Road assistance: a request on a map point with issues and photos; tracking; cancelling. */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceJobTest {

    /**
     * Same account that openRoadAssistance logs in with and that the backend is queried for.
     */
    private val sara = "sara.demo@example.com"

    @Test
    fun aUserFilesARequestOnAMapPointWithAPhotoTracksTheTechnicianAndCancelsIt() {
        val device = openRoadAssistance()
        // The stored request must carry this exact point, which the map gesture in pickPointOnMap
        // sets.
        val point = LatLng(24.7005, 46.6805)
        device.pickPointOnMap(point)
        // Flat tyre is an issue that enables Next, so the form moves on to the description and
        // photos.
        device.tap("Flat tyre").tap("Next").type("description_edit_text", "Rear left tyre is flat")

        device.tap("Upload").tap("Choose from gallery").pickPhoto()
        // An uploaded attachment is listed under a name starting with "RA_", and the screen dump
        // is the failure message.
        assertNotNull("the uploaded photo\n${device.screen()}", device.findText("RA_"))
        device.tap("Preview attachment").waitFor("the photo in the preview") {
            (device.findId("attachment_image_view") as? ImageView)?.drawable != null
        }
        // Tapping outside_view leaves the preview so that the Upload button can be reached again.
        device.tapId("outside_view")
        // the camera writes its picture where the app asked it to
        device.grant(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE).tap("Upload").tap("Take a photo").pickPhoto()
        // Two "RA_" entries mean the camera photo was added next to the gallery one rather than
        // replacing it.
        device.waitFor("the camera's photo uploaded") { device.views().count { it is TextView && it.text.startsWith("RA_") } == 2 }

        device.tap("Send").waitForText("Your road assistance request has been sent.").tap("OK")
        device.waitForText("Rear left tyre is flat")
        // lastAssistanceRequest returns values keyed by the backend's field names, so each value
        // is cast per field before comparing.
        val stored = Device.backend().lastAssistanceRequest(sara)
        // The contract picked in pickPointOnMap, the one ticked issue and both photos must all be
        // stored.
        assertEquals("90001001", stored["ContractNumber"])
        assertEquals(listOf(1), stored["IssueIds"])
        assertEquals(2, (stored["Attachments"] as List<*>).size)
        // A tolerance of 1e-9 requires the point to reach the backend without rounding.
        assertEquals(point.latitude, stored["Latitude"] as Double, 1e-9)
        assertEquals(point.longitude, stored["Longitude"] as Double, 1e-9)
        // `as` binds tighter than `+`, so the shown number is 40000000 plus the RequestId; for
        // example, RequestId 7 is shown as "#40000007".
        for (text in listOf("#${40000000 + stored["RequestId"] as Int}", "In progress", "Flat tyre")) {
            assertNotNull("$text\n${device.screen()}", device.findText(text))
        }
        // While a request is open, the New request action is not offered.
        assertNull("no second request while one is open", device.findText("New request"))

        device.tap("Track").waitFor<TrackingActivity>()
        // The default of -1 makes a missing extra fail the next assertion instead of matching a
        // real id.
        val requestId = device.activity.intent.getIntExtra("roadAssistanceRequestId", -1)
        assertEquals(stored["RequestId"], requestId)
        // The marker must start on the first technician report. A second report is then read, and
        // the marker has to reach that one.
        val first = device.technicianReports(requestId).let { LatLng(it["Latitude"]!!, it["Longitude"]!!) }
        val marker = device.map().markers.single()
        assertEquals(first, marker.position)
        val second = device.technicianReports(requestId).let { LatLng(it["Latitude"]!!, it["Longitude"]!!) }
        // The doubles are compared by their summed absolute difference, and anything under 1e-9
        // counts as the same point.
        device.waitFor("the technician's marker to move") {
            Math.abs(marker.position.latitude - second.latitude) + Math.abs(marker.position.longitude - second.longitude) < 1e-9
        }
        // There is still one marker, so the technician's marker was moved rather than joined by a
        // new one.
        assertEquals(1, device.map().markers.size)

        device.back().waitFor<RoadAssistanceActivity>()
        // Cancelling asks for a reason, which is then expected in the stored request as
        // CancelReason.
        device.tap("Cancel").type("reason_edit_text", "The tyre is changed").tap("Yes")
        device.waitForText("Your road assistance request has been cancelled.").tap("OK").waitForText("No active request")
        val cancelled = Device.backend().lastAssistanceRequest(sara)
        assertEquals("Cancelled", cancelled["Status"])
        assertEquals("The tyre is changed", cancelled["CancelReason"])
        // Once the request is cancelled, the backend holds no technician position for it.
        assertNull("no technician once cancelled", Device.backend().technicianPosition(requestId))
    }

    @Test
    fun onlySupportedIssuesLeadOnAndNoMorePhotosThanTheBackendAllows() {
        val device = openRoadAssistance()
        device.pickPointOnMap(LatLng(24.69, 46.67))

        // Next stays hidden until a supported issue is ticked. Accident alone does not count, and
        // unticking Battery hides Next again.
        assertNull("Next before any issue", device.findText("Next"))
        device.tap("Accident")
        assertNull("Next with an unsupported issue only", device.findText("Next"))
        device.tap("Battery")
        assertNotNull(device.findText("Next"))
        device.tap("Battery")
        assertNull("Next once the supported issue is unticked", device.findText("Next"))
        device.tap("Battery").tap("Next")

        // MaximumImagesAllowed of the backend's settings is 3
        repeat(3) {
            device.tap("Upload").tap("Choose from gallery").pickPhoto()
        }
        // Three "RA_" names prove that all three uploads were kept.
        assertEquals(device.screen(), 3, device.views().count { it is TextView && it.text.startsWith("RA_") })
        // At the maximum, the Upload button is no longer offered.
        assertNull("no upload past the maximum", device.findText("Upload"))
        // Deleting one attachment drops the count below the maximum, so Upload returns.
        device.tap("Delete attachment")
        assertNotNull("upload again below the maximum", device.findText("Upload"))
    }

    /** Signs in as the seeded user with an open contract and opens More ▸ Road assistance. */
    private fun openRoadAssistance(): Device {
        // Skip passes the onboarding shown on a fresh launch.
        val device = Device().launch().tap("Skip")
        device.type("Email", sara).type("Password", "Passw0rd!").tap("Log in").waitFor<MainActivity>()
        device.tap("More").tap("Road assistance").waitFor<RoadAssistanceActivity>()
        // Both tests assume the user has no open request when they begin.
        device.waitForText("No active request")
        return device
    }
}

/** New request ▸ the user pans the map until the pin is on [point] ▸ Request assistance; picks
 *  the contract when several are offered (only open ones may be), and waits for the issues page. */
fun Device.pickPointOnMap(point: LatLng): Device {
    tap("New request").waitFor<ChooseLocationOnMapActivity>()
    tap("Move the map until the pin is where your car is")
    // The camera is moved by a gesture, as a user would move it, to zoom 18 with no tilt or
    // bearing. settle lets the map finish before Request assistance is tapped.
    map().moveCameraByGesture(CameraPosition(point, 18f, 0f, 0f))
    settle().tap("Request assistance").waitFor<RoadAssistanceActivity>()
    // The contract list is handled only when it is present.
    if (findId("contracts_recycler_view") != null) {
        // Closed contracts must not appear among the choices.
        for (closed in listOf("90000901", "90000902")) assertNull("closed contract $closed offered", findText(closed))
        val row = findText("90001001")!!
        var parent = row.parent as View
        // Climbs from the contract number's view to the nearest ancestor that holds a choose_btn,
        // so the button clicked belongs to that contract's row.
        while (parent.findViewById<View>(com.cymera.carsapp.R.id.choose_btn) == null) parent = parent.parent as View
        parent.findViewById<View>(com.cymera.carsapp.R.id.choose_btn)!!.performClick()
        settle()
    }
    // Finishes once the issues page shows its Flat tyre option and returns the Device so calls can
    // be chained.
    return waitForText("Flat tyre")
}
