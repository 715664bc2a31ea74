/*
 * Builds fixed HomeSectionResponse objects for three home sections: the menu, product
 * recommendations and editor's choice. Endpoint URLs come from BuildConfigUtils. Every call
 * returns a new instance, and the object keeps no state.
 */
package com.galtania.data.utils

import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.home.HomeSectionResponse

object StaticHomeSectionFactory {
    /**
     * dataMenu and styleMenu hold the same text but fill different slots: the first goes to the
     * section's first argument, the second to the Layout's style argument.
     */
    private const val dataProduct = "product_fdbr"
    private const val dataMenu = "main_menu"
    private const val styleEditorsChoice = "editors_choice"
    private const val styleMenu = "main_menu"
    private const val styleProductRecommendation = "product_recommendation"
    private const val textViewAll = "View All"

    /**
     * The section URL is baseHomeMenu with no query string, and the title argument is an empty
     * string.
     */
    fun menu(): HomeSectionResponse {
        return HomeSectionResponse(
            dataMenu,
            null,
            HomeSectionResponse.Layout(
                HomeSectionResponse.Layout.ButtonResponse(null, null),
                "#fffbf1",
                null,
                styleMenu
            ),
            null,
            "",
            BuildConfigUtils.baseHomeMenu,
            2
        )
    }

    /**
     * Only guests get a View All button; signed-in users get a null button. The URL asks for
     * limit=5, and the same 5 is passed as the last argument.
     */
    fun productRecommendation(isGuestUser: Boolean): HomeSectionResponse {
        return HomeSectionResponse(
            dataProduct,
            null,
            HomeSectionResponse.Layout(
                if(isGuestUser) HomeSectionResponse.Layout.ButtonResponse(
                    title = textViewAll,
                    url = BuildConfigUtils.getviewAllProductRecommendation()
                )else null,
                "#fffaef",
                null,
                styleProductRecommendation
            ),
            null,
            "Product Recommendation",
            "${BuildConfigUtils.baseHomeProductRecommendation}?limit=5",
            5
        )
    }

    /**
     * Unlike the other two sections, this one passes no colour string and always shows View All.
     * Its URL fixes editor_choice_group_id to 1.
     */
    fun editorsChoice(): HomeSectionResponse {
        return HomeSectionResponse(
            dataProduct,
            null,
            HomeSectionResponse.Layout(
                HomeSectionResponse.Layout.ButtonResponse(
                    title = textViewAll,
                    url = BuildConfigUtils.getviewAllEditorsChoice()
                ),
                null,
                null,
                styleEditorsChoice
            ),
            null,
            "FD Babes Pick",
            "${BuildConfigUtils.baseHomeEditorsChoice}?editor_choice_group_id=1",
            7
        )
    }
}
