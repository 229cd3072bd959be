/*
 * Parcelable account snapshot holding name, email, session cookies and two optional subscriptions,
 * so it can travel between Android components.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(

    val name: String,
    val email: String,
    val primaryNumber: Subscription?,
    val cookies: List<Cookie>,
    val selectedSubscription: Subscription?,

    ) : Parcelable
