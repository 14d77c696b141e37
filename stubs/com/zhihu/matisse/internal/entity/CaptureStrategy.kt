// Stand-in for Matisse's CaptureStrategy (where a camera capture would be stored); the stand-in picker does not capture.
package com.zhihu.matisse.internal.entity

class CaptureStrategy(val isPublic: Boolean, val authority: String)
