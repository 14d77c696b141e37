/*
 * Shows a game's server-opening list in a RecyclerView, fed by a GameViewModel scoped to the host
 * activity so that game details and list state are shared with it. initData and onRefreshLoad both
 * request the list. The gameServiceLiveData observer rebuilds the rows with a header, one blank
 * trailing item and footers. The serviceRemindLiveData observer patches a single row after a
 * remind toggle.
 */
package com.alderio.gtgame.main.game

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.createViewTextBottom
import com.alderio.gtgame.custom.createViewTextMove
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameService1
import com.alderio.gtgame.entity.ServiceRemindResponse
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameServiceAdapter
import com.alderio.gtgame.main.toServiceMoreActivity
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

/**
 * 游戏开服列表
 */
class GameServiceFragment : OwnerViewModeFragment<GameViewModel>() {

    companion object {
        fun newInstance(): GameServiceFragment = GameServiceFragment()
    }

    /**
     * One adapter lives as long as the fragment; each successful load replaces its data instead of
     * creating a new adapter.
     */
    private val mGameServiceAdapter: GameServiceAdapter = GameServiceAdapter()

    // 顶部提示语
    private val mHeaderView: View by lazy {
        // Lazy because requireContext() only works once the fragment is attached; the same view is
        // reused as the header on every load.
        createViewTextMove(
                requireContext(),
                "温馨提示：仅供参考，以以游戏内开服为准",
                11f,
                textColor = R.color.FF_999999
        )
    }

    // 底部查看更多
    private val mFooterViewMore: View by lazy {
        val lloFooterViewMore: View = createViewTextMove(
                requireContext(),
                "点击查看更多开服>",
                textColor = R.color.colorMain
        )
        // The id and name come from the activity-shared game details. If either is still null,
        // such as before the details have loaded, the click does nothing instead of opening the
        // more-servers screen.
        lloFooterViewMore.setOnClickListener {
            val gameId: String = getViewModel().gameDetailsLiveData.value?.data?.data?.id?:
                run {
                    return@setOnClickListener
                }
            val gameTitle: String = getViewModel().gameDetailsLiveData.value?.data?.data?.name?:
                run {
                    return@setOnClickListener
                }
            toServiceMoreActivity(gameTitle, gameId)
        }
        lloFooterViewMore
    }

    // 底部视图
    private val mFooterViewBottom: View by lazy {
        requireActivity().createViewTextBottom()
    }

    override fun viewModel(): GameViewModel {
        // Scoped to requireActivity() rather than the fragment, so this fragment shares the
        // activity's GameViewModel instance, which is why the footer click can read
        // gameDetailsLiveData from it.
        return ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))
                .get(GameViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.include_app_recycler
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRecyclerBody).also {
            // 布局
            it.layoutManager = LinearLayoutManager(requireContext())
            // 删除动画
            it.itemAnimator = null
            // 设置
            it.adapter = mGameServiceAdapter
        }
        // The remind button sends the row's id, its current remind_rs and its adapter position;
        // the position comes back in the remind response so the observer knows which row to
        // update.
        mGameServiceAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            // 当前数据
            val gameService1: GameService1 = mGameServiceAdapter.getItem(position)
            when(view.id) {
                // 提醒设置
                R.id.tvGameServiceRemindStatus -> {
                    // 提醒设置
                    getViewModel().gameServiceRemind(gameService1.id, gameService1.remind_rs, position)
                }
            }
        }
    }

    /**
     * This is the same request as onRefreshLoad, so the first load and a refresh both go through
     * the one list observer.
     */
    override fun initData() {
        // 开服列表
        getViewModel().gameService()
    }

    override fun onRefreshLoad() {
        // 开服列表
        getViewModel().gameService()
    }

    /**
     * On a non-success response only the load state is updated. On success the rows are rebuilt in
     * order: a copy of the data with one empty GameService1 appended, the header, the new list,
     * then the footers. The footers are cleared before being re-added so that repeated loads do
     * not stack them.
     */
    override fun initViewMode() {
        // 开服列表
        getViewModel().gameServiceLiveData.observe(viewLifecycleOwner) { response: HttpResponseBody<HttpResponseDataE<GameService1>> ->
            // 加载状态
            setTransitionStatusE(response, mGameServiceAdapter)
            // 正确的数据
            if (response.status != Status.SUCCESS) return@observe
            // 安全类型（复制一份，底部占位不加进 ViewModel 的列表）
            val gameServiceList: MutableList<GameService1> = response.data?.data?.toMutableList()?: ArrayList<GameService1>()
            // 添加底部
            gameServiceList.add(GameService1())
            // 顶部提示
            mGameServiceAdapter.setHeaderView(mHeaderView)
            // 设置数据
            mGameServiceAdapter.setNewInstance(gameServiceList)
            // 清除底部
            mGameServiceAdapter.removeAllFooterView()
            // 满一页时显示查看更多
            if (gameServiceList.size >= 10) {
                // The size check counts the blank trailing item: 9 server rows plus the blank make
                // 10 and show the more link, while 8 rows make 9 and hide it.
                mGameServiceAdapter.addFooterView(mFooterViewMore)
            }
            // 底部
            mGameServiceAdapter.addFooterView(mFooterViewBottom)
        }
        // 提醒设置
        getViewModel().serviceRemindLiveData.observe(viewLifecycleOwner) { response: HttpResponseBody<ServiceRemindResponse> ->
            when(response.status) {
                Status.SUCCESS -> {
                    // position and isRemind are read from the response payload; a null payload
                    // leaves the list unchanged.
                    response.data?.apply {
                        // 当前数据项
                        val gameService: GameService1 = mGameServiceAdapter.data[position]
                        gameService.remind_rs = isRemind
                        // setData replaces the item at that index, so only that row redraws with
                        // its new remind state.
                        mGameServiceAdapter.setData(position, gameService)
                    }
                }
                else -> {}
            }
        }
    }
}
