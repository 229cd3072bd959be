/*
 * Shows a flat list of SOC entries, where ServiceSection entries become title rows and all other
 * entries become service rows. getItemViewType picks the row kind for each position,
 * onCreateViewHolder builds the matching view, and onBindViewHolder fills it in. Each change to
 * the selection, the loading flag or the list triggers a full rebind.
 */
package com.talrimex.mytelenor.genesys.subscription.services

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.ServiceItemView
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceItemModel
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceSection
import com.talrimex.mytelenor.genesys.view.custom.SimpleSectionItemView

class ServicesAdapter(
    private val services: MutableList<SOC>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Compared by equality with each row's item during binding; null leaves no row selected.
     */
    private var selectedService: Service? = null
    private var isLoading = false
    /**
     * getItemViewType returns these values, and onCreateViewHolder reads them back to choose the
     * view.
     */
    private enum class ViewType(val value: Int){
        SECTION(0),
        ITEM(1)

    }


    override fun getItemCount(): Int {
        return services.size
    }


    override fun getItemViewType(position: Int): Int {
        return if (services[position] is ServiceSection)
            ViewType.SECTION.value
        else
            ViewType.ITEM.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val service = services[position]
        if (holder is ServiceViewHolder) {
            // Every service row gets the current loading flag, but only the row equal to
            // selectedService is marked as selected.
            if (selectedService == service) {
                holder.serviceItemView.bind(ServiceItemModel(service, true, isLoading))
            } else {
                holder.serviceItemView.bind(ServiceItemModel(service, false, isLoading))
            }
        } else if (holder is SectionViewHolder) {
            // The cast holds because a SectionViewHolder is created only for SECTION, and
            // getItemViewType returns SECTION only for ServiceSection entries.
            val section = service as ServiceSection
            holder.simpleSectionItemView.setTitle(section.sectionName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType.SECTION.value) {
            val view = SimpleSectionItemView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return SectionViewHolder(view)
        } else {
            val serviceItemView = ServiceItemView(parent.context)
            serviceItemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return ServiceViewHolder(serviceItemView)
        }

    }

    /**
     * The selected service's row shows the loading state while loading is true.
     */
    fun setSelectedService(service: Service?) {
        selectedService = service
        // Rebinds everything because the previous and new selected rows are not tracked by
        // position.
        notifyDataSetChanged()
    }

    var loading: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
            notifyDataSetChanged()
        }

    fun reload(services: List<SOC>) {
        // Edits the list that was passed to the constructor in place, so any other holder of that
        // list sees the new contents.
        this.services.clear()
        this.services.addAll(services)
        notifyDataSetChanged()
    }
}
