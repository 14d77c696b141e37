/*
 * Shows one category of title-and-content entries, all read from string resources, in a scrolling
 * list under a toolbar. The category comes from a ProblemDetailsAction passed in the launching
 * intent. It sets the toolbar title in initView and picks one of seven lazy lists in initData.
 * That list goes to a single shared adapter, whose convert method binds each Problem to one row.
 * Only the chosen category's list is ever built, because each list is created only on first
 * access.
 */
package com.alderio.gtgame.main.service

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.main.ProblemDetailsAction
import com.module.lemlin.owner.OwnerAbstractActivity

/**
 * The base class supplies the hooks overridden here; initView needs the views from getLayoutResId,
 * and initData fills the adapter that initView attached.
 */
class ProblemDetailsActivity : OwnerAbstractActivity() {

    /**
     * 平台使用类
     */
    private val mProblemPlatformList by lazy {
        // The platform category has four entries; the lazy delegate delays the getString calls
        // until first access, when the activity's resources can be read.
        mutableListOf (
            Problem (
                getString(R.string.problem_details_platform_1_title),
                getString(R.string.problem_details_platform_1)
            ),
            Problem (
                getString(R.string.problem_details_platform_2_title),
                getString(R.string.problem_details_platform_2)
            ),
            Problem (
                getString(R.string.problem_details_platform_3_title),
                getString(R.string.problem_details_platform_3)
            ),
            Problem (
                getString(R.string.problem_details_platform_4_title),
                getString(R.string.problem_details_platform_4)
            )
        )
    }

    /**
     * 游戏使用类
     */
    private val mProblemGameList by lazy {
        // The game category has six entries, each pairing a _title string with its body string of
        // the same number.
        mutableListOf (
            Problem (
                getString(R.string.problem_details_game_1_title),
                getString(R.string.problem_details_game_1)
            ),
            Problem (
                getString(R.string.problem_details_game_2_title),
                getString(R.string.problem_details_game_2)
            ),
            Problem (
                getString(R.string.problem_details_game_3_title),
                getString(R.string.problem_details_game_3)
            ),
            Problem (
                getString(R.string.problem_details_game_4_title),
                getString(R.string.problem_details_game_4)
            ),
            Problem (
                getString(R.string.problem_details_game_5_title),
                getString(R.string.problem_details_game_5)
            ),
            Problem (
                getString(R.string.problem_details_game_6_title),
                getString(R.string.problem_details_game_6)
            )
        )
    }

    /**
     * 交易相关
     */
    private val mProblemTransactionList by lazy {
        // The transaction category has four entries; the list is mutable like the others, so it
        // can be passed to setNewInstance unchanged.
        mutableListOf (
            Problem (
                getString(R.string.problem_details_transaction_1_title),
                getString(R.string.problem_details_transaction_1)
            ),
            Problem (
                getString(R.string.problem_details_transaction_2_title),
                getString(R.string.problem_details_transaction_2)
            ),
            Problem (
                getString(R.string.problem_details_transaction_3_title),
                getString(R.string.problem_details_transaction_3)
            ),
            Problem (
                getString(R.string.problem_details_transaction_4_title),
                getString(R.string.problem_details_transaction_4)
            )
        )
    }

    /**
     * 游戏币相关
     */
    private val mProblemCurrencyList by lazy {
        // The currency category is the longest, with thirteen entries, numbered 1 to 13 in the
        // resource names and shown in that order.
        mutableListOf (
            Problem (
                getString(R.string.problem_details_currency_1_title),
                getString(R.string.problem_details_currency_1)
            ),
            Problem (
                getString(R.string.problem_details_currency_2_title),
                getString(R.string.problem_details_currency_2)
            ),
            Problem (
                getString(R.string.problem_details_currency_3_title),
                getString(R.string.problem_details_currency_3)
            ),
            Problem (
                getString(R.string.problem_details_currency_4_title),
                getString(R.string.problem_details_currency_4)
            ),
            Problem (
                getString(R.string.problem_details_currency_5_title),
                getString(R.string.problem_details_currency_5)
            ),
            Problem (
                getString(R.string.problem_details_currency_6_title),
                getString(R.string.problem_details_currency_6)
            ),
            Problem (
                getString(R.string.problem_details_currency_7_title),
                getString(R.string.problem_details_currency_7)
            ),
            Problem (
                getString(R.string.problem_details_currency_8_title),
                getString(R.string.problem_details_currency_8)
            ),
            Problem (
                getString(R.string.problem_details_currency_9_title),
                getString(R.string.problem_details_currency_9)
            ),
            Problem (
                getString(R.string.problem_details_currency_10_title),
                getString(R.string.problem_details_currency_10)
            ),
            Problem (
                getString(R.string.problem_details_currency_11_title),
                getString(R.string.problem_details_currency_11)
            ),
            Problem (
                getString(R.string.problem_details_currency_12_title),
                getString(R.string.problem_details_currency_12)
            ),
            Problem (
                getString(R.string.problem_details_currency_13_title),
                getString(R.string.problem_details_currency_13)
            )
        )
    }

    /**
     * 会员相关
     */
    private val mProblemMemberList by lazy {
        // The member category has five entries, built on first access like the other categories.
        mutableListOf (
            Problem (
                getString(R.string.problem_details_member_1_title),
                getString(R.string.problem_details_member_1)
            ),
            Problem (
                getString(R.string.problem_details_member_2_title),
                getString(R.string.problem_details_member_2)
            ),
            Problem (
                getString(R.string.problem_details_member_3_title),
                getString(R.string.problem_details_member_3)
            ),
            Problem (
                getString(R.string.problem_details_member_4_title),
                getString(R.string.problem_details_member_4)
            ),
            Problem (
                getString(R.string.problem_details_member_5_title),
                getString(R.string.problem_details_member_5)
            )
        )
    }

    /**
     * 玩法使用类
     */
    private val mProblemPlayList by lazy {
        // The play category has four entries.
        mutableListOf (
            Problem (
                getString(R.string.problem_details_play_1_title),
                getString(R.string.problem_details_play_1)
            ),
            Problem (
                getString(R.string.problem_details_play_2_title),
                getString(R.string.problem_details_play_2)
            ),
            Problem (
                getString(R.string.problem_details_play_3_title),
                getString(R.string.problem_details_play_3)
            ),
            Problem (
                getString(R.string.problem_details_play_4_title),
                getString(R.string.problem_details_play_4)
            )
        )
    }

    /**
     * 奖励类
     */
    private val mProblemAwardList by lazy {
        // The award category is the shortest, with two entries.
        mutableListOf (
            Problem (
                getString(R.string.problem_details_award_1_title),
                getString(R.string.problem_details_award_1)
            ),
            Problem (
                getString(R.string.problem_details_award_2_title),
                getString(R.string.problem_details_award_2)
            )
        )
    }

    /**
     * The adapter is created eagerly at construction, since it needs only a layout id. The same
     * instance is attached in initView and filled in initData.
     */
    private val mProblemDetailsAdapter =
        object : BaseQuickAdapter<Problem, BaseViewHolder>(R.layout.item_problem_details) {
            override fun convert(holder: BaseViewHolder, item: Problem) {
                // setText returns the holder, so both views of one row are set in one chain: title
                // into tvProblemDetailsTitle, body into tvProblemDetailsContent.
                holder.setText(R.id.tvProblemDetailsTitle, item.title).setText(R.id.tvProblemDetailsContent, item.content)
            }
        }

    /**
     * 请求动作
     */
    private val mAction: ProblemDetailsAction by lazy {
        (intent?.extras?.getSerializable("KEY_PROBLEM_ACTION") as? ProblemDetailsAction)
            ?: ProblemDetailsAction.PLATFORM
    }

    /**
     * The toolbar view is looked up the same way as in initView, so flProblemDetailsBar must exist
     * in the layout from getLayoutResId.
     */
    override fun stateBar(): StatusBar =
        StatusBar(view = findViewById<ToolbarLayout>(R.id.flProblemDetailsBar))

    override fun initView() {
        // Reading mAction here runs its lazy initializer first. A missing extra, or one that is
        // not a ProblemDetailsAction, falls back to PLATFORM, so the title and the list always
        // match.
        findViewById<ToolbarLayout>(R.id.flProblemDetailsBar).setTitleTextContent(mAction.title)
        // The adapter is attached before any data is set; initData later swaps its contents
        // without re-attaching it.
        findViewById<RecyclerView>(R.id.rvProblemDetailsBody).adapter = mProblemDetailsAdapter
    }

    override fun initData() {
        // The when is used as an expression without an else branch, so it covers every action
        // constant. Adding a constant without adding a branch here stops compilation. For example,
        // CURRENCY selects the thirteen-entry list, and only that lazy list is built.
        val problem = when (mAction) {
            ProblemDetailsAction.PLATFORM -> mProblemPlatformList
            ProblemDetailsAction.GAME -> mProblemGameList
            ProblemDetailsAction.TRANSACTION -> mProblemTransactionList
            ProblemDetailsAction.CURRENCY -> mProblemCurrencyList
            ProblemDetailsAction.MEMBER -> mProblemMemberList
            ProblemDetailsAction.PLAY -> mProblemPlayList
            ProblemDetailsAction.AWARD -> mProblemAwardList
        }
        // The chosen list replaces whatever the adapter held, and the rows are rebuilt from it.
        mProblemDetailsAdapter.setNewInstance(problem)
    }

    /**
     * Both findViewById lookups in this class expect their ids in this layout; a missing id would
     * fail when the result is used.
     */
    override fun getLayoutResId(): Int = R.layout.activity_problem_details

    /**
     * Holds one entry: title feeds the row's title view and content feeds its body view. Both are
     * non-null strings read from resources.
     */
    data class Problem(val title: String, val content: String)
}
