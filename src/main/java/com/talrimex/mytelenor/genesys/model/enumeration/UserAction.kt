/*
 * Pairs user actions that end a flow with integer codes.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class UserAction(val code: Int) {
    LOGOUT(0), FINISH_FLOW(1);
}
