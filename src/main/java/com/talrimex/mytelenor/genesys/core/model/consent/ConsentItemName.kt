/*
 * Enumerates the consent items, each with a numeric id and the lowercase string key that consent
 * data carries in its consentItemName field. The get function turns such a key back into an entry.
 * The validator relies on get to index the actions it records at setup, and DeclineConsent uses
 * the TNHU_DECLINE_ALL key as its item name.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

enum class ConsentItemName(val id: Int, val value: String) {

    TNHU_CTN_AGENT(0, "tnhu_ctn_agent"),
    TNHU_CTN_AUTOMATED_CONTACT(1, "tnhu_ctn_automated-contact"),
    TNHU_CTN_EMAIL(2, "tnhu_ctn_email"),
    TNHU_CTN_POSTAL_CONTACT(3, "tnhu_ctn_postal-contact"),
    TNHU_CTN_APP(4, "tnhu_ctn_app"),
    TNHU_CTN_LOCATION(5, "tnhu_ctn_location"),
    TNHU_CTN_MARKET_RESEARCH(6, "tnhu_ctn_market-research"),
    TNHU_CTN_PROFILING(7, "tnhu_ctn_profiling"),

    TNHU_CTN_FRAME_CONTRACT_POSTAL_CONTACT(8, "tnhu_ctn_frame-contract_postal-contact"),
    TNHU_CTN_FRAME_CONTRACT_AUTOMATED_CONTACT(9, "tnhu_ctn_frame-contract_automated-contact"),
    TNHU_CTN_FRAME_CONTRACT_AGENT(10, "tnhu_ctn_frame-contract_agent"),
    TNHU_CTN_FRAME_CONTRACT_EMAIL(11, "tnhu_ctn_frame-contract_email"),
    TNHU_CTN_FRAME_CONTRACT_APP(12, "tnhu_ctn_frame-contract_app"),
    TNHU_CTN_FRAME_CONTRACT_PROFILING(13, "tnhu_ctn_frame-contract_profiling"),
    TNHU_CTN_FRAME_CONTRACT_MARKET_RESEARCH(14, "tnhu_ctn_frame-contract_market-research"),

    TNHU_DECLINE_ALL(14, "tnhu_decline_all");

    companion object {
        /**
         * Scans every entry and compares keys ignoring case, so "TNHU_CTN_EMAIL" resolves to
         * TNHU_CTN_EMAIL. An unknown key throws instead of returning null, so callers never
         * receive a null entry.
         */
        fun get(name: String) = values().firstOrNull { it.value.equals(name, true) }
                ?: throw RuntimeException("ConsentItemName not found with given name: $name")
    }
}
