/*
 * Holds one insured device with its product and its language content, so it can be passed between
 * Android components as a Parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.Device
import com.talrimex.mytelenor.genesys.core.model.ListItem
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so readers must handle a missing device, product or content list, and
 * implementing ListItem lets it be used wherever a ListItem is expected.
 */
@Parcelize
data class Insurance(
    val device: Device?,
    val product: InsuranceProduct?,
    val languageContent: List<LanguageContent>?
) : ListItem, Parcelable
