/*
 * Handles WeChat callbacks entirely through inherited Umeng WXCallbackActivity behavior; the empty
 * body adds nothing.
 */
package com.alderio.gtgame.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

}
