package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun CouponFaqScreenContent() {
    // spacedBy puts a fixed 2dp gap between icon and label and centers that pair vertically when
    // the column is given extra height.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement
            .spacedBy(
                2.dp,
                alignment = Alignment.CenterVertically
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.sms),
            contentDescription = "Add FAQ",
            modifier = Modifier
                .size(24.dp),
            tint = YettelTheme.colors.text.default
        )
        // The explicit color argument takes precedence over the style's color, which is cleared to
        // Unspecified here.
        Text(
            text = "Chat",
            color = YettelTheme.colors.text.default,
            style = YettelTheme
                .typography
                .body1
                .copy(color = Color.Unspecified, 
                    fontSize = 10.sp, 
                    fontWeight = FontWeight(300)),
            )
    }
}
