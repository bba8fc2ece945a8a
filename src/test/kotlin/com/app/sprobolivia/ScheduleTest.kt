/*
 * Checks the programme schedule and the station imagery: the schedule tab inside the player, the
 * standalone ProgramaActivity, the on-air highlight, and the player's programme photo and
 * background. Time-dependent cases fake the current day and time by replacing the JVM default time
 * zone through at(), and close() restores the saved zone after each test. Rows are read by binding
 * every adapter position into a new holder, and colours by sampling the first pixel of decoded
 * bitmaps. getHorario, which picks the on-air slot, is called directly on ProgramaFragment and
 * through reflection on MainActivity, so both are held to the same cases.
 */
package com.app.sprobolivia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.sprobolivia.activities.MainActivity
import com.app.sprobolivia.programa.ProgramaActivity
import com.app.sprobolivia.programa.ProgramaAllFragment
import com.app.sprobolivia.programa.ProgramaFragment
import com.app.sprobolivia.programa.ProgramaModel
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Native graphics make decoded bitmaps hold real pixels, which color() depends on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleTest {
    private val host = Host()
    /**
     * Saved before any test runs, because at() changes the default zone for the whole JVM.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun close() {
        host.close()
        TimeZone.setDefault(zone)
    }

    /** Makes local time now the coming [day] (Calendar.MONDAY ...) at [time] "HH:mm", 5 s into it. */
    private fun at(day: Int, time: String) {
        val now = System.currentTimeMillis()
        val target = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, time.substring(0, 2).toInt())
            set(Calendar.MINUTE, time.substring(3).toInt())
            set(Calendar.SECOND, 5)
            // Steps forward one day at a time. If today is already the wanted weekday the date
            // stays, even when that time has passed, which gives a negative offset.
            while (get(Calendar.DAY_OF_WEEK) != day) add(Calendar.DAY_OF_MONTH, 1)
        }
        // The zone's offset is target minus now, so local time now reads as the target. Example:
        // now is Wednesday 10:00 UTC and at(SUNDAY, "12:00") targets Sunday 12:00:05 UTC, an
        // offset of 4 d 2 h 5 s. The offset stays under 7 days (604 800 000 ms), so it fits in an
        // Int.
        TimeZone.setDefault(SimpleTimeZone((target.timeInMillis - now).toInt(), "test"))
    }

    private fun MainActivity.openSchedule(): ProgramaAllFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_programas
        // Lets the fragment transaction started by the menu selection run before the fragment is
        // looked up.
        host.runUntil(500)
        return supportFragmentManager.findFragmentById(R.id.fragment_container) as ProgramaAllFragment
    }

    /** The rows of weekday [tab] (0 Monday ... 6 Sunday) as its adapter draws them: each start time, and whether it is on air. */
    private fun FragmentActivity.rows(tab: Int): List<Pair<String, Boolean>> {
        findViewById<ViewPager2>(R.id.viewpagerPrograma).currentItem = tab
        lateinit var list: RecyclerView
        // Waits until the page fragment exists and its adapter has items, since ViewPager2 creates
        // pages only when they are shown.
        host.runUntil(10_000) {
            // Page fragments are found under the tag "f" followed by the tab index.
            val page = supportFragmentManager.findFragmentByTag("f$tab") as ProgramaFragment?
            list = page?.view?.findViewById(R.id.recyclerPrograma) ?: return@runUntil false
            list.adapter!!.itemCount > 0
        }
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map {
            // Each position is bound into a newly created holder rather than read from on-screen
            // children, so rows outside the visible area are included too.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, it)
            val text = holder.itemView.findViewById<TextView>(R.id.textItemTimeProg)
            // A row counts as on air when the adapter gave its time label the live timeline
            // background.
            text.text.toString() to (shadowOf(text.background).createdFromResId == R.drawable.background_timeline_vivo)
        }
    }

    /**
     * Samples the top-left pixel. The drawable must be a BitmapDrawable or the cast fails.
     */
    private fun color(image: ImageView) = (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    @Test
    fun theScheduleOpensOnTodayWithTheProgrammeOnAirHighlighted() {
        // Sunday at 12:00 local time, so the schedule should open on the last tab with the 10:00
        // programme on air.
        at(Calendar.SUNDAY, "12:00")
        val main = host.player()
        main.openSchedule()
        assertEquals("Programación", main.supportActionBar!!.title)
        val tabs = main.findViewById<TabLayout>(R.id.tabPrograma)
        assertEquals(listOf("Lun", "Mar", "Mie", "Jue", "Vie", "Sab", "Dom"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(6, main.findViewById<ViewPager2>(R.id.viewpagerPrograma).currentItem)
        assertEquals(listOf("10:00" to true, "18:00" to false), main.rows(6))
        // The first on-screen row of Sunday's page is the 10:00 programme; its photo is checked
        // once it has loaded.
        val photo = main.supportFragmentManager.findFragmentByTag("f6")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerPrograma).getChildAt(0).findViewById<ImageView>(R.id.imageItemTimeProg)
        assertTrue(host.runUntil(10_000) { photo.drawable != null })
        assertEquals(Color.rgb(3, 169, 244), color(photo))

        // another day: only its programmes, sorted by start, none highlighted
        assertEquals(listOf("00:00", "07:00", "14:00", "20:00").map { it to false }, main.rows(5))

        // Going back from the schedule returns to the player with its bottom sheet expanded.
        main.onBackPressed()
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.relativeRadioMain))
        assertTrue(host.runUntil(2_000) { sheet.state == BottomSheetBehavior.STATE_EXPANDED })
    }

    @Test
    fun theScheduleActivityShowsEachDaysProgrammesUnderItsTab() {
        // Started directly, without the player, to show the same tabs and rows in
        // ProgramaActivity.
        val schedule = host.start(Intent(host.app, ProgramaActivity::class.java)) as FragmentActivity
        val tabs = schedule.findViewById<TabLayout>(R.id.tabPrograma)
        assertEquals(listOf("Lun", "Mar", "Mie", "Jue", "Vie", "Sab", "Dom"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(listOf("00:00", "07:00", "14:00", "20:00").map { it to false }, schedule.rows(5))
    }

    @Test
    fun aScheduleThatCannotLoadShowsItsToast() {
        val main = host.player()
        // With the server stopped the schedule load fails. The finally block restarts it so later
        // tests can still reach it.
        StationServer.stop()
        try {
            main.openSchedule()
            assertTrue(host.runUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Error al cargar los programas" })
        } finally {
            StationServer.start()
        }
    }

    @Test
    fun thePlayerShowsThePhotoOfTheProgrammeOnAir() {
        // At Monday 13:00 the player loads the on-air programme's photo into imageProgMain.
        at(Calendar.MONDAY, "13:00")
        val main = host.player()
        val photo = main.findViewById<ImageView>(R.id.imageProgMain)
        assertTrue(host.runUntil(10_000) { photo.drawable is BitmapDrawable })
        assertEquals(Color.rgb(156, 39, 176), color(photo))
    }

    @Test
    fun theStationBackgroundIsAGifOrAStillImageAndTheFallbackForNoCover() {
        val main = host.player()
        val background = main.findViewById<ImageView>(R.id.image_fondo_radio)
        // Station 50's background is a GIF.
        assertTrue(host.runUntil(10_000) { background.drawable is GifDrawable })
        val gif = background.drawable
        val cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The cover bitmap goes into the rounded album art view as the same instance.
        main.updateMediaInfoFromBackground("Octavia", "Redención", cover)
        assertSame(cover, (main.findViewById<ImageView>(R.id.albumArt).drawable as RoundedDrawable).sourceBitmap)
        // Clearing the cover restores the very same GIF drawable instead of a reloaded one.
        main.updateMediaInfoFromBackground(null, null, null)
        assertSame(gif, background.drawable)
        // Closed before opening a second player with station 51, whose background is a still image
        // and whose panel has its own colour.
        host.close()

        val still = host.player(station(51))
        val stillBackground = still.findViewById<ImageView>(R.id.image_fondo_radio)
        assertTrue(host.runUntil(10_000) { stillBackground.drawable is BitmapDrawable })
        assertEquals(Color.rgb(0, 121, 107), color(stillBackground))
        assertEquals(Color.parseColor("#004D40"), (still.findViewById<View>(R.id.relative_radio).background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun scheduleRules() {
        // One day of four programmes. Only the Monday start field is set, matching the day index 0
        // passed to getHorario.
        val day = arrayListOf("06:00", "12:00", "15:00", "20:00").map { ProgramaModel(prog_horario_lu = it) }
        // MainActivity's getHorario is private, so it is reached through reflection.
        val mainHorario = MainActivity::class.java.getDeclaredMethod("getHorario", ArrayList::class.java, Int::class.java)
            .apply { isAccessible = true }
        val main = host.player()
        // 13:00 and 12:00 fall in the 12:00 slot, index 1. Both 05:00, before the first start, and
        // 21:00, after the last, give the 20:00 slot, index 3.
        for ((time, expected) in listOf("13:00" to 1, "12:00" to 1, "05:00" to 3, "21:00" to 3)) {
            at(Calendar.MONDAY, time)
            // Each call gets its own copy of the list, so one call cannot affect the next through
            // a shared list.
            assertEquals(time, expected, ProgramaFragment().getHorario(ArrayList(day), 0))
            assertEquals(time, expected, mainHorario.invoke(main, ArrayList(day), 0))
        }
        // An empty day yields -1.
        assertEquals(-1, ProgramaFragment().getHorario(ArrayList(), 0))
        assertEquals(-1, mainHorario.invoke(main, ArrayList<ProgramaModel>(), 0))
        host.close()

        // the schedule opens on today's tab
        for ((today, tab) in listOf(Calendar.MONDAY to 0, Calendar.THURSDAY to 3)) {
            at(today, "09:00")
            host.player().openSchedule()
            assertEquals(tab, host.activity.findViewById<ViewPager2>(R.id.viewpagerPrograma).currentItem)
            host.close()
        }

        // only a name longer than four characters ending in "gif" loads as a GIF
        val isGif = MainActivity::class.java.getDeclaredField("isGif").apply { isAccessible = true }
        // ".gif" is exactly four characters long, so it is refused.
        for ((fondo, gif) in listOf("fondo.gif" to true, "fondo.png" to false, ".gif" to false)) {
            assertEquals(fondo, gif, isGif.get(host.player(station().copy(radio_fondo = fondo))))
            host.close()
        }
    }
}
