/*
 * Gson reads and writes each constant as its SerializedName string, not its name.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.google.gson.annotations.SerializedName

enum class FileManagerType {

    @SerializedName("downloadable")
    DOWNLOADABLE,

    @SerializedName("openable")
    OPENABLE
}
