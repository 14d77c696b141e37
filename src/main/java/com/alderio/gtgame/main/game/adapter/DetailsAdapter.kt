/*
 * View-type codes 0 to 6, which DetailsAdapter1 maps to item layouts in its init block.
 */
package com.alderio.gtgame.main.game.adapter

const val ITEM_DETAILS_NULL = 0

const val ITEM_DETAILS_TEXT = 1

const val ITEM_DETAILS_GRAPHIC = 2

const val ITEM_DETAILS_GUESS = 3

const val ITEM_DETAILS_COUPON = 4

const val ITEM_DETAILS_DOING = 5

const val ITEM_DETAILS_GIFT = 6
