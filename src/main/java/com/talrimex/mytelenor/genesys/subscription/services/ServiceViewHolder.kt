/*
 * Holds a ServiceItemView as a RecyclerView row so ServicesAdapter can bind a service to it.
 */
package com.talrimex.mytelenor.genesys.subscription.services

import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.ServiceItemView

class ServiceViewHolder(val serviceItemView: ServiceItemView) : RecyclerView.ViewHolder(serviceItemView)
