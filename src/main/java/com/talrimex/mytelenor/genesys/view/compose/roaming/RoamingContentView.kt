/*
 * Builds the roaming screen as one Compose lazy list driven by a RoamingModel. The list holds a
 * title, a country autocomplete field, a card for the current roaming country, an information
 * header with an optional information list, a more-information button, a services section and an
 * optional help block. ContentView is the entry point, and the private helpers are called only
 * from it. Choosing a country in the autocomplete opens RoamingDetailActivity, and tapping a
 * service row opens ServiceDetailActivity; in both cases the object is passed as an extra under
 * BundleKey.PARCELABLE. ContentView must run before anything reads autoCompleteTextField, because
 * that is where the field is assigned.
 */
package com.talrimex.mytelenor.genesys.view.compose.roaming

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.roaming.RoamingDetailActivity
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailActivity
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.Information
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.core.model.roaming.IRoamingHelpFacade
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.compose.AutoCompleteTextField
import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox
import com.talrimex.mytelenor.genesys.view.compose.ComposeListView
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView
import com.talrimex.mytelenor.genesys.view.compose.account.components.rememberViewInteropNestedScrollConnection
import com.talrimex.mytelenor.genesys.view.compose.autocomplete.AutoCompleteItemSelectListener
import com.talrimex.mytelenor.genesys.viewmodel.roaming.RoamingContentButtonListener
import com.talrimex.mytelenor.genesys.viewmodel.roaming.RoamingModel

class RoamingContentView {

    /**
     * Assigned in ContentView during composition, before the list item that renders it runs;
     * reading it before ContentView has composed throws UninitializedPropertyAccessException.
     */
    lateinit var autoCompleteTextField: AutoCompleteTextField<Country>


    /**
     * Outlined pill button: the fill uses the screen background colour, while the stroke and the
     * text share the button colour. A click is forwarded to the listener with no arguments.
     */
    @Composable
    private fun ButtonMoreInformationView(title: String, listener: RoamingContentButtonListener) {
        YettelComposeButton(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50.dp),
            stroke = BorderStroke(
                width = 2.dp,
                color = YettelTheme.colors.surface.buttonColor,
            ),
            text = title,
            backgroundColor = YettelTheme.colors.background.backgroundColor,
            textColor = YettelTheme.colors.surface.buttonColor,
            onClick = {
                listener.onClicked()
            }
        )
    }

    /**
     * Adds each information row as its own item in the caller's LazyListScope rather than wrapping
     * them in one item, so rows are laid out lazily with the rest of the column.
     */
    private fun informationListView(
        lazyListScope: LazyListScope,
        listViewModel: ComposeListView<Information>,
    ) {
        listViewModel.provideItems(lazyListScope)
    }

    /**
     * Works like informationListView but also hands over a click handler typed (Any) -> Unit, so
     * the caller has to check the clicked value's type itself.
     */
    private fun servicesListView(
        lazyListScope: LazyListScope,
        listViewModel: ComposeListView<SOC>,
        itemClickHandler: (Any) -> Unit
    ) {
        listViewModel.provideItems(lazyListScope, itemClickHandler)
    }

    /**
     * Called from click and selection callbacks outside composition, so it takes the Context that
     * was captured from LocalContext while composing.
     */
    private fun showRoamingDetail(context: Context, country: Country) {
        val intent = Intent(context, RoamingDetailActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, country)
        context.startActivity(intent)
    }

    private fun showSOCDetail(context: Context, service: Service) {
        val intent = Intent(context, ServiceDetailActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, service)
        context.startActivity(intent)
    }

    /**
     * Card for the country the model reports. Both the whole card and the trailing arrow button
     * open the same detail screen. The title is the localized prefix, a space, then
     * country.country.
     */
    @Composable
    private fun HelloCountryView(country: Country) {
        val context = LocalContext.current
        YettelComposeCardView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimension.SPACING_4.dp)
                .clickable {
                    showRoamingDetail(context, country)
                },
            color = YettelTheme.colors.background.flackBackgroundColorHighLighted
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.roaming),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(color = YettelTheme.colors.text.textColorOnHighlighted)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = RoamingLocalizationKey.ROAMING_MENU_COUNTRY_TITLE.localized() + " " + country.country,
                        color = YettelTheme.colors.text.textColorOnHighlighted,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
                    )

                    Text(
                        text = RoamingLocalizationKey.ROAMING_MENU_COUNTRY_TEXT.localized(),
                        color = YettelTheme.colors.text.textColorOnHighlighted,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6, FontWeight.Light)
                    )
                }

                IconButton(onClick = { showRoamingDetail(context, country) }) {
                    Icon(
                        Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        contentDescription = "",
                        tint = YettelTheme.colors.text.textColorOnHighlighted
                    )
                }
            }
        }
    }

    /**
     * Wraps the help content with bottom padding; a new RoamingHelpView is created each time this
     * recomposes.
     */
    @Composable
    private fun HelpView(facade: IRoamingHelpFacade) {
        Box(
            modifier = Modifier.padding(bottom = Dimension.SPACING_2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            RoamingHelpView().ContentView(facade)
        }
    }

    /**
     * The title is always shown, while subtitle and text each appear only when non-null, so a
     * header whose optional fields are both null renders as the title alone.
     */
    @Composable
    private fun InformationHeaderView(information: Information) {
        YettelComposeCardView {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = information.title,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
                )

                information.subtitle?.let {
                    Text(
                        text = it,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
                    )
                }
                information.text?.let {
                    Text(
                        text = it,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6, FontWeight.Light)
                    )
                }
            }
        }
    }

    /**
     * Reads the model's observable flags through State delegates, so changing them recomposes this
     * view and rebuilds the list content. The order of items is fixed, and only the information
     * list, the services section and the help block are conditional.
     */
    @Composable
    fun ContentView(model: RoamingModel, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // The remember block runs only on first composition. It installs the selection listener on
        // the model's autocomplete model and builds the field. Later recompositions reassign the
        // property with the same remembered instance, and the listener keeps the Context captured
        // on that first run.
        autoCompleteTextField = remember {
            model.countryAutocompleteModel.autoCompleteItemSelectListener = object :
                AutoCompleteItemSelectListener<Country> {
                override fun onItemSelected(data: Country) {
                    showRoamingDetail(context, data)
                }
            }
            return@remember AutoCompleteTextField(model.countryAutocompleteModel)
        }

        // remember keeps the model's State object and the by delegate reads its value, so each
        // read subscribes this composable to later changes.
        val infoListVisible by remember { model.isInformationListVisible }
        val helpViewVisible by remember { model.isHelpViewVisible }
        val validRoamingZone by remember { model.isValidRoamingZone }
        val validProfileType by remember { model.isValidProfileType }
        val roaming by remember { model.isRoaming }

        // The information wrapper is remembered across recompositions, whereas the services
        // wrapper below is rebuilt on every recomposition from the current model.listServices.
        val listInformationViewModel = remember {
            ComposeListView(model.listInformation)
        }
        val listServicesViewModel = ComposeListView(model.listServices)

        ComposeContentBox().ContentView {
            // The nested scroll connection from rememberViewInteropNestedScrollConnection is
            // attached to the column so that its scrolling is passed to that connection.
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .background(YettelTheme.colors.background.backgroundColor)
                    .nestedScroll(connection = rememberViewInteropNestedScrollConnection()),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp)
            ) {
                item {
                    Text(
                        text = RoamingLocalizationKey.ROAMING_TITLE.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3),
                        modifier = Modifier
                            .fillMaxSize(),
                        textAlign = TextAlign.Center
                    )
                }
                item {
                    autoCompleteTextField.ContentView()
                }
                // This item is always added. When stateRoamingCountry holds null it renders
                // nothing, so the list keeps the same item positions either way.
                item {
                    model.stateRoamingCountry.value?.let {
                        HelloCountryView(it)
                    }
                }
                item {
                    Text(
                        text = RoamingLocalizationKey.ROAMING_INFORMATION.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    )
                }
                item {
                    InformationHeaderView(model.informationHeader)
                }
                // When visible, the information rows are inserted between the header card and the
                // more-information button.
                if (infoListVisible) {
                    informationListView(this, listInformationViewModel)
                }
                item {
                    ButtonMoreInformationView(
                        title = model.titleButton,
                        listener = model.roamingContentButtonListener
                    )
                }
                // Branch choice, for example: zone valid and profile valid with three services
                // shows the heading plus three rows. Both valid but no services shows nothing.
                // Zone valid, profile invalid and roaming true shows the no-local-services
                // message. Either flag invalid and roaming false shows neither.
                if (validRoamingZone && validProfileType) {
                    if (!listServicesViewModel.isEmpty()) {
                        item {
                            Text(
                                text = RoamingLocalizationKey.ROAMING_AVAILABLE_SOCS.localized(),
                                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4),
                                modifier = Modifier.padding(top = Dimension.SPACING_2.dp)
                            )
                        }
                        servicesListView(
                            this,
                            listServicesViewModel,
                        ) {
                            // Only Service values open the detail screen; a click on any other
                            // type does nothing.
                            if (it is Service) {
                                showSOCDetail(context, it)
                            }
                        }
                    }
                } else if (roaming) {
                    item {
                        Text(
                            text = RoamingLocalizationKey.ROAMING_NO_LOCAL_SOCS.localized(),
                            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                        )
                    }
                }
                // The help block is always the last item and is added only while the model marks
                // it visible.
                if (helpViewVisible) {
                    item {
                        HelpView(model.facadeHelpModel)
                    }
                }
            }
        }
    }
}
