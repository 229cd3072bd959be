package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

/**
 * File-private log tag, usable only from this file.
 */
private const val TAG = "DRANENOR"
