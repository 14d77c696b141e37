/*
 * Renders the home feed, where each HomeIndex row uses one of nine layouts chosen by its view
 * type, and convert fills that layout from the row's title, image or converted item list. Every
 * section with a nested list gets a new child adapter on each bind, so a recycled row never keeps
 * a previous row's items. Nav clicks and reserve taps from child views are passed up to the
 * lambdas stored by setOnItemHomeNav and setOnItemReserve. These lambdas are read only when an
 * event fires, so they can be set before or after binding. mHomeType4Adapter keeps the most
 * recently bound banner adapter, so setDataHomeType4 can update one reservation in place.
 */
package com.alderio.gtgame.main.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppItemDecoration
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.GameReserve
import com.alderio.gtgame.entity.GameStart
import com.alderio.gtgame.entity.HomeAdv
import com.alderio.gtgame.entity.HomeIndex
import com.alderio.gtgame.entity.HomeNav
import com.alderio.gtgame.entity.HomeSort
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.alderio.gtgame.main.game.adapter.Game2Adapter
import com.alderio.gtgame.main.game.adapter.Game3Adapter
import com.alderio.gtgame.main.game.adapter.Game5Adapter
import com.alderio.gtgame.main.game.adapter.Game6Adapter
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.image.loadRoundImage
import com.youth.banner.Banner

/**
 * The view type of each row comes from the HomeIndex item type, which the multi-item adapter
 * requires HomeIndex to supply.
 */
class HomeFeaturedAdapter : BaseMultiItemQuickAdapter<HomeIndex, BaseViewHolder>(null) {

    /**
     * Receives reserve taps from the type 4 banner; while it is null, taps are dropped.
     */
    private var mOnItemReserve: ((View, Int, GameReserve) -> Unit)? = null
    /**
     * Receives nav item clicks from the type -2 row; while it is null, clicks are dropped.
     */
    private var mOnItemHomeNav: ((View, HomeNav) -> Unit)? = null

    /**
     * Registers one layout per row type; the when branches in convert use the same nine numbers.
     */
    init {
        addItemType(-2, R.layout.view_home_type_2_n)
        addItemType(-1, R.layout.view_home_type_1_n)
        addItemType(0, R.layout.view_home_type_0)
        addItemType(1, R.layout.view_home_type_1)
        addItemType(2, R.layout.view_home_type_2)
        addItemType(3, R.layout.view_home_type_3)
        addItemType(4, R.layout.view_home_type_4)
        addItemType(5, R.layout.view_home_type_5)
        addItemType(10, R.layout.view_home_type_10)
    }

    override fun convert(holder: BaseViewHolder, item: HomeIndex) {
        // The type matched here is the one registered in init; any other value falls through to
        // else and binds nothing.
        when (holder.itemViewType) {
            -2 -> {
                holder.getView<RecyclerView>(R.id.rvHomeType2NBody).apply {
                    // The nav strip scrolls sideways, and a new layout manager is set on every
                    // bind.
                    layoutManager = LinearLayoutManager(this.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    // The decoration is added only once per holder, so repeated binds keep the
                    // same spacing.
                    if (itemDecorationCount == 0) addItemDecoration(AppItemDecoration())
                    // On a click, the item is looked up by position in this child adapter, not in
                    // the outer feed, and then passed up with the clicked view.
                    adapter = HomeNavAdapter().apply {
                        setNewInstance(item.getConversionList(HomeNav::class.java))
                        setOnItemClickListener { _, view, position ->
                            val itemData = getItem(position)
                            mOnItemHomeNav?.invoke(view, itemData)
                        }
                    }
                }
            }
            -1 -> {
                holder.getView<RecyclerView>(R.id.rvHomeType1NBody).apply {
                    adapter = HomeAdvAdapter().apply {
                        setNewInstance(item.getConversionList(HomeAdv::class.java))
                    }
                }
            }
            0 -> {
                // A null img falls back to ic_80003, and the same drawable is passed for both
                // trailing arguments; corners are rounded by 10dp converted to pixels.
                holder.setText(R.id.tvHomeTypeTitle, item.title).getView<ImageView>(R.id.tvHomeType0Icon)
                    .loadRoundImage(
                        item.img ?: R.mipmap.ic_80003,
                        ConvertUtils.dp2px(10f),
                        R.mipmap.ic_80003,
                        R.mipmap.ic_80003
                    )
            }
            1 -> {
                holder.setText(R.id.tvHomeTypeTitle, item.title)
                holder.getView<RecyclerView>(R.id.rvHomeType1Body).apply {
                    adapter = Game2Adapter().apply {
                        setNewInstance(item.getConversionList(GameBean::class.java))
                    }
                }
            }
            2 -> {
                holder.setText(R.id.tvHomeTypeTitle, item.title)
                holder.getView<RecyclerView>(R.id.rvHomeType2Body).apply {
                    adapter = Game1Adapter<GameBean>().apply {
                        setNewInstance(item.getConversionList(GameBean::class.java))
                    }
                }
            }
            3 -> {
                holder.setText(R.id.tvHomeTypeTitle, item.title)
                holder.getView<RecyclerView>(R.id.rvHomeType3Body).apply {
                    layoutManager = LinearLayoutManager(this.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    adapter = Game5Adapter().apply {
                        setNewInstance(item.getConversionList(GameStart::class.java))
                    }
                }
            }
            4 -> {
                holder.setText(R.id.tvHomeTypeTitle, item.title)
                // The reservation list is converted once and handed to the banner adapter's
                // constructor rather than set afterwards.
                val list = item.getConversionList(GameReserve::class.java)
                val banner = holder.getView<Banner<GameReserve, Game6Adapter>>(R.id.bannerHoneType4Body).apply {
                    setOrientation(RecyclerView.HORIZONTAL)
                    setUserInputEnabled(true)
                    setBannerGalleryEffect(10, 10, 10)
                    // This field is replaced on every type 4 bind, so if the feed has more than
                    // one type 4 row, only the last one bound is reached by setDataHomeType4.
                    mHomeType4Adapter = Game6Adapter(list)
                }
                // The reserve listener is attached before setAdapter, so the banner gets an
                // adapter that already forwards taps.
                mHomeType4Adapter?.setOnItemReserve(object : Game6Adapter.OnItemReserve {
                    override fun onReserve(view: View, position: Int, reserve: GameReserve) {
                        mOnItemReserve?.invoke(view, position, reserve)
                    }
                })
                banner.setAdapter(mHomeType4Adapter)
                // Banner clicks with data that is not a GameReserve, or with a null id, are
                // ignored; otherwise the game details page opens.
                banner.setOnBannerListener { data, position ->
                    if (data !is GameReserve) return@setOnBannerListener
                    data.id?.apply {
                        toGameDetailsActivity(this)
                    }
                }
            }
            5 -> {
                holder.setText(R.id.tvHomeTypeTitle, item.title)
                holder.getView<RecyclerView>(R.id.rvHomeType5Body).apply {
                    // Three columns, so a list of 7 games fills rows of 3, 3 and 1.
                    layoutManager = GridLayoutManager(this.context, 3)
                    adapter = Game3Adapter().apply {
                        setNewInstance(item.getConversionList(GameBean::class.java))
                    }
                }
            }
            10 -> {
                holder.setText(R.id.tvHomeTypeTitle, item.title)
                holder.getView<RecyclerView>(R.id.rvHomeType10Body).apply {
                    // Four columns, so 8 sort entries make two full rows.
                    layoutManager = GridLayoutManager(this.context, 4)
                    adapter = HomeSortAdapter().apply {
                        setNewInstance(item.getConversionList(HomeSort::class.java))
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Stays null until the first type 4 row binds.
     */
    private var mHomeType4Adapter: Game6Adapter? = null

    /**
     * Does nothing until a type 4 row has been bound; after that it updates the item at position
     * in the latest banner adapter.
     */
    fun setDataHomeType4(position: Int, reserve: GameReserve) {
        mHomeType4Adapter?.setData(position, reserve)
    }

    /**
     * The listener receives the tapped view, its position in the banner and the reservation.
     */
    fun setOnItemReserve(listener: (v: View, position: Int, data: GameReserve) -> Unit) {
        this.mOnItemReserve = listener
    }

    fun setOnItemHomeNav(listener: (v: View, data: HomeNav) -> Unit) {
        this.mOnItemHomeNav = listener
    }
}
