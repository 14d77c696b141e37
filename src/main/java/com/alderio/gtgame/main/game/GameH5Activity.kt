/*
 * Hosts an H5 game in a WebView and keeps it running in the background, with a floating overlay
 * that brings it back. The game id, name and icon start from the intent extras and are replaced by
 * onNewIntent. They are also refreshed from the view model's game details when the page starts
 * loading a URL whose gid differs from the current one. On API 23 and above, pausing adds the
 * overlay if overlay drawing is allowed; resuming and destroying remove it. The back key sends the
 * task to the back instead of finishing, after first prompting for the permission when it is
 * missing.
 */
package com.alderio.gtgame.main.game

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.callback.AppWebViewClient
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.toGameH5Activity
import com.alderio.gtgame.main.popup.SystemTipsPopup
import com.alderio.gtgame.main.web.WebViewActivity
import com.alderio.gtgame.utils.getHttpTime
import com.alderio.gtgame.utils.httpSign1
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadCircleImage
import com.module.lemlin.owner.OwnerApplication

class GameH5Activity : WebViewActivity<GameViewModel>() {

    /**
     * Current game id. The page's gid and incoming intents are compared with it to decide whether
     * to reload or refetch details, and the overlay tap passes it on.
     */
    private var mGameId: String? = null

    private var mGameName: String? = null

    private var mGameIcon: String? = null

    private val mWindowManager: WindowManager by lazy {
        getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    // Overlay window shown in the top-end corner while the game is in the background
    private val mLayoutParams: WindowManager.LayoutParams by lazy {
        WindowManager.LayoutParams().also {
            // Window type is picked by API level, with one value from Android O on and another
            // before.
            it.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 2038 else 2002
            it.format = PixelFormat.RGBA_8888
            it.gravity = Gravity.TOP or Gravity.END
            // Touches outside the overlay pass to the windows behind it, and the overlay never
            // takes input focus.
            it.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = ConvertUtils.dp2px(40f)
            // With TOP gravity, this places the overlay 70dp below the top edge.
            it.y = ConvertUtils.dp2px(70f)
        }
    }

    /**
     * Inflated without a parent, so it has no window until addView. The methods below test
     * windowToken to tell whether it is attached.
     */
    private val mFloatingView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.view_service_floating, null)
    }

    override fun viewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)).get(GameViewModel::class.java)

    override fun initView() {
        super.initView()
        // Replaces the client set up by the superclass with one that watches page starts for a new
        // gid.
        mWebView.webViewClient = mAppWebViewClient
    }

    override fun initData() {
        mGameId = intent?.extras?.getString("KEY_GAME_ID")
        mGameName = intent?.extras?.getString("KEY_GAME_TITLE")
        mGameIcon = intent?.extras?.getString("KEY_GAME_ICON")
        mWebView.loadUrl(httpUrl(mGameId))
    }

    override fun initViewMode() {
        // Only a successful result with non-null data overwrites the three fields. Failures and
        // empty results keep the previous values.
        viewModel.gameDetailsLiveData.observe(this) { it ->
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            val gameDetails = it.data?.data ?: return@observe
            mGameId = gameDetails.id
            mGameName = gameDetails.name
            mGameIcon = gameDetails.icon
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the overlay on resume means it is visible only while this activity is paused.
        closeFloatingWindow()
    }

    override fun onPause() {
        super.onPause()
        // Below API 23 no overlay is ever shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                showFloatingWindow()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val gameId = intent?.extras?.getString("KEY_GAME_ID")
        // The page is reloaded only for a different id, so reopening the same game resumes the
        // running page. Name and icon are replaced either way, even with null.
        if (mGameId != gameId) {
            mWebView.loadUrl(httpUrl(gameId))
        }
        mGameId = gameId
        mGameName = intent?.extras?.getString("KEY_GAME_TITLE")
        mGameIcon = intent?.extras?.getString("KEY_GAME_ICON")
    }

    // Back key keeps the game running in the background; asks for the overlay permission first if missing
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    mSystemTipsPopup.setMessage("是否开启悬浮窗口？")
                        .setButtonText("去开启", "直接退出").setVisibleClose().showPopupWindow()
                    return true
                }
            }
            // Consuming the key and moving the task back keeps the activity and its game alive
            // instead of finishing it.
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Runs before super so the overlay is detached while the activity still exists.
        closeFloatingWindow()
        super.onDestroy()
    }

    private fun httpUrl(gid: String?): String {
        // With no stored uid, an empty string is used for both the query and the sign.
        val uid: String = SPSConstance.uid ?: ""
        return "https://www.game-portal.example/?ct=h5login&uid=${uid}&gid=${gid}&t=${getHttpTime()}&sign=${httpSign1(uid)}&type=1"
    }

    // Reloads the game details when the page navigates to another game
    private val mAppWebViewClient: AppWebViewClient = object : AppWebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val uri = Uri.parse(url)
            // Pages without a gid parameter are ignored.
            val gameId = uri.getQueryParameter("gid") ?: return

            if (mGameId == gameId) {
                return
            }
            // The result arrives in the observer in initViewMode, which updates what the overlay
            // will show.
            viewModel.gameDetails(gameId)
        }
    }

    private val mSystemTipsPopup : SystemTipsPopup by lazy {
        SystemTipsPopup(this, { view->
            if (view.id == R.id.tvSystemTipsClose) {
                // The close button finishes the activity. The other button opens this app's
                // overlay permission screen on API 23 and above.
                finish()
            } else if (view.id == R.id.tvSystemTipsSure) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent: Intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${packageName}")
                    )
                    startActivityForResult(intent, 0)
                }
            }
        } )
    }

    private fun showFloatingWindow() {
        // Tapping the overlay relaunches this activity through toGameH5Activity with the current
        // name, icon and id.
        mFloatingView.setOnClickListener {
            toGameH5Activity(mGameName, mGameIcon, mGameId)
        }
        mFloatingView.findViewById<ImageView>(R.id.ivFloatingClose).setOnClickListener {
            // Finishing here leads to onDestroy, which detaches the overlay.
            finish()
        }
        mFloatingView.findViewById<TextView>(R.id.tvFloatingName).text = mGameName
        mFloatingView.findViewById<ImageView>(R.id.ivFloatingIcon)
            .loadCircleImage(mGameIcon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
        // An attached view is updated instead of added again, because WindowManager rejects adding
        // a view that already has a window.
        if (mFloatingView.windowToken != null) {
            mWindowManager.updateViewLayout(mFloatingView, mLayoutParams)
        } else {
            mWindowManager.addView(mFloatingView, mLayoutParams)
        }
    }

    private fun closeFloatingWindow() {
        // The guard keeps removeView from being called when the overlay was never shown or is
        // already gone.
        if (mFloatingView.windowToken != null) {
            mWindowManager.removeView(mFloatingView)
        }
    }
}
