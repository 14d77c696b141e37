/*
 * Builds the detail tab's rows from the activity-scoped GameViewModel and requests nothing itself.
 * A successful details value rebuilds the list with up to two feature rows of types 1 and 0, then
 * a VIP row of type 2, then the footer. A successful guess value appends a type 3 row. Child
 * clicks read the latest cached details to open the VIP screen or the external QQ app.
 */
package com.alderio.gtgame.main.game

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.createViewTextBottom
import com.alderio.gtgame.entity.GameDetailsItem
import com.alderio.gtgame.entity.GameVip
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.DetailsAdapter1
import com.alderio.gtgame.main.toExternalAppQQ
import com.alderio.gtgame.main.toGameVipActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

/**
 * 游戏-详情-详情
 */
class GameDetailsFragment : OwnerViewModeFragment<GameViewModel>() {
    companion object {
        fun newInstance() = GameDetailsFragment()
    }

    override fun viewModel(): GameViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        return ViewModelProvider(owner, factory).get(GameViewModel::class.java)
    }

    private val mDetailsAdapter = DetailsAdapter1()

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.rvAppRecyclerBody).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mDetailsAdapter
        }
        mDetailsAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tvGameDetailsGraphicVip -> {
                    // The click reads the cached LiveData value rather than the row's data. Before
                    // any details arrive, the name falls back to an empty string.
                    val gameName = viewModel.gameDetailsLiveData.value?.data?.data?.name ?: ""
                    val vip = viewModel.gameDetailsLiveData.value?.data?.data?.vip
                    val vipStr = viewModel.gameDetailsLiveData.value?.data?.data?.vip_str
                    // The VIP list is passed on as a JSON string. A null list becomes an empty
                    // JSON array.
                    val json = GsonUtils.toJson(vip ?: ArrayList<GameVip>())
                    toGameVipActivity(gameName, json, vipStr)
                }
                R.id.tvGameDetailsNullQQ -> toExternalAppQQ(requireActivity())
            }
        }
    }

    override fun initViewMode() {
        viewModel.gameDetailsLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            val list = ArrayList<GameDetailsItem<*>>()
            // Both feature rows can appear at once, the type 1 row from fuli_info first.
            if (!data.fuli_info.isNullOrEmpty()) list.add(GameDetailsItem(1, "特色", data.fuli_info))
            if (!data.fuli_info_str.isNullOrEmpty()) list.add(GameDetailsItem(0, "特色", data.fuli_info_str))
            // The VIP row is added unconditionally, so every successful load shows at least this
            // row and the footer.
            list.add(GameDetailsItem(2, "《${data.name}》VIP表", data.content, data.imgs))

            mDetailsAdapter.setNewInstance(list)
            if (list.isNotEmpty()) mDetailsAdapter.setFooterView(requireContext().createViewTextBottom())
        }
        // 猜你想搜
        viewModel.gameGuessLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // An empty guess list adds no row.
            if (data.isEmpty()) return@observe
            val item = GameDetailsItem(3, "猜你想搜", null, data)
            // addData appends to the current rows. A later details emission replaces the whole
            // list via setNewInstance, so this row survives only if the details arrive first.
            mDetailsAdapter.addData(item)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.include_app_recycler
    }

}
