/*
 * Shows one game discussion handed in through the intent extras, with a header, a like counter and
 * a paged list of replies. initView wires the list, pull-to-refresh, load-more, the like button
 * and the reply popup to GameViewModel requests, and initViewMode observes the three resulting
 * LiveData streams. The GameDiscuss read from the extras is shared state: every request is skipped
 * when it is null, and the like observer changes its is_zan and zan in place. After a reply is
 * posted, the first page of replies is loaded again.
 */
package com.alderio.gtgame.main.game

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameDiscuss
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameDiscussImageAdapter
import com.alderio.gtgame.main.game.adapter.GameDiscussReplyAdapter
import com.alderio.gtgame.main.popup.CouponReplyPopup
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadCircleImage
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import kotlinx.android.synthetic.main.activity_discuss_reply.*

class DiscussReplyActivity : OwnerViewModeActivity<GameViewModel>() {

    // Built on first click; its callback posts the typed content as a reply to the discussion's
    // uid and id under mGameId, and does nothing when there is no discussion.
    private val mCouponReplyPopup: CouponReplyPopup by lazy {
        CouponReplyPopup(this) { _, content ->
            mGameDiscuss?.let {
                viewModel.userDiscussIssue(mGameId, content, it.uid, it.id)
            }
        }
    }

    private val mGameDiscussReplyAdapter = GameDiscussReplyAdapter()

    // Lazy, so all later reads get the same instance that the like observer mutates; null when the
    // extra is missing or is not a GameDiscuss.
    private val mGameDiscuss: GameDiscuss? by lazy {
        val bundle = intent?.extras
        bundle?.getSerializable("KEY_GAME_DETAILS_DISCUSS") as? GameDiscuss
    }

    // The getter reads the extras again on each access and falls back to an empty string.
    private val mTitle: String
        get() {
            val bundle = intent?.extras
            return bundle?.getString("KEY_GAME_DETAILS_TITLE") ?: ""
        }

    private val mGameId: String
        get() {
            val bundle = intent?.extras
            return bundle?.getString("KEY_GAME_DETAILS_ID") ?: ""
        }

    // Scoped to this activity and created with the application-wide factory.
    override fun viewModel() = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[GameViewModel::class.java]

    override fun stateBar() =
        OwnerAbstractActivity.StatusBar(color = R.color.white, view = flDiscussReplyBar)

    override fun getLayoutResId() = R.layout.activity_discuss_reply

    override fun initView() {
        flDiscussReplyBar.setTitleTextContent(mTitle)
        rvAppRefreshBody.layoutManager = LinearLayoutManager(rvAppRefreshBody.context)
        // Without a discussion no header is set and the list shows replies only.
        mGameDiscuss?.let {
            val createHeaderView = createHeaderView(this, it)
            mGameDiscussReplyAdapter.setHeaderView(createHeaderView)
        }
        rvAppRefreshBody.adapter = mGameDiscussReplyAdapter
        // Refresh asks for the first page; load-more passes true, which comes back as isLoadMore
        // so the observer appends instead of replacing.
        mSmartRefreshLayout.setOnRefreshListener {
            mGameDiscuss?.let { viewModel.gameDiscussReply(it.id) }
        }
        mSmartRefreshLayout.setOnLoadMoreListener {
            mGameDiscuss?.let { viewModel.gameDiscussReply(it.id, true) }
        }
        tvDiscussReplyLike.setOnClickListener {
            // Sends the current is_zan; the label and icon change only once discussGreatLiveData
            // reports success.
            mGameDiscuss?.let { viewModel.gameDiscussGreat(it.id, it.is_zan) }
        }
        tvDiscussReplyContent.setOnClickListener {
            mCouponReplyPopup.fillData().showPopupWindow()
        }
    }

    override fun initData() {
        mGameDiscuss?.let { fillData(it) }
        mGameDiscuss?.let { viewModel.gameDiscussReply(it.id) }
    }

    private fun fillData(mGameDiscuss: GameDiscuss) {
        tvDiscussReplyLike.text = mGameDiscuss.zan
        val drawable =
            resources.getDrawable(if (mGameDiscuss.is_zan == 1) R.drawable.ic_10004 else R.drawable.ic_10003, null)
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set to its
        // size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvDiscussReplyLike.setCompoundDrawables(drawable, null, null, null)
    }

    override fun initViewMode() {
        viewModel.discussChildLiveData.observe(this) {
            // Every emission, including loading and failure, goes to the shared status handler
            // before the success filter below.
            setTransitionStatusE(
                it,
                mGameDiscussReplyAdapter,
                mSmartRefreshLayout,
            )
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data
            val discussChildren = data?.data ?: return@observe
            // A true flag appends the page, false replaces the list; a missing payload or flag
            // leaves the list unchanged.
            val loadMore = it.data?.isLoadMore ?: return@observe
            if (loadMore) {
                mGameDiscussReplyAdapter.addData(discussChildren)
            } else {
                mGameDiscussReplyAdapter.setNewInstance(discussChildren)
            }
        }
        viewModel.discussGreatLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data ?: return@observe
            mGameDiscuss?.run {
                is_zan = data.isGreat
                // The count is adjusted locally instead of refetched: zan "7" becomes "8" when
                // isGreat is 1 and "6" otherwise.
                zan = if (data.isGreat == 1) {
                    (zan.toInt() + 1).toString()
                } else {
                    (zan.toInt() - 1).toString()
                }
                fillData(this)
            }
        }
        viewModel.userDiscussIssueLiveData.observe(this) {
            setTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            // Closes the popup and reloads from the first page so the new reply appears.
            mCouponReplyPopup.dismiss()
            mGameDiscuss?.let { discuss ->
                viewModel.gameDiscussReply(discuss.id)
            }
        }
    }

    private fun createHeaderView(context: Context, discuss: GameDiscuss): View {
        // Inflated without a parent because the adapter attaches it as the header.
        val view = LayoutInflater.from(context).inflate(R.layout.view_discuss_reply_heads, null)
        view.findViewById<TextView>(R.id.tvDiscussReplyUserName).text = discuss.user_name
        view.findViewById<TextView>(R.id.tvDiscussReplyContent).text = discuss.content
        view.findViewById<TextView>(R.id.tvDiscussReplyTime).text = discuss.time
        // The reply count is wrapped in full-width parentheses.
        view.findViewById<TextView>(R.id.tvDiscussReplyNumber).text = "（${discuss.pinglun}）"
        view.findViewById<ImageView>(R.id.ivDiscussReplyUserHead)
            .loadCircleImage(discuss.face)
        view.findViewById<ImageView>(R.id.ivDiscussReplyUserGarde)
            .loadImage(discuss.huiyuan_img)

        val gameDiscussImageAdapter = GameDiscussImageAdapter()
        view.findViewById<RecyclerView>(R.id.rvDiscussReplyImageBody).run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(ItemDecoration())
            adapter = gameDiscussImageAdapter
        }
        val image = discuss.image
        // image holds comma-separated entries, so "a.png,b.png" gives two grid cells; null or
        // empty clears the grid.
        if (image.isNullOrEmpty()) {
            gameDiscussImageAdapter.setNewInstance(mutableListOf())
        } else {
            gameDiscussImageAdapter.setNewInstance(image.split(",").toMutableList())
        }
        return view
    }

    /**
     * 自行设置每个 Item 的间距
     */
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Offsets are chosen by adapter position: position 0 gets no left margin, the last
            // item no right margin, every other item 5dp on the right, and all items 5dp above and
            // below.
            when (parent.getChildAdapterPosition(view)) {
                // 设置左边距
                0 -> outRect.left = ConvertUtils.dp2px(0f)
            }
            when (parent.getChildAdapterPosition(view)) {
                state.itemCount - 1 /* 设置右边距 */ -> outRect.right = ConvertUtils.dp2px(0f)
                else -> outRect.right = ConvertUtils.dp2px(5f)
            }
            // 设置上下间距
            outRect.top = ConvertUtils.dp2px(5f)
            outRect.bottom = ConvertUtils.dp2px(5f)
        }
    }
}
