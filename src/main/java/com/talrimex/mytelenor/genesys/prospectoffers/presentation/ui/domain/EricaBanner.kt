/*
 * Holds one banner's id, image string, cmsKey and deep link as plain values.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain

data class EricaBanner(
    val id: String,
    val image: String,
    val cmsKey: String,
    val deepLink: String
)
