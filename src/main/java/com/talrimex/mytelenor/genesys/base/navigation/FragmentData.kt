package com.talrimex.mytelenor.genesys.base.navigation

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType
import com.talrimex.mytelenor.genesys.core.model.enumeration.OnboardingType
import kotlinx.android.parcel.Parcelize

/**
 * POJO to keep track of the fragment data that needs to be passed from one fragment to another.
 */
@Parcelize
data class FragmentData(
    val tabIndex: Int? = null,
    val link: String? = null,
    val onboardingType: OnboardingType? = null,
    val followAuthenticationType: FollowAuthenticationType? = null,
    val campaignMenu: Int? = null,
    val invoiceNumber: String? = null,
    val topupAmount: Int? = null,
    val campaignMenuTitleKey: String? = null
) : Parcelable
