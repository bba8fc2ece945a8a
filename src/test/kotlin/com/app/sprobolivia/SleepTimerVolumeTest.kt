/*
 * Tests the player's volume popup and sleep timer. The timer dialog stores its end time in
 * SharedPref and schedules an RTC_WAKEUP alarm aimed at SleepTimeReceiver. Opening the dialog
 * again shows the countdown and lets the timer be cancelled, and firing the alarm stops the radio.
 * Alarms are read from Robolectric's AlarmManager shadow and preferences through a new SharedPref
 * on each access, so every check sees what the app last stored.
 */
package com.app.sprobolivia

import android.app.AlarmManager
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.sprobolivia.services.RadioManager
import com.app.sprobolivia.utilities.SharedPref
import com.app.sprobolivia.utilities.SleepTimeReceiver
import com.app.sprobolivia.utilities.Tools
import com.warkiz.widget.IndicatorSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SleepTimerVolumeTest {
    private val host = Host()
    /**
     * A getter, so the shadow is fetched from the system service on every read.
     */
    private val alarms get() = shadowOf(host.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val pref get() = SharedPref(host.app)

    @After
    fun close() = host.close()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Clicks a dialog button, then drains the main looper so any work the click posts runs before
     * the asserts.
     */
    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theVolumeButtonOpensASeekBarOverTheMusicStream() {
        val main = host.player()
        main.findViewById<android.view.View>(R.id.img_volume).performClick()
        val popup = shadowOf(host.app).latestPopupWindow
        assertTrue(popup.isShowing)
        val bar = popup.contentView.findViewById<SeekBar>(R.id.seek_bar_volume)
        val audio = host.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The seek bar spans the full music-stream volume range, and moving it sets that stream's
        // volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.max)
        bar.progress = 3
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun settingTheTimerStoresItAndSchedulesTheAlarm() {
        val main = host.player()
        main.findViewById<android.view.View>(R.id.img_timer).performClick()
        val dialog = latestDialog()
        // The IndicatorSeekBar is found by position, as the first child of the dialog's
        // frameLayout.
        val bar = dialog.findViewById<FrameLayout>(R.id.frameLayout)!!.getChildAt(0) as IndicatorSeekBar
        bar.progress = 75
        assertEquals("75 min", dialog.findViewById<TextView>(R.id.txt_minutes)!!.text.toString())
        val before = System.currentTimeMillis()
        dialog.press(AlertDialog.BUTTON_POSITIVE)

        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // 75 min is 4 500 000 ms, so the trigger time minus that must lie between the clock
        // readings taken before and after the press.
        assertTrue(alarm.triggerAtMs - 4_500_000 in before..System.currentTimeMillis())
        assertEquals(SleepTimeReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertTrue(pref.isSleepTimeOn)
        assertEquals(alarm.triggerAtMs, pref.sleepTime)
    }

    @Test
    fun withATimerOnTheButtonCountsDownAndStopCancelsIt() {
        val main = host.player()
        main.findViewById<android.view.View>(R.id.img_timer).performClick()
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // Overwrites the stored end time to 3 725 500 ms ahead (1 h 2 min 5.5 s), so the countdown
        // reads 01:02:05. The extra half second keeps it from already showing 01:02:04.
        pref.setSleepTime(true, System.currentTimeMillis() + 3_725_500, pref.sleepID)

        main.findViewById<android.view.View>(R.id.img_timer).performClick()
        val dialog = latestDialog()
        val time = dialog.findViewById<TextView>(R.id.txt_time)!!
        assertEquals("01:02:05", time.text.toString())
        // The label must tick down by one second within three seconds.
        assertTrue(host.runUntil(3_000) { time.text.toString() == "01:02:04" })

        // While a timer is on, the positive button cancels it: the alarm is removed and the stored
        // flag is cleared.
        dialog.press(AlertDialog.BUTTON_POSITIVE)
        assertNull(alarms.nextScheduledAlarm)
        assertFalse(pref.isSleepTimeOn)
    }

    @Test
    fun theAlarmStopsTheRadioAndClearsTheTimer() {
        val main = host.player()
        main.findViewById<android.view.View>(R.id.img_timer).performClick()
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        assertTrue(RadioManager.getService().isPlaying)

        // Sends the alarm's PendingIntent by hand, then idles the looper so the receiver's work
        // runs.
        alarms.nextScheduledAlarm!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RadioManager.getService().isPlaying)
        assertFalse(pref.isSleepTimeOn)
    }

    @Test
    fun timeRules() {
        // Built without a context; only the string-to-milliseconds conversion is used.
        val tools = Tools(null)
        // Converts "HH:mm" to milliseconds: 01:15 is 75 min × 60 000 = 4 500 000.
        assertEquals(4_500_000L, tools.convertToMilliSeconds("01:15"))
        assertEquals(60_000L, tools.convertToMilliSeconds("00:01"))
        assertEquals(7_200_000L, tools.convertToMilliSeconds("02:00"))

        pref.setSleepTime(true, System.currentTimeMillis() + 60_000, 7)
        // setCheckSleepTime keeps a timer whose end is still ahead, along with its ID, and turns
        // off one whose end has passed.
        pref.setCheckSleepTime()
        assertTrue(pref.isSleepTimeOn)
        assertEquals(7, pref.sleepID)
        pref.setSleepTime(true, System.currentTimeMillis() - 1, 7)
        pref.setCheckSleepTime()
        assertFalse(pref.isSleepTimeOn)
    }
}
