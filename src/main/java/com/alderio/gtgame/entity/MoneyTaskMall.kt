package com.alderio.gtgame.entity

/** A goods row of the points mall; the list and the details page read the same shape. */
typealias MoneyTaskMall = MallDetails
