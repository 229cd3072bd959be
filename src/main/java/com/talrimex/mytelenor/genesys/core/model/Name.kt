/*
 * Nullable hu and en strings; unlike LocalizedItem, this class is not Parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Name(val hu: String?, val en: String?)
