/*
 * Lists the user's gift packs with a search box and paging, all loaded through
 * MineViewModel.mineGiftList. Typing only records the text. The submit button and pull-to-refresh
 * fetch the first page with that text, and load-more fetches the next page with it. A single
 * observer applies each successful result, appending or replacing it by isLoadMore. Tapping a row
 * opens the claim popup, and tapping the copy button puts the card number on the clipboard.
 */
package com.alderio.gtgame.main.mine

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameGift
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.mine.adapter.MineGiftAdapter
import com.alderio.gtgame.main.popup.GiftButtonPopup
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * <p>
 * 我的礼物
 */
class MineGiftActivity: OwnerViewModeActivity<MineViewModel>() {

    /**
     * The adapter is created eagerly so that listeners can be attached in initView before any data
     * arrives.
     */
    private val mMineGiftAdapter = MineGiftAdapter()

    /** 搜索内容 */
    private var mAppSearchContent: String? = null
    /** 领取礼包框 */
    private val mGiftButtonPopup: GiftButtonPopup by lazy { GiftButtonPopup(this) }

    override fun viewModel() = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(MineViewModel::class.java)

    override fun stateBar(): StatusBar {
        return StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flMineGiftBar))
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMineGiftAdapter
        }
        mMineGiftAdapter.setOnItemClickListener { _, _, position ->
            val gameGift = mMineGiftAdapter.getItem(position)
            // The popup is built on the first tap and is refilled with the tapped gift each time.
            mGiftButtonPopup.fillData(gameGift).showPopupWindow()
        }
        mMineGiftAdapter.setOnItemChildClickListener { _, view, position ->
            val gameGift = mMineGiftAdapter.getItem(position)
            // Only the copy view is handled, and other child clicks do nothing.
            when(view.id) {
                R.id.tvGameGiftCopy -> {
                    ClipboardUtils.copyText(gameGift.card_no)
                    toast("已复制${gameGift.card_no}")
                }
            }
        }
        findViewById<EditText>(R.id.etAppSearchContent).apply {
            addTextChangedListener(object : TextWatcher {
                // Keeps the latest text, or null if the Editable is null. Nothing is fetched until
                // submit, refresh or load-more reads it.
                override fun afterTextChanged(s: Editable?) { mAppSearchContent = s?.toString() }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        findViewById<TextView>(R.id.tvAppSearchSubmit).apply {
            // A new search restarts from the first page, so the observer replaces the list.
            setOnClickListener { viewModel.mineGiftList(search = mAppSearchContent, isLoadMore = false) }
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).apply {
            setOnRefreshListener { viewModel.mineGiftList(search = mAppSearchContent, isLoadMore = false) }
            // Load-more reuses the current text, so if the box was edited after the last submit,
            // the next page follows the new text.
            setOnLoadMoreListener { viewModel.mineGiftList(search = mAppSearchContent, isLoadMore = true) }
        }
    }

    override fun initData() {
        // The first load uses the defaults of mineGiftList and passes no search text.
        viewModel.mineGiftList()
    }

    override fun initViewMode() {
        viewModel.giftListMyLiveData.observe(this) {
            setTransitionStatusE<GameGift>(it, mMineGiftAdapter, findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout))
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // For example, after a search the first result replaces the rows and each load-more
            // page is added after them. A null isLoadMore applies nothing.
            when(it.data?.isLoadMore ?: return@observe) {
                true -> mMineGiftAdapter.addData(data)
                false -> mMineGiftAdapter.setNewInstance(data)
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_mine_giving

}
