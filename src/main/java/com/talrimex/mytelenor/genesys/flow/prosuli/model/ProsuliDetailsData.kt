/*
 * Describes the six Prosuli details screens as a sealed class, with one object per screen. Each
 * object fixes that screen's top bar, title, image, icon and button keys. Because the class is
 * sealed, a when over its subtypes can be exhaustive. Adding a screen means adding another object
 * here.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.model

import androidx.annotation.DrawableRes

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey

/**
 * The text fields hold keys, not text, so each one is resolved through localized() when it is
 * shown. The image and icon fields hold drawable resource ids.
 */
sealed class ProsuliDetailsData(
    val topBarText: ProsuliLocalizationKey,
    val title: ProsuliLocalizationKey,
    @DrawableRes val image: Int,
    @DrawableRes val icon: Int,
    val buttonText: ProsuliLocalizationKey?
) {
    object MindfulNet : ProsuliDetailsData(
        topBarText = ProsuliLocalizationKey.PROSULI_MINDFUL_NET_MENU,
        title = ProsuliLocalizationKey.PROSULI_MINDFUL_NET_TITLE,
        image = R.drawable.prosuli_mindfulnet,
        icon = R.drawable.user_profile,
        buttonText = ProsuliLocalizationKey.PROSULI_CONTACT_BUTTON
    )

    object Training : ProsuliDetailsData(
        topBarText = ProsuliLocalizationKey.PROSULI_TRAINING_MENU,
        title = ProsuliLocalizationKey.PROSULI_TRAINING_TITLE,
        image = R.drawable.prosuli_training,
        icon = R.drawable.lifelong_learning,
        buttonText = ProsuliLocalizationKey.PROSULI_TRAINING_JOIN_BUTTON
    )

    /**
     * Robotics is the only screen here whose button key is null.
     */
    object Robotics : ProsuliDetailsData(
        topBarText = ProsuliLocalizationKey.PROSULI_ROBOTICS_MENU,
        title = ProsuliLocalizationKey.PROSULI_ROBOTICS_TITLE,
        image = R.drawable.prosuli_robotics,
        icon = R.drawable.awards,
        buttonText = null
    )

    object Webuni : ProsuliDetailsData(
        topBarText = ProsuliLocalizationKey.PROSULI_WEBUNI_MENU,
        title = ProsuliLocalizationKey.PROSULI_WEBUNI_TITLE,
        image = R.drawable.prosuli_webuni,
        icon = R.drawable.tablet,
        buttonText = ProsuliLocalizationKey.PROSULI_WEBUNI_BUTTON
    )

    object MoreInfo : ProsuliDetailsData(
        topBarText = ProsuliLocalizationKey.PROSULI_MORE_MENU,
        title = ProsuliLocalizationKey.PROSULI_MORE_TITLE,
        image = R.drawable.prosuli_more_info,
        icon = R.drawable.lifelong_learning,
        buttonText = ProsuliLocalizationKey.PROSULI_JOIN_BUTTON
    )

    object Join : ProsuliDetailsData(
        topBarText = ProsuliLocalizationKey.PROSULI_JOIN_MENU,
        title = ProsuliLocalizationKey.PROSULI_JOIN_TITLE,
        image = R.drawable.prosuli_join,
        icon = R.drawable.connecting_society,
        buttonText = ProsuliLocalizationKey.PROSULI_JOIN_FORM_LINK
    )
}
