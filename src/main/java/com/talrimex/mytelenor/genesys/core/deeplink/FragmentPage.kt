package com.talrimex.mytelenor.genesys.core.deeplink

import androidx.fragment.app.Fragment
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageCondition

/**
 * Only fragmentData must be given. sessionCookies is false until the route loader sets it from the
 * deeplink session; everything else defaults to null, or false for addToBackStack.
 */
data class FragmentPage<T : Fragment>(
    val fragment: Class<T>?,
    override val fragmentData: FragmentData?,
    override var pageScope: (() -> Unit)? = null,
    override var queryPairs: Map<String, String>? = null,
    override var sessionCookies: Boolean = false,
    override var pageCondition: PageCondition? = null,
    override var pageTask: PageTask? = null,
    var addToBackStack: Boolean = false,
) : NativePage
