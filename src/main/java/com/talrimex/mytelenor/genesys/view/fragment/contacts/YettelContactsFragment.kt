/*
 * Builds a scrollable contacts screen of cards, each showing a localized title, text, image and
 * one button. Five cards always appear, and a video chat card appears only when the view model
 * allows it. Most button clicks go to ContactsViewModel handlers, each given the localized text
 * its button shows. The video chat click stays in the fragment: it runs VideoChatComponentNew,
 * which is created in onCreate, and then logs an analytics event. setup separately sets the host
 * activity's toolbar title and background.
 */
package com.talrimex.mytelenor.genesys.view.fragment.contacts

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.component.VideoChatComponentNew
import com.talrimex.mytelenor.genesys.view.compose.YettelFlackComposeView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.viewmodel.ContactsViewModel

class YettelContactsFragment : BaseComposeFragment<ContactsViewModel>() {
    /**
     * Assigned in setupVideoChatLogic during onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoChatComponent: VideoChatComponentNew
    /**
     * The host activity cast to BaseActivity; the cast throws ClassCastException if the fragment
     * sits in any other activity.
     */
    private lateinit var parentActivity : BaseActivity<*, *>

    override fun getModelClass(): Class<ContactsViewModel> = ContactsViewModel::class.java
    /**
     * The cast requires the host to be MainActivity, whose navigationManager is handed to the view
     * model together with the context.
     */
    override fun createViewModel() = ContactsViewModel((requireContext()), (activity as MainActivity).navigationManager)

    /**
     * The label is the button's localized text, so the same button is logged under a different
     * label in each language.
     */
    private fun logButtonAction(buttonName: String) {
        AnalyticsManager.logAppEvent(ButtonClickEvent(label = buttonName))
    }

    /**
     * The video chat action runs before logging, so if getVideochatButtonActionWithWebView throws,
     * no click event is recorded.
     */
    private fun setupVideoChatAction(buttonName: String) {
        videoChatComponent.getVideochatButtonActionWithWebView()
        logButtonAction(buttonName = buttonName)
    }

    /**
     * Binds a new component to the current host activity and calls setup once for each fragment
     * creation.
     */
    private fun setupVideoChatLogic() {
        parentActivity = this.requireActivity() as BaseActivity<*, *>
        videoChatComponent = VideoChatComponentNew(parentActivity)
        videoChatComponent.setup()
    }

    /**
     * Fragment onCreate runs before the view is created, so the component exists before any
     * composed video chat button can be clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupVideoChatLogic()
    }

    /**
     * Both calls cast the host activity again; the title comes from the localisation manager
     * rather than a plain string resource lookup.
     */
    override fun setup(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity<*, *>).setTitle(
            DependencyFactory.localisationManager.getText(
                R.string.loc_contact
            )
        )
        (requireActivity() as BaseActivity<*, *>).setToolbarBackground(true)
    }

    @Composable
    override fun ContentView(isSystemInDarkTheme: Boolean) {
        // The remembered scroll state keeps the scroll offset across recompositions of this
        // content.
        val scrollState = rememberScrollState()
        YettelTheme(isSystemInDarkTheme) {
            // spacedBy(0.dp) adds no gap between cards, so the spacing comes only from each card's
            // bottomPadding; the top padding of 32 sets the gap above the first card.
            Column(
                Modifier
                    .verticalScroll(scrollState)
                    .background(YettelTheme.colors.background.backgroundColor)
                    .padding(top = 32.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Call center card; on click, the view model receives the same localized button
                // text that the card displays.
                YettelFlackComposeView(
                    bottomPadding = 16,
                    horizontalPadding = 16,
                    title = DependencyFactory.localisationManager.getText(R.string.loc_contact_call_center_title),
                    content = DependencyFactory.localisationManager.getText(R.string.loc_contact_call_center_text),
                    firstButtonText = DependencyFactory.localisationManager.getText(R.string.loc_contact_call_center_btn),
                    imageResId = R.drawable.voice_calling,
                    showSecondButton = false,
                    onFirstButtonClick = {
                        this@YettelContactsFragment.viewModel.callCenterButtonAction(
                            DependencyFactory.localisationManager.getText(
                                R.string.loc_contact_call_center_btn
                            )
                        )
                    }
                )

                // When the flag is false, the card is skipped and the shop finder card follows the
                // call center card directly.
                if (viewModel.isVideoChatVisible) {
                    // Unlike the other cards, this click goes through setupVideoChatAction in the
                    // fragment instead of a view model handler.
                    YettelFlackComposeView(
                        bottomPadding = 16,
                        horizontalPadding = 16,
                        title = DependencyFactory.localisationManager.getText(R.string.loc_contact_videochat_title),
                        content = DependencyFactory.localisationManager.getText(R.string.loc_contact_videochat_text),
                        firstButtonText = DependencyFactory.localisationManager.getText(R.string.loc_contact_videochat_btn),
                        imageResId = R.drawable.yettel_call_center,
                        showSecondButton = false,
                        onFirstButtonClick = {
                            setupVideoChatAction(
                                DependencyFactory.localisationManager.getText(
                                    R.string.loc_contact_videochat_btn
                                )
                            )
                        }
                    )
                }

                // Shop finder card; its click passes the localized shop finder button text to the
                // view model.
                YettelFlackComposeView(
                    bottomPadding = 16,
                    horizontalPadding = 16,
                    title = DependencyFactory.localisationManager.getText(R.string.loc_contact_shop_finder_title),
                    content = DependencyFactory.localisationManager.getText(R.string.loc_contact_shop_finder_text),
                    firstButtonText = DependencyFactory.localisationManager.getText(R.string.loc_contact_shop_finder_btn),
                    imageResId = R.drawable.shop_finder,
                    showSecondButton = false,
                    onFirstButtonClick = {
                        this@YettelContactsFragment.viewModel.shopFinderButtonAction(
                            DependencyFactory.localisationManager.getText(
                                R.string.loc_contact_shop_finder_btn
                            )
                        )
                    }
                )

                // Appointment card; same pattern, passing the appointment button's localized text
                // to appointmentButtonAction.
                YettelFlackComposeView(
                    bottomPadding = 16,
                    horizontalPadding = 16,
                    title = DependencyFactory.localisationManager.getText(R.string.loc_contact_appointment_title),
                    content = DependencyFactory.localisationManager.getText(R.string.loc_contact_appointment_text),
                    firstButtonText = DependencyFactory.localisationManager.getText(R.string.loc_contact_appointment_btn),
                    imageResId = R.drawable.calendar,
                    showSecondButton = false,
                    onFirstButtonClick = {
                        this@YettelContactsFragment.viewModel.appointmentButtonAction(
                            DependencyFactory.localisationManager.getText(
                                R.string.loc_contact_appointment_btn
                            )
                        )
                    }
                )

                // FAQ card; same pattern, passing the FAQ button's localized text to
                // faqButtonAction.
                YettelFlackComposeView(
                    bottomPadding = 16,
                    horizontalPadding = 16,
                    title = DependencyFactory.localisationManager.getText(R.string.loc_contact_faq_title),
                    content = DependencyFactory.localisationManager.getText(R.string.loc_contact_faq_text),
                    firstButtonText = DependencyFactory.localisationManager.getText(R.string.loc_contact_faq_btn),
                    imageResId = R.drawable.faq,
                    showSecondButton = false,
                    onFirstButtonClick = {
                        this@YettelContactsFragment.viewModel.faqButtonAction(
                            DependencyFactory.localisationManager.getText(
                                R.string.loc_contact_faq_btn
                            )
                        )
                    }
                )

                // As the last card, it uses bottomPadding 32 instead of 16, which matches the
                // column's top padding and leaves a larger margin at the end of the list.
                YettelFlackComposeView(
                    bottomPadding = 32,
                    horizontalPadding = 16,
                    title = DependencyFactory.localisationManager.getText(R.string.loc_contact_phonebook_title),
                    content = DependencyFactory.localisationManager.getText(R.string.loc_contact_phonebook_text),
                    firstButtonText = DependencyFactory.localisationManager.getText(R.string.loc_contact_phonebook_btn),
                    imageResId = R.drawable.phonebook,
                    showSecondButton = false,
                    onFirstButtonClick = {
                        viewModel.phoneBookButtonAction(
                            DependencyFactory.localisationManager.getText(
                                R.string.loc_contact_phonebook_btn
                            )
                        )
                    }
                )
            }
        }
    }
}
