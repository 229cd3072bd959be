package com.talrimex.mytelenor.genesys.flow

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.ProgramStart
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import backend.BackendServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The jobs of bills, card payments, top-up and services, each from the screen the program opens to its result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillsJobsTest {

    @Before
    fun freshDevice() = YtelPreferencies.init(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()))

    @After
    fun noSessionLeft() {
        ProgramStart.close()
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().clear().commit()
    }

    private fun signedIn() {
        ProgramStart.backendState("""{"sessions": {"bills-test-session": {"email": "teszt@localhost", "expires": ${Long.MAX_VALUE}}}}""")
        YtelPreferencies.saveAppsid("bills-test-session")
        YtelPreferencies.setMsisdn("+36301234567")
        YtelPreferencies.setUserProfileType("postpaid")
        YtelPreferencies.setAccountEmail("teszt@localhost")
        YtelPreferencies.setFirstTimeLaunch()
    }

    /** The gateway's page of the last payment started: its card form sent; gives where the gateway sends the browser back. */
    private fun payAtGateway(payments: String, card: String = "4242424242424242"): String {
        val state = JsonParser.parseString(URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/backend/state").readText()).asJsonObject
        val id = state[payments].asJsonArray.last().asJsonObject["transactionId"].asString
        val page = "http://127.0.0.1:${BackendServer.DEFAULT_PORT}/gateway/pay?Id=$id"
        println("=== gateway ${URL(page).readText()}")
        val form = mapOf("Id" to id, "card" to card, "expiry" to "12/30", "cvc" to "123")
            .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val post = (URL(page.substringBefore('?')).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
        }
        assertEquals(302, post.responseCode)
        return post.getHeaderField("Location")
    }

    @Test fun payBillsByCard() {
        signedIn()
        val bills = ProgramStart.run(uri = "selfcareapp://mybills").first()
        val page = ProgramStart.shownFragments(bills.activity).filterIsInstance<InvoicesFragment>().single()
        (page.viewModel.statePages.value[0].pageFacade as OpenInvoiceFacade).payInvoice()
        val intent = shadowOf(bills.activity).nextStartedActivity
        ProgramStart.run(activity = intent.component!!.className, bundle = intent.extras)
        val back = payAtGateway("invoicePayments")
        val after = ProgramStart.run(uri = back).first()
        println("=== ${after.texts}")
        val history = ProgramStart.shownFragments(after.activity).filterIsInstance<InvoicesFragment>().single()
            .viewModel.statePages.value[1].pageFacade as InvoiceHistoryFacade
        assertEquals(3, history.closedInvoices.value.size)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProgramStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ProgramStart.stopBackend()
    }
}
