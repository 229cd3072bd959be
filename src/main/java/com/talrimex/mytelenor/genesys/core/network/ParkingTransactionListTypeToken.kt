/*
 * Subclassing TypeToken keeps the List<ParkingTransaction> generic argument, which erasure would
 * otherwise drop.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.parking.ParkingTransaction

class ParkingTransactionListTypeToken : TypeToken<List<ParkingTransaction>>()
