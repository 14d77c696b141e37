/*
 * Checks that a first launch sends exactly one install report carrying the device id and marks a
 * first install. It also checks that a second launch sends none and that an install link's
 * member_id query value is stored. The second launch waits for its update check to finish, so the
 * missing report is checked only after the startup requests have run.
 */
package com.alderio.gtgame.mine

import android.Manifest.permission
import android.net.Uri
import com.alderio.gtgame.app.SPSConstance
import com.module.lemlin.http.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** At start the install report (device id) is sent once, not again after success; the invite link's member id. */
class MineInstallTest : MineJobBase() {

    private fun reports() = server.log().filter { it.startsWith("install reported: ") }

    @Test
    fun installReportOnceAndInviteLinkMemberId() {
        // READ_PHONE_STATE is granted before the launch because the report carries the device id.
        // When that id is null, the expected line ends with an empty value.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.READ_PHONE_STATE)
        val main = startMain()
        waitFor("install report") { reports().size == 1 }
        assertEquals("install reported: device=${SPSConstance.deviceId ?: ""}", reports()[0])
        assertEquals(true, SPSConstance.isFirstInstall)

        // the next launch reports nothing
        val next = startMain()
        waitFor("next launch's update check") { next.viewModel.userAppUpdateLiveData.value?.status == Status.SUCCESS }
        // The install-finish LiveData stays unset on this launch, so no report was requested.
        assertNull(next.viewModel.userInstallFinishLiveData.value)
        assertEquals(1, reports().size)

        // the stand-in gives no install link, so no member id is kept; a link's member_id would be
        assertNull(SPSConstance.memberId)
        // The listener is called directly with a null first argument and a link whose member_id is
        // 10001.
        main.MainUMLinkListener().onInstall(null, Uri.parse("https://www.game-portal.example/?member_id=10001"))
        assertEquals("10001", SPSConstance.memberId)
    }
}
