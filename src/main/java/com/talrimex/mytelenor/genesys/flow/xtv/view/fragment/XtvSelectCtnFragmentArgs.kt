/*
 * Carries the screen's only navigation argument, fromOrderTvFragment. It converts that value to
 * and from a Bundle and a SavedStateHandle under one key string, so all four methods must use the
 * same key. If the key is missing, the value falls back to false, the same as the constructor
 * default.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class XtvSelectCtnFragmentArgs(
    val fromOrderTvFragment: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromOrderTvFragment", this.fromOrderTvFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromOrderTvFragment", this.fromOrderTvFragment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): XtvSelectCtnFragmentArgs {
            bundle.classLoader = XtvSelectCtnFragmentArgs::class.java.classLoader
            val __fromOrderTvFragment : Boolean
            // Without the key, the screen behaves as if it was not opened from the order flow.
            if (bundle.containsKey("fromOrderTvFragment")) {
                __fromOrderTvFragment = bundle.getBoolean("fromOrderTvFragment")
            } else {
                __fromOrderTvFragment = false
            }
            return XtvSelectCtnFragmentArgs(__fromOrderTvFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): XtvSelectCtnFragmentArgs {
            val __fromOrderTvFragment : Boolean?
            if (savedStateHandle.contains("fromOrderTvFragment")) {
                __fromOrderTvFragment = savedStateHandle["fromOrderTvFragment"]
                // The handle can contain the key with a null value. That case is rejected with an
                // exception rather than defaulted, unlike an absent key.
                if (__fromOrderTvFragment == null) {
                    throw IllegalArgumentException("Argument \"fromOrderTvFragment\" of type boolean does not support null values")
                }
            } else {
                __fromOrderTvFragment = false
            }
            return XtvSelectCtnFragmentArgs(__fromOrderTvFragment)
        }
    }
}
