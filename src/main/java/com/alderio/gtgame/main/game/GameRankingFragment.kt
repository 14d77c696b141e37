/*
 * Shows a game ranking for one ranking type, with category tabs above the list. initData asks the
 * view model for categories, and on success fillDataTab builds the tabs. Selecting a tab posts a
 * GameUpdate to selectedClassifyIdLiveData. That observer calls gameRanking with this fragment's
 * type, and the result either replaces or extends the adapter's data. Pull-to-refresh and
 * load-more repost the last selected update, so all ranking requests pass through that one
 * LiveData. For type 0, the first three games of a fresh page go into a header view instead of the
 * list.
 */
package com.alderio.gtgame.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.ClassifyTab
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameRankingFragment : OwnerViewModeFragment<GameViewModel>() {

    /**
     * Read from the arguments on every access; if the arguments or the key are missing, the type
     * is 0.
     */
    private val mType: Int get() = arguments?.getInt(KEY_RANKING_TYPE) ?: 0

    companion object {

        private const val KEY_RANKING_TYPE = "KEY_RANKING_TYPE"

        /**
         * The type is kept in the fragment arguments, so the framework restores it when it
         * recreates the fragment; mType reads it back.
         */
        fun newInstance(type: Int): GameRankingFragment {
            return GameRankingFragment().apply {
                val bundle = Bundle()
                bundle.putInt(KEY_RANKING_TYPE, type)
                arguments = bundle
            }
        }
    }

    override fun getLayoutResId(): Int =
            R.layout.fragment_game_ranking

    /**
     * Built lazily on first use. Type 1 and type 2 pick their own layouts, and any other value,
     * including 0, picks RANKING_0. The observer below may switch this type later for ranking 0.
     */
    private val mGame1Adapter by lazy {
        Game1Adapter<GameBean>(
            when (mType) {
                1 -> Game1Adapter.Type.GAME_LIST_RANKING_1
                2 -> Game1Adapter.Type.GAME_LIST_RANKING_2
                else -> Game1Adapter.Type.GAME_LIST_RANKING_0
            }
        )
    }

    override fun initView() {
        val rvBody = requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        rvBody.layoutManager = LinearLayoutManager(requireContext())
        rvBody.adapter = mGame1Adapter

        val tabGameRankingKind = requireView().findViewById<TabLayout>(R.id.tabGameRankingKind)
        tabGameRankingKind.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // The tab tag holds the category id set in fillDataTab, and a missing tag sends "0".
            // Each selection posts a plain update, not a load-more one, so the list is reloaded
            // from the start.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.selectedClassifyIdLiveData.postValue(
                    GameViewModel.GameUpdate(
                        type = tab?.tag?.toString() ?: "0"
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        val mSmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        // If categories never loaded, this reloads them, and the rebuilt tabs then drive the
        // ranking request. Otherwise it reposts the current category without load-more, which
        // fetches again. With no category selected yet, it only stops the refresh animation.
        mSmartRefreshLayout.setOnRefreshListener {
            val classifyTab = viewModel.gameClassifyLiveData.value?.data?.data
            if (classifyTab.isNullOrEmpty()) {
                viewModel.gameClassify()
            } else {
                val gameUpdate = viewModel.selectedClassifyIdLiveData.value
                if (gameUpdate != null) {
                    viewModel.selectedClassifyIdLiveData.postValue(
                        GameViewModel.GameUpdate(
                            type = gameUpdate.type
                        ))
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
                }
            }
        }

        // Reposts the selected category with isLoadMore true, which makes the observer request the
        // next page. Without a selection there is nothing to page, so it only ends the load-more
        // state.
        mSmartRefreshLayout.setOnLoadMoreListener {
            val selectedClassifyId = viewModel.selectedClassifyIdLiveData.value
            if (selectedClassifyId != null) {
                viewModel.selectedClassifyIdLiveData.postValue(
                    GameViewModel.GameUpdate(
                        type = selectedClassifyId.type,
                        isLoadMore = true
                    )
                )
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore()
            }
        }
    }

    /**
     * Only categories are fetched here; the first ranking request comes from the tab selection
     * that fillDataTab causes.
     */
    override fun initData() {
        viewModel.gameClassify()
    }

    override fun initViewMode() {

        // An empty or missing category list on success returns early, so no tabs are added and the
        // tab bar keeps its layout visibility.
        viewModel.gameClassifyLiveData.observe(viewLifecycleOwner) {

            setTransitionStatusE(
                it,
                mGame1Adapter,
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            )

            when (it.status) {
                Status.SUCCESS -> {
                    val classifyTab = it.data?.data
                    if (classifyTab.isNullOrEmpty()) {
                        return@observe
                    }
                    fillDataTab(classifyTab)
                }
                else -> {
                }
            }
        }

        viewModel.gameRankingLiveData.observe(viewLifecycleOwner) {

            setTransitionStatusE(
                it,
                mGame1Adapter,
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            )

            when (it.status) {
                Status.SUCCESS -> {
                    // Both the load-more flag and the list must be present; otherwise the result
                    // is ignored after the status handling.
                    val isLoadMore = it.data?.isLoadMore
                    if (isLoadMore == null) {
                        return@observe
                    }
                    val gameList = it.data?.data
                    if (gameList == null) {
                        return@observe
                    }
                    // A load-more page is appended. Any other page replaces the whole list through
                    // setNewInstance below.
                    if (isLoadMore) {
                        mGame1Adapter.addData(gameList)
                    } else {
                        // Example for the overall ranking with 10 games: games 1 to 3 fill the
                        // header and removeAll leaves 7 for the list, starting with game 4. With 2
                        // games, the header is removed and the layout changes to RANKING_1. The
                        // type is set back to RANKING_0 when a later page has three or more games.
                        if (mType == 0) {
                            // The first three games of the overall ranking are shown in the header
                            if (gameList.isNotEmpty() && gameList.size >= 3) {
                                mGame1Adapter.type = Game1Adapter.Type.GAME_LIST_RANKING_0
                                val gsm = gameList.take(3)
                                mGame1Adapter.setHeaderView(
                                    createViewRankingTitle(
                                        gameList1 = gsm[0],
                                        gameList2 = gsm[1],
                                        gameList3 = gsm[2]
                                    )
                                )
                                // Removing the top three keeps them from showing twice, in the
                                // header and in the list. This changes gameList in place before it
                                // is handed to the adapter.
                                gameList.removeAll(gsm)
                            } else if (gameList.size < 3) {
                                mGame1Adapter.removeAllHeaderView()
                                mGame1Adapter.type = Game1Adapter.Type.GAME_LIST_RANKING_1
                            }
                        }
                        mGame1Adapter.setNewInstance(gameList)
                    }
                }
                else -> {
                }
            }
        }

        // Every posted GameUpdate, from a tab, a refresh or load-more, becomes one gameRanking
        // call using this fragment's ranking type as a string.
        viewModel.selectedClassifyIdLiveData.observe(viewLifecycleOwner) {
            viewModel.gameRanking(
                rankingType = mType.toString(),
                classifyId = it.type,
                isLoadMore = it.isLoadMore
            )
        }
    }

    /**
     * Each category becomes a tab with a custom label view, and its tag holds the category id that
     * onTabSelected reads. TabLayout selects the first tab added to an empty layout, which fires
     * the listener set in initView and starts the first ranking request.
     */
    private fun fillDataTab(classifyTab: List<ClassifyTab>): TabLayout {
        val tabGameRankingKind = requireView().findViewById<TabLayout>(R.id.tabGameRankingKind)
        classifyTab.forEach {
            val newTab = tabGameRankingKind.newTab()
            val inflate =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_game_ranking_label, null)
            val tvGameRankingLabelName = inflate.findViewById<TextView>(R.id.tvGameRankingLabelName)
            tvGameRankingLabelName.text = it.name
            newTab.customView = inflate
            newTab.tag = it.id
            tabGameRankingKind.addTab(newTab)
        }
        tabGameRankingKind.visibility = View.VISIBLE
        return tabGameRankingKind
    }

    /**
     * Builds the top-three header for ranking 0 from the first, second and third games, in that
     * order.
     */
    private fun createViewRankingTitle(
        gameList1: GameBean,
        gameList2: GameBean,
        gameList3: GameBean,
    ): View {
        val inflate =
            LayoutInflater.from(requireContext()).inflate(R.layout.include_ranking_title, null)
        // A null icon falls back to the local mipmap, which also serves as the placeholder and
        // failure image.
        inflate.findViewById<ImageView>(R.id.ivGameRankingNo1Icon).loadImage(
            uri = gameList1.icon ?: R.mipmap.ic_80008,
            placeholderImage = R.mipmap.ic_80008,
            failureImage = R.mipmap.ic_80008
        )
        inflate.findViewById<ImageView>(R.id.ivGameRankingNo2Icon).loadImage(
            uri = gameList2.icon ?: R.mipmap.ic_80008,
            placeholderImage = R.mipmap.ic_80008,
            failureImage = R.mipmap.ic_80008
        )
        inflate.findViewById<ImageView>(R.id.ivGameRankingNo3Icon).loadImage(
            uri = gameList3.icon ?: R.mipmap.ic_80008,
            placeholderImage = R.mipmap.ic_80008,
            failureImage = R.mipmap.ic_80008
        )
        inflate.findViewById<TextView>(R.id.tvGameRankingNo1Name).text = gameList1.name
        inflate.findViewById<TextView>(R.id.tvGameRankingNo2Name).text = gameList2.name
        inflate.findViewById<TextView>(R.id.tvGameRankingNo3Name).text = gameList3.name
        inflate.findViewById<TextView>(R.id.tvGameRankingNo1Type).text = gameList1.type
        inflate.findViewById<TextView>(R.id.tvGameRankingNo2Type).text = gameList2.type
        inflate.findViewById<TextView>(R.id.tvGameRankingNo3Type).text = gameList3.type
        // A click opens the game details only when the game has an id; with a null id the click
        // does nothing.
        inflate.findViewById<TextView>(R.id.tvGameRankingNo1Down).setOnClickListener {
            toGameDetailsActivity(
                (gameList1.id ?: return@setOnClickListener)
            )
        }
        inflate.findViewById<TextView>(R.id.tvGameRankingNo2Down).setOnClickListener {
            toGameDetailsActivity(
                (gameList2.id ?: return@setOnClickListener)
            )
        }
        inflate.findViewById<TextView>(R.id.tvGameRankingNo3Down).setOnClickListener {
            toGameDetailsActivity(
                (gameList3.id ?: return@setOnClickListener)
            )
        }
        return inflate
    }

    /**
     * The view model is scoped to this fragment and created with the application-backed
     * AndroidViewModelFactory.
     */
    override fun viewModel(): GameViewModel {
        return ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(GameViewModel::class.java)
    }
}
