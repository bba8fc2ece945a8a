package com.app.sprobolivia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.app.sprobolivia.Remote.RadioModel
import com.app.sprobolivia.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertTrue(host.runUntil(15_000) { image.drawable != null })
        val background = splash.findViewById<android.view.View>(R.id.RelativeLayout1).background
        assertEquals(Color.parseColor("#6A1B9A"), (background as ColorDrawable).color)

        assertTrue(host.runUntil(10_000) { host.activity is MainActivity })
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
            assertSame(splash, host.activity)
        } finally {
            StationServer.start()
        }
    }
}
