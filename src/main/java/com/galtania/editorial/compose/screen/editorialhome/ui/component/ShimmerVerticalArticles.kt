/*
 * Builds a loading skeleton from shimmering boxes: a column stacks count rows 16 dp apart, each
 * pairing an 80 dp rounded square with three 12 dp bars.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp80
import com.galtania.retinol.compose.modifier.fdShimmer
import com.galtania.retinol.compose.modifier.radius

/**
 * [count] placeholder rows shaped like VerticalArticleItem (square image, then three text lines),
 * shown while a vertical article list loads.
 */
@Composable
fun ShimmerVerticalArticles(count: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(dp16)) {
        // A count of zero or less leaves the column empty.
        repeat(count) {
            Row {
                Box(
                    modifier = Modifier
                        .radius(dp4)
                        .fdShimmer()
                        .size(dp80)
                )
                // In a Row this column gets only the width left after the square, so fillMaxWidth
                // bars stop at the row's end.
                Column(modifier = Modifier.padding(start = dp16)) {
                    Box(Modifier.radius(dp4).fdShimmer().fillMaxWidth().height(dp12))
                    Box(Modifier.padding(top = dp12).radius(dp4).fdShimmer().fillMaxWidth().height(dp12))
                    // Example: a 360 dp row leaves 360 - 80 - 16 = 264 dp, so the first two bars
                    // are 264 dp and this short last bar 132 dp.
                    Box(Modifier.padding(top = dp12).radius(dp4).fdShimmer().fillMaxWidth(0.5f).height(dp12))
                }
            }
        }
    }
}
