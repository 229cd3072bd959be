/*
 * Reports a service filter click with a view id and a position.
 */
package com.talrimex.mytelenor.genesys.view.adapter

interface OnServiceFilterItemClickedListener {
    fun onItemClicked(id: Int, position: Int)
}
