/*
 * Top-level launchers that open each screen through ActivityUtils, packing arguments into a Bundle
 * under the KEY_ constants declared beside each launcher. Screens gated on an account hand their
 * Bundle and class to checkLogin instead of starting directly, while the rest call
 * ActivityUtils.startActivity themselves. Several keys, such as KEY_GAME_DETAILS_ID and
 * KEY_GAME_DETAILS_TITLE, are written by more than one launcher, so renaming one constant changes
 * the extras of every screen that shares it. Entity arguments go in with putSerializable, so each
 * entity type passed that way must implement Serializable for these calls to compile.
 */
package com.alderio.gtgame.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.entity.BargainDetails
import com.alderio.gtgame.entity.Doings
import com.alderio.gtgame.entity.GameDiscuss
import com.alderio.gtgame.entity.GameDoing
import com.alderio.gtgame.entity.MallDetails
import com.alderio.gtgame.entity.UserMessage
import com.alderio.gtgame.main.game.DiscussIssueActivity
import com.alderio.gtgame.main.game.DiscussMoreActivity
import com.alderio.gtgame.main.game.DiscussReplyActivity
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.game.GameH5Activity
import com.alderio.gtgame.main.game.GameVipActivity
import com.alderio.gtgame.main.game.ServiceMoreActivity
import com.alderio.gtgame.main.home.BargainBuyActivity
import com.alderio.gtgame.main.home.BargainDetailsActivity
import com.alderio.gtgame.main.home.BargainPaymentActivity
import com.alderio.gtgame.main.home.BargainRecordActivity
import com.alderio.gtgame.main.home.BargainSellActivity
import com.alderio.gtgame.main.home.HomeBargainActivity
import com.alderio.gtgame.main.home.HomeCouponActivity
import com.alderio.gtgame.main.home.HomeDoingsActivity
import com.alderio.gtgame.main.home.HomePresentActivity
import com.alderio.gtgame.main.home.HomeSearchActivity
import com.alderio.gtgame.main.home.HomeServiceActivity
import com.alderio.gtgame.main.home.HomeTravelActivity
import com.alderio.gtgame.main.mine.MessageDetailsActivity
import com.alderio.gtgame.main.mine.MineAddressActivity
import com.alderio.gtgame.main.mine.MineCollectActivity
import com.alderio.gtgame.main.mine.MineCouponActivity
import com.alderio.gtgame.main.mine.MineDownloadActivity
import com.alderio.gtgame.main.mine.MineFeedbackActivity
import com.alderio.gtgame.main.mine.MineFootprintActivity
import com.alderio.gtgame.main.mine.MineGiftActivity
import com.alderio.gtgame.main.mine.MineInviteActivity
import com.alderio.gtgame.main.mine.MineMemberActivity
import com.alderio.gtgame.main.mine.MineMessageActivity
import com.alderio.gtgame.main.mine.MinePlatformActivity
import com.alderio.gtgame.main.mine.MineRebateActivity
import com.alderio.gtgame.main.mine.MineRecordBillActivity
import com.alderio.gtgame.main.mine.MineRecordLotteryActivity
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.mine.MineSettingActivity
import com.alderio.gtgame.main.mine.MineTransferActivity
import com.alderio.gtgame.main.mine.MineUserActivity
import com.alderio.gtgame.main.mine.TransferApplyActivity
import com.alderio.gtgame.main.mine.TransferDetailsActivity
import com.alderio.gtgame.main.money.MoneyExperienceActivity
import com.alderio.gtgame.main.money.MoneyMallDetActivity
import com.alderio.gtgame.main.money.MoneyMallListActivity
import com.alderio.gtgame.main.money.MoneyMallSubActivity
import com.alderio.gtgame.main.money.MoneyTaskActivity
import com.alderio.gtgame.main.money.MoneyTaskBossActivity
import com.alderio.gtgame.main.money.MoneyTaskPlayActivity
import com.alderio.gtgame.main.service.ProblemDetailsActivity

/**
 * Extra read by MainActivity to pick its starting tab; the Int is stored exactly as given, with no
 * range check here.
 */
const val KEY_MAIN_INDEX = "KEY_MAIN_INDEX"

fun toMainActivity(index: Int) {
    val bundle = Bundle().apply {
        putInt(KEY_MAIN_INDEX, index)
    }
    ActivityUtils.startActivity(bundle, MainActivity::class.java)
}

fun toHomeBargainActivity() {
    ActivityUtils.startActivity(HomeBargainActivity::class.java)
}

/**
 * Only the class is passed, by name, so checkLogin's bundle parameter keeps its default and the
 * screen opens without extras.
 */
fun toBargainBuyActivity() {
    checkLogin(clz = BargainBuyActivity::class.java)
}

/**
 * Holds the bargain id as a String; the details screen gets only the id, not a full entity.
 */
const val KEY_BARGAIN_DETAILS_ID = "KEY_BARGAIN_DETAILS_ID"

fun toBargainDetailsActivity(bargainId: String) {
    val bundle = Bundle().apply {
        putString(KEY_BARGAIN_DETAILS_ID, bargainId)
    }
    ActivityUtils.startActivity(bundle, BargainDetailsActivity::class.java)
}

/**
 * Shared by the payment and sell launchers, so both screens find the BargainDetails entity under
 * the same key.
 */
const val KEY_BARGAIN_DETAILS_ENTITY = "KEY_BARGAIN_DETAILS_ENTITY"

fun toBargainPaymentActivity(bargainDetails: BargainDetails) {
    val bundle = Bundle().apply {
        putSerializable(KEY_BARGAIN_DETAILS_ENTITY, bargainDetails)
    }
    checkLogin(bundle, BargainPaymentActivity::class.java)
}

fun toBargainRecordActivity() {
    checkLogin(clz = BargainRecordActivity::class.java)
}

/**
 * With the default null, putSerializable still writes the key, mapped to null, so the sell screen
 * reads null rather than a missing key. Example: toBargainSellActivity() stores
 * KEY_BARGAIN_DETAILS_ENTITY -> null before going through checkLogin.
 */
fun toBargainSellActivity(bargainDetails: BargainDetails? = null) {
    val bundle = Bundle().apply {
        putSerializable(KEY_BARGAIN_DETAILS_ENTITY, bargainDetails)
    }
    checkLogin(bundle, BargainSellActivity::class.java)
}

fun toHomeCouponActivity() {
    ActivityUtils.startActivity(HomeCouponActivity::class.java)
}

/**
 * Three extras for the doings screen: title and type are always set, and the Doings entity is
 * optional.
 */
const val KEY_DOINGS_TITLE = "KEY_DOINGS_TITLE"
const val KEY_DOINGS_TYPE = "KEY_DOINGS_TYPE"
const val KEY_DOINGS_DOING = "KEY_DOINGS_DOING"

fun toHomeDoingsActivity(
    title: String,
    type: String,
    doing: Doings<GameDoing>? = null
) {
    val bundle = Bundle().apply {
        putString(KEY_DOINGS_TITLE, title)
        putString(KEY_DOINGS_TYPE, type)
        // When doing is null, the key is stored with a null value, as in toBargainSellActivity.
        putSerializable(KEY_DOINGS_DOING, doing)
    }
    ActivityUtils.startActivity(bundle, HomeDoingsActivity::class.java)
}

fun toHomePresentActivity() {
    ActivityUtils.startActivity(HomePresentActivity::class.java)
}

fun toHomeSearchActivity() {
    ActivityUtils.startActivity(HomeSearchActivity::class.java)
}

fun toHomeServiceActivity() {
    ActivityUtils.startActivity(HomeServiceActivity::class.java)
}

const val KEY_HOME_TRAVEL_INDEX = "KEY_HOME_TRAVEL_INDEX"

/**
 * The default 0 means toHomeTravelActivity() still writes KEY_HOME_TRAVEL_INDEX, so the receiver
 * always finds an Int under it.
 */
fun toHomeTravelActivity(index: Int = 0) {
    val bundle = Bundle().apply {
        putInt(KEY_HOME_TRAVEL_INDEX, index)
    }
    ActivityUtils.startActivity(bundle, HomeTravelActivity::class.java)
}

const val KEY_GAME_TITLE = "KEY_GAME_TITLE"
const val KEY_GAME_ICON = "KEY_GAME_ICON"
const val KEY_GAME_ID = "KEY_GAME_ID"

/**
 * Every argument is nullable and defaults to null, so toGameH5Activity() with no arguments writes
 * all three keys with null values and then goes through checkLogin.
 */
fun toGameH5Activity(
    title: String? = null,
    icon: String? = null,
    id: String? = null
) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_TITLE, title)
        putString(KEY_GAME_ICON, icon)
        putString(KEY_GAME_ID, id)
    }
    checkLogin(bundle, GameH5Activity::class.java)
}

const val KEY_GAME_DETAILS_ID = "KEY_GAME_DETAILS_ID"
const val KEY_GAME_DETAILS_INDEX = "KEY_GAME_DETAILS_INDEX"

/**
 * Example: toGameDetailsActivity("42") stores "42" under KEY_GAME_DETAILS_ID and 0 under
 * KEY_GAME_DETAILS_INDEX.
 */
fun toGameDetailsActivity(
    gid: String,
    index: Int = 0
) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_ID, gid)
        putInt(KEY_GAME_DETAILS_INDEX, index)
    }
    ActivityUtils.startActivity(bundle, GameDetailsActivity::class.java)
}

/**
 * KEY_GAME_DETAILS_TITLE is also reused by the discuss, reply and service launchers below, each of
 * which pairs it with KEY_GAME_DETAILS_ID.
 */
const val KEY_GAME_DETAILS_TITLE = "KEY_GAME_DETAILS_TITLE"
const val KEY_GAME_DETAILS_VIP = "KEY_GAME_DETAILS_VIP"
const val KEY_GAME_DETAILS_VIP_STR = "KEY_GAME_DETAILS_VIP_STR"

/**
 * Only vipStr may be null; a null is stored under its key rather than the key being left out.
 */
fun toGameVipActivity(title: String, gameVip: String, vipStr: String?) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_TITLE, title)
        putString(KEY_GAME_DETAILS_VIP, gameVip)
        putString(KEY_GAME_DETAILS_VIP_STR, vipStr)
    }
    ActivityUtils.startActivity(bundle, GameVipActivity::class.java)
}

/**
 * Carries the GameDiscuss entity that toDiscussReplyActivity adds next to the shared title and
 * game id.
 */
const val KEY_GAME_DETAILS_DISCUSS = "KEY_GAME_DETAILS_DISCUSS"

/**
 * Same title and gid extras as toDiscussMoreActivity, but this launcher goes through checkLogin
 * while that one starts its screen directly.
 */
fun toDiscussIssueActivity(title: String, gid: String) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_TITLE, title)
        putString(KEY_GAME_DETAILS_ID, gid)
    }
    checkLogin(bundle, DiscussIssueActivity::class.java)
}

fun toDiscussMoreActivity(title: String, gid: String) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_TITLE, title)
        putString(KEY_GAME_DETAILS_ID, gid)
    }
    ActivityUtils.startActivity(bundle, DiscussMoreActivity::class.java)
}

/**
 * Builds the title and gid pair like the other discuss launchers and adds the serialized
 * GameDiscuss under KEY_GAME_DETAILS_DISCUSS.
 */
fun toDiscussReplyActivity(title: String, gid: String, gameDiscuss: GameDiscuss) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_TITLE, title)
        putString(KEY_GAME_DETAILS_ID, gid)
        putSerializable(KEY_GAME_DETAILS_DISCUSS, gameDiscuss)
    }
    ActivityUtils.startActivity(bundle, DiscussReplyActivity::class.java)
}

fun toServiceMoreActivity(title: String, gid: String) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_TITLE, title)
        putString(KEY_GAME_DETAILS_ID, gid)
    }
    ActivityUtils.startActivity(bundle, ServiceMoreActivity::class.java)
}

fun toMineCollectActivity() {
    checkLogin(clz = MineCollectActivity::class.java)
}

fun toMineCouponActivity() {
    checkLogin(clz = MineCouponActivity::class.java)
}

fun toMineDownloadActivity() {
    ActivityUtils.startActivity(MineDownloadActivity::class.java)
}

fun toMineFeedbackActivity() {
    checkLogin(clz = MineFeedbackActivity::class.java)
}

fun toMineFootprintActivity() {
    checkLogin(clz = MineFootprintActivity::class.java)
}

fun toMineGiftActivity() {
    checkLogin(clz = MineGiftActivity::class.java)
}

fun toMineInviteActivity() {
    checkLogin(clz = MineInviteActivity::class.java)
}

const val KEY_MEMBER_INDEX = "KEY_MEMBER_INDEX"

/**
 * No default index is given here, unlike the travel and bill launchers, so every caller must
 * choose the member tab.
 */
fun toMineMemberActivity(index: Int) {
    val bundle = Bundle().apply {
        putInt(KEY_MEMBER_INDEX, index)
    }
    checkLogin(bundle, MineMemberActivity::class.java)
}

fun toMineMessageActivity() {
    ActivityUtils.startActivity(MineMessageActivity::class.java)
}

const val KEY_MESSAGE_ENTITY = "KEY_MESSAGE_ENTITY"

/**
 * The whole UserMessage goes in the Bundle, so the details screen shows what the caller held.
 */
fun toMessageDetailsActivity(userMessage: UserMessage) {
    val bundle = Bundle().apply {
        putSerializable(KEY_MESSAGE_ENTITY, userMessage)
    }
    ActivityUtils.startActivity(bundle, MessageDetailsActivity::class.java)
}

fun toMinePlatformActivity() {
    checkLogin(clz = MinePlatformActivity::class.java)
}

fun toMineRebateActivity() {
    checkLogin(clz = MineRebateActivity::class.java)
}

const val KEY_RECORD_BILL_INDEX = "KEY_RECORD_BILL_INDEX"

/**
 * Defaults to index 0, as in toHomeTravelActivity, then passes the Bundle to checkLogin.
 */
fun toMineRecordBillActivity(index: Int = 0) {
    val bundle = Bundle().apply {
        putInt(KEY_RECORD_BILL_INDEX, index)
    }
    checkLogin(bundle, MineRecordBillActivity::class.java)
}

fun toMineRecordLotteryActivity() {
    checkLogin(clz = MineRecordLotteryActivity::class.java)
}

fun toMineSettingActivity() {
    ActivityUtils.startActivity(MineSettingActivity::class.java)
}

fun toMineTransferActivity() {
    checkLogin(clz = MineTransferActivity::class.java)
}

/**
 * Reuses KEY_GAME_DETAILS_ID for the game id, so both transfer screens read it under the same key
 * the game screens use.
 */
fun toTransferDetailsActivity(gid: String) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_ID, gid)
    }
    ActivityUtils.startActivity(bundle, TransferDetailsActivity::class.java)
}

fun toTransferApplyActivity(gid: String) {
    val bundle = Bundle().apply {
        putString(KEY_GAME_DETAILS_ID, gid)
    }
    ActivityUtils.startActivity(bundle, TransferApplyActivity::class.java)
}

fun toMineUserActivity() {
    checkLogin(clz = MineUserActivity::class.java)
}

const val KEY_ADDRESS_INFO = "KEY_ADDRESS_INFO"

/**
 * Starts the address screen for a result: no Bundle is passed, and the result comes back to the
 * given activity tagged with requestCode.
 */
fun toMineAddressActivity(activity: Activity, requestCode: Int) {
    ActivityUtils.startActivityForResult(activity, MineAddressActivity::class.java, requestCode)
}

fun toMoneyExperienceActivity() {
    ActivityUtils.startActivity(MoneyExperienceActivity::class.java)
}

fun toMoneyMallListActivity() {
    ActivityUtils.startActivity(MoneyMallListActivity::class.java)
}

const val KEY_MONEY_MALL_ID = "KEY_MONEY_MALL_ID"

/**
 * Only the mall item id goes across; the full MallDetails entity is sent only to the sub screen
 * below.
 */
fun toMoneyMallDetActivity(id: String) {
    val bundle = Bundle().apply {
        putString(KEY_MONEY_MALL_ID, id)
    }
    ActivityUtils.startActivity(bundle, MoneyMallDetActivity::class.java)
}

const val KEY_MONEY_MALL_DET = "KEY_MONEY_MALL_DET"

fun toMoneyMallSubActivity(mallDetails: MallDetails) {
    val bundle = Bundle().apply {
        putSerializable(KEY_MONEY_MALL_DET, mallDetails)
    }
    ActivityUtils.startActivity(bundle, MoneyMallSubActivity::class.java)
}

const val KEY_MONEY_TASK_TYPE = "KEY_MONEY_TASK_TYPE"

/**
 * The task screen receives its type as a free String; nothing here checks its value.
 */
fun toMoneyTaskActivity(type: String) {
    val bundle = Bundle().apply {
        putString(KEY_MONEY_TASK_TYPE, type)
    }
    ActivityUtils.startActivity(bundle, MoneyTaskActivity::class.java)
}

fun toMoneyTaskBossActivity() {
    ActivityUtils.startActivity(MoneyTaskBossActivity::class.java)
}

fun toMoneyTaskPlayActivity() {
    ActivityUtils.startActivity(MoneyTaskPlayActivity::class.java)
}

const val KEY_PROBLEM_ACTION = "KEY_PROBLEM_ACTION"

/**
 * The ProblemDetailsAction value is serialized into the Bundle, so ProblemDetailsAction must be
 * Serializable.
 */
fun toProblemDetailsActivity(action: ProblemDetailsAction) {
    val bundle = Bundle().apply {
        putSerializable(KEY_PROBLEM_ACTION, action)
    }
    ActivityUtils.startActivity(bundle, ProblemDetailsActivity::class.java)
}

const val AUTH_KEY_UID = "uid"
const val AUTH_REQUEST_CODE = 1
const val AUTH_RESULT_CODE = 100

/**
 * The rich text screen takes a title plus a URL, a type or content; each of the three launchers
 * below writes the title and exactly one of the other keys.
 */
const val KEY_RICH_TEXT_TITLE = "KEY_RICH_TEXT_TITLE"
const val KEY_RICH_TEXT_TYPE = "KEY_RICH_TEXT_TYPE"
const val KEY_RICH_TEXT_URL = "KEY_RICH_TEXT_URL"
const val KEY_RICH_TEXT_CONTENT = "KEY_RICH_TEXT_CONTENT"

/**
 * Loads MineRichTextActivity by URL; action is used only when isLogin is true and is otherwise
 * ignored.
 */
fun toMineRichTextActivityUrl(
    title: String? = null,
    url: String?,
    isLogin: Boolean = false,
    action: AccessAction = AccessAction.LOGIN
) {
    val bundle = Bundle().apply {
        putString(KEY_RICH_TEXT_TITLE, title)
        putString(KEY_RICH_TEXT_URL, url)
    }
    // Example: toMineRichTextActivityUrl(url = u, isLogin = true) calls checkLogin with
    // AccessAction.LOGIN, while the default isLogin = false starts the screen at once.
    if (isLogin) {
        checkLogin(
            bundle,
            MineRichTextActivity::class.java,
            action
        )
    } else {
        ActivityUtils.startActivity(bundle, MineRichTextActivity::class.java)
    }
}

/**
 * Writes the title and the inline content, leaving the URL and type keys unset.
 */
fun toMineRichTextActivityCon(title: String? = null, content: String?) {
    val bundle = Bundle().apply {
        putString(KEY_RICH_TEXT_TITLE, title)
        putString(KEY_RICH_TEXT_CONTENT, content)
    }
    ActivityUtils.startActivity(bundle, MineRichTextActivity::class.java)
}

/**
 * Writes the title and a type String, leaving the URL and content keys unset.
 */
fun toMineRichTextActivityApi(title: String? = null, type: String?) {
    val bundle = Bundle().apply {
        putString(KEY_RICH_TEXT_TITLE, title)
        putString(KEY_RICH_TEXT_TYPE, type)
    }
    ActivityUtils.startActivity(bundle, MineRichTextActivity::class.java)
}

/**
 * Fires an implicit ACTION_VIEW intent for a fixed web address, so whichever installed app handles
 * it opens the link; if none can, the platform raises ActivityNotFoundException to the caller.
 */
fun toExternalAppQQ(activity: Activity) {
    activity.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://wpa1.qq.com/CnFgdQWE?_type=wpa&qidian=true")
        )
    )
}
