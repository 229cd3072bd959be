/*
 * Holds one optional NewSalesImage under each of the hu and en properties.
 */
package com.talrimex.mytelenor.genesys.core.model

data class NewSalesImageConfig(val hu: NewSalesImage?, val en: NewSalesImage?)
