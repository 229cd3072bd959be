package com.talrimex.mytelenor.genesys.core.event

/**
 * Has the same shape as the error counterpart, with no fields, but is a distinct type from it.
 */
class TopupContactDeleteConfirmationBottomSheetSuccessEvent
