/*
 * Requests one page of WelfareCoupon results filtered by the given type, paged by the view model's
 * page and limit.
 */
package com.alderio.gtgame.jetpack.vm

import com.alderio.gtgame.entity.WelfareCoupon
import com.module.lemlin.http.HttpResponseDataE

/**
 * 我的优惠券
 */
suspend fun mineCouponPrice(
    isLoadMore: Boolean,
    viewModel: MineViewModel,
    type: Int
): HttpResponseDataE<WelfareCoupon> {
    if (!isLoadMore) viewModel.page = 1
    // The type integer is sent as a string ahead of the paging values.
    return viewModel.mMineRepository.mineCouponPrice(
        type.toString(),
        viewModel.page.toString(),
        viewModel.limit.toString()
    )
}
