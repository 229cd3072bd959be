/*
 * Shows a confirmation sheet for deleting something. It draws a title, a close icon, a subtitle, a
 * cancel button and a red-bordered delete button in Compose, inside a
 * ContainerBottomSheetFragment. The caller passes both texts and the delete action through the
 * constructor. The delete button runs that action and then hides the container, while the close
 * icon and cancel button only hide it. Each hide goes through parentContainer, so it only has an
 * effect when the parent fragment is a ContainerBottomSheetFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.Fragment
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetChild
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment

/**
 * The texts and the action are kept in constructor fields, not in the arguments Bundle, so they
 * exist only on the instance the caller built. A null buttonAction is how the rest of the class
 * tells a re-created instance from a configured one.
 */
class DeleteConfirmationFragment(
    private val titleString: String,
    private val subtitleString: String,
    private val buttonAction: (() -> Unit)?
) : Fragment(), BottomSheetChild {

    // Used when the system re-creates the sheet. The delete action is not kept, so onCreate closes
    // the sheet instead of showing a delete button that deletes nothing.
    constructor() : this("", "", null)

    /**
     * The check runs before any view is built. If the parent is not a
     * ContainerBottomSheetFragment, parentContainer is null and nothing is hidden. The view is
     * then still drawn with empty texts, and its delete button can only try to hide.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (buttonAction == null) parentContainer?.hide()
    }

    /**
     * The getter re-reads parentFragment on every access, so it always reflects the current
     * parent. The as? cast gives null instead of throwing when there is no parent or the parent
     * has another type.
     */
    private val parentContainer
        get() = parentFragment as? ContainerBottomSheetFragment

    /**
     * requireContext throws if the fragment is not attached. The Compose content reads the
     * constructor fields directly when it is composed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                // The elements form one vertical chain: the title, then the subtitle below it,
                // then the cancel button, then the delete button. The close icon is pinned to the
                // top-end corner on its own. Nothing is linked to parent.bottom, so the sheet's
                // height follows its content.
                ConstraintLayout(
                    modifier = Modifier.background(
                        YettelTheme.colors.background.flackBackgroundColor
                    )
                ) {
                    // The five references are matched by position, and the one named button is the
                    // cancel button. Reordering this list changes which element each reference
                    // refers to.
                    val (title,
                        closeIcon,
                        subtitle,
                        button,
                        deleteButton) = createRefs()
                    // The title's end is linked to the icon's start, and fillToConstraints makes
                    // its width exactly the space between 32dp from the left edge and 16dp before
                    // the icon. A long title therefore wraps instead of running under the icon.
                    Text(
                        modifier = Modifier.constrainAs(
                            title,
                            {
                                start.linkTo(
                                    parent.start,
                                    margin = 32.dp
                                )
                                // The title's top is 16dp from the top while the icon's top is
                                // 32dp, so the title starts 16dp higher than the icon.
                                top.linkTo(
                                    parent.top,
                                    margin = 16.dp
                                )
                                end.linkTo(
                                    closeIcon.start,
                                    margin = 16.dp
                                )
                                width = Dimension.fillToConstraints
                            }),
                        text = titleString,
                        style = YettelTheme.typography.of(
                            AppTextStyle.HEADINGS_4
                        )
                    )
                    // The clickable modifier comes before constrainAs, so the click area is the
                    // icon itself. Tapping it only hides the sheet, and buttonAction is not
                    // called.
                    Icon(painter = painterResource(
                        id = R.drawable.x),
                        contentDescription = "Close icon",
                        modifier = Modifier
                            .clickable(
                                onClick = { parentContainer?.hide() })
                            .constrainAs(
                                closeIcon,
                                {
                                    top.linkTo(
                                        parent.top,
                                        margin = 32.dp
                                    )
                                    end.linkTo(
                                        parent.end,
                                        margin = 32.dp
                                    )
                                })
                    )
                    // The subtitle uses 16dp side margins instead of the title's 32dp start
                    // margin. It is therefore wider than the title and starts further left. It
                    // sits 32dp below the title's bottom.
                    Text(
                        modifier = Modifier.constrainAs(
                            subtitle,
                            {
                                start.linkTo(
                                    parent.start,
                                    margin = 16.dp
                                )
                                top.linkTo(
                                    title.bottom,
                                    margin = 32.dp
                                )
                                end.linkTo(
                                    parent.end,
                                    margin = 16.dp
                                )
                                width = Dimension.fillToConstraints
                            }),
                        text = subtitleString,
                        style = YettelTheme.typography.of(
                            AppTextStyle.BODYCOPY_6
                        )
                    )
                    // This is the cancel button: it is filled with buttonColor and its text uses
                    // the background color. Its width comes from the constraints between the two
                    // 16dp margins, and onClick only hides the sheet.
                    YettelComposeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(
                                button,
                                {
                                    start.linkTo(
                                        parent.start,
                                        margin = 16.dp
                                    )
                                    // A 40dp gap separates the subtitle from the first button,
                                    // while a 16dp gap separates the two buttons.
                                    top.linkTo(
                                        subtitle.bottom,
                                        margin = 40.dp
                                    )
                                    end.linkTo(
                                        parent.end,
                                        margin = 16.dp
                                    )
                                    width = Dimension.fillToConstraints
                                }),
                        shape = RoundedCornerShape(
                            50.dp
                        ),
                        text = getLocalizedString(
                            R.string.loc_cancel_action_btn
                        ),
                        backgroundColor = YettelTheme.colors.surface.buttonColor,
                        stroke = BorderStroke(
                            2.dp, YettelTheme.colors.surface.buttonColor
                        ),
                        textColor = YettelTheme.colors.background.flackBackgroundColor,
                        onClick = { parentContainer?.hide() },
                    )
                    // The action is invoked before the hide request. When buttonAction is null, as
                    // on the no-argument constructor, a tap only hides the sheet.
                    Button(
                        onClick = {
                            buttonAction?.invoke()
                            parentContainer?.hide()
                        },
                        modifier = Modifier
                            .padding(
                                bottom = 16.dp
                            )
                            .constrainAs(
                                deleteButton,
                                {
                                    start.linkTo(
                                        parent.start,
                                        margin = 16.dp
                                    )
                                    top.linkTo(
                                        button.bottom,
                                        margin = 16.dp
                                    )
                                    end.linkTo(
                                        parent.end,
                                        margin = 16.dp
                                    )
                                    width = Dimension.fillToConstraints
                                }),
                        shape = RoundedCornerShape(
                            50.dp
                        ),
                        border = BorderStroke(
                            color = YettelTheme.colors.surface.mainAlertColor,
                            width = 2.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = YettelTheme.colors.background.flackBackgroundColor
                        )
                    ) {
                        // The caption fills the button's width and is centered across it.
                        Text(
                            text = getLocalizedString(
                                R.string.loc_delete_btn_caption
                            ),
                            color = YettelTheme.colors.surface.mainAlertColor,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }

    /**
     * All four dismissal callbacks from the container are empty. Closing the sheet by any of them
     * never runs buttonAction; only the delete button does.
     */
    override fun onDismiss() {}
    override fun onDismissWithDoneAction() {}
    override fun onDismissWithCancelAction() {}
    override fun onDismissNeutral() {}
}
