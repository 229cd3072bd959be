/*
 * Maps each consent group to a numeric id and a string value, and looks entries up by either of
 * them.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

enum class AvailableConsentGroup(val id: Int, val value: String) {
    DM(0, "DM"),
    LOCATION(1, "location"),
    MARKET(2, "market"),
    PROFILING(2, "profiling"),
    ALL(3, "all");

    companion object {
        /**
         * Matches the value ignoring case, so "Location" gives LOCATION. Any unmatched name makes
         * the !! fail, and that failure is rethrown as a RuntimeException naming the input.
         */
        fun get(name: String): AvailableConsentGroup = try {
            entries.find { type -> type.value.equals(name, true) }!!
        } catch (e: Exception) {
            throw RuntimeException("AvailableConsentGroup not found with given name: $name")
        }

        /**
         * Returns the first entry with this id. For 2 that is MARKET, because find stops at the
         * earlier of the two entries that share it.
         */
        fun getById(id: Int): AvailableConsentGroup = try {
            entries.find { type -> type.id == id }!!
        } catch (e: Exception) {
            throw RuntimeException("AvailableConsentGroup not found with given id: $id")
        }
    }
}
