/*
 * Describes one storage option, by title, amount and device, usable as a list item and parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.core.model.Amount
import com.talrimex.mytelenor.genesys.core.model.Device
import com.talrimex.mytelenor.genesys.core.model.ListItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceStorage(
    val title: String,
    val amount: Amount,
    val device: Device,
) : ListItem, Parcelable {
    /**
     * Declared outside the constructor, so parceling, equals and copy ignore it.
     */
    var isSelected = false
}
