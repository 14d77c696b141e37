/*
 * Requests one page of GameGift results matching an optional keyword, paged by the view model's
 * page and limit.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.GameGift
import com.module.lemlin.http.HttpResponseDataE

/**
 * 我的礼包
 */
suspend fun mineGiftList(
    isLoadMore: Boolean,
    viewModel: MineViewModel,
    keyword: String?
): HttpResponseDataE<GameGift> {
    if (!isLoadMore) viewModel.page = 1
    // The keyword is passed through unchanged, null included.
    return viewModel.mMineRepository.mineGiftList(
        keyword,
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
