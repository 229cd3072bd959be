// Stand-in for HMS Core's instance id service (HMS is not served): issues this installation's push token for an app
// id and scope, kept in the app's preferences so the same token comes back until it is deleted. No push server knows
// it, so nothing is delivered to it.
package com.huawei.hms.aaid

import android.content.Context
import com.huawei.hms.common.ApiException
import java.util.UUID

class HmsInstanceId private constructor(private val context: Context) {

    @Throws(ApiException::class)
    fun getToken(appId: String?, scope: String?): String {
        if (appId.isNullOrEmpty()) {
            throw ApiException(907135000, "app id is missing")
        }
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val key = "$appId/$scope"
        return preferences.getString(key, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            preferences.edit().putString(key, it).apply()
        }
    }

    companion object {
        private const val PREFERENCES = "hms_instance_id"

        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId(context.applicationContext ?: context)
    }
}
