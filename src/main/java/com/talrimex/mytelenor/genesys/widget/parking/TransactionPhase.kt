/*
 * Names the three phases a parking transaction can be in.
 */
package com.talrimex.mytelenor.genesys.widget.parking

enum class TransactionPhase {
    SCHEDULED, ONGOING, FINISHED
}
