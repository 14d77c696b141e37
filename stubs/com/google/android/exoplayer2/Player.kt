// Stand-in for ExoPlayer 2.x's Player interface (the constant the app uses).
package com.google.android.exoplayer2

interface Player {
    companion object {
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ALL = 2
    }
}
