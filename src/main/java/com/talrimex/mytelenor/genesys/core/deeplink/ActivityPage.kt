package com.talrimex.mytelenor.genesys.core.deeplink

import android.app.Activity
import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageCondition

/**
 * activityClazz names the Activity to start. sessionCookies is false until the route loader sets
 * it from the deeplink session, while every other optional field defaults to null.
 */
data class ActivityPage<T: Activity>(
    val activityClazz: Class<T>,
    override val fragmentData: FragmentData?,
    val requestCode: Int? = null,
    override var pageScope: (() -> Unit)? = null,
    override var queryPairs: Map<String, String>? = null,
    override var sessionCookies: Boolean = false,
    override var pageCondition: PageCondition? = null,
    override var pageTask: PageTask? = null,
    var parcelable: Parcelable? = null,
    var flags: Int? = null
) : NativePage
