/*
 * Checks what PaymentRepositoryImpl.confirmPayment reports to its completion for two server
 * replies: false for a 500 with no body and true for an OK reply carrying AccountData. The helper
 * confirm runs one round against a fresh MockWebServer and waits on a queue for the completion's
 * result.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.model.PaymentConfirmationData
import com.talrimex.mytelenor.genesys.core.network.YtelService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PaymentRepositoryImplTest {

    /** The 3-D Secure confirmation answered with [answer]: what confirmPayment's completion got, null for nothing. */
    private fun confirm(answer: MockResponse): Boolean? = MockWebServer().use { server ->
        server.enqueue(answer)
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        // A blocking queue because the completion may run on another thread than the test.
        val results = LinkedBlockingQueue<Boolean>()
        PaymentRepositoryImpl(api, gson).confirmPayment(PaymentConfirmationData("r1", "p1", true)) { results.add(it) }
        // Waits up to 5 seconds and gives null if the completion never ran, which fails both
        // assertEquals calls against a boolean.
        results.poll(5, TimeUnit.SECONDS)
    }

    @Test
    fun serverErrorWithoutBodyFailsThePayment() {
        // A body-less 500 must still reach the completion, as false rather than silence.
        assertEquals(false, confirm(MockResponse().setResponseCode(500)))
    }

    @Test
    fun accountDataAnswerConfirmsThePayment() {
        // The payload has the account shape with empty lists, and dataType AccountData is the kind
        // of answer that counts as a confirmed payment.
        assertEquals(true, confirm(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"statusCode":"OK","dataType":"AccountData","payload":{"id":0,"account":{},"assignedCustomers":[],"assignedSubscriptions":[]}}"""
        )))
    }
}
