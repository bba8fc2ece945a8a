/*
 * Covers the TV screen and MainActivity's display modes. The TV button stops the radio and hands
 * the station to TvActivity in RADIO_REM, whose ExoPlayer plays the station's TV stream until back
 * returns to the radio with RADIO_RE. Rotation is simulated by switching Robolectric qualifiers
 * and delivering a configuration change; the bars' visibility and the theme's windowFullscreen
 * attribute then show the mode. Entering picture-in-picture on leaving depends on the private isTv
 * flag, which is set through reflection, and the shorter splash is checked to open the player with
 * station 50.
 */
package com.app.sprobolivia

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import com.app.sprobolivia.Remote.RadioModel
import com.app.sprobolivia.activities.ActivitySplash
import com.app.sprobolivia.activities.MainActivity
import com.app.sprobolivia.activities.TvActivity
import com.app.sprobolivia.services.RadioManager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvRotationEntryTest {
    private val host = Host()

    @After
    fun close() = host.close()

    @Test
    fun tvStopsTheRadioPlaysTheStationsVideoAndBackReturnsToTheRadio() {
        val main = host.player()
        main.findViewById<View>(R.id.btn_tv).performClick()
        assertFalse(RadioManager.getService().isPlaying)
        // The player finishes rather than staying beneath the TV screen.
        assertTrue(main.isFinishing)
        assertTrue(host.runUntil(2_000) { host.activity is TvActivity })
        val tv = host.activity
        assertEquals(50, tv.intent.getParcelableExtra<RadioModel>("RADIO_REM")!!.id)
        val player = tv.findViewById<PlayerView>(R.id.playerviewTvMain).player!!
        // The video is the station's TV stream URL, read from the current media item.
        assertEquals("https://app.radiohost.example/radio/server/public/tv", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(host.runUntil(15_000) { player.isPlaying })

        tv.onBackPressed()
        assertTrue(host.runUntil(2_000) { host.activity is MainActivity })
        assertEquals(50, host.activity.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!.id)
        // Leaving TvActivity releases its PlayerView's player.
        assertNull(tv.findViewById<PlayerView>(R.id.playerviewTvMain).player)

        val again = host.activity as MainActivity
        // The video menu item also starts TvActivity.
        again.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_video
        assertEquals(TvActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun landscapeAndPictureInPictureGoFullScreenAndPortraitComesBack() {
        val main = host.player()
        val bars = listOf(R.id.appBarMain, R.id.toolbar, R.id.bottomNavMain, R.id.linear_bottom_radio)
        fun shown(id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE
        // Reads windowFullscreen from the activity's current theme, which changes with the display
        // mode.
        fun fullscreen() = main.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowFullscreen)).getBoolean(0, false)
        fun turn(orientation: Int) {
            // The qualifiers decide which resources load, and configurationChange then delivers
            // the new orientation to the activity.
            RuntimeEnvironment.setQualifiers(if (orientation == Configuration.ORIENTATION_LANDSCAPE) "+land" else "+port")
            host.current!!.configurationChange(Configuration(main.resources.configuration).apply { this.orientation = orientation })
        }

        turn(Configuration.ORIENTATION_LANDSCAPE)
        assertTrue(bars.none(::shown))
        assertTrue(fullscreen())

        turn(Configuration.ORIENTATION_PORTRAIT)
        assertTrue(shown(R.id.appBarMain) && shown(R.id.toolbar) && shown(R.id.bottomNavMain))
        // In portrait the bottom radio bar stays hidden while the other bars return.
        assertFalse(shown(R.id.linear_bottom_radio))
        assertFalse(fullscreen())

        // In picture-in-picture mode even portrait keeps every bar hidden and stays full screen.
        main.onPictureInPictureModeChanged(true, main.resources.configuration)
        turn(Configuration.ORIENTATION_PORTRAIT)
        assertTrue(bars.none(::shown))
        assertTrue(fullscreen())
    }

    @Test
    fun leavingTheAppEntersPictureInPictureOnlyWhileTvIsSet() {
        // The feature is declared present, so only isTv decides whether leaving the app enters
        // picture-in-picture.
        shadowOf(host.app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val main = host.player()
        main.onUserLeaveHint()
        assertFalse(main.isInPictureInPictureMode)
        // isTv is private, so it is set through reflection.
        MainActivity::class.java.getDeclaredField("isTv").apply { isAccessible = true }.set(main, true)
        main.onUserLeaveHint()
        assertTrue(main.isInPictureInPictureMode)
    }

    @Test
    fun theShorterSplashLoadsTheStationAndOpensThePlayer() {
        val splash = host.start(Intent(host.app, ActivitySplash::class.java))
        assertTrue(host.runUntil(15_000) { host.activity is MainActivity })
        assertEquals(50, host.activity.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!.id)
        assertTrue(splash.isFinishing)
    }
}
