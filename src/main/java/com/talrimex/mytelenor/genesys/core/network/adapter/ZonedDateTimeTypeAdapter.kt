package com.talrimex.mytelenor.genesys.core.network.adapter

/**
 * Runs the [functionList] in order, starting at [index], until one of them returns without throwing.
 * @return [defaultValue] in case all the functions fail by throwing an exception. Otherwise, the output of the
 * first function in [functionList] that does not throw.
 * @param [functionList] The list of functions that is iterated until one returns without throwing or
 * the list ends. Note: Exceptions thrown by a function are not propagated.
 * @param [defaultValue] The value that is returned in case all the functions fail by throwing an exception.
 */
tailrec fun <T> fallbackOnException(defaultValue: T, functionList: List<() -> T>, index: Int = 0): T {
    // An index past the end returns defaultValue, so an empty list yields defaultValue at once.
    return try {
        if (index < functionList.size)
            functionList[index].invoke()
        else
            defaultValue
    } catch (ex: Exception) {
        // Only Exception is caught, so an Error still propagates; any Exception moves on to the
        // next function.
        fallbackOnException(defaultValue, functionList, index + 1)
    }
}
