/*
 * An action with no title whose link requests a current-parking refresh.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

class RefreshCurrentParkingAction() : ParkingWidgetAction(actionLink = ACTION_LINK_REFRESH_CURRENT_PARKING)
