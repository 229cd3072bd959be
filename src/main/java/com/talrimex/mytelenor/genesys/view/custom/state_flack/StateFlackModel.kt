/*
 * Contract for handing a StateModel to a view that renders it.
 */
package com.talrimex.mytelenor.genesys.view.custom.state_flack

import com.talrimex.mytelenor.genesys.model.state.StateModel

interface StateFlackModel {
    fun setStateModel(stateModel: StateModel)
}
