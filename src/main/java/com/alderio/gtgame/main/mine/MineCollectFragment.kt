/*
 * Shows one page of the user's collections, choosing list layout, adapter and data source from the
 * action integer in its arguments. initView picks the layout manager and adapter and wires
 * pull-to-refresh and load-more to initData. initData asks MineViewModel for the matching
 * collection, and each of three LiveData observers feeds its own adapter, replacing or appending
 * rows by the result's isLoadMore flag.
 */
package com.alderio.gtgame.main.mine

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameBargain
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.MallGoods
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.alderio.gtgame.main.game.adapter.GameBargainAdapter
import com.alderio.gtgame.main.mine.adapter.MallCollectAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineCollectFragment : OwnerViewModeFragment<MineViewModel>() {

    /**
     * The provider is owned by this fragment, so each pager page gets its own MineViewModel and
     * LiveData, and the collection kinds do not share state.
     */
    override fun viewModel(): MineViewModel = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(MineViewModel::class.java)

    /**
     * All three adapters are created with the fragment, before arguments are read; initView
     * attaches only the one matching the action.
     */
    private val mGame1Adapter = Game1Adapter<GameBean>()
    private val mGameBargainAdapter = GameBargainAdapter()
    private val mMallCollectAdapter = MallCollectAdapter()

    override fun getLayoutResId()= R.layout.include_app_refresh

    // Collection kind: 0 games, 1 trades, 2 goods
    private val mAction by lazy { arguments?.getInt(KEY_COLLECT_ACTION)?:0 }

    override fun initView() {

        // Action 2 gets a two-column grid; any other value, including a missing argument read as
        // 0, gets a vertical list, and values other than 1 and 2 fall back to the game adapter.
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).let { recyclerView ->
            recyclerView.layoutManager = if (mAction==2) GridLayoutManager(recyclerView.context, 2) else LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = when(mAction){
                1->mGameBargainAdapter
                2->mMallCollectAdapter
                else->mGame1Adapter
            }
        }

        val mSmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        // Refresh passes false and load-more passes true; the observers append when the result's
        // isLoadMore is true and replace the list otherwise.
        mSmartRefreshLayout.setOnRefreshListener { initData(false) }
        mSmartRefreshLayout.setOnLoadMoreListener { initData(true) }

    }

    /**
     * The first load is a fresh request, not an append.
     */
    override fun initData() {
        initData(false)
    }

    /**
     * Uses the same mapping as initView: 1 bargains, 2 goods, anything else games.
     */
    fun initData(isLoadMore:Boolean = false) {
        when(mAction){
            1-> getViewModel().mineCollectBargain(isLoadMore)
            2-> getViewModel().mineCollectGoods(isLoadMore)
            else->getViewModel().mineCollectGame(isLoadMore)
        }
    }

    /**
     * Calls super first, then reloads from the first page.
     */
    override fun onRefreshLoad() {
        super.onRefreshLoad()
        initData(false)
    }

    override fun initViewMode() {

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        getViewModel().collectGameLiveData.observe(viewLifecycleOwner){

            // Runs for every status, before the success check, so loading and error states also
            // reach the adapter and refresh layout.
            setTransitionStatusE(it,mGame1Adapter,mSmartRefreshLayout = view?.findViewById(R.id.mSmartRefreshLayout))

            // Only SUCCESS carries rows; a null list or null isLoadMore leaves the adapter
            // unchanged.
            if(it.status!= Status.SUCCESS) return@observe
            mGame1Adapter.run {
                (it.data?.data as List<GameBean>?)?.let { b ->
                    (it.data?.isLoadMore)?.let { is1 ->
                        if (is1)
                            // Example: a first page of 10 replaces the list through
                            // setNewInstance, then a load-more of 10 appends through addData,
                            // leaving 20 rows.
                            addData(b)
                        else
                            setNewInstance(b)
                    }
                }
            }
        }

        // Same flow as the game observer, feeding the bargain adapter.
        getViewModel().collectBargainLiveData.observe(viewLifecycleOwner){

            setTransitionStatusE(it,mGameBargainAdapter,mSmartRefreshLayout = view?.findViewById(R.id.mSmartRefreshLayout))

            if(it.status!= Status.SUCCESS) return@observe
            mGameBargainAdapter.run {
                (it.data?.data as List<GameBargain>?)?.let { b ->
                    (it.data?.isLoadMore)?.let { is1 ->
                        if (is1)
                            addData(b)
                        else
                            setNewInstance(b)
                    }
                }
            }
        }

        // Same flow again for goods, whose rows show in the two-column grid.
        getViewModel().collectGoodsLiveData.observe(viewLifecycleOwner){

            setTransitionStatusE(it,mMallCollectAdapter,mSmartRefreshLayout = view?.findViewById(R.id.mSmartRefreshLayout))

            if(it.status!= Status.SUCCESS) return@observe
            mMallCollectAdapter.run {
                (it.data?.data as List<MallGoods>?)?.let { b ->
                    (it.data?.isLoadMore)?.let { is1 ->
                        if (is1)
                            addData(b)
                        else
                            setNewInstance(b)
                    }
                }
            }
        }
    }

    companion object{

        /**
         * Stores the action under KEY_COLLECT_ACTION in the arguments, which survive fragment
         * recreation, unlike a constructor field.
         */
        fun newInstance(action:Int)= MineCollectFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_COLLECT_ACTION,action)
            }
        }

        const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"
    }
}
