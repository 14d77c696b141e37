/*
 * Shows one game's discussion posts in a paged list that supports pull-to-refresh, load-more,
 * opening a post and liking it. The game title and id come from the intent extras. initView wires
 * the list and its listeners, and initData requests the first page. initViewMode observes two
 * GameViewModel streams: list results replace or extend the adapter's data, and like results patch
 * one row in place.
 */
package com.alderio.gtgame.main.game

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameDiscussGroupAdapter
import com.alderio.gtgame.main.toDiscussReplyActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class DiscussMoreActivity : OwnerViewModeActivity<GameViewModel>() {

    private val mDiscussGroupAdapter = GameDiscussGroupAdapter()

    /**
     * Read from the intent on every access; a missing extra yields an empty string, which is then
     * used as the title or game id.
     */
    private val mTitle: String
        get() = intent?.extras?.getString("KEY_GAME_DETAILS_TITLE") ?: ""

    private val mGameId: String
        get() = intent?.extras?.getString("KEY_GAME_DETAILS_ID") ?: ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_discuss_more
    }

    override fun viewModel(): GameViewModel =
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                OwnerApplication.application
            )
        )[GameViewModel::class.java]

    override fun stateBar(): OwnerAbstractActivity.StatusBar = OwnerAbstractActivity.StatusBar(
        color = R.color.white,
        view = findViewById<ToolbarLayout>(R.id.flDiscussMoreBar)
    )

    override fun initView() {
        findViewById<ToolbarLayout>(R.id.flDiscussMoreBar).setTitleTextContent(mTitle)

        findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, replacing a single row after a like redraws it without a
            // change animation.
            itemAnimator = null
            adapter = mDiscussGroupAdapter
        }

        //帖子详情
        mDiscussGroupAdapter.setOnItemClickListener { _, _, position ->
            val item = mDiscussGroupAdapter.getItem(position)
            // Hands the title, game id and tapped post to the reply screen.
            toDiscussReplyActivity(mTitle, mGameId, item)
        }

        //点赞
        mDiscussGroupAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mDiscussGroupAdapter.getItem(position)
            when (view.id) {
                R.id.tvGameDiscussLike -> {
                    // Sends the post's current like flag together with its adapter position, so
                    // the result can be applied back to the same row.
                    viewModel.gameDiscussGreat(item.id, item.is_zan, position)
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).apply {
            setOnRefreshListener {
                // A refresh requests without the load-more flag, so its result replaces the whole
                // list.
                viewModel.gameDiscuss(mGameId)
            }
            setOnLoadMoreListener {
                // Passing true marks the response as load-more, so the observer appends it instead
                // of replacing.
                viewModel.gameDiscuss(mGameId, true)
            }
        }
    }

    override fun initData() {
        // Loads the first page once the screen is set up.
        viewModel.gameDiscuss(mGameId)
    }

    override fun initViewMode() {

        //游戏讨论列表
        viewModel.gameDiscussLiveData.observe(this) { it ->
            setTransitionStatusE(
                it,
                mDiscussGroupAdapter,
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            )
            // setTransitionStatusE receives every status, but the adapter data only changes on
            // success with a non-null list.
            if (it.status == Status.SUCCESS) {
                it.data?.data?.let { data ->
                    if (it.data?.isLoadMore == true) {
                        mDiscussGroupAdapter.addData(data)
                    } else {
                        mDiscussGroupAdapter.setNewInstance(data)
                    }
                }
            }
        }

        //游戏讨论点赞
        viewModel.discussGreatLiveData.observe(this) { it ->
            if (it.status == Status.SUCCESS) {
                it.data?.let { res ->
                    // the position is an adapter position, which spans all loaded pages
                    val data = mDiscussGroupAdapter.data.getOrNull(res.position)
                    if (data != null) {
                        data.is_zan = res.isGreat
                        // The count is adjusted from its shown value: isGreat 1 turns "5" into
                        // "6", and any other value turns "5" into "4".
                        data.zan = if (res.isGreat == 1) {
                            (data.zan.toInt() + 1).toString()
                        } else {
                            (data.zan.toInt() - 1).toString()
                        }
                        // Puts the edited item back at the same position so only that row is
                        // rebound.
                        mDiscussGroupAdapter.setData(res.position, data)
                    }
                }
            }
        }
    }
}
