/*
 * Immutable description of one extra service; icon is an optional drawable resource id and
 * try-and-buy data defaults to none.
 */
package com.talrimex.mytelenor.genesys.extraservices.data.models

import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.TryAndBuyData

data class ExtraService(
    val id: String,
    val title: String,
    @DrawableRes
    val icon: Int?,
    val monthlyFee: Int,
    val tryAndBuyData: TryAndBuyData? = null,
)
