/*
 * Robolectric tests of MainActivity's outward links and sections. Each test opens the player
 * through host.player, acts through a button, drawer item, menu or back press, and runs the main
 * looper. It then checks the intent that was started, the page the web fragment loaded, the bottom
 * sheet's state or the dialog shown. close tears down the activity and service after each test.
 */
package com.app.sprobolivia

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.app.sprobolivia.activities.MainActivity
import com.app.sprobolivia.services.RadioManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import android.webkit.WebView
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
class LinksSectionsTest {
    /**
     * JUnit makes one instance per test method, so each test gets its own Host.
     */
    private val host = Host()
    /**
     * Base address of the pages that the links and sections are expected to open.
     */
    private val public = "https://app.radiohost.example/radio/server/public/"
    private val store = "https://play.google.com/store/apps/details?id=com.app.sprobolivia"

    @After
    fun close() = host.close()

    /**
     * Runs the queued main-looper tasks, so click handlers and fragment transactions finish before
     * the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Only a browser is installed: intents for other apps or schemes find no activity. */
    private fun onlyABrowser() {
        // With activity checks on, startActivity throws when no activity matches. This lets the
        // app's fallback be observed, with only the browser's https VIEW filter registered.
        shadowOf(host.app).checkActivities(true)
        val browser = ComponentName("org.example.browser", "Browser")
        val pm = shadowOf(host.app.packageManager)
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
    }

    private fun MainActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        idle()
        // nextStartedActivity removes and returns the oldest recorded start, or null if there is
        // none, so each helper returns the intent that its one action sent.
        return shadowOf(this).nextStartedActivity
    }

    private fun MainActivity.drawer(id: Int): Intent? {
        // Calls the listener method directly, so the drawer need not be open.
        onNavigationItemSelected(findViewById<NavigationView>(R.id.nav_view).menu.findItem(id))
        idle()
        return shadowOf(this).nextStartedActivity
    }

    private fun MainActivity.sheetState() =
        BottomSheetBehavior.from(findViewById<View>(R.id.relativeRadioMain)).state

    private fun MainActivity.shownPage(): String? {
        idle()
        // lastLoadedUrl is the address given to the latest loadUrl on the fragment's WebView.
        val web = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
            .findViewById<WebView>(R.id.webview_menu)
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun stationLinksOpenTheirAppOrFallBackToTheBrowser() {
        // With only a browser, each link is expected to fall back to an https address, and the
        // instagram and youtube intents are not pinned to a package.
        onlyABrowser()
        val main = host.player()
        assertEquals(public + "facebook.html", main.click(R.id.btn_facebook)!!.dataString)
        assertEquals("https://wa.me/59170000050", main.click(R.id.btn_whatsapp)!!.dataString)
        val instagram = main.click(R.id.btn_instagram)!!
        assertEquals(public + "instagram.html", instagram.dataString)
        assertNull(instagram.`package`)
        val youtube = main.drawer(R.id.drawer_youtube)!!
        assertEquals(public + "youtube.html", youtube.dataString)
        assertNull(youtube.`package`)

        // With checks off, every intent counts as handled, so the app-specific forms are expected:
        // an fb scheme and intents pinned to the apps' packages.
        shadowOf(host.app).checkActivities(false)
        assertEquals("fb://page/500050", main.drawer(R.id.drawer_facebook)!!.dataString)
        assertEquals("com.instagram.android", main.drawer(R.id.drawer_instagram)!!.`package`)
        assertEquals("com.google.android.youtube", main.click(R.id.btn_youtube)!!.`package`)
    }

    @Test
    fun eachLinkShowsOnlyWhenItsFieldIsSet() {
        val links = listOf(R.id.layout_facebook to R.id.lottie1, R.id.layout_whatsapp to R.id.lottie2,
            R.id.layout_instagram to R.id.lottie3, R.id.layout_website to R.id.lottie4,
            R.id.layout_youtube to R.id.lottie5, R.id.layout_tv to R.id.lottie6)
        val items = listOf(R.id.drawer_facebook, R.id.drawer_whatsapp, R.id.drawer_instagram,
            R.id.drawer_youtube, R.id.drawer_web, R.id.drawer_noticia, R.id.drawer_mensajes)
        // Station 50 is expected to show every link and station 51 none. Each button and its
        // lottie animation share the expected visibility, and drawer items are visible exactly
        // when it is VISIBLE.
        for ((id, shown) in listOf(50 to View.VISIBLE, 51 to View.GONE)) {
            val main = host.player(station(id))
            val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
            links.forEach { (button, lottie) ->
                assertEquals(shown, main.findViewById<View>(button).visibility)
                assertEquals(shown, main.findViewById<View>(lottie).visibility)
            }
            items.forEach { assertEquals(shown == View.VISIBLE, menu.findItem(it).isVisible) }
            // Closed inside the loop, so the second station starts with a fresh activity and a
            // stopped service.
            host.close()
        }
        // An empty facebook id is expected to hide the player's facebook button yet keep the
        // drawer's facebook item.
        val main = host.player(station().copy(radio_facebook_id = ""))
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_facebook).visibility)
        assertTrue(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_facebook).isVisible)
    }

    @Test
    fun webSectionsReplaceTheContentAndCollapseThePlayer() {
        val main = host.player()
        assertEquals(public + "web.html", main.shownPage())
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // Each entry pairs an action with the page it should load and the toolbar title it should
        // set.
        val sections = listOf(
            { main.click(R.id.btn_website) } to (public + "inicio.html" to "Sitio Web"),
            { main.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_noticias } to (public + "noticias.html" to "Noticias"),
            { main.drawer(R.id.drawer_mensajes) } to (public + "mensajes.html" to "Ranking"))
        for ((open, page) in sections) {
            open()
            assertEquals(page.first, main.shownPage())
            assertEquals(page.second, toolbar.title)
            // Collapsing is animated, so the looper is run until the sheet settles, for up to two
            // seconds.
            assertTrue(host.runUntil(2_000) { main.sheetState() == BottomSheetBehavior.STATE_COLLAPSED })
        }
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        val web = fragment.findViewById<WebView>(R.id.webview_menu)
        val progress = fragment.findViewById<ProgressBar>(R.id.progress_menu)
        // The client's callbacks are called directly to check that the progress bar is shown and
        // then hidden.
        shadowOf(web).webViewClient.onPageStarted(web, public + "mensajes.html", null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, public + "mensajes.html")
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun shareRateAndTermsSendTheirIntents() {
        val main = host.player()
        val toolbarRadio = main.findViewById<Toolbar>(R.id.toolbarRadio)
        // Three ways to share: the main toolbar's item through onOptionsItemSelected, the radio
        // toolbar's item, and the drawer.
        val shares = listOf(
            { main.onOptionsItemSelected(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.share)); idle(); shadowOf(main).nextStartedActivity },
            { toolbarRadio.menu.performIdentifierAction(R.id.share_radio, 0); idle(); shadowOf(main).nextStartedActivity },
            { main.drawer(R.id.drawer_compartir) })
        for (share in shares) {
            val chooser = share()!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertEquals("Escucha nuestra radio en vivo\n$store", text)
        }
        assertEquals("https://privacy.example/privacy-policy/", main.drawer(R.id.drawer_terminos)!!.dataString)
        // With activity checks off, the market scheme is sent. After onlyABrowser it cannot be
        // resolved, so the store's https address is expected instead.
        assertEquals("market://details?id=com.app.sprobolivia", main.drawer(R.id.drawer_calificar)!!.dataString)
        onlyABrowser()
        assertEquals(store, main.drawer(R.id.drawer_calificar)!!.dataString)
    }

    @Test
    fun bothTogglesOpenTheDrawerWhoseItemsRouteInTheAppFont() {
        val main = host.player()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // the drawer slides as it is drawn
        val decor = main.window.decorView
        val frame = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        fun drawn() = decor.draw(frame)
        for (toolbar in listOf(R.id.toolbar, R.id.toolbarRadio)) {
            // The navigation toggle is the toolbar's first ImageButton child. Both toolbars must
            // open the start drawer, and back must close it again.
            val bar = main.findViewById<Toolbar>(toolbar)
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
            assertTrue(host.runUntil(2_000) { drawn(); drawer.isDrawerOpen(GravityCompat.START) })
            main.onBackPressed()
            assertTrue(host.runUntil(2_000) { drawn(); !drawer.isDrawerOpen(GravityCompat.START) })
        }
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // Submenu items are added to the list, so every title, nested or not, must carry exactly
        // one CustomTypefaceSpan.
        val items = (0 until menu.size()).map { menu.getItem(it) }
            .flatMap { item -> listOf(item) + (item.subMenu?.let { s -> (0 until s.size()).map { s.getItem(it) } } ?: emptyList()) }
        items.forEach {
            val title = it.title as SpannableString
            assertEquals(1, title.getSpans(0, title.length, CustomTypefaceSpan::class.java).size)
        }
        // drawer_web loads inicio.html, the same page as the website button.
        main.drawer(R.id.drawer_web)
        assertEquals(public + "inicio.html", main.shownPage())
        main.drawer(R.id.drawer_inicio)
        assertTrue(host.runUntil(2_000) { main.sheetState() == BottomSheetBehavior.STATE_EXPANDED })
    }

    @Test
    fun backReturnsToThePlayerThenAsksBeforeLeaving() {
        val main = host.player()
        main.click(R.id.btn_website)
        assertTrue(host.runUntil(2_000) { main.sheetState() == BottomSheetBehavior.STATE_COLLAPSED })
        // The first back only expands the collapsed player again; the exit dialog comes with the
        // next back.
        main.onBackPressed()
        assertTrue(host.runUntil(2_000) { main.sheetState() == BottomSheetBehavior.STATE_EXPANDED })

        // The dialog's three buttons are tried in turn: neutral only dismisses it, negative sends
        // the user home and keeps the activity, and positive stops the radio and finishes.
        main.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); idle()
        assertFalse(dialog.isShowing)
        main.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        // RadioManager's static service is the one Host bound, so its player state is checked
        // directly.
        assertFalse(RadioManager.getService().isPlaying)
        assertTrue(main.isFinishing)
    }
}
