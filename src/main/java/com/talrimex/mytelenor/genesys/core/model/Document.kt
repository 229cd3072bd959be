package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A document shown in a list: opened from its link, or fetched by its id when there is no link. The PDF viewer gets it
 * in its arguments.
 */
@Parcelize
data class Document(
    val name: String,
    val link: String?,
    val documentId: String? = null
) : Parcelable
