/*
 * Groups Cart entries; the list may be null as well as empty.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Carts(val list: List<Cart>?)
