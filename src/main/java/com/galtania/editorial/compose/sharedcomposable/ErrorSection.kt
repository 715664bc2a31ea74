/*
 * Renders a generic error panel with a retry button. ErrorSection supplies the background, 24
 * padding and a fixed image, title and message, then hands them with the caller's retry lambda to
 * ErrorContent. ErrorContent places the illustration beside a column of title, message and button.
 * The retry lambda is the only value passed through, and it reaches the button unchanged.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

import com.galtania.components.R
import com.galtania.components.base.CustomError
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp80
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bodySmall
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.regular
import com.galtania.retinol.compose.component.button.FDButton
import com.galtania.retinol.compose.component.button.FDButtonStyle
import com.galtania.retinol.compose.component.button.fdPrimary
import com.galtania.retinol.compose.component.button.small

/**
 * The image and both strings are fixed here, so each call shows the same missing-server content
 * and only actionRetry changes what the panel does.
 */
@Composable
fun ErrorSection(
    shared: MetaShared? = null,
    e: CustomError? = null,
    actionRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorBgPrimary)
            .padding(horizontal = dp24, vertical = dp24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ErrorContent emits its Image, Spacer and Column straight into this Row's scope, so
            // the picture sits left of the text and is vertically centred against it.
            ErrorContent(
                R.drawable.ic_missing_server,
                FDString.generalOhNo(),
                FDString.generalYouNotSupposedSeeThis(),
                actionRetry
            )
        }
    }
}

/**
 * Emits three sibling nodes with no container of its own, so their arrangement depends on the
 * caller's layout, which is a Row here.
 */
@Composable
private fun ErrorContent(
    image: Int = R.drawable.ic_error,
    title: String = FDString.generalSorrySad(),
    message: String = FDString.generalSomethingWentWrong(),
    actionRetry: () -> Unit
) {

    // With a null contentDescription, accessibility services treat the image as decorative and do
    // not announce it.
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.size(dp80),
    )

    // size sets both width and height to 16, so inside the Row this acts as a 16 horizontal gap
    // between image and text.
    Spacer(Modifier.size(dp16))

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // maxLines = 2 cuts longer titles and messages off after the second line instead of
        // letting the panel grow.
        Text(
            title,
            maxLines = 2,
            style = TextStyle().bodyMid().bold()
        )
        Spacer(Modifier.size(dp4))

        Text(
            message,
            maxLines = 2,
            style = TextStyle().bodySmall().regular()
        )

        // actionRetry is forwarded unchanged to the button, and the label comes from the shared
        // string resources.
        FDButton(
            Modifier.wrapContentWidth(),
            FDButtonStyle().fdPrimary().small(),
            actionRetry,
            text = FDString.ctaRetry(),
        )
    }
}
