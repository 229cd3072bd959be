/*
 * Declares a callback that receives a gesture as an integer direction.
 */
package com.talrimex.mytelenor.genesys

interface GestureListener {
    fun onGesture(direction: Int)
}
