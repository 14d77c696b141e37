// Stand-in for ExoPlayer 2.x's SimpleExoPlayer: renders nothing, keeps the player state the app sets and reads.
package com.google.android.exoplayer2

import android.content.Context

class SimpleExoPlayer private constructor() : Player {
    private var mediaItem: MediaItem? = null
    private var prepared = false
    private var playWhenReady = false
    var volume = 1f
    var repeatMode = Player.REPEAT_MODE_OFF

    /**
     * True at once after prepare and play; ExoPlayer first waits for its ready state.
     */
    val isPlaying: Boolean
        get() = prepared && playWhenReady && mediaItem != null

    fun setMediaItem(mediaItem: MediaItem) {
        this.mediaItem = mediaItem
    }

    fun prepare() {
        prepared = true
    }

    fun play() {
        playWhenReady = true
    }

    fun pause() {
        playWhenReady = false
    }

    fun release() {
        prepared = false
        playWhenReady = false
        mediaItem = null
    }

    class Builder(context: Context) {
        fun build() = SimpleExoPlayer()
    }
}
