/*
 * Requests one page of MallGoods results from the repository, sending the view model's page and
 * limit as strings.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.MallGoods
import com.module.lemlin.http.HttpResponseDataE

/**
 * 收藏道具
 */
suspend fun mineCollectGoods(
    isLoadMore: Boolean,
    viewModel: MineViewModel
): HttpResponseDataE<MallGoods> {
    // A non-load-more call writes page 1 back into the view model before the request.
    if (!isLoadMore) viewModel.page = 1
    return viewModel.mMineRepository.mineCollectGoods(
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
