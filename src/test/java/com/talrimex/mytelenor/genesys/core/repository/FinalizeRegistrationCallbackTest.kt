/*
 * Checks that FinalizeRegistrationCallback handles a successful reply whose dataType is
 * SSOOauthAuthorization. It must read the payload into the AccountDataEntity class it was built
 * with and pass that to the completion. onResponse is called directly with a Response built in the
 * test, so no request is sent.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.app.Application
import com.google.gson.JsonParser
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinalizeRegistrationCallbackTest {

    /** An SSO authorization reply hands its account to the caller. */
    @Test
    fun anSsoAuthorizationReplyDeliversTheAccount() {
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        val call = api.ssoOAuthRefreshTokenV1("a")
        var delivered: Any? = null
        // The payload has id 0, an empty account object, and empty customer and subscription
        // lists.
        val reply = SimpleResponse(statusCode = "OK", dataType = DataType.SSOOauthAuthorization, payload = JsonParser.parseString(
            """{"id":0,"account":{},"assignedCustomers":[],"assignedSubscriptions":[]}"""))
        // AccountDataEntity::class.java is the type the callback reads the payload into; the
        // completion keeps only the data argument.
        FinalizeRegistrationCallback({ data, _ -> delivered = data }, object : BaseRepository(api, gson) {}, AccountDataEntity::class.java, call)
            .onResponse(call, Response.success(reply))
        // An is-check, not equality: only the type of what was delivered is verified.
        assertTrue("$delivered", delivered is AccountDataEntity)
    }
}
