/*
 * Reads the station once in onCreate and keeps it for the activity's life. The player lives only
 * between onStart and onStop: onStart builds a new ExoPlayer, attaches it to the view and starts
 * the station's video, and onStop detaches and releases it. Back starts MainActivity with the
 * station and finishes this activity.
 */
package com.app.sprobolivia.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.sprobolivia.Remote.RadioModel
import com.app.sprobolivia.databinding.FragmentTvMainBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Plays the station's radio_video; back opens the radio player again with the station.
 */
class TvActivity : AppCompatActivity() {
    private lateinit var binding: FragmentTvMainBinding
    private var player: ExoPlayer? = null
    private var radioModel: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTvMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        radioModel = intent.getParcelableExtra("RADIO_REM")
    }

    override fun onStart() {
        super.onStart()
        player = ExoPlayer.Builder(this).build()
        binding.playerviewTvMain.player = player
        // With no station or no video address, nothing is queued before prepare.
        radioModel?.radio_video?.let { player?.setMediaItem(MediaItem.fromUri(it)) }
        player?.prepare()
        player?.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // The view is detached before release, so it never keeps a released player.
        binding.playerviewTvMain.player = null
        player?.release()
        player = null
    }

    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java).putExtra("RADIO_RE", radioModel))
        finish()
    }
}
