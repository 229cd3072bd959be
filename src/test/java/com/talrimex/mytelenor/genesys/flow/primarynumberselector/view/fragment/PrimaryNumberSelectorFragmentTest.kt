/*
 * Starts the app through ProgramStart with LOGIN and shows PrimaryNumberSelectorFragment inside a
 * ContainerBottomSheetFragment tagged "sheet". It then recreates the activity, obtains the new
 * instance through a second ProgramStart run, and requires that the tag is gone.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.fragment

import androidx.fragment.app.FragmentActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.domain.model.account.Account
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.flow.JobsTest
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** The primary number sheet, whose account and success action are not kept, closes when its screen is made anew (a rotation). */
class PrimaryNumberSelectorFragmentTest : JobsTest() {

    @Test fun closedAfterARotation() {
        // The activity of the last element returned is taken as the main screen; the cast throws
        // if it is not a FragmentActivity.
        val main = ProgramStart.run(login = LOGIN, seconds = 4).last().activity as FragmentActivity
        // Built only from previewSubscription and empty or null fields, which is enough for the
        // fragment's constructor.
        val account = AccountDataResponse(0, Account("1", "teszt@localhost", "Teszt", previewSubscription, null, previewSubscription,
            emptyList(), null, null), emptyList(), listOf(previewSubscription), null, null, null, null)
        ContainerBottomSheetFragment(fragment = PrimaryNumberSelectorFragment(account) {}, adjustPanEnabled = false)
            .show(main.supportFragmentManager, "sheet")
        // Lets the pending show transaction commit before recreation.
        ShadowLooper.idleMainLooper()
        main.recreate()
        // main still refers to the instance that recreate() replaced, so the remade activity is
        // read from a fresh run.
        val remade = ProgramStart.run(steps = "wait 1", seconds = 4).last().activity as FragmentActivity
        // Null means the sheet was not restored into the new fragment manager.
        assertNull(remade.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
