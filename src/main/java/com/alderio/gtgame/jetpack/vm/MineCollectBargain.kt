/*
 * Requests one page of GameBargain results from the repository, paged by the view model's shared
 * page and limit.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.GameBargain
import com.module.lemlin.http.HttpResponseDataE

/**
 * 收藏砍价
 */
suspend fun mineCollectBargain(
    isLoadMore: Boolean,
    viewModel: MineViewModel
): HttpResponseDataE<GameBargain> {
    // Fresh loads restart at page 1; load-more reuses the page already stored.
    if (!isLoadMore) viewModel.page = 1
    return viewModel.mMineRepository.mineCollectBargain(
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
