/*
 * A no-argument function object; invocation leaves every state untouched.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

internal object ServiceConfirmationEmptyAction : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
