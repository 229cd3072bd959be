/*
 * Checks that the sign-up view model's isSendEnabled flow reads false with no input, an incomplete
 * email or a blank name, and true with a name and a full email. It collects the flow on the main
 * dispatcher and idles Robolectric's main looper after each change.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netvilleprize

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetvillePrizeSignUpViewModelTest {

    @Test
    fun sendIsEnabledOnlyWithANameAndAValidEmail() {
        val viewModel = NetvillePrizeSignUpViewModelFactory().create(NetvillePrizeSignUpViewModel::class.java)
        var sendEnabled: Boolean? = null
        val collector = CoroutineScope(Dispatchers.Main).launch {
            viewModel.isSendEnabled.collect { sendEnabled = it }
        }
        // The collector runs on Dispatchers.Main, which Robolectric backs with the paused main
        // looper, so each idle lets it take the latest value before the assertion.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        assertEquals(false, sendEnabled)

        viewModel.onNameChange("Kiss Anna"); viewModel.onEmailChange("anna@"); idle()
        assertEquals(false, sendEnabled)

        viewModel.onEmailChange("anna@example.hu"); idle()
        assertEquals(true, sendEnabled)

        viewModel.onNameChange("   "); idle()
        assertEquals(false, sendEnabled)
        collector.cancel()
    }
}
