package com.talrimex.mytelenor.genesys.view.fragment.xmas_2023

private const val TAG = "SubscriptionRegistrationFragment"
/**
 * Float size for titles in this file; the f suffix makes it a Float.
 */
private const val TITLE_SIZE = 18f
