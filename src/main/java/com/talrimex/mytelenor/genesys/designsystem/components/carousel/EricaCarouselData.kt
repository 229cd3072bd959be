/*
 * Holds one carousel entry: its id, image, CMS key and deep link.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.carousel

data class EricaCarouselData(
    val id: String,
    val image: String,
    val cmsKey: String,
    val deepLink: String
)
