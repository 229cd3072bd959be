/*
 * Empty interface for the dashboard direct debit component; it declares no members.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.direct_debit

interface IDashboardDirectDebitComponent {

}
