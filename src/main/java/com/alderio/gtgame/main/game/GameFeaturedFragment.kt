/*
 * Shows the featured tab, with a banner of slide games as the list header and a list of featured
 * entries below it. The data comes from gameFeatured in a GameViewModel scoped to the parent
 * fragment. The first load runs in initData and later loads come from pull-to-refresh. Each result
 * reaches the gameFeaturedLiveData observer, which sets the status, the header and the rows.
 * Tapping a row posts its id to selectedClassifyIdLiveData instead of navigating, while tapping a
 * banner slide opens that game's details.
 */
package com.alderio.gtgame.main.game

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setEmptyView
import com.alderio.gtgame.custom.setTransitionStatusT
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameFeaturedAdapter
import com.alderio.gtgame.main.game.adapter.GameFeaturedSlideAdapter
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

/**
 *
 * 游戏精选
 *
 */
class GameFeaturedFragment : OwnerViewModeFragment<GameViewModel>(){

    companion object{
        fun newInstance() = GameFeaturedFragment()
    }

    private val mGameFeaturedAdapter = GameFeaturedAdapter()

    /**
     * Scoped to the parent fragment, so sibling fragments under it get this same instance and can
     * observe the posted selection.
     */
    override fun viewModel(): GameViewModel {
        return ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[GameViewModel::class.java]
    }


    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                mGameFeaturedAdapter.setOnItemClickListener { adapter, view, position ->
                    val data = mGameFeaturedAdapter.data[position]
                    // The row's id is wrapped in GameUpdate and delivered to the observers of
                    // selectedClassifyIdLiveData, rather than opening a screen from here.
                    viewModel.selectedClassifyIdLiveData.postValue(GameViewModel.GameUpdate(data.id))
                }
                adapter = mGameFeaturedAdapter
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            .run {
                // Only refresh is enabled, and each refresh calls gameFeatured with no page
                // argument.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    viewModel.gameFeatured()
                }
            }
    }

    override fun initData() {
        viewModel.gameFeatured()
    }

    override fun initViewMode() {
        viewModel.gameFeaturedLiveData.observe(viewLifecycleOwner){
            val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            // The refresh layout is passed in so the shared status helper can update it along with
            // the adapter for every status.
            setTransitionStatusT(it,mGameFeaturedAdapter,smartRefreshLayout,false)
            when(it.status){
                Status.SUCCESS -> {
                    val featuredData = it.data?.data ?: return@observe
                    // Covers a success whose object exists but holds neither slides nor games by
                    // showing the empty view.
                    if(featuredData.slide.isNullOrEmpty() && featuredData.game.isNullOrEmpty()){
                        //容错  有时候服务器返回的数据   对象存在但是里面无数据
                        setEmptyView(mGameFeaturedAdapter)
                    }
                    // The banner is set as the adapter header and built fresh from this result's
                    // slides.
                    if(!featuredData.slide.isNullOrEmpty()){
                        //传递相关数据
                        mGameFeaturedAdapter.setHeaderView(createFeaturedSlideView(featuredData.slide))
                    }
                    // Rows are replaced only when games came back, so a result with slides alone
                    // keeps the rows from the previous load.
                    if(!featuredData.game.isNullOrEmpty()){
                        mGameFeaturedAdapter.setNewInstance(featuredData.game)
                    }
                }

                else -> {}
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.include_app_refresh


    /**
     * 精选轮播
     * @param gameSlide List<GameBean>
     * @return View
     */
    private fun createFeaturedSlideView(gameSlide:List<GameBean>):View{
        return Banner<GameBean,GameFeaturedSlideAdapter>(requireContext())
            .apply {
                setOrientation(Banner.HORIZONTAL)
                setUserInputEnabled(true)
                setAdapter(GameFeaturedSlideAdapter(gameSlide))
                // Only a GameBean with a non-null id opens the details screen; any other item is
                // ignored.
                setOnBannerListener { data, _ ->
                    if(data is GameBean){
                        val gameId = data.id ?: return@setOnBannerListener
                        toGameDetailsActivity(gameId)
                    }
                }
            }
    }
}
