/*
 * Shows the featured home list, a RecyclerView with a banner header, a footer and pull-to-refresh,
 * fed by a HomeViewModel shared with the parent fragment. initView wires item, nav and reserve
 * callbacks that only start ViewModel requests. initViewMode observes the matching LiveData
 * results and either rebuilds the list, patches one reserved row, or opens an activity. In the
 * index response, the first entry of type 100 becomes the banner header and is removed before the
 * rest is shown. Each selected banner page tints the header with a gradient taken from its image,
 * and the banner starts and stops with onResume and onPause.
 */
package com.game.box.main.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.game.base.BaseApplication
import com.game.base.app.fraTransitionStatusE
import com.game.base.callback.AnimationOnScrollListener
import com.game.base.entity.Doings
import com.game.base.entity.GameBanner
import com.game.base.entity.GameLottery
import com.game.base.entity.HomeIndex
import com.game.base.entity.ReserveChangeResponse
import com.game.base.http.HttpResponseDataT
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.vm.HomeViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.checkLogin
import com.game.box.main.toActivity
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.toHomeBargainActivity
import com.game.box.main.toHomeCouponActivity
import com.game.box.main.toHomeDoingsActivity
import com.game.box.main.toHomeLotteryActivity
import com.game.box.main.toHomePresentActivity
import com.game.box.main.toHomeServiceActivity
import com.game.box.main.toHomeTravelActivity
import com.game.box.main.game.adapter.Game4Adapter
import com.game.box.main.home.adapter.HomeFeaturedAdapter
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

@Suppress("UNCHECKED_CAST")
class HomeFeaturedFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>(),
    AnimationOnScrollListener.OnAnimationScrollChangeListener {

    companion object {
        fun newInstance(): HomeFeaturedFragment {
            return HomeFeaturedFragment()
        }
    }

    /**
     * Scoped to the parent fragment, so siblings under the same parent share one HomeViewModel;
     * requireParentFragment throws if this fragment is not nested. Because it is lazy, first
     * access must come after the fragment is attached.
     */
    val mViewModel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[HomeViewModel::class.java]
    }

    private val mHomeFeaturedAdapter = HomeFeaturedAdapter()
    /**
     * Set only by createHeaderView, so it stays null until an index response carries banners; the
     * lifecycle calls therefore use safe calls.
     */
    private var mBanHomeHeaderBody: Banner<GameBanner, *>? = null

    override fun getInflate() = IncludeAppRefreshBinding::inflate

    override fun initView() {
        mViewBinding.rvAppRefreshBody.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mHomeFeaturedAdapter
            // Scroll deltas come back through onScrollChanged and are forwarded to
            // homeChangeBarStyle.
            addOnScrollListener(AnimationOnScrollListener().apply {
                setOnAnimationScrollListener(this@HomeFeaturedFragment)
            })
        }
        mHomeFeaturedAdapter.apply {

            setOnItemClickListener { adapter, view, position ->

                val homeIndex = getItem(position)

                // An item with a game_layout requests its doings, and homeDoingsLiveData later
                // opens the screen. Otherwise type 3 opens travel with 0 and type 4 with 2; any
                // other type does nothing.
                if (!homeIndex.game_layout.isNullOrEmpty()) {

                    val mGameLayout = homeIndex.game_layout ?: return@setOnItemClickListener

                    mViewModel.homeDoings(mGameLayout)
                    return@setOnItemClickListener
                } else {
                    when (homeIndex.type) {
                        3 -> {
                            toHomeTravelActivity(0)
                        }

                        4 -> {
                            toHomeTravelActivity(2)
                        }
                    }
                }
            }

            // Precedence is game_layout first, then page, then type; each branch returns so only
            // one action runs per tap.
            setOnItemHomeNav { v, nav ->

                if (!nav.game_layout.isNullOrEmpty()) {

                    val mGameLayout = nav.game_layout ?: return@setOnItemHomeNav

                    mViewModel.homeDoings(mGameLayout)
                    return@setOnItemHomeNav
                } else if (!nav.page.isNullOrEmpty()) {

                    // The prefix swap maps server class names to local ones, e.g.
                    // "com.alderio.gtgame.main.home.HomeLotteryActivity" becomes this package's
                    // HomeLotteryActivity. That screen is not opened directly: its data is fetched
                    // first and homeLotteryLiveData opens it.
                    if (nav.page!!.replace("com.alderio.gtgame", "com.game.box") == HomeLotteryActivity::class.java.name) {
                        mViewModel.homeLottery()
                        return@setOnItemHomeNav
                    }
                    // Any other page is opened by its rewritten class name, with nav.login passed
                    // through to toActivity.
                    toActivity(
                        nav.page!!.replace("com.alderio.gtgame", "com.game.box"),
                        nav.login
                    )

                    return@setOnItemHomeNav
                }
                // Reached only when both game_layout and page are null or empty; types other than
                // 1, 3, 4, 5 and 6 are ignored.
                when (nav.type) {

                    1 -> toHomeTravelActivity()

                    3 -> toHomeCouponActivity()

                    4 -> toHomeServiceActivity()

                    5 -> toHomeBargainActivity()

                    6 -> toHomePresentActivity()
                }
            }

            setOnItemReserve { _, position, gameReserve ->
                val gid = gameReserve.id ?: return@setOnItemReserve
                // The item's current reserved flag is sent as "1" or "0". The row position travels
                // with the request so the response can update the same row.
                val is_yuyue =
                    if (gameReserve.is_yuyue) "1" else "0"
                checkLogin {
                    mViewModel.reserveChange(gid, is_yuyue, position)
                }
            }
        }

        // Refresh reloads the whole index, and the result lands in the same observer as the first
        // load from initData.
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener {
            mViewModel.homeIndex()
        }
    }

    override fun initData() {
        mViewModel.homeIndex()
    }

    override fun initViewMode() {
        /*
         * 首页
         * Home Index
         * */
        mViewModel.indexHomeLiveData.observe(viewLifecycleOwner) {
            // Called on every emission, before the status check, with the adapter and refresh
            // layout.
            fraTransitionStatusE(
                it,
                mHomeFeaturedAdapter,
                mViewBinding.mSmartRefreshLayout,
                false
            )
            if (it.status == Status.SUCCESS) {
                // Cast to MutableList so the banner entry can be removed in place.
                val list = (it.data?.data ?: return@observe) as MutableList<HomeIndex>
                // Only the first type 100 entry is used. It is removed even when its banner list
                // is empty, so it never shows as a normal row.
                list.firstOrNull { index -> index.type == 100 }?.apply {
                    val banners = this.getConversionList(GameBanner::class.java)
                    if (!banners.isNullOrEmpty()) {
                        mHomeFeaturedAdapter.setHeaderView(createHeaderView(banners))
                    }
                    list.remove(this)
                }
                // Replaces the list and sets the footer after every successful load.
                mHomeFeaturedAdapter.setNewInstance(list)
                mHomeFeaturedAdapter.setFooterView(createFooterView())
            }
        }
        /*
        * 预约
        * Reserve
        * */
        mViewModel.reserveChangeLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status == Status.SUCCESS) {
                // A response missing its position or data is dropped without a message.
                val body = it.data as ReserveChangeResponse? ?: return@observe
                val position = body.position ?: return@observe
                val gameReserve = body.data ?: return@observe
                mHomeFeaturedAdapter.setDataHomeType4(position, gameReserve)
            }
        }
        /*
        * 功能模块跳转
        * HomeNav
        * */
        mViewModel.homeDoingsLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status == Status.SUCCESS) {

                val body = it.data as HttpResponseDataT<Doings>? ?: return@observe
                val doings = body.data ?: return@observe

                // The layout passed on is the ViewModel's mGameLayout, not the tapped item, and
                // the title comes from doings.top.
                toHomeDoingsActivity(
                    doings.top.title,
                    mViewModel.mGameLayout,
                    doings
                )
            }
        }
        /*
        * HomeLottery
        * */
        mViewModel.homeLotteryLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status == Status.SUCCESS) {
                val body = it.data as HttpResponseDataT<GameLottery>? ?: return@observe
                val gameLottery = body.data ?: return@observe
                toHomeLotteryActivity(gameLottery)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Banner autoplay runs only while the fragment is resumed.
        mBanHomeHeaderBody?.start()
    }

    override fun onPause() {
        super.onPause()
        mBanHomeHeaderBody?.stop()
    }

    override fun onScrollChanged(dy: Int) {
        // dy comes from AnimationOnScrollListener and is passed to the shared ViewModel.
        mViewModel.homeChangeBarStyle(dy)
    }

    private fun createFooterView(): View {
        return layoutInflater.inflate(
            R.layout.view_home_footer,
            null
        )
    }

    private fun createHeaderView(banners: List<GameBanner>): View {
        val view = layoutInflater.inflate(
            R.layout.view_home_header,
            null
        )
        val clHomeHeaderBg = view.findViewById<ConstraintLayout>(
            R.id.clHomeHeaderBg
        )
        mBanHomeHeaderBody = view.findViewById(
            R.id.bannerHomeHeaderBody
        )
        mBanHomeHeaderBody?.apply {
            setOrientation(Banner.HORIZONTAL)
            setBannerGalleryEffect(15, 10)
            setUserInputEnabled(true)
            (this as Banner<GameBanner, Game4Adapter>).setAdapter(Game4Adapter(banners).apply {
                // A tap opens game details for the banner's gid; data that is not a GameBanner is
                // ignored.
                setOnBannerListener { any, _ ->
                    val data = any as? GameBanner ?: return@setOnBannerListener
                    toGameDetailsActivity(data.gid)
                }
            })
        }
        mBanHomeHeaderBody?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The selected position indexes straight into banners, which is the list given to
                // the adapter.
                val gameBanner = banners[position]
                gameBanner.image?.let { setHeaderPalette(clHomeHeaderBg, it) }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Colors the first page right away instead of waiting for a page change. banners is
        // non-empty here because the only caller checks it.
        banners[0].image?.let {
            setHeaderPalette(clHomeHeaderBg, it)
        }
        return view
    }

    /**
     * Glide loads the image as a bitmap, and Palette then generates colors asynchronously. The
     * result is a top-to-bottom gradient from the vibrant color to white, set as the view's
     * background. With no vibrant swatch, startColor is 0 (fully transparent), so the gradient
     * fades from transparent to white.
     */
    fun setHeaderPalette(view: View, image: String) = Glide.with(requireContext()).asBitmap().load(image)
        .into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                Palette.from(resource).generate { palette ->

                    val startColor = palette?.vibrantSwatch?.rgb ?: 0

                    val endColor =
                        ColorUtils.getColor(R.color.white)

                    GradientDrawable().apply {
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        colors = intArrayOf(startColor, endColor)
                        view.background = this
                    }
                }
            }

            // Left empty: the bitmap is only read by Palette and is not kept afterwards.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}
