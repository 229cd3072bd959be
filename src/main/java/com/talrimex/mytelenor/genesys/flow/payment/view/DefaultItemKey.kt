package com.talrimex.mytelenor.genesys.flow.payment.view

/**
 * Key function that returns null for every item, so no item key is supplied.
 */
internal object DefaultItemKey: Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
