/*
 * A FrameLayout that shows a title, a message, a progress bar and an optional button from a
 * StateModel. Each constructor inflates the layout into itself, wraps the binding in a
 * StateViewImpl and gives that to a StateFlackViewPresenter, which decides what each widget shows.
 * Callers only pass models through setStateModel. The three steps must run in this order, since
 * each object needs the one before it.
 */
package com.talrimex.mytelenor.genesys.view.custom.state_flack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewStateFlackBinding
import com.talrimex.mytelenor.genesys.model.state.StateModel

class StateFlackView : FrameLayout, StateFlackModel {
    private val stateView: StateView
    private val viewBinding: ViewStateFlackBinding
    private val viewPresenter: StateFlackViewPresenter

    constructor(context: Context) : super(context) {
        // Passing true attaches the inflated layout as a child of this FrameLayout, so no addView
        // call is needed.
        viewBinding = ViewStateFlackBinding.inflate(LayoutInflater.from(getContext()), this, true)
        stateView = StateViewImpl(viewBinding)
        viewPresenter = StateFlackViewPresenter(stateView)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewStateFlackBinding.inflate(LayoutInflater.from(getContext()), this, true)
        stateView = StateViewImpl(viewBinding)
        viewPresenter = StateFlackViewPresenter(stateView)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding = ViewStateFlackBinding.inflate(LayoutInflater.from(getContext()), this, true)
        stateView = StateViewImpl(viewBinding)
        viewPresenter = StateFlackViewPresenter(stateView)
    }

    /**
     * All rendering logic lives in the presenter; this view only forwards the model.
     */
    override fun setStateModel(stateModel: StateModel) {
       viewPresenter.setStateModel(stateModel)
    }
}
