/*
 * logout takes an optional ServerError and a completion to run afterwards; clearRoomData takes
 * nothing and returns nothing.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.ServerError

interface LoginRepository {
    fun logout(serverError: ServerError?, logoutCompletionHandler: (() -> Unit))

    fun clearRoomData()
}
