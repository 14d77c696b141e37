/*
 * Renders the home screen's mixed feed by laying out each HomeIndex row by its item view type and
 * giving each type its own bind method. Each bind method fills a title and, for most types, a
 * nested list or banner built from item.getConversionList with the element class that section
 * needs. Taps inside nested lists go out through two listener fields set by the host, which are
 * read only when a tap happens, so they may be set before or after binding. The reserve banner's
 * adapter is kept in a field so setDataHomeType4 can change one entry later without rebinding the
 * row.
 */
package com.game.box.main.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.callback.AppItemDecoration
import com.game.base.entity.GameBean
import com.game.base.entity.GameReserve
import com.game.base.entity.GameStart
import com.game.base.entity.HomeAdv
import com.game.base.entity.HomeIndex
import com.game.base.entity.HomeNav
import com.game.base.entity.HomeSort
import com.game.base.image.loadRoundImage
import com.game.box.R
import com.game.box.main.game.adapter.Game1Adapter
import com.game.box.main.game.adapter.Game2Adapter
import com.game.box.main.game.adapter.Game3Adapter
import com.game.box.main.game.adapter.Game5Adapter
import com.game.box.main.game.adapter.Game6Adapter
import com.game.box.main.toGameDetailsActivity
import com.youth.banner.Banner

class HomeFeaturedAdapter : BaseMultiItemQuickAdapter<HomeIndex, BaseViewHolder>() {

    /**
     * Called from the reserve banner with the view, position and entry; while null, reserve taps
     * reach nobody.
     */
    private var mOnItemReserve: ((View, Int, GameReserve) -> Unit)? = null
    /**
     * Adapter of the most recently bound reserve row; it stays null until such a row is bound, and
     * each later bind replaces it.
     */
    private var mHomeType4Adapter: Game6Adapter? = null
    /**
     * Called with the tapped nav entry and its view; while null, nav taps do nothing.
     */
    private var mOnItemHomeNav: ((View, HomeNav) -> Unit)? = null

    init {
        // item view type -> layout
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

    /**
     * The base adapter supplies the view type from each HomeIndex. Every branch builds a fresh
     * inner adapter on every bind, so a recycled row never keeps the previous row's nested data.
     */
    override fun convert(holder: BaseViewHolder, item: HomeIndex) {
        when (holder.itemViewType) {
            -2 -> initHomeTypeNav(holder, item)
            -1 -> initHomeTypeAdv(holder, item)
            0 -> initHomeTypeLabel(holder, item)
            1 -> initHomeTypeHot(holder, item)
            2 -> initHomeTypeNew(holder, item)
            3 -> initHomeTypeTop(holder, item)
            4 -> initHomeTypeReserve(holder, item)
            5 -> initHomeTypeClass(holder, item)
            10 -> initHomeTypeSort(holder, item)
        }
    }

    private fun initHomeTypeNav(holder: BaseViewHolder, item: HomeIndex) {
        holder.getView<RecyclerView>(R.id.rvHomeType2NBody).apply {
            // Horizontal, so the nav entries form one sideways-scrolling strip.
            layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
            // The decoration is added only once, so a recycled nav row keeps a single one.
            if (itemDecorationCount == 0) addItemDecoration(AppItemDecoration())
            adapter = HomeNavAdapter().apply {
                setNewInstance(item.getConversionList(HomeNav::class.java))
                // Looks up the tapped entry by position and forwards it with its view;
                // mOnItemHomeNav is read at tap time, not at bind time.
                setOnItemClickListener { _, view, position ->
                    getItem(position).apply { mOnItemHomeNav?.invoke(view, this) }
                }
            }
        }
    }

    private fun initHomeTypeAdv(holder: BaseViewHolder, item: HomeIndex) {
        // No layout manager is set here; only the adapter is replaced on each bind.
        holder.getView<RecyclerView>(R.id.rvHomeType1NBody).apply {
            adapter = HomeAdvAdapter().apply {
                setNewInstance(item.getConversionList(HomeAdv::class.java))
            }
        }
    }

    private fun initHomeTypeLabel(holder: BaseViewHolder, item: HomeIndex) {
        holder.setText(R.id.tvHomeTypeTitle, item.title)
            .getView<ImageView>(R.id.tvHomeType0Icon)
            .apply {
                // When img is null the bundled drawable is loaded instead, and the same drawable
                // is passed for the last two image arguments; dp2px turns 10dp into pixels for the
                // screen density.
                loadRoundImage(
                    item.img ?: R.mipmap.ic_80003,
                    ConvertUtils.dp2px(10F),
                    R.mipmap.ic_80003,
                    R.mipmap.ic_80003
                )
            }
    }

    private fun initHomeTypeHot(holder: BaseViewHolder, item: HomeIndex) {
        holder.setText(R.id.tvHomeTypeTitle, item.title)
        holder.getView<RecyclerView>(R.id.rvHomeType1Body).apply {
            adapter = Game2Adapter().apply {
                setNewInstance(item.getConversionList(GameBean::class.java))
            }
        }
    }

    private fun initHomeTypeNew(holder: BaseViewHolder, item: HomeIndex) {
        holder.setText(R.id.tvHomeTypeTitle, item.title)
        holder.getView<RecyclerView>(R.id.rvHomeType2Body).apply {
            adapter = Game1Adapter().apply {
                setNewInstance(item.getConversionList(GameBean::class.java))
            }
        }
    }

    private fun initHomeTypeTop(holder: BaseViewHolder, item: HomeIndex) {
        holder.setText(R.id.tvHomeTypeTitle, item.title)
        holder.getView<RecyclerView>(R.id.rvHomeType3Body).apply {
            // GameStart entries scroll sideways in a single row.
            layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
            adapter = Game5Adapter().apply {
                setNewInstance(item.getConversionList(GameStart::class.java))
            }
        }
    }

    private fun initHomeTypeReserve(holder: BaseViewHolder, item: HomeIndex) {
        holder.setText(R.id.tvHomeTypeTitle, item.title)
        // Converted once and handed to Game6Adapter's constructor, unlike the other rows, which
        // use setNewInstance.
        val mList = item.getConversionList(GameReserve::class.java)
        holder.getView<Banner>(R.id.bannerHoneType4Body).apply {
            setOrientation(RecyclerView.HORIZONTAL)
            setUserInputEnabled(true)
            // Gallery effect, so the neighbouring pages show at the sides of the current one.
            setBannerGalleryEffect(10, 10, 10)
            // Stored in mHomeType4Adapter before it is set on the banner, so setDataHomeType4
            // reaches this adapter; its reserve callback forwards to mOnItemReserve, looked up
            // each time it fires.
            mHomeType4Adapter = Game6Adapter(mList).apply {
                setOnItemReserve(object : Game6Adapter.OnItemReserve {
                    override fun onReserve(view: View, position: Int, reserve: GameReserve) {
                        mOnItemReserve?.invoke(view, position, reserve)
                    }
                })
            }.also { setAdapter(it) }
            // Opens the detail page only when the clicked banner data is a GameReserve with a
            // non-null id; otherwise it returns without action.
            setOnBannerListener { it, _ ->
                val mData = (it as? GameReserve) ?: return@setOnBannerListener
                toGameDetailsActivity(mData.id ?: return@setOnBannerListener)
            }
        }
    }

    /**
     * Replaces the entry at position in the stored reserve adapter; does nothing when no reserve
     * row has been bound yet.
     */
    fun setDataHomeType4(position: Int, reserve: GameReserve) {
        mHomeType4Adapter?.setData(position, reserve)
    }

    private fun initHomeTypeClass(holder: BaseViewHolder, item: HomeIndex) {
        holder.setText(R.id.tvHomeTypeTitle, item.title)
        holder.getView<RecyclerView>(R.id.rvHomeType5Body).apply {
            // Three columns: for example, 7 games fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(context, 3)
            adapter = Game3Adapter().apply {
                setNewInstance(item.getConversionList(GameBean::class.java))
            }
        }
    }

    private fun initHomeTypeSort(holder: BaseViewHolder, item: HomeIndex) {
        holder.setText(R.id.tvHomeTypeTitle, item.title)
        holder.getView<RecyclerView>(R.id.rvHomeType10Body).apply {
            // Four columns, so 10 sort entries make rows of 4, 4 and 2.
            layoutManager = GridLayoutManager(context, 4)
            adapter = HomeSortAdapter().apply {
                setNewInstance(item.getConversionList(HomeSort::class.java))
            }
        }
    }


    /**
     * Also takes effect for reserve rows that are already bound, because their callback reads this
     * field on each tap.
     */
    fun setOnItemReserve(listener: (View, Int, GameReserve) -> Unit) {
        mOnItemReserve = listener
    }

    /**
     * Also applies to nav rows that are already bound, since their click handler reads the field
     * on each tap.
     */
    fun setOnItemHomeNav(listener: (View, HomeNav) -> Unit) {
        mOnItemHomeNav = listener
    }

}
