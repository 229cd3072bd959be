/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each onChanged value to it, so
 * equality and hash code follow the wrapped function.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when both wrap the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        if (!(
                other is Observer<*> &&
                    other is FunctionAdapter
                )
        ) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
