/*
 * A stateless callback; invoking it returns without touching anything.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

internal object OrderServiceResponseAction : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
