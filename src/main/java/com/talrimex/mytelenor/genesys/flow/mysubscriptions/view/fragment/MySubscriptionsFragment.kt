/*
 * Hosts the subscriptions list as a Compose screen inside a fragment and sends the user to other
 * activities from it. The themed content forwards two callbacks: one opens the account editor, the
 * other opens the detail view for a tapped subscription. Both launches start from the host
 * activity, so their results reach that activity's onActivityResult, not this fragment. The title
 * and the back button are set in onViewCreated, after the base class has set up the view.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.accounteditor.controller.AccountEditorActivity
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.localization.MySubscriptionsLocalizationKey
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.MySubscriptionsScreen
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.viewmodel.MySubscriptionsViewModel
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller.SubscriptionDetailActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

class MySubscriptionsFragment : BaseComposeFragment<MySubscriptionsViewModel>() {

    override fun getModelClass(): Class<MySubscriptionsViewModel> = MySubscriptionsViewModel::class.java


    override fun setup(view: View, savedInstanceState: Bundle?) {}

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        // The theme is applied around the screen so it follows the darkTheme flag passed in by the
        // base fragment.
        YettelTheme(darkTheme = darkTheme) {
            // The trailing lambda is the subscription tap handler; it passes the tapped
            // Subscription on to the detail launch.
            MySubscriptionsScreen(
                onClickEditAccount = { onClickEditAccount() }) { subscription ->
                onClickSubscription(subscription)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_TITLE.localized())

        setLeftActionButton {
            onBackClick()
        }
    }

    override fun onViewModelCreated() {

    }

    /**
     * Does nothing when the fragment is detached, because activity is null then.
     */
    private fun onBackClick() {
        activity?.onBackPressed()
    }

    private fun onClickEditAccount() {
        // Skips the launch when the fragment has no activity, so requireActivity() inside cannot
        // throw.
        activity?.let {
            val intent = Intent(requireActivity(), AccountEditorActivity::class.java)
            // The request code is 13; any handler of the result must match it.
            it.startActivityForResult(
                intent,
                13
            )
        }
    }

    private fun onClickSubscription(item: Subscription){
        activity?.let {
            val intent = Intent(requireActivity(), SubscriptionDetailActivity::class.java)
            // The detail activity must read the subscription with the same key.
            intent.putExtra(BundleKey.PARCELABLE.value, item)
            // The request code is 12, which keeps this result apart from the account editor's 13.
            it.startActivityForResult(
                intent,
                12
            )
        }
    }
}
