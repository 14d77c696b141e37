/*
 * Hosts a search screen where one keyword drives everything: submitting text posts it to the view
 * model's keywordLiveData, and the observer does the work. The observer fills the input, moves the
 * keyword to the front of the saved history, persists that history as JSON, swaps the history
 * fragment for the results fragment and requests results. Both fragments share one container and
 * are hidden or shown rather than replaced.
 */
package com.alderio.gtgame.main.home

import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.SearchViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class HomeSearchActivity : OwnerViewModeActivity<SearchViewModel>() {

    /**
     * Created once and reused; the show methods check isAdded, so each fragment is added to
     * flHomeSearchBody at most once.
     */
    private val mSearchRecordFragment by lazy { SearchRecordFragment.newInstance() }
    private val mSearchGameFragment by lazy { SearchGameFragment.newInstance() }

    override fun getLayoutResId(): Int = R.layout.activity_home_search

    /**
     * Scoped to this activity through the application-wide factory, so the same SearchViewModel
     * instance survives configuration changes.
     */
    override fun viewModel(): SearchViewModel {
        val application = OwnerApplication.application
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        return ViewModelProvider(this, factory)[SearchViewModel::class.java]
    }

    override fun stateBar(): StatusBar {
        return StatusBar(
            view = findViewById<LinearLayout>(R.id.llHomeSearchBar)
        )
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivHomeSearchBack).setOnClickListener {
            finish()
        }

        // History is the initial body; the results fragment appears only after a keyword is
        // observed.
        showRecordFragment()

        findViewById<TextView>(R.id.tvHomeSearchSubmit).setOnClickListener {
            val content = findViewById<EditText>(R.id.etHomeSearchContent).text.toString()
            // An empty field posts nothing, so no search runs and no history entry is made.
            if (content.isEmpty()) return@setOnClickListener
            // postValue delivers on the main thread later, so the observer in initViewMode does
            // the search, not this listener.
            viewModel.keywordLiveData.postValue(content)
        }
    }

    override fun initData() {
        viewModel.searchRecord()
        viewModel.searchHot()

        viewModel.searchList()
    }

    override fun initViewMode() {
        viewModel.keywordLiveData.observe(this) {
            findViewById<EditText>(R.id.etHomeSearchContent)
                .setText(Editable.Factory.getInstance().newEditable(it))

            // Removing before inserting keeps each keyword once and newest first: history [a, b,
            // c] searched with c becomes [c, a, b].
            viewModel.mSearchRecordList.apply {
                remove(it)
                add(0, it)
                // The whole list is rewritten to preferences under BUNDLE_KEY_SEARCH on every
                // observed keyword.
                SPStaticUtils.put("BUNDLE_KEY_SEARCH", GsonUtils.toJson(this))
            }

            showGameFragment()
            viewModel.searchInfo(it)
        }
    }

    /**
     * 展示游戏记录列表
     */
    private fun showRecordFragment() {
        supportFragmentManager.beginTransaction().apply {
            if (!mSearchRecordFragment.isAdded) {
                add(R.id.flHomeSearchBody, mSearchRecordFragment)
            } else {
                if (mSearchRecordFragment.isHidden) {
                    show(mSearchRecordFragment)
                }
            }
            if (mSearchGameFragment.isAdded) {
                hide(mSearchGameFragment)
            }
        }.commit()
    }

    /**
     * 展示游戏搜索列表
     */
    private fun showGameFragment() {
        supportFragmentManager.beginTransaction().apply {
            if (!mSearchGameFragment.isAdded) {
                add(R.id.flHomeSearchBody, mSearchGameFragment)
                // Only the first add goes on the back stack, so Back reverses it: the results
                // fragment is removed and the history fragment, hidden in the same transaction, is
                // shown again.
                addToBackStack(null)
            } else {
                if (mSearchGameFragment.isHidden) {
                    show(mSearchGameFragment)
                }
            }
            if (mSearchRecordFragment.isAdded) {
                hide(mSearchRecordFragment)
            }
        }.commit()
    }

}
