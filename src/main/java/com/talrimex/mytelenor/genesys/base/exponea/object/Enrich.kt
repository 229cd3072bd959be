/*
 * Carries read-only strings describing a service offer, from eligibility and discounts to data,
 * voice, SMS and streaming allowances.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

/**
 * Every parameter is a non-null String with no default, so all twenty-two values must be passed on
 * each construction.
 */
class Enrich(
    val availability: String,
    val discount_type: String,
    val domestic_data: String,
    val loyalty: String,
    val mymenu: String,
    val other_restrictions: String,
    val postpaid_eligibility: String,
    val pp_discount: String,
    val prepaid_eligibility: String,
    val roaming_data: String,
    val roaming_voice: String,
    val service_category: String,
    val service_name: String,
    val service_recurrency: String,
    val service_type: String,
    val sms: String,
    val soho_eligibility: String,
    val streaming_music: String,
    val streaming_video: String,
    val validity: String,
    val voice_allnet: String,
    val voice_onnnet: String
)
