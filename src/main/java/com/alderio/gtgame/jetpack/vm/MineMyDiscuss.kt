/*
 * Requests one page of MineDiscuss results from the repository, sending the view model's page and
 * limit as strings.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.MineDiscuss
import com.module.lemlin.http.HttpResponseDataE

/**
 * 我的评论
 */
suspend fun mineMyDiscuss(
    isLoadMore: Boolean,
    viewModel: MineViewModel
): HttpResponseDataE<MineDiscuss> {
    // Fresh loads restart at page 1; load-more reuses the stored page.
    if (!isLoadMore) viewModel.page = 1
    return viewModel.mMineRepository.mineMyDiscuss(
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
