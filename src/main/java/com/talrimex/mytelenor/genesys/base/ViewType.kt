package com.talrimex.mytelenor.genesys.base

/**
 * Row types of the list adapters that mix sections, texts, headers and items.
 */
enum class ViewType(val value: Int) {
    SECTION(0),
    TEXT_ITEM(1),
    HEADER_ITEM(2),
    INSURANCE_ITEM(3),
    TERMS_ITEM(4)
}
