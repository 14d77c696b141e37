/*
 * Requests one page of UserMessage results from the repository, using the view model's page and
 * limit.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.UserMessage
import com.module.lemlin.http.HttpResponseDataE

/**
 * 消息通知
 */
suspend fun mineMessage(
    isLoadMore: Boolean,
    viewModel: MineViewModel
): HttpResponseDataE<UserMessage> {
    // Resets the shared page to 1 unless more results are being appended.
    if (!isLoadMore) viewModel.page = 1
    return viewModel.mMineRepository.mineMessage(
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
