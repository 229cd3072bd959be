package com.talrimex.mytelenor.genesys.core.event

/**
 * Holds no fields, so its type alone carries the signal, and two instances are never equal unless
 * they are the same object.
 */
class TopupContactDeleteConfirmationBottomSheetErrorEvent
