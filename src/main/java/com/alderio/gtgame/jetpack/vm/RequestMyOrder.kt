/*
 * Requests one page of orders of the given type; a fresh load resets the shared page to 1 first.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.MineOrder
import com.module.lemlin.http.HttpResponseDataE

suspend fun MineViewModel.requestMyOrder(
    isLoadMore: Boolean,
    type: Int
): HttpResponseDataE<MineOrder> {
    if (!isLoadMore) {
        page = 1
    }
    return mMineRepository.mineMyOrder(type, page.toString(), limit.toString())
}
