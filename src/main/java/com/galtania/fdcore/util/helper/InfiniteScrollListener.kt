/*
 * A RecyclerView scroll listener asks for the next page when the user scrolls within five items of
 * the end of a LinearLayoutManager list. The caller must set the layout manager, because without
 * it onScrolled does nothing. The caller must also set the total page count and call
 * setLoading(false) once each page has arrived. onLoadMore receives the new page number to fetch.
 */
package com.galtania.fdcore.util.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteScrollListener : RecyclerView.OnScrollListener() {

    private var previousTotal = 0 //The total number of items in the dataset after the last load
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0

    /**
     * Starts as true, so no page is requested until the caller calls setLoading(false).
     */
    private var isLoading = true
    private val visibleThreshold = 5

    private var currentPage = 1
    private var totalPage: Int = 1

    private var linearLayoutManager: LinearLayoutManager? = null

    private var nextPage = 1

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager
    }

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * nextPage is left as it is. isLoading goes back to true, so setLoading(false) is needed again
     * before loading resumes.
     */
    fun setResetState() {
        previousTotal = 0
        firstVisibleItem = 0
        visibleItemCount = 0
        totalItemCount = 0
        currentPage = 1
        totalPage = 1
        isLoading = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        linearLayoutManager?.let { linearLayoutManager ->
            totalItemCount = linearLayoutManager.itemCount
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

            if (isLoading) {
                if (totalItemCount > previousTotal || totalItemCount == 0) {
                    previousTotal = totalItemCount
                }
            }

            // Example: with 20 items, 6 visible and first visible position 9, 20 - 6 = 14 <= 9 + 5
            // = 14, so page 2 is requested if totalPage is at least 2.
            if (!isLoading
                && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)
                && (currentPage < totalPage)
                && (currentPage <= nextPage)
            ) {
                currentPage++
                nextPage = currentPage
                onLoadMore(currentPage)
            }
        }

    }

    /**
     * Steps currentPage back by one, so the next qualifying scroll requests the same page number
     * again. It does not change isLoading.
     */
    fun removePage() {
        currentPage--
        nextPage = currentPage
    }

    abstract fun onLoadMore(currentPage: Int)
}
