package com.talrimex.mytelenor.genesys.view.fragment.netville

/**
 * Private to this file, so only code in this file can read it.
 */
private const val MAX_BUILDING_NUMBER = 5
