/*
 * Requests one page of GameBean results from the repository, using the page and limit held by the
 * view model.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.GameBean
import com.module.lemlin.http.HttpResponseDataE

/**
 * 收藏游戏
 */
suspend fun mineCollectGame(
    isLoadMore: Boolean,
    viewModel: MineViewModel
): HttpResponseDataE<GameBean> {
    // Resets the shared page to 1 unless more results are being appended.
    if (!isLoadMore) viewModel.page = 1
    return viewModel.mMineRepository.mineCollectGame(
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
