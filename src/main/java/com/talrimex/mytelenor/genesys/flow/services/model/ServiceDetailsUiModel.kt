/*
 * Holds the text, dates, price, status and flags that describe one service for display.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

data class ServiceDetailsUiModel(
    val name : String,
    val icon : Int?,
    val expirationDate: String? ,
    val effectiveDate: String? ,
    val description:String,
    val price:String,
    val isRenewable: Boolean,
    val showConfirmBottomSheet: ConfirmationDialogType? = null,
    val serviceStatus: ServiceStatusType,
    val isButtonLoading: Boolean = false,
    val serviceType: String,
    val expireOnCycleEnd: Boolean,
    val badgeFilterType: String,
    val badgeText:String,
    val validity: String?


    )
