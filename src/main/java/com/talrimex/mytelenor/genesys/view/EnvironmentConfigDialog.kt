/*
 * Shows a picker dialog with four fixed environment configurations and applies the one the user
 * taps. The inner adapter renders each config as a plain text row and reports taps to an anonymous
 * listener created in onCreate. That listener stores the config in preferences, re-initializes the
 * API with the device's Android ID and the current user params, forwards the config to the
 * caller's listener, and then dismisses the dialog. Nothing is applied until a row is tapped.
 */
package com.talrimex.mytelenor.genesys.view

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.extension.toPix
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView

class EnvironmentConfigDialog(context: Context, private val environmentConfigListener: EnvironmentConfigListener) : AlertDialog(context) {

    interface EnvironmentConfigListener {
        fun onEnvironmentConfigSelected(environmentConfig: EnvironmentConfig)
    }


    /**
     * The dialog offers only these four configs, in this order; any other Environment value cannot
     * be picked here.
     */
    private fun getEnvironmentConfigs(): List<EnvironmentConfig> {
        return listOf(
            Environment.STAGE.config, Environment.UAT8.config, Environment.UAT13.config,
            Environment.UAT15.config
        )
    }

    /**
     * The preference is written before initializeApi runs, and the Android ID is read fresh on
     * each selection rather than kept between selections.
     */
    private fun updateConfig(environmentConfig: EnvironmentConfig) {
        CoreDependencyFactory.yettelPreferences.environmentConfig = environmentConfig
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        RepositoryFactory.initializeApi(deviceId, YtelApp.YtelUserData.params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alert_dialog_environment_selector)
        // findViewById may return null, in which case no adapter is set and the dialog shows no
        // rows to pick.
        findViewById<RecyclerView>(R.id.recyclerViewEnvironmentConfig)?.adapter =
            EnvironmentConfigAdapter(getEnvironmentConfigs(), object : EnvironmentConfigListener {
                override fun onEnvironmentConfigSelected(environmentConfig: EnvironmentConfig) {
                    updateConfig(environmentConfig)
                    // The caller is notified only after updateConfig has finished, and the dialog
                    // is dismissed last.
                    this@EnvironmentConfigDialog.environmentConfigListener.onEnvironmentConfigSelected(environmentConfig)
                    dismiss()
                }
            })
    }


    private class EnvironmentConfigAdapter(
        val listConfig: List<EnvironmentConfig>,
        val environmentConfigListener: EnvironmentConfigListener,
    ) : RecyclerView.Adapter<EnvironmentConfigAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun getItemCount(): Int = listConfig.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val config = listConfig[position]
            (holder.itemView as YtelTextView).apply {
                text = config.name
                // The click listener is replaced on every bind, so a recycled row reports the
                // config it currently shows.
                setOnClickListener {
                    environmentConfigListener.onEnvironmentConfigSelected(config)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(YtelTextView(parent.context).apply {
                this.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.colorTextPrimary
                    )
                )
                val paddingHorizontal = 15.toPix(parent.context)
                val paddingVertical = 8.toPix(parent.context)
                // The textSize property setter takes scaled pixels, so the row text is 15sp, while
                // the paddings above go through toPix.
                this.textSize = 15f
                this.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                // MATCH_PARENT width lets taps anywhere across the row width select it, not just
                // taps on the text.
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }

    }

}
