@file:JvmName("ExtraServicesViewModelKt")

package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels

import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraService

// Puts a free "not interested" entry in front of the group's services.
fun List<ExtraService>.trailWithNotInterested(notInterestedText: String): List<ExtraService> =
    listOf(ExtraService("not_interested", notInterestedText, null, 0))
        .plus(this)
