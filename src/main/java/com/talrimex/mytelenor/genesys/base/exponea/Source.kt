/*
 * Source value whose string matches the constant's own name.
 */
package com.talrimex.mytelenor.genesys.base.exponea

enum class Source(val value: String) {
    MOBIL_APP("MOBIL_APP")
}
