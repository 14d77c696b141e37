/*
 * Shows one category of game activities as a list with a header, using either a Doings object
 * passed in the launching Intent or one fetched through HomeViewModel by the type key. Every
 * fetched page comes back on homeDoingsLiveData. A first page or refresh goes through fillData,
 * which sets the header, the background color and the whole list, while a load-more page is
 * appended. The start value from each page is kept in mStart and sent with the next load-more
 * request, so paging continues from the last response.
 */
package com.alderio.gtgame.main.home

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusT
import com.alderio.gtgame.entity.Doings
import com.alderio.gtgame.entity.DoingsTop
import com.alderio.gtgame.entity.GameDoing
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 ******************************
 * @项目名 : GTGame_Android
 * @描述 :
 * 最新活动
 */
class HomeDoingsActivity : OwnerViewModeActivity<HomeViewModel>() {
    private val mDoingTitle: String? by lazy { intent?.extras?.getString("KEY_DOINGS_TITLE") }

    private val mDoingMark: String? by lazy { intent?.extras?.getString("KEY_DOINGS_TYPE") }

    /**
     * When this extra is absent or is not a Doings, the value is null and initData fetches the
     * data by the type key instead.
     */
    private val mDoingDoing: Doings<GameDoing>? by lazy { intent?.extras?.getSerializable("KEY_DOINGS_DOING") as? Doings<GameDoing> }

    private val mGame1Adapter: Game1Adapter<GameDoing> by lazy { Game1Adapter() }

    /**
     * Holds the start value of the latest page; it stays 0 until a page is shown, so a load-more
     * before any data sends 0.
     */
    private var mStart: Long = 0

    override fun getLayoutResId(): Int =
            R.layout.activity_home_doings

    override fun viewModel() = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[HomeViewModel::class.java]

    override fun stateBar() =
        OwnerAbstractActivity.StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.flHomeDoingsBar)
        )

    override fun initView() {
        findViewById<ToolbarLayout>(R.id.flHomeDoingsBar).setTitleTextContent(mDoingTitle)

        findViewById<RecyclerView>(R.id.rvAppRefreshBody).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mGame1Adapter
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).apply {
            setOnRefreshListener {
                // A refresh without a type key sends nothing.
                viewModel.homeDoings(mDoingMark ?: return@setOnRefreshListener)
            }
            setOnLoadMoreListener {
                // Sends the start value saved from the last shown page, so the next page follows
                // on from it.
                viewModel.homeDoings(
                    mDoingMark ?: return@setOnLoadMoreListener, mStart, page1 = 2, true
                )
            }
        }
    }

    override fun initData() {
        // Passed-in data is shown at once with no request; if neither the data nor a type key was
        // passed, nothing is loaded.
        if (mDoingDoing == null) {
            mDoingMark?.let { viewModel.homeDoings(it) }
        } else {
            // The elvis return is needed because Kotlin cannot smart-cast a delegated (lazy)
            // property after the null check.
            fillData(doing = mDoingDoing ?: return)
        }
    }

    override fun initViewMode() {
        viewModel.homeDoingsLiveData.observe(this) {
            // Runs for every response, failures included, before the success check below.
            setTransitionStatusT(
                response = it,
                adapter = mGame1Adapter,
                mSmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout),
            )
            if (it.status != Status.SUCCESS) return@observe
            // A response whose payload is not an HttpResponseDataT holding a Doings is ignored
            // after the status handling.
            val doing = (it.data as? HttpResponseDataT<*>)?.data as? Doings<GameDoing> ?: return@observe
            // The flag carried back from the request picks the path: true appends the page, false
            // replaces header, background and list.
            val isLoadMore = (it.data as? HttpResponseDataT<*>)?.isLoadMore ?: return@observe
            mStart = doing.start
            when (isLoadMore) {
                true -> mGame1Adapter.addData(doing.list)
                false -> fillData(doing)
            }
        }
    }

    private fun fillData(doing: Doings<GameDoing>) {
        mGame1Adapter.setHeaderView(createHeaderView(doing.top))
        findViewById<ConstraintLayout>(R.id.clHomeDoingsBack).setBackgroundColor(
            Color.parseColor(doing.top.color)
        )
        // Replaces the list, so a refresh drops every page that was appended before.
        mGame1Adapter.setNewInstance(doing.list)
        mStart = doing.start
    }

    private fun createHeaderView(top: DoingsTop): View {
        // Inflating with a null root means the header's root layout parameters are not taken from
        // any parent.
        val topLayout = LayoutInflater.from(this).inflate(R.layout.item_doings_header, null)
        topLayout.findViewById<TextView>(R.id.tvDoingsHeaderContent).text = top.content
        topLayout.findViewById<ImageView>(R.id.ivDoingsHeaderImage).loadImage(top.image)
        return topLayout
    }

    private fun setOnPageChangeHeader(view: View, image: String) =
        Glide.with(this).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
            // 完成加载时回调
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setPalette(resource)
            }

            // 取消加载时回调
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // 设置从图片获取的颜色
            fun setPalette(resource: Bitmap) = runOnUiThread {
                // 获取色调
                Palette.from(resource).generate {
                    val colors = intArrayOf(
                        it?.lightMutedSwatch?.rgb ?: 0,
                        it?.lightMutedSwatch?.rgb ?: 0
                    )
                    val gradientDrawable = GradientDrawable().apply {
                        // 设置渐变色颜色方向
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        // 设置渐变色
                        this.colors = colors
                    }
                    view.background = gradientDrawable
                }
            }
        })
}
