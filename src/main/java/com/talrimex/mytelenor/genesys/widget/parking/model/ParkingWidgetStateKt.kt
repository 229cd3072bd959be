/*
 * Shared label builders for widget states. Each one joins a localized string, given with an inline
 * default text, to a value.
 */
@file:JvmName("ParkingWidgetStateKt")

package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.formattedAs
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase

/**
 * The estimated flag picks the fee text. The paid variant puts a colon before the amount and the
 * estimated one does not, and both patterns are passed to formattedAs.
 */
fun parkingCostLabel(cost: Double, estimated: Boolean = true) = if (estimated)
    cost.formattedAs(getLocalizedString(R.string.loc_vasp_widget_parking_est_fee, "Fizetendő") + " # Ft")
else
    cost.formattedAs(getLocalizedString(R.string.loc_vasp_widget_parking_paid_fee, "Fizetett") + ": # Ft")

/**
 * The default counter text is filled only when the language code is hu, and it is blank otherwise.
 * The count is prefixed with a space between.
 */
fun transactionCountLabel(count: Int) = count.toString() + " " + getLocalizedString(R.string.loc_vasp_widget_counter, if (GetLanguageCodeUseCase().invoke() == "hu") "db" else "")

fun zoneCodeLabel(zoneCode: String) = getLocalizedString(R.string.loc_vasp_widget_parking_zone, "Zóna:") + " " + zoneCode
