/*
 * Keeps five fixed composable lambdas, each with a ColumnScope receiver and each drawing one
 * details component. Because they are vals in an object, every caller gets the same lambda
 * instance rather than a new one each time.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.MindfulNetDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.MoreInfoDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.RoboticsDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.TrainingDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.WebUniDetails

// Bodies of the detail screens shown by the Prosuli navigation graph.
internal object ComposableSingletons {
    /**
     * Only groups the lambdas and holds no other state; each val is set once, when the object is
     * first used.
     */
    internal object ProsuliNavGraphKt {
        /**
         * The ColumnScope receiver lets these bodies fill a column content slot. None of them uses
         * the receiver, so each only calls its details component.
         */
        val roboticsDetailsContent: @Composable (ColumnScope.() -> Unit) = @Composable {
            RoboticsDetails()
        }
        val webUniDetailsContent: @Composable (ColumnScope.() -> Unit) = @Composable {
            WebUniDetails()
        }
        val mindfulNetDetailsContent: @Composable (ColumnScope.() -> Unit) = @Composable {
            MindfulNetDetails()
        }
        val moreInfoDetailsContent: @Composable (ColumnScope.() -> Unit) = @Composable {
            MoreInfoDetails()
        }
        val trainingDetailsContent: @Composable (ColumnScope.() -> Unit) = @Composable {
            TrainingDetails()
        }
    }
}
