/*
 * Event holding an integer, a string and a nested list of events.
 */
package com.talrimex.mytelenor.genesys.base.exponea

class TestEvent(
    val int1: Int,
    val string1: String,
    val list: List<ExponeaEvent>
) : ExponeaEvent()
