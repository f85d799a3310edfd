/*
 * Opens InviteFriendFragment as a logged-in user and waits for its invite records and counters,
 * filled from BackendStandIn's answers. It then taps the invite button and expects the invite
 * request.
 */
package com.norretor.collegelive.ui.common

import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VIP invite page (router rewardVipPage): its invite records, counters and invite button. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun showsTheInviteRecords() {
        val page = Jobs.openPage(InviteFriendFragment::class.java)
        Jobs.waitFor { Jobs.texts(page).any { it.endsWith("VIP有效期+7天") } }
        // The reward box's background is set first; after it the counters and the button are filled in.
        Jobs.waitFor { "当前VIP有效期共7天" in Jobs.texts(page) }
        Jobs.tap(page, "立即邀请")
        // Passes only if the invite request reaches BackendStandIn within waitFor's 10 s.
        Jobs.request("api/v1/inviteVip/startVipInvite")
    }
}
