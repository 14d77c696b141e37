/*
 * Requests one page of GameFeedback results from the repository, paged by the view model's page
 * and limit.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.GameFeedback
import com.module.lemlin.http.HttpResponseDataE

/**
 * 我的反馈
 */
suspend fun mineFeedbackGame(
    isLoadMore: Boolean,
    viewModel: MineViewModel
): HttpResponseDataE<GameFeedback> {
    // Fresh loads restart at page 1; load-more keeps the stored page.
    if (!isLoadMore) viewModel.page = 1
    return viewModel.mMineRepository.mineFeedbackGame(
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
