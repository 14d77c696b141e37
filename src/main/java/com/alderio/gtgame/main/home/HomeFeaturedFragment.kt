/*
 * Shows the featured home tab: a list built from the home index response, a banner header, a
 * floating list of promos with countdowns, and a one-time gift popup. Requests go through a
 * HomeViewModel shared with the parent fragment, and the LiveData observers registered in
 * initViewMode fill the adapters. Each successful index load, whether at start or on
 * pull-to-refresh, then requests the floating list. That list is also reloaded after a login event
 * and whenever a countdown ends. Clicks either open screens directly or request activity details,
 * and the response to that request opens the activity screen.
 */
package com.alderio.gtgame.main.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AnimationOnScrollListener
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.Doings
import com.alderio.gtgame.entity.GameBanner
import com.alderio.gtgame.entity.GameDoing
import com.alderio.gtgame.entity.GameReserve
import com.alderio.gtgame.entity.HomeFab
import com.alderio.gtgame.entity.HomeIndex
import com.alderio.gtgame.entity.IsLogin
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.AccessAction
import com.alderio.gtgame.main.checkLogin
import com.alderio.gtgame.main.toGameDetailsActivity
import com.alderio.gtgame.main.toHomeBargainActivity
import com.alderio.gtgame.main.toHomeCouponActivity
import com.alderio.gtgame.main.toHomeDoingsActivity
import com.alderio.gtgame.main.toHomePresentActivity
import com.alderio.gtgame.main.toHomeServiceActivity
import com.alderio.gtgame.main.toHomeTravelActivity
import com.alderio.gtgame.main.toMineCouponActivity
import com.alderio.gtgame.main.toMineRichTextActivityUrl
import com.alderio.gtgame.main.game.adapter.Game4Adapter
import com.alderio.gtgame.main.home.adapter.HomeFabAdapter
import com.alderio.gtgame.main.home.adapter.HomeFeaturedAdapter
import com.alderio.gtgame.main.popup.GiftImagePopup
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

/**
 * Receives vertical scroll deltas through the AnimationOnScrollListener that initView attaches to
 * the main list.
 */
class HomeFeaturedFragment : OwnerViewModeFragment<HomeViewModel>(), AnimationOnScrollListener.OnAnimationScrollChangeListener {

    companion object {
        fun newInstance(): HomeFeaturedFragment {
            return HomeFeaturedFragment()
        }
    }

    private val mHomeFeaturedAdapter: HomeFeaturedAdapter = HomeFeaturedAdapter()
    private val mHomeFabAdapter: HomeFabAdapter = HomeFabAdapter()
    /**
     * Stays null until a non-empty banner list arrives, so the start and stop calls in onResume
     * and onPause do nothing before then; each new header replaces it.
     */
    private var mBanHomeHeaderBody: Banner<GameBanner, Game4Adapter>? = null
    /**
     * Created on first use; clicking it opens the entry's URL and requires login only when
     * is_login is 1.
     */
    private val mGiftImagePopup: GiftImagePopup by lazy {
        GiftImagePopup(this) { _: View, homeFab: HomeFab ->
            toMineRichTextActivityUrl(homeFab.title, homeFab.url, homeFab.is_login == 1, AccessAction.LOGIN_FAB)
        }
    }

    /**
     * Keeps the gift popup to one showing per fragment instance, although homeFab results arrive
     * again after refreshes, logins and countdown ends.
     */
    private var isGiftImagePopupShow: Boolean = false

    override fun viewModel(): HomeViewModel {
        // Scoping to the parent fragment shares one HomeViewModel with the parent and its other
        // children; requireParentFragment throws if this fragment is not nested.
        return ViewModelProvider(requireParentFragment(), ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)).get(HomeViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_featured
    }

    override fun initView() {
        /** RecyclerView */
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mHomeFeaturedAdapter
            addOnScrollListener(AnimationOnScrollListener().apply {
                setOnAnimationScrollListener(this@HomeFeaturedFragment)
            })
            mHomeFeaturedAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    val item = mHomeFeaturedAdapter.getItem(position)
                    // A non-empty game_layout takes priority over type, and its result arrives
                    // later through homeDoingsLiveData rather than here.
                    if(!item.game_layout.isNullOrEmpty()){
                        viewModel.homeDoings(item.game_layout)
                    } else if(item.type == 3 || item.type == 4) {
                        // Maps type 3 to argument 0 and type 4 to 2; the else branch cannot be
                        // reached under the enclosing condition.
                        toHomeTravelActivity(when(item.type) {
                            3 -> 0
                            4 -> 2
                            else -> 0
                        })
                    }
                }
                setOnItemHomeNav { _, homeNav ->
                    if(!homeNav.game_layout.isNullOrEmpty()){
                        viewModel.homeDoings(homeNav.game_layout)
                    } else if(homeNav.type == 1){
                        toHomeTravelActivity()
                    } else if(homeNav.type == 3){
                        toHomeCouponActivity()
                    } else if(homeNav.type == 4){
                        toHomeServiceActivity()
                    } else if(homeNav.type == 5){
                        toHomeBargainActivity()
                    } else if(homeNav.type == 6){
                        toHomePresentActivity()
                    }
                }
                // Rows without an id are ignored; the row position travels with the request so the
                // response can update that same row.
                setOnItemReserve { _, position, gameReserve ->
                    val gid = gameReserve.id ?: return@setOnItemReserve
                    // Sends the row's current reserved state as "1" or "0", and only after
                    // checkLogin lets the call through.
                    val stat = if(gameReserve.is_yuyue) "1" else "0"
                    checkLogin {
                        viewModel.reserveChange(gid, stat, position)
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvHomeFeaturedFABBody).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mHomeFabAdapter
            mHomeFabAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    val item = mHomeFabAdapter.getItem(position)
                    toMineRichTextActivityUrl(item.title, item.url, item.is_login == 1, AccessAction.LOGIN_FAB)
                }
                // Counts down once per second, with the first tick at once, adding the
                // subscription to the view model's dispose container; when the range finishes, the
                // floating list is reloaded. For example, with longTime 90 the first tick is 1,
                // and the label shows the remainder of 89000 ms.
                setOnDownTimeListener { tv: TextView, longTime: Int ->
                    viewModel.dispose.add(Flowable.intervalRange(1, longTime.toLong(), 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext { aLong: Long ->
                        tv.text = millis2FitTimeSpan((longTime - aLong) * 1000, 3)
                    }.doOnComplete { viewModel.homeFab() }.subscribe())
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.ivHomeFeaturedFabCoupon).apply {
            setOnClickListener { toMineCouponActivity() }
        }

        /** SmartRefreshLayout */
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).apply {
            // Reloading the index also reloads the floating list on success, through the observer
            // below.
            setOnRefreshListener { viewModel.homeIndex() }
        }
    }

    override fun initData() {
        viewModel.homeIndex()
    }

    override fun initViewMode() {
        // Every response, including failures, is passed to setTransitionStatusE before the success
        // branch runs.
        viewModel.indexHomeLiveData.observe(viewLifecycleOwner) { stringHttpResponse: HttpResponseBody<HttpResponseDataE<HomeIndex>> ->
            setTransitionStatusE(stringHttpResponse, mHomeFeaturedAdapter, requireView().findViewById(R.id.mSmartRefreshLayout), false)

            // Only a successful index load goes on to request the floating list, so that list
            // always follows the main content.
            if (stringHttpResponse.status == Status.SUCCESS) {
                val dataList: MutableList<HomeIndex> = stringHttpResponse.data?.data ?: return@observe

                /** Header */
                val index = dataList.find { it.type == 100 }
                // The type 100 entry carries the banner data; a header is built only when it holds
                // at least one banner.
                index?.getConversionList(GameBanner::class.java)?.let {
                    if(it.isNotEmpty()){
                        mHomeFeaturedAdapter.setHeaderView(createHeaderView(it))
                    }
                }
                // Drops the banner entry so it is not also rendered as an ordinary row.
                dataList.remove(index)
                // The coupon shortcut is hidden when no rows remain after the banner entry is
                // removed.
                requireView().findViewById<ImageView>(R.id.ivHomeFeaturedFabCoupon).visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
                mHomeFeaturedAdapter.setNewInstance(dataList)
                mHomeFeaturedAdapter.setFooterView(createFooterView())

                /** MoveAds */
                viewModel.homeFab()
            }
        }

        viewModel.homeFabLiveData.observe(viewLifecycleOwner) { stringHttpResponse ->
            if (stringHttpResponse.status == Status.SUCCESS) {
                val dataList = stringHttpResponse.data?.data ?: return@observe
                // The popup is filled with the first entry only; the full list still goes to the
                // floating adapter.
                if (dataList.size > 0 && !isGiftImagePopupShow) {
                    mGiftImagePopup.setFillData( dataList.get(0)).showPopupWindow()
                    isGiftImagePopupShow = true
                }
                mHomeFabAdapter.setNewInstance(dataList)
            }
        }

        // Failures show the server message as a toast; on success the returned reservation
        // replaces the row at the position echoed back by the view model.
        viewModel.reserveChangeLiveData.observe(viewLifecycleOwner) { body ->
            if (body.status == Status.FAILURE) {
                toast(body.error?.getMsg())
            }
            if (body.status == Status.SUCCESS) {
                val position: Int = body.data?.position ?: return@observe
                val newGameReserve: GameReserve = body.data?.data ?: return@observe
                mHomeFeaturedAdapter.setDataHomeType4(position, newGameReserve)
            }
        }

        viewModel.homeDoingsLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status == Status.SUCCESS) {
                // Opens the activity screen titled from doings.top, passing the layout the view
                // model kept from the homeDoings request.
                val doings: Doings<GameDoing> = it.data?.data ?: return@observe
                toHomeDoingsActivity(doings.top.title, viewModel.mGameLayout, doings)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner auto-play runs only while the fragment is resumed and is stopped again in
        // onPause.
        mBanHomeHeaderBody?.start()
    }

    override fun onPause() {
        super.onPause()
        mBanHomeHeaderBody?.stop()
    }

    override fun onEventMainThread(any: Any) {
        // A login event reloads the floating list, since its entries can depend on login state.
        if (any is IsLogin) {
            viewModel.homeFab()
        }
    }

    override fun onScrollChanged(dy: Int) {
        // Forwards the scroll delta so the view model can change the bar style.
        viewModel.homeChangeBarStyle(dy)
    }

    private fun createFooterView(): View {
        return layoutInflater.inflate(R.layout.view_home_footer, null)
    }

    private fun createHeaderView(data: List<GameBanner>): View {
        val rootView = layoutInflater.inflate(R.layout.view_home_header, null)
        val clHomeHeaderBg = rootView.findViewById<ConstraintLayout>(R.id.clHomeHeaderBg)
        mBanHomeHeaderBody = rootView.findViewById<Banner<GameBanner, Game4Adapter>>(R.id.bannerHomeHeaderBody)
        mBanHomeHeaderBody?.setOrientation(Banner.HORIZONTAL)
        mBanHomeHeaderBody?.setBannerGalleryEffect(15, 10)
        mBanHomeHeaderBody?.setUserInputEnabled(true)
        mBanHomeHeaderBody?.setAdapter(Game4Adapter(data).apply {
            // Banner clicks open game details for the clicked banner's gid.
            setOnBannerListener { data, _ ->
                if (data is GameBanner) {
                    toGameDetailsActivity(data.gid)
                }
            }
        })
        mBanHomeHeaderBody?.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Each selected page recolours the header background from that page's image, and pages
            // without an image keep the previous colours.
            override fun onPageSelected(position: Int) {
                data[position].image?.also {
                    setHeaderPalette(clHomeHeaderBg, it)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Indexing element 0 is safe because the only caller passes a non-empty list.
        data[0].image?.let {
            setHeaderPalette(clHomeHeaderBg, it)
        }
        return rootView
    }

    private fun setHeaderPalette(view: View, image: String): CustomTarget<Bitmap> {
        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Palette runs asynchronously; the gradient goes from the vibrant swatch at the
                // top to white at the bottom, and 0 is used when no vibrant swatch is found.
                Palette.from(resource).generate { palette ->
                    val colors = intArrayOf(
                        palette?.vibrantSwatch?.rgb ?: 0,
                        ColorUtils.getColor(R.color.white)
                    )
                    val gradientDrawable = GradientDrawable().apply {
                        this.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        this.colors = colors
                    }
                    view.background = gradientDrawable
                }
            }
        }
        // Glide loads the image as a bitmap into the target, and the palette work starts only once
        // the bitmap is ready.
        return Glide.with(requireContext()).asBitmap().load(image).into(target)
    }

    /** Formats a duration as day/hour/minute/second/millisecond parts, up to [precision] units. */
    private fun millis2FitTimeSpan(millis: Long, precision: Int): String? {
        // Returns null for a non-positive precision, and precision is capped at 5 units.
        if (precision <= 0) return null
        val unitCount = Math.min(precision, 5)
        val units = arrayOf("\u5929", "\u65f6", "\u5206", "\u79d2", "\u6beb\u79d2")
        // Zero uses a fixed form built on the smallest unit in range.
        if (millis == 0L) return "0+" + units[unitCount - 1]
        val sb = StringBuilder()
        var millisLeft = millis
        // A negative value gets a leading sign and is then formatted by its magnitude.
        if (millisLeft < 0) {
            sb.append("-")
            millisLeft = -millisLeft
        }
        val unitLen = intArrayOf(86400000, 3600000, 60000, 1000, 1)
        // Divides greedily from the largest unit, so every unit in range is printed, even a zero
        // one, and any remainder below the last unit is dropped. For example, 89000 ms at
        // precision 3 gives 0 days, 0 hours and 1 minute, and the 29 seconds left over are
        // discarded.
        for (i in 0 until unitCount) {
            val mode = millisLeft / unitLen[i]
            millisLeft -= unitLen[i] * mode
            sb.append(mode)
            sb.append(units[i])
        }
        return sb.toString()
    }
}
