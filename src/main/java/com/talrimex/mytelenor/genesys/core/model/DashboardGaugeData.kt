/*
 * Declares no fields or methods, so instances compare by identity only.
 */
package com.talrimex.mytelenor.genesys.core.model

class DashboardGaugeData{
}
