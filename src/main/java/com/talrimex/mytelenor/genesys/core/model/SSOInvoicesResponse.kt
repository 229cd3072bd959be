/*
 * Declares an empty class that has no properties and only the default constructor.
 */
package com.talrimex.mytelenor.genesys.core.model

class SSOInvoicesResponse
