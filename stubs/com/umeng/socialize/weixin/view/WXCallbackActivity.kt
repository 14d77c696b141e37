// Stand-in for Umeng's WeChat callback activity: a plain Activity.
package com.umeng.socialize.weixin.view

import android.app.Activity

open class WXCallbackActivity : Activity()
