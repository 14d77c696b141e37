/*
 * Trade market screen with two sale lists sharing one adapter type: featured sales and newly
 * released sales, plus a search box and buttons for buying, selling, records and customer service.
 * initData asks the shared HomeViewModel for both lists, and initViewMode observes the two
 * LiveData results: the featured list goes through setSectionList, which hides its section while
 * empty, and the release list is replaced on each successful search. A search action in the
 * keyboard reloads only the release list with the typed keyword. setSectionList is top level so
 * that other screens can apply the same rules to their own sections.
 */
package com.alderio.gtgame.main.home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.game.adapter.GameBargainAdapter
import com.alderio.gtgame.main.toBargainBuyActivity
import com.alderio.gtgame.main.toBargainRecordActivity
import com.alderio.gtgame.main.toBargainSellActivity
import com.alderio.gtgame.main.toExternalAppQQ
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

/**
 * Trade market: featured sales, the searchable list of new sales, and buy / sell / records /
 * service entries.
 */
class HomeBargainActivity : OwnerViewModeActivity<HomeViewModel>() {
    /**
     * Two separate adapters, so the featured and release lists can be replaced independently.
     */
    private val mFeaturedAdapter = GameBargainAdapter()
    private val mReleaseAdapter = GameBargainAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_home_bargain

    /**
     * The ViewModel is obtained through an AndroidViewModelFactory on the application, scoped to
     * this activity.
     */
    override fun viewModel() = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[HomeViewModel::class.java]

    override fun stateBar() = StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flHomeBargainBar))

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvHomeBargainFeaturedBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mFeaturedAdapter
        }
        findViewById<RecyclerView>(R.id.rvHomeBargainReleaseBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mReleaseAdapter
        }
        // Fires the search with the text currently in the box; other keyboard actions do nothing
        // here.
        findViewById<EditText>(R.id.etHomCouponContent).setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) viewModel.homeBargainRelease(view.text.toString())
            // Returning true only for the search action marks it handled, so any other action gets
            // the default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        findViewById<TextView>(R.id.tvHomeBargainBuy).setOnClickListener { toBargainBuyActivity() }
        findViewById<TextView>(R.id.tvHomeBargainSell).setOnClickListener { toBargainSellActivity() }
        findViewById<TextView>(R.id.tvHomeBargainRecord).setOnClickListener { toBargainRecordActivity() }
        findViewById<TextView>(R.id.tvHomeBargainService).setOnClickListener { toExternalAppQQ(this) }
    }

    /**
     * Both lists load on start: the release list with no keyword argument, the featured list on
     * its own call.
     */
    override fun initData() {
        viewModel.homeBargainFeatured()
        viewModel.homeBargainRelease()
    }

    /**
     * Both observers are tied to this activity's lifecycle, so results stop arriving once it is
     * destroyed.
     */
    override fun initViewMode() {
        viewModel.homeBargainFeaturedLiveData.observe(this) {
            setSectionList(it, findViewById<LinearLayout>(R.id.llHomeBargainFeatured), mFeaturedAdapter)
        }
        viewModel.homeBargainReleaseLiveData.observe(this) {
            // Called for every status, before the success check, and given the release adapter.
            setTransitionStatusE(it, mReleaseAdapter)
            if (it.status != Status.SUCCESS) return@observe
            // A successful response with no list keeps the previous rows; otherwise the list
            // replaces them, with no paging.
            mReleaseAdapter.setNewInstance(it.data?.data ?: return@observe)
        }
    }
}

/**
 * Shows a section's list on success and hides the section while the list is empty.
 */
fun <T> setSectionList(body: HttpResponseBody<HttpResponseDataE<T>>, section: View, adapter: BaseQuickAdapter<T, *>) {
    // Loading and failure responses change nothing here, so the section keeps its last state.
    if (body.status != Status.SUCCESS) return
    // A successful body with null data also leaves the section and its list as they were.
    val list = body.data?.data ?: return
    // An empty list hides the section and a non-empty one shows it again, e.g. a later reload
    // after an empty one brings it back.
    section.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    adapter.setNewInstance(list)
}
