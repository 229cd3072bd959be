/*
 * Shows the invoices screen as a bottom sheet wrapped around a two-tab pager of invoice pages,
 * with the model supplying the pages, the sheet's visibility and the toolbar's saved-card action.
 * Setup sets the title, asks the model to load the customer and invoices, and then starts
 * view-lifecycle collectors that initialize the model once an assign level arrives and fetch cards
 * on resume. The model is built from a container that receives this fragment itself and two weak
 * references to it. This fragment implements the detail and payment interactor callbacks, which
 * open the detail or payment activity through the hosting MainActivity. The model's store is owned
 * by this fragment instance and cleared in onDestroy.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePage
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePageFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.PostpaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.common.sheet.AbstractSheetContent
import com.talrimex.mytelenor.genesys.flow.common.sheet.BottomSheetContentFactory
import com.talrimex.mytelenor.genesys.flow.common.sheet.ComposableBottomSheet
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoiceDetailActivity
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.flow.invoice.view.factory.InvoicePageViewFactory
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDependencyContainer
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoicesViewModel
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller.SavedCardMainActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.viewmodel.factory.YtelViewModelFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the three interactor interfaces, so the fragment handed to the dependency container
 * can receive invoice selection and payment callbacks and turn them into activity launches.
 */
class InvoicesFragment
    : BaseComposeFragment<InvoicesViewModel>(), HistoryInvoiceDetailContextInteractor,
    OpenInvoiceContextInteractor, PaymentContextInteractor {

    // This class is the key createViewModel uses to fetch or build the model in this fragment's
    // own store.
    override fun getModelClass() = InvoicesViewModel::class.java

    // Collection runs while the view lifecycle is at least CREATED, which means until the view is
    // destroyed. Null levels are skipped. Each non-null level runs both initializers in order, so
    // a later level initializes the model again.
    private fun initializeOnCreated() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlowCustomerAssignLevel.collect {
                    if (it != null) {
                        viewModel.initialize(assignLevel = it)
                        viewModel.initializeCreditCardFunction(assignLevel = it)
                    }
                }
            }
        }
    }

    // The coroutine is cancelled with the view's lifecycle scope, but repeatOnLifecycle follows
    // the fragment's own lifecycle state. The right button is set only when the flag emits true. A
    // false emission leaves the toolbar unchanged.
    override fun setupToolbar(toolbar: YtelToolbar) {
        viewLifecycleOwner.lifecycleScope.launch(block = {
            this@InvoicesFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.creditCardFuncAvailable.collect {
                    if (it) {
                        toolbar.setRightActionButton(
                            R.drawable.online_payment,
                            R.color.colorSavedCard
                        ) {
                            // The analytics event is sent before the context check, so it is
                            // logged even when the fragment is detached and no activity starts.
                            viewModel.sendCreditCardIconEvent()
                            context?.let { context ->
                                context.startActivity(
                                    Intent(
                                        context,
                                        SavedCardMainActivity::class.java
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    // The model's dependencies hold this fragment and its lifecycle scope, so the model is kept
    // in a store of this fragment instance and cleared with it; a fragment made anew after a
    // configuration change builds its own model.
    private val invoicesViewModelStore = ViewModelStore()

    // The provider returns the model already in the store when one exists for this class. The
    // factory, and with it a new dependency container, is only used on the first call for each
    // fragment instance.
    override fun createViewModel() =
        ViewModelProvider(
            invoicesViewModelStore,
            YtelViewModelFactory(getDependencies()),
        ).get(getModelClass())

    // The container gets the fragment's lifecycle scope, the fragment directly, the fragment twice
    // behind weak references, and the shared analytics event logger.
    private fun getDependencies() =
        InvoiceDependencyContainer(
            lifecycleScope,
            this,
            WeakReference(this),
            WeakReference(this),
            AnalyticsManager.eventLogger,
        )

    @Composable
    override fun ContentView(visible: Boolean) {
        // The sheet starts collapsed whenever ContentView enters composition. After that, only the
        // model's visibility flow moves it.
        val sheetState: BottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
        val coroutineScope = rememberCoroutineScope()
        val contentVisibilityState: ContentVisibility by viewModel
            .observeSheetContentVisibilityState().collectAsState()

        // The effect restarts on each visibility change. The animation is launched in the
        // remembered composition scope, so it is not cancelled when the effect itself restarts.
        LaunchedEffect(contentVisibilityState) {
            coroutineScope.launch {
                when (contentVisibilityState) {
                    ContentVisibility.VISIBLE -> {
                        sheetState.expand()
                    }

                    ContentVisibility.INVISIBLE -> {
                        sheetState.collapse()
                    }
                }
            }
        }

        // The pages are read once per composition. An empty array renders nothing at all, not even
        // the sheet.
        val pages = viewModel.statePages.value

        val pagerState = rememberPagerState(pageCount = { pages.size })

        if (pages.isNotEmpty()) {
            // This is keyed on the current page, so it runs only when the selected page changes.
            LaunchedEffect(pagerState.currentPage) {
                // Logs the title of the page that just became current, including page 0 on the
                // first composition.
                viewModel.logInvoiceTabPageSelected(pages[pagerState.currentPage].title)
            }
            // Collapsing the sheet makes the model decline the save-card terms and conditions.
            ComposableBottomSheet(
                body = {
                    InvoiceContentView(
                        pages = pages,
                        pagerState = pagerState,
                    )
                },
                collapseCompletion = { viewModel.declinePaymentSaveCardTermsAndConditions() },
                abstractSheetContent = with(pages[pagerState.currentPage]) {
                    // The sheet content is rebuilt from the facade of the currently selected page,
                    // so switching tabs can swap the sheet between a real one and the empty one.
                    getSheetContent(this.pageFacade)
                },
                bottomSheetState = sheetState,
            )
        }
    }

    @Composable
    fun InvoiceContentView(
        pages: Array<InvoicePage<*>>,
        pagerState: PagerState,
        modifier: Modifier = Modifier,
    ) {
        // The pages of the first composition are kept for the tab titles and the pager
        val rememberedPages = remember { pages }
        val coroutineScope = rememberCoroutineScope()

        // The titles are taken from indexes 0 and 1 only. This needs at least two pages, or it
        // throws an index error. Being remembered, they keep the language of the first
        // composition.
        val list = remember { listOf(rememberedPages[0].title.localized(), rememberedPages[1].title.localized()) }
        YettelTheme {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The selected tab follows the pager's current page. The indicator is a
                    // rounded box filling the row's height, offset to the current tab's position.
                    // divider is empty, so no line is drawn under the row.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .padding(vertical = YettelTheme.dimensions.spacing.large)
                            .fillMaxWidth()
                            .height(40.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        containerColor = YettelTheme.colors.surface.secondary,
                        indicator = { tabPositions ->
                            Box(
                                modifier = Modifier
                                    .tabIndicatorOffset(
                                        currentTabPosition = tabPositions[pagerState.currentPage],
                                    )
                                    .fillMaxHeight()
                                    .background(
                                        color = YettelTheme.colors.surface.selected,
                                        shape = RoundedCornerShape(20.dp),
                                    ),
                            )
                        },
                        divider = {},
                    ) {
                        // Each title's index in the list is the pager page that its tab scrolls
                        // to, because both follow the order of rememberedPages.
                        list.forEachIndexed { index, title ->
                            TabView(
                                coroutineScope,
                                pagerState,
                                index,
                                title,
                            )
                        }
                    }
                    // The pager gets the remembered pages, so a page array emitted later does not
                    // reach it while this composable stays in composition.
                    PagerView(
                        pagerState = pagerState,
                        invoicePages = rememberedPages,
                    )
                }
            }
        }
    }

    @Composable
    fun PagerView(
        pagerState: PagerState,
        invoicePages: Array<InvoicePage<*>>,
        modifier: Modifier = Modifier,
    ) {
        // Bottom padding keeps the page content off the edge below the pager.
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = YettelTheme.dimensions.spacing.medium),
            userScrollEnabled = false,
        ) { pageIndex ->
            // The page shown is looked up by the index the pager passes in. With user scrolling
            // off, the page only changes through animateScrollToPage from a tab.
            InvoicePageViewFactory.CreatePage(
                page = invoicePages[pageIndex],
            )
        }
    }

    @Composable
    private fun TabView(
        coroutineScope: CoroutineScope,
        pagerState: PagerState,
        index: Int,
        title: String,
    ) {
        // The selected state and the text color both compare the pager's current page with this
        // tab's index, so they change together when a scroll ends.
        Tab(
            selected = pagerState.currentPage == index,
            onClick = {
                coroutineScope.launch {
                    // The pager animates to the tab's page. currentPage then updates, which moves
                    // the indicator and triggers the page-selected log in ContentView.
                    pagerState.animateScrollToPage(index)
                }
            },
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .zIndex(2f),
            text = {
                AppText(
                    text = title,
                    textStyle = YettelTheme.typography.heading6,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (pagerState.currentPage == index) {
                        // White text on the selected indicator. Every other tab uses the disabled
                        // text color.
                        YettelTheme.colors.text.defaultWhite
                    } else {
                        YettelTheme.colors.text.disabled
                    },
                    textAlign = TextAlign.Center,
                )
            },
        )
    }

    @Composable
    private fun getSheetContent(facade: InvoicePageFacade): AbstractSheetContent {
        // Only a postpaid open-invoice facade gets real sheet content. Any other facade, or a null
        // from the factory, falls back to the empty sheet.
        return when (facade) {
            is PostpaidOpenInvoiceFacade -> {
                BottomSheetContentFactory.createSheetContent(
                    pageFacade = facade,
                )
            }

            else -> {
                null
            }
        } ?: BottomSheetContentFactory.getEmptySheet() // To make return type to non nullable
    }

    // The title is set first. The model then loads the customer and fetches invoices with refresh,
    // and only afterwards are the view-lifecycle collectors started, since they need
    // viewLifecycleOwner to exist.
    override fun setup(view: View, savedInstanceState: Bundle?) {
        setTitle(getLocalizedString(R.string.loc_menu_invoices))

        viewModel.initializeCustomer()
        viewModel.fetchInvoices(refresh = true)

        initializeOnCreated()
        fetchCadsOnResumed()
    }

    private fun fetchCadsOnResumed() {
        // Collection is cancelled on every pause and restarted on every resume. If the flow hands
        // its latest value to each new collector, a true value fetches credit cards again on each
        // resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlowCardFetcher.collect {
                    if (it) {
                        viewModel.fetchCreditCards()
                    }
                }
            }
        }
    }

    override fun onViewModelCreated() {
        // No further logic in particular
    }

    private fun showInvoiceDetail(invoice: SSOInvoice) {
        // Without a MainActivity host, nothing opens. The invoice travels as a parcelable under
        // the shared parcelable bundle key.
        val mainActivity = mActivity as? MainActivity ?: return
        val intent = Intent(mainActivity, InvoiceDetailActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, invoice)
        mainActivity.startActivityForResult(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass tears down the view, removing the right action that
        // setupToolbar may have added with its click handler.
        clearRightActionButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store clears the model, whose dependencies hold this fragment and its
        // scope. This runs only when the fragment itself is destroyed, not when just its view is.
        invoicesViewModelStore.clear()
    }

    override fun onInvoiceDetailSelected(invoice: SSOInvoice) {
        // Selecting a historical invoice opens the same detail screen as selecting an open one.
        showInvoiceDetail(invoice = invoice)
    }

    override fun onOpenInvoiceDetailSelected(invoice: SSOInvoice) {
        showInvoiceDetail(invoice = invoice)
    }

    override fun onPaymentPrepared(invoicePaymentData: InvoicePaymentData) {
        // Follows the same host check and parcelable extra as the detail screen, but starts the
        // payment activity with the prepared payment data.
        val mainActivity = mActivity as? MainActivity ?: return
        val intent = Intent(mainActivity, InvoicePaymentActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, invoicePaymentData)
        mainActivity.startActivityForResult(intent)
    }
}
