/*
 * Bundles five read-only strings describing a channel; every value must be passed at construction.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

class Channel(
    val channel_direction: String,
    val channel_location: String,
    val channel_communication: String,
    val channel_category: String,
    val channel_managed_by: String
)
