/*
 * Ties each constant to integer code 0, 1 or 2.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class ServiceCategoryFilterType(@JvmField val value: Int) {
    RENEWABLE(0),
    SINGLE(1),
    ALL(2);

    companion object {
        /**
         * Any other code, such as 3, throws NoSuchElementException.
         */
        fun getServiceCategoryFilterType(value: Int): ServiceCategoryFilterType =
            entries.first { it.value == value }
    }
}
