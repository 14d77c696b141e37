/*
 * A plain RecyclerView view holder that adds nothing to the base class.
 */
package com.alderio.gtgame.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
