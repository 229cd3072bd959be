/*
 * Wraps one ServerError in a separate data class with value equality.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class NetvillServerError(val serverError: ServerError)
