/*
 * Bundles optional screen-navigation parameters into a Parcelable value. Every field defaults to
 * null or false, so callers set only what they need.
 */
package com.talrimex.mytelenor.genesys.core

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from these constructor properties; deepLink, externalLinks
 * and needCookie stay mutable.
 */
@Parcelize
data class FragmentData(
    val tabIndex: Int? = null,
    var deepLink: String? = null,
    var externalLinks: List<String>? = null,
    val followAuthenticationType: FollowAuthenticationType? = null,
    val campaignMenu: Int? = null,
    val invoiceNumber: String? = null,
    val topupAmount: Int? = null,
    val campaignMenuTitleKey: String? = null,
    var needCookie: Boolean = false,
    val url: String? = null,
    val route: String? = null,
) : Parcelable
