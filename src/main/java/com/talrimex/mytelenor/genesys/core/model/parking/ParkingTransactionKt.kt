/*
 * Declares an empty class with no properties or functions.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

class ParkingTransactionKt
