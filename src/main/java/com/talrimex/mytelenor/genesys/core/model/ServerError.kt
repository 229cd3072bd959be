/*
 * Throwable for server failures; the message goes to the Throwable constructor, while status code,
 * data type and a throwable are kept alongside.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType

data class ServerError(
    override val message: String? = null,
    val statusCode: String? = null,
    val dataType: DataType? = null,
    val throwable: Throwable? = null
) : Throwable(message)
