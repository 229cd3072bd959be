/*
 * Shows a nullable list of Employee records as contact rows with name, department, lowercased
 * email, msisdn and a profile image. A non-empty image string is decoded straight to a bitmap; an
 * empty one goes through ImageManager with the user_profile drawable. Tapping the image opens one
 * PhoneBookImageDialog shared by the adapter, which onCreateViewHolder creates, so a holder must
 * be created before any image tap. The call button dials msisdn. The save button and the email
 * text both report the tapped view id and the row's current position to the fragment's
 * OnItemClickedListener.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.CallTracer
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.customview.PhoneBookImageDialog
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.core.model.Employee
import com.talrimex.mytelenor.genesys.databinding.ItemContactBinding
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.employees.EmployeesFragment
import java.util.Locale

class ContactsRecyclerViewAdapter(
    private val contacts: List<Employee>?,
    private val onItemClickedListener: EmployeesFragment.OnItemClickedListener
) :
    RecyclerView.Adapter<ContactsRecyclerViewAdapter.ContactViewHolder>() {

    /**
     * Replaced on every onCreateViewHolder, so all rows use the dialog built most recently;
     * reading it before the first holder is created throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneBookImageDialog: PhoneBookImageDialog

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // Looks the row up by holder.adapterPosition, not the position argument; when contacts is
        // null this block is skipped and only the save and email listeners below are set.
        contacts?.get(holder.adapterPosition)?.let { contact ->
            holder.nameTextView.text = contact.name
            holder.departmentTextView.text = contact.department
            holder.emailTextView.text = contact.email.lowercase(Locale.getDefault())
            holder.msisdnTextView.text = contact.msisdn
            // A non-empty image string is treated as encoded bitmap data and decoded on the main
            // thread during bind.
            if(contact.image.isNotEmpty()) {
                holder.profileImageDrawee.setImageBitmap(
                    Util.convertStringToBitmap(
                        contact.image
                    )
                )
            } else {
                // Only reached with an empty image string, passing null first and user_profile for
                // both drawable arguments.
                ImageManager.load(
                    null,
                    contact.image,
                    holder.profileImageDrawee,
                    R.drawable.user_profile,
                    R.drawable.user_profile
                )
            }
            // Click handlers are wrapped in enter/exit tracing calls
            holder.profileImageDrawee.setOnClickListener {
                CallTracer.onClickEnter(it)
                try {
                    // Tapping a row whose image is empty does nothing beyond the tracing calls.
                    if(contact.image.isNotEmpty()) {
                        phoneBookImageDialog.bind(contact.image).show()
                    }
                } finally {
                    CallTracer.onClickExit()
                }
            }
            // Unlike the other handlers, this listener is not wrapped in CallTracer calls; the
            // dial uses the clicked view's context.
            holder.makeCallButton.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    view?.context?.let {
                        Util.makePhoneCall(it, contact.msisdn)
                    }
                }

                // Clicks while the button is disabled are ignored.
                override fun onClickDisabled(view: View) {

                }
            })
        }
        // The lambda reads holder.adapterPosition when clicked, not when bound, so the reported
        // position follows any moves since binding.
        val onClickListener: (View) -> Unit = {
            onItemClickedListener.onItemClicked(it.id, holder.adapterPosition)
        }
        // Listeners are set again on each bind and replace the previous ones, so a recycled holder
        // never reports an earlier contact.
        holder.buttonSave.setOnClickListener {
            CallTracer.onClickEnter(it)
            try {
                onClickListener(it)
            } finally {
                CallTracer.onClickExit()
            }
        }
        holder.emailTextView.setOnClickListener {
            CallTracer.onClickEnter(it)
            try {
                onClickListener(it)
            } finally {
                CallTracer.onClickExit()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // Each new holder replaces the shared dialog with one built from the parent's context.
        phoneBookImageDialog = PhoneBookImageDialog(parent.context)
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself; only the
        // root is kept, and the holder looks its views up by id.
        return ContactViewHolder(
            ItemContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return contacts?.size ?: 0
    }

    /**
     * Caches the findViewById lookups once per created row so binding does not search the view
     * tree again.
     */
    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        val departmentTextView: TextView = itemView.findViewById(R.id.departmentTextView)
        val emailTextView: TextView = itemView.findViewById(R.id.emailTextView)
        val msisdnTextView: TextView = itemView.findViewById(R.id.msisdnTextView)
        val profileImageDrawee: AppCompatImageView = itemView.findViewById(R.id.profileImage)
        val makeCallButton: YettelButton = itemView.findViewById(R.id.callButton)
        val buttonSave: YettelButton = itemView.findViewById(R.id.buttonSave)
    }
}
