/*
 * Memberless marker interface that the page conditions below implement.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.page_condition

interface PageCondition
