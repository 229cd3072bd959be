/*
 * Speed test configurations, each paired with a mixed-case name string.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class SpeedtestConfigSelector(val cfg: String) {
    CI_TEST("CI_test"),
    SCAN_TEST("Scan_Test"),
    TRIGGER_TEST("Trigger_Test"),
}
