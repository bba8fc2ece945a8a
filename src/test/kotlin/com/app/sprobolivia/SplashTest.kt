/*
 * Follows the launch path: the launcher splash loads station 50 and shows its splash image and
 * background colour. It then starts MainActivity with the station in RADIO_RE and finishes. The
 * other tests cover a server that cannot be reached, leaving and returning to either splash while
 * it waits, and a station whose splash image is empty or cannot load. radio() reaches the
 * RadioViewModel the splash itself holds, so a test can replace the station it has loaded.
 */
package com.app.sprobolivia

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.app.sprobolivia.Remote.RadioModel
import com.app.sprobolivia.Remote.RadioViewModel
import com.app.sprobolivia.activities.ActivitySplash
import com.app.sprobolivia.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val host = Host()

    @After
    fun close() = host.close()

    @Test
    fun splashShowsTheStationThenOpensThePlayerWithIt() {
        val splash = host.launcher()
        val image = splash.findViewById<ImageView>(R.id.imageFondoSplash)
        // The splash image appearing marks that the station has been loaded.
        assertTrue(host.runUntil(15_000) { image.drawable != null })
        val background = splash.findViewById<android.view.View>(R.id.RelativeLayout1).background
        assertEquals(Color.parseColor("#6A1B9A"), (background as ColorDrawable).color)

        assertTrue(host.runUntil(10_000) { host.activity is MainActivity })
        // The player receives the loaded station under RADIO_RE.
        val radio = host.activity.intent.getParcelableExtra<RadioModel>("RADIO_RE")
        assertEquals(50, radio!!.id)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutTheServerTheSplashEndsWithItsToast() {
        StationServer.stop()
        try {
            val splash = host.launcher()
            assertTrue(host.runUntil(15_000) { splash.isFinishing })
            assertEquals("No se pudo cargar la radio", ShadowToast.getTextOfLatestToast())
            // No player is started: the finishing splash is still the current activity.
            assertSame(splash, host.activity)
        } finally {
            StationServer.start()
        }
    }

    /**
     * ViewModelProvider on the activity returns the same RadioViewModel instance the splash uses,
     * so radioR here is the splash's own station.
     */
    private fun ComponentActivity.radio() = ViewModelProvider(this)[RadioViewModel::class.java].radioR

    @Test
    fun leavingEitherSplashHoldsThePlayerAndComingBackOpensItOnce() {
        // Waits for the given moment, then stops the splash and checks that the player is held
        // back while it is stopped. On return the player opens, and four more seconds pass to show
        // it is not started a second time.
        fun leaveAndComeBack(splash: Activity, timing: () -> Boolean) {
            assertTrue(host.runUntil(15_000, timing))
            host.current!!.pause().stop()
            host.runUntil(5_000)
            assertSame(splash, host.activity)
            host.current!!.restart().resume()
            assertTrue(host.runUntil(10_000) { host.activity is MainActivity })
            host.runUntil(4_000)
            assertNull(shadowOf(splash).nextStartedActivity)
        }
        val splash = host.launcher()
        leaveAndComeBack(splash) { splash.findViewById<ImageView>(R.id.imageFondoSplash).drawable != null }
        host.close()
        val shorter = host.start(Intent(host.app, ActivitySplash::class.java)) as ComponentActivity
        // The shorter splash is timed by its view model holding a station, rather than by an image
        // appearing.
        leaveAndComeBack(shorter) { shorter.radio().value != null }
    }

    @Test
    fun aStationWhoseSplashImageIsMissingOrCannotLoadStillOpensThePlayer() {
        for (image in listOf("", "missing.png")) {
            val splash = host.launcher() as ComponentActivity
            assertTrue(host.runUntil(15_000) { splash.findViewById<ImageView>(R.id.imageFondoSplash).drawable != null })
            // Replacing the loaded station with one whose splash image name is empty or cannot be
            // loaded must still lead to the player, which carries that name.
            splash.radio().value = station().copy(radio_splash = image)
            assertTrue(host.runUntil(10_000) { host.activity is MainActivity })
            assertEquals(image, host.activity.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!.radio_splash)
            host.close()
        }
    }
}
