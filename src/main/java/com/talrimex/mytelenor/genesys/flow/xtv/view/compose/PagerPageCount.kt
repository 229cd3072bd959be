/*
 * A fixed page count of four, in the () -> Int shape that pager state takes.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

internal object PagerPageCount : () -> Int {

    override fun invoke(): Int {
        return 4
    }
}
