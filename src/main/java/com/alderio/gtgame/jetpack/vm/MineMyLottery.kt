/*
 * Requests one page of MineLottery results from the repository, paged by the view model's shared
 * page and limit.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.MineLottery
import com.module.lemlin.http.HttpResponseDataE

/**
 * 我的抽奖
 */
suspend fun mineMyLottery(
    isLoadMore: Boolean,
    viewModel: MineViewModel
): HttpResponseDataE<MineLottery> {
    // A non-load-more call writes page 1 into the view model first.
    if (!isLoadMore) viewModel.page = 1
    return viewModel.mMineRepository.mineMyLottery(
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
