/*
 * Builds fixed home-page section descriptors for the menu, product recommendations and editor's
 * picks. Each one takes its URL from BuildConfigUtils and has a fixed position (2, 5 and 7). Every
 * call returns a new HomeSectionResponse, and only the constant keys are shared.
 */
package com.galtania.fdcore.util.factory

import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.schema.response.home.HomeSectionResponse

object StaticHomeSectionFactory {

    /**
     * For the menu, the data type and the card style use the same key.
     */
    private const val dataMenu = "main_menu"
    private const val styleMenu = "main_menu"

    private const val styleProductRecommendation = "product_recommendation"
    /**
     * Both product sections use this data type and differ only in style, title, URL and button.
     */
    private const val dataProduct = "product_fdbr"
    private const val textViewAll = "View All"

    private const val styleEditorsChoice = "editors_choice"

    /**
     * The menu has an empty title and a button whose title and url are both null. The color string
     * is passed by position as the Layout's second argument.
     */
    fun menu() = HomeSectionResponse(
        dataType = dataMenu,
        title = "",
        url = BuildConfigUtils.baseHomeMenu,
        layout = HomeSectionResponse.Layout(
            HomeSectionResponse.Layout.ButtonResponse(
                null,
                null
            ),
        "#fffbf1",
            imageBackground = null,
            styleCard = styleMenu,
        ),
        position = 2,
        description = null,
        rawDescription = null,
)

    /**
     * Only guests get a View All button; for signed-in users the button is null. The query caps
     * the list with limit=5.
     */
    fun productRecommendation(isGuest: Boolean) = HomeSectionResponse(
        dataType = dataProduct,
        title = "Product Recommendation",
        url = "${BuildConfigUtils.baseHomeProductRecommendation}?limit=5",
        layout = HomeSectionResponse.Layout(
            if(isGuest) HomeSectionResponse.Layout.ButtonResponse(title = textViewAll, url = BuildConfigUtils.getviewAllProductRecommendation()) else null,
            "#fffaef",
            imageBackground = null,
            styleCard = styleProductRecommendation,
        ),
        position = 5,
        description = null,
        rawDescription = null,
    )

    /**
     * Unlike the recommendations, this section always has View All and its second Layout argument
     * is null. The query adds editor_choice=y to the same five-item limit.
     */
    fun editorsChoice() = HomeSectionResponse(
        dataType = dataProduct,
        title = "FD Babes Pick",
        url = "${BuildConfigUtils.baseHomeEditorsChoice}?limit=5&editor_choice=y",
        layout = HomeSectionResponse.Layout(
            HomeSectionResponse.Layout.ButtonResponse(title = textViewAll, url = BuildConfigUtils.getviewAllEditorsChoice()),
            null,
            imageBackground = null,
            styleCard = styleEditorsChoice,
        ),
        position = 7,
        description = null,
        rawDescription = null,
)
}
