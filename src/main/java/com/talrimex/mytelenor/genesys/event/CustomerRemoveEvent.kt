/*
 * Plain class, so distinct instances compare unequal even with the same customer.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.domain.model.account.Customer

class CustomerRemoveEvent(val customer: Customer)
