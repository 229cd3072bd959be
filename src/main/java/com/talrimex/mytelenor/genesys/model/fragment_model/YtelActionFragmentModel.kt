/*
 * Holds the display data for an action screen, passed as a Parcelable.
 */
package com.talrimex.mytelenor.genesys.model.fragment_model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties go into the parcel and take part in equals, hashCode and copy.
 */
@Parcelize
data class YtelActionFragmentModel(
    val toolbarTitle: String?,
    val title: String?,
    val subtitle: String? = null,
    val iconResource: Int? = null,
    val messageResource: Int? = null,
    val message: String? = null,
    val buttonTitle: String?,
    val additionalButtonTitle: String?,
    val hintIcon: Int?
) : Parcelable {
    /**
     * Declared in the body, so both handlers are not parcelled and come back null after the model
     * is restored.
     */
    var actionButtonClickHandler: (() -> Unit)? = null
    var additionalButtonCompletion: (() -> Unit)? = null
}
