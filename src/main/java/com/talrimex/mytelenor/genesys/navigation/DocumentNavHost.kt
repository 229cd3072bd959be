/*
 * Builds Compose navigation for a document flow with three destinations: a list, a filter and a
 * detail screen. DocumentNavHost creates the controller, gives it to the navigator handler while
 * composed and clears it on dispose, then builds the graph from three private builders. The list
 * records a selection in its view model before pushing the detail route, and the detail
 * destination reads that selection from the same list-scoped view model. Back actions inside the
 * graph use safePopBackStack, while the list's onBackClick is handed to the caller.
 */
package com.talrimex.mytelenor.genesys.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.talrimex.mytelenor.genesys.document.presentation.ui.DocumentDetailScreen
import com.talrimex.mytelenor.genesys.document.presentation.ui.DocumentListFilterScreen
import com.talrimex.mytelenor.genesys.document.presentation.ui.DocumentListScreen
import com.talrimex.mytelenor.genesys.document.presentation.viewmodels.DocumentDetailViewModel
import com.talrimex.mytelenor.genesys.document.presentation.viewmodels.DocumentFilterViewModel
import com.talrimex.mytelenor.genesys.document.presentation.viewmodels.DocumentListViewModel
import com.talrimex.mytelenor.genesys.navigation.handler.DocumentComposeNavigatorHandler

@Composable
fun DocumentNavHost(
    composeNavigatorHandler: DocumentComposeNavigatorHandler,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    startDestination: String = DocumentNavDestination.DocumentListScreen.route
) {
    // The controller is remembered, so recompositions keep the same back stack and the handler
    // keeps the same instance.
    val navController = rememberNavController()

    // Register the nav controller with the navigator handler
    LaunchedEffect(navController) {
        composeNavigatorHandler.setNavController(navController)
    }

    // Clear the nav controller from the navigator handler
    DisposableEffect(Unit) {
        onDispose {
            composeNavigatorHandler.clearNavController()
        }
    }
    // With the default start destination the list is the root, so filter and detail always sit
    // above it.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        addDocumentListScreen(
            onBackClick = onBackClick,
            navigateToFilter = {
                navController.navigate(DocumentNavDestination.DocumentListFilterScreen.route)
            },
            navigateToDetail = {
                navController.navigate(DocumentNavDestination.DocumentDetailScreen.route)
            }
        )
        addDocumentListFilterScreen(
            onBackClick = {
                navController.safePopBackStack()
            }
        )
        // getBackStackEntry throws if the list route is not on the back stack, so detail relies on
        // being reached from the list.
        addDocumentDetailScreen(
            getListEntry = { navController.getBackStackEntry(DocumentNavDestination.DocumentListScreen.route) },
            onBackClick = {
                navController.safePopBackStack()
            }
        )
    }
}

private fun NavGraphBuilder.addDocumentDetailScreen(
    getListEntry: (NavBackStackEntry) -> NavBackStackEntry,
    onBackClick: () -> Unit
) {
    composable(DocumentNavDestination.DocumentDetailScreen.route) { backStackEntry ->
        val parentEntry = remember(backStackEntry) { getListEntry(backStackEntry) }
        // Passing the list entry as owner returns the same DocumentListViewModel the list screen
        // uses, which is how the selection made there reaches this screen.
        val listViewModel = hiltViewModel<DocumentListViewModel>(parentEntry)
        val document by listViewModel.selectedDocument.collectAsStateWithLifecycle()
        // Only show the details if a document is selected in the list view model, otherwise go back
        document?.let { selectedDocument ->
            val viewModel = hiltViewModel<DocumentDetailViewModel>()
            // Keyed on the selection, so setDocument runs again only when a different document is
            // selected.
            LaunchedEffect(selectedDocument){
                viewModel.setDocument(selectedDocument)
            }
            val uiState by viewModel.screenState.collectAsStateWithLifecycle()
            DocumentDetailScreen(
                state = uiState,
                onBackClick = onBackClick,
                onOpenDocumentClick = {viewModel.openDocument()},
                onErrorPopupClose = {viewModel.hideError()},
                onBottomSheetDismiss = {viewModel.closePdf()}
            )
        } ?: run {
            // Popping inside an effect keeps navigation out of composition, and Unit as the key
            // makes it run once rather than on each recomposition.
            LaunchedEffect(Unit) {
                onBackClick()
            }
        }
    }
}


private fun NavGraphBuilder.addDocumentListFilterScreen(
    onBackClick: () -> Unit
) {

    composable(DocumentNavDestination.DocumentListFilterScreen.route) {
        // Scoped to the filter entry, so this view model is dropped when the filter screen is
        // popped.
        val viewModel: DocumentFilterViewModel = hiltViewModel()
        val uiState by viewModel.screenState.collectAsStateWithLifecycle()
        DocumentListFilterScreen(
            uiState = uiState,
            onBackClick = onBackClick,
            onSubmitFilterAction = {
                viewModel.applyFilter()
                onBackClick()
            },
            onFilterAction = viewModel::onFilterAction
        )
    }
}

private fun NavGraphBuilder.addDocumentListScreen(
    onBackClick: () -> Unit,
    navigateToFilter: () -> Unit,
    navigateToDetail: () -> Unit
) {

    composable(DocumentNavDestination.DocumentListScreen.route) {
        // Scoped to the list entry; the detail destination reaches this same instance through
        // getBackStackEntry.
        val viewModel: DocumentListViewModel = hiltViewModel()
        val uiState by viewModel.screenState.collectAsStateWithLifecycle()
        DocumentListScreen(
            state = uiState,
            onBackClick = onBackClick,
            onFilterClick = navigateToFilter,
            onRetryClick = viewModel::refreshDocuments
        ) { selectedDocument ->
            viewModel.selectDocument(selectedDocument)
            // The selection is stored first so the detail screen finds a non-null document and
            // does not immediately pop.
            navigateToDetail()
        }
    }
}

fun NavHostController.safePopBackStack(): Boolean {
    // Pops only when the current entry is RESUMED; during a transition the entry is not yet
    // resumed, so a quick second back tap returns false instead of popping a second screen.
    return if (currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
        popBackStack()
    } else {
        false
    }
}
