/*
 * Handles WeChat callbacks for this package, inheriting all logic unchanged from Umeng's
 * WXCallbackActivity.
 */
package com.game.juhao.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

}
