package com.talrimex.mytelenor.genesys.base.exponea

/*
Model for page visit event
 */
class PageVisitEvent(
    val location: String,
    val page_title: String,
    val os: String = Device.ANDROID.value,
    val device: String = Device.ANDROID.value
) : ExponeaEvent()
