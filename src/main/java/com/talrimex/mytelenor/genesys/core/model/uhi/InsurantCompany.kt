package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The insurance company that covers the product.
 */
@Parcelize
data class InsurantCompany(
    val id: String?,
    val name: String?
) : Parcelable
