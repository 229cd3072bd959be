package com.talrimex.mytelenor.genesys.environment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView

/**
 * The AlertDialog from AppCompat Library
 *
 * Lists the available environments; the selected one is passed to [environmentConfigListener]
 * and the dialog dismisses itself
 *
 * */
class EnvironmentConfigDialog(
    mContext: Context,
    private val environmentConfigListener: EnvironmentConfigListener
) :
    AlertDialog(mContext) {

    /**
     * This function is fetching the environment configs and returns
     * @return A list of Environment objects available in this app
     *
     * */
    private fun getEnvironmentConfigs(): List<Environment> {
        // This order is the order of rows in the dialog; an environment left out of this list
        // cannot be picked.
        val environments = listOf(
            Environment.PROD,
            Environment.STAGE,
            Environment.UAT8,
            Environment.UAT13,
            Environment.UAT15,
            Environment.TST1
        )

        return environments
    }

    /**
     * Inflates the dialog layout and fills its list with the available environments
     *
     * @param [savedInstanceState] The saved state [Bundle] of the dialog
     *
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alert_dialog_environment_selector)
        // Not cancellable, so the user can only close the dialog by tapping a row, which dismisses
        // it after notifying the listener.
        setCancelable(false)

        // If the layout lacks this RecyclerView the list stays empty, and the user has no way to
        // close the dialog.
        findViewById<RecyclerView>(R.id.recyclerViewEnvironmentConfig)?.let {
            it.adapter =
                EnvironmentConfigAdapter(
                    getEnvironmentConfigs(),
                    object : EnvironmentConfigListener {
                        /**
                         * Passes the selection on and dismisses the dialog
                         * @param [environment] The selected [Environment] object
                         * */
                        override fun onEnvironmentConfigSelected(environment: Environment) {
                            // The caller receives the choice before dismiss runs, while the dialog
                            // is still showing.
                            environmentConfigListener.onEnvironmentConfigSelected(environment)
                            dismiss()
                        }
                    })
        }
    }

    private class EnvironmentConfigAdapter(
        val listEnvironment: List<Environment>,
        val environmentConfigListener: EnvironmentConfigListener
    ) :
        RecyclerView.Adapter<EnvironmentConfigAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val environment = listEnvironment[position]
            val environmentConfig = environment.config
            /**
             * The cast holds because onCreateViewHolder always uses a YtelTextView as the item
             * view.
             */
            val textView = holder.itemView as YtelTextView
            textView.text = environmentConfig.name
            /**
             * The listener is set on every bind, so a recycled view reports the environment at its
             * current position.
             */
            textView.setOnClickListener {
                environmentConfigListener.onEnvironmentConfigSelected(environment)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val textView = YtelTextView(parent.context)
            textView.setTextColor(
                ContextCompat.getColor(
                    parent.context,
                    R.color.colorTextPrimary
                )
            )
            val hPadding = 15.toPix(parent.context)
            val vPadding = 8.toPix(parent.context)
            textView.textSize = 15f
            textView.setPadding(hPadding, vPadding, hPadding, vPadding)
            // Full width, so the whole row takes the tap, not just the text.
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(textView)
        }

        override fun getItemCount(): Int {
            return listEnvironment.size
        }
    }

    /**
     * The interface to get the selected [Environment] object
     * */
    interface EnvironmentConfigListener {
        fun onEnvironmentConfigSelected(environment: Environment)
    }
}
