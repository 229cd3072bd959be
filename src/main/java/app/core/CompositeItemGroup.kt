/*
 * Groups a base form result with three optional item lists.
 */
package app.core

class CompositeItemGroup(
    val base: FormResultData,
    val primaryItems: List<Any>?,
    val secondaryItems: List<Any>?,
    val tertiaryItems: List<Any>?,
)
