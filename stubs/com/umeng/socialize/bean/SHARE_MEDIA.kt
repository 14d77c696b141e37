// Stand-in for Umeng's share platforms.
package com.umeng.socialize.bean

enum class SHARE_MEDIA { QQ, QZONE, WEIXIN, WEIXIN_CIRCLE }
