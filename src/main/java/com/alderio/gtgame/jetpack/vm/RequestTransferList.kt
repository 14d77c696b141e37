/*
 * Requests one page of transfer games matching keyword; a fresh load resets the shared page to 1,
 * while load-more keeps it.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.GameBean
import com.module.lemlin.http.HttpResponseDataE

suspend fun MineViewModel.requestTransferList(
    isLoadMore: Boolean,
    keyword: String
): HttpResponseDataE<GameBean> {
    if (!isLoadMore) {
        page = 1
    }
    return mMineRepository.mineTransferList(keyword, page.toString(), limit.toString())
}
