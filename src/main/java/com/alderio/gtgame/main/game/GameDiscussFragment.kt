/*
 * Shows the comment list for the game held in an activity-scoped GameViewModel and routes taps to
 * the comment screens. Each onResume reloads comments for mGameId, and the gameDiscussLiveData
 * observer replaces the rows and rebuilds the footers. A like tap sends the comment id, its
 * current is_zan and its row position to gameDiscussGreat, and the discussGreatLiveData observer
 * uses that position to patch the cached comment and redraw only that row.
 */
package com.alderio.gtgame.main.game

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.createViewTextBottom
import com.alderio.gtgame.custom.createViewTextMove
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameDiscussGroupAdapter
import com.alderio.gtgame.main.toDiscussMoreActivity
import com.alderio.gtgame.main.toDiscussReplyActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

/**
 *
 * 游戏评论
 *
 */
class GameDiscussFragment : OwnerViewModeFragment<GameViewModel>() {

    companion object{
        fun newInstance() = GameDiscussFragment()
    }

    private val mDiscussGroupAdapter = GameDiscussGroupAdapter()

    /**
     * Built on first use and reused on every reload; the tap does nothing until
     * gameDetailsLiveData holds both the game's id and name.
     */
    private val mFooterViewMore:View by lazy {
        createViewTextMove(requireContext(),"点击查看更多评论>", textColor = R.color.colorMain)
            .apply {
                setOnClickListener {
                    val gameDetailsResponse = viewModel.gameDetailsLiveData.value
                    val gameId = gameDetailsResponse?.data?.data?.id ?: return@setOnClickListener
                    val gameName = gameDetailsResponse?.data?.data?.name ?: return@setOnClickListener
                    toDiscussMoreActivity(gameName,gameId)
                }
            }
    }

    private val mFooterViewBottom:View by lazy {
        requireActivity().createViewTextBottom()
    }

    override fun viewModel(): GameViewModel {
        // Scoped to the activity, so this fragment reads the same game details and mGameId as
        // other screens in that activity.
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[GameViewModel::class.java]
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRecyclerBody)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                // With no item animator, the single-row setData after a like redraws without a
                // change animation.
                itemAnimator = null
                adapter = mDiscussGroupAdapter
            }
        mDiscussGroupAdapter.run {
            // The tapped comment goes to the reply screen with the game's name and id, and the tap
            // is ignored while either is missing.
            setOnItemClickListener { adapter, view, position ->
                val data = getItem(position)
                val gameDetailsResponse = viewModel.gameDetailsLiveData.value
                val gameId = gameDetailsResponse?.data?.data?.id ?: return@setOnItemClickListener
                val gameName = gameDetailsResponse?.data?.data?.name ?: return@setOnItemClickListener
                toDiscussReplyActivity(gameName,gameId,data)
            }
            setOnItemChildClickListener { adapter, viewChild, position ->
                val data = getItem(position)
                if(viewChild.id == R.id.tvGameDiscussLike){
                    //点赞/取消
                    viewModel.gameDiscussGreat(data.id,data.is_zan,position)
                }
            }
        }
    }

    override fun initViewMode() {

        viewModel.gameDiscussLiveData.observe(viewLifecycleOwner) {
            setTransitionStatusE(it,mDiscussGroupAdapter)
            when(it.status){
                Status.SUCCESS -> {
                    val gameDiscussList = it.data?.data ?: return@observe
                    mDiscussGroupAdapter.setNewInstance(gameDiscussList)
                    mDiscussGroupAdapter.run {
                        // The observer runs after every reload, so the old footers are cleared
                        // first or they would pile up.
                        removeAllFooterView()
                        // Ten or more comments adds the more link: 10 rows get both footers, while
                        // 9 rows get only the bottom one.
                        if(gameDiscussList.size >= 10){
                            addFooterView(mFooterViewMore)
                        }
                        addFooterView(mFooterViewBottom)
                    }
                }
                else -> {}
            }
        }

        viewModel.discussGreatLiveData.observe(viewLifecycleOwner) {
            when(it.status){
                Status.SUCCESS -> {
                    val data = it.data ?: return@observe
                    val gameDiscussResponse = viewModel.gameDiscussLiveData.value
                    // The position came from the tapped row, and it indexes this same cached list
                    // because the footers sit after the rows.
                    val gameDiscuss = gameDiscussResponse?.data?.data?.get(data.position) ?: return@observe
                    gameDiscuss.is_zan = data.isGreat
                    // The count is kept as text, so "12" becomes "13" on a like and "11" on an
                    // unlike.
                    if(data.isGreat == 1){
                        //点赞
                        gameDiscuss.zan = (gameDiscuss.zan.toInt() + 1).toString()
                    }else{
                        //取消
                        gameDiscuss.zan = (gameDiscuss.zan.toInt() - 1).toString()
                    }
                    mDiscussGroupAdapter.setData(data.position,gameDiscuss)
                }

                else -> {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen refetches the list and the observer
        // rebuilds it.
        viewModel.gameDiscuss(viewModel.mGameId)
    }

    override fun getLayoutResId(): Int =  R.layout.include_app_recycler
}
