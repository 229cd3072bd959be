package com.talrimex.mytelenor.genesys.core.chat

/**
 * Shared constants so every user of these keys writes the exact, case-sensitive strings "BAN" and
 * "CTN".
 */
const val SALESFORCE_CHAT_BAN_NAME = "BAN"
const val SALESFORCE_CHAT_CTN_NAME = "CTN"
