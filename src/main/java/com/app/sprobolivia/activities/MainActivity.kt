/*
 * Hosts the radio player screen. It reads the radio record passed in by the splash screen, builds
 * two toolbars, a drawer, a bottom navigation bar and an expandable bottom sheet that holds the
 * player, and swaps web or programme fragments into one shared container. Playback goes through
 * RadioManager, which is bound on every resume and unbound in onDestroy only when nothing is
 * playing, while stream metadata arrives through the Tools.EventListener callbacks registered
 * between onStart and onStop. Between onResume and onPause a ProgramaViewModel is observed, and
 * its list is used to pick today's current programme and show its picture. The sleep timer keeps
 * its state in SharedPref plus an AlarmManager alarm keyed by a stored request code.
 */
package com.app.sprobolivia.activities

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.app.sprobolivia.CustomTypefaceSpan
import com.app.sprobolivia.R
import com.app.sprobolivia.Remote.RadioModel
import com.app.sprobolivia.fragments.FragmentWeb
import com.app.sprobolivia.programa.ProgramaAllFragment
import com.app.sprobolivia.programa.ProgramaModel
import com.app.sprobolivia.programa.ProgramaViewModel
import com.app.sprobolivia.services.RadioManager
import com.app.sprobolivia.services.metadata.Metadata
import com.app.sprobolivia.utilities.SharedPref
import com.app.sprobolivia.utilities.SleepTimeReceiver
import com.app.sprobolivia.utilities.Tools
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.cleveroad.audiovisualization.AudioVisualization
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.makeramen.roundedimageview.RoundedImageView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import eu.gsottbauer.equalizerview.EqualizerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit

import jp.wasabeef.blurry.Blurry

import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.ads.AdListener
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Also acts as the drawer's item listener and as the metadata listener for Tools. Nearly every
 * view field starts null and is filled in onCreate, so click handlers and callbacks rely on
 * onCreate having run first.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener {
    var tools: Tools? = null
    private var navigationView: NavigationView? = null
    private var drawerLayout: DrawerLayout? = null
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    var drawer: DrawerLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var onBackClickListener: OnBackClickListener? = null

    // Internal Components
    @JvmField
    var radioManager: RadioManager? = null
    var isRadio = true

    /**
     * Set by changeFondo from the background file's extension; updateMediaInfoFromBackground reads
     * it to choose between gifFondo and drawFondo when no artwork is available.
     */
    private var isGif = false

    //Variables para el header
    private var imageArt: ImageView? = null
    private var imageFondoRadio: ImageView? = null
    private var imageFondoBottom: ImageView? = null
    private var playPause: RoundedImageView? = null
    private var fabPlayPause: FloatingActionButton? = null
    private var relativeRadio: RelativeLayout? = null
    /**
     * Drives relativeRadio. Expanded shows the full player, and collapsed leaves the mini bar with
     * linearLayoutTools visible. The hidden state never persists, because the callback in onCreate
     * snaps it back to collapsed.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var linearLayoutTools: LinearLayout? = null
    private var imageArrowUp: RoundedImageView? = null
    private var imageBottom: RoundedImageView? = null
    private var textArtista: TextView? = null
    private var textCancion: TextView? = null
    private var imageTimer: ImageButton? = null
    private var imageVolumen: ImageButton? = null
    private var layoutFacebook: MaterialRippleLayout? = null
    private var layoutWhatsapp: MaterialRippleLayout? = null
    private var layoutInsta: MaterialRippleLayout? = null
    private var layoutYoutube: MaterialRippleLayout? = null
    private var layoutWeb: MaterialRippleLayout? = null
    private var navigationMenu: NavigationView? = null
    private var imageProgMain: ImageView? = null
    private var layoutTv: MaterialRippleLayout? = null
    private var toolbarRadio: Toolbar? = null
    /**
     * Background image delivered by Glide in changeFondo and kept here so a later metadata update
     * without artwork can put it back; stays null until that load completes.
     */
    private var drawFondo: Drawable? = null
    private var gifFondo: GifDrawable? = null
    private var fondoRadio: RelativeLayout? = null
    private var lottie1: LottieAnimationView? = null
    private var lottie2: LottieAnimationView? = null
    private var lottie3: LottieAnimationView? = null
    private var lottie4: LottieAnimationView? = null
    private var lottie5: LottieAnimationView? = null
    private var lottie6: LottieAnimationView? = null

    //ad
    private var adView: AdView? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set to true only by onProgramas and website_link; while it is true, onBackPressed re-expands
     * the player instead of showing the exit dialog.
     */
    private var isCollapsed = false

    // Shared Pref
    var sharedPref: SharedPref? = null

    //bottom
    private var bottomNavigationView: BottomNavigationView? = null

    //fragment
    private var fragmentWeb: FragmentWeb? = null
    /**
     * Each web fragment is created once in onCreate from one URL field of the radio record, and
     * the same instance is swapped back into the container on every later visit.
     */
    private var fragmentWebInit: FragmentWeb? = null
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null

    //equalizer
    private var equalizerView: EqualizerView? = null

    //Audio visualizer
    private var audioVisualization: AudioVisualization? = null

    /**
     * Created on the thread that constructs the activity, so its posts run on the main looper;
     * updateTimer uses it to reschedule itself every second.
     */
    var handler = Handler()
    /**
     * Stream URL handed to RadioManager for play, pause and resume; it keeps its initial text when
     * the record's radio_url is empty.
     */
    private var urlToPlay = "none"

    /**
     * True while the latest metadata carried artwork. The Glide targets in changeFondo check it
     * and skip painting the background then, so a late download does not cover the blurred
     * artwork.
     */
    private var existFondo = false

    //Full screen
    private var isTv = false
    /**
     * onUserLeaveHint reads it to decide on picture-in-picture; every assignment in the shown code
     * sets it to false.
     */
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null

    //FullScreen
    private var isPIP = false
    private var isFullScreen = false
    private var shouldOpenFragment = false
    /**
     * The default instance is replaced in onCreate by the parcelable extra, under the same key
     * that ActivitySplash writes.
     */
    private var radioModel: RadioModel? = RadioModel()

    interface OnBackClickListener {
        fun onBackClick(): Boolean
    }

    // Create loadInterstitialAd method
    private fun loadInterstitialAd() {
        Log.d("INFO", "AdMob Interstitial is Disabled")
    }

    // Create showInterstitialAd method
    private fun showInterstitialAd() {
        Log.d("INFO", "AdMob Interstitial is Disabled")
    }

    /**
     * Builds the screen in a fixed order. Preferences and Tools come first, then the radio record,
     * then views and listeners and RadioManager. On a fresh start only, it then shows the first
     * fragment, hides the banner, sets the visibility of the social buttons and drawer entries,
     * and applies the background.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        sharedPref = SharedPref(this)
        // Called before any sleep-timer dialog can open; the timer button later branches on
        // sharedPref.isSleepTimeOn.
        sharedPref!!.setCheckSleepTime()
        tools = Tools(this)


        // Obtener el objeto RadioModel
        radioModel = intent.getParcelableExtra("RADIO_RE")
        // Verificar que el RadioModel no es nulo
        if (radioModel != null) {
            // An empty radio_url leaves urlToPlay at its initial value.
            if (radioModel!!.radio_url.isNotEmpty()) {
                urlToPlay = radioModel!!.radio_url
            }
        } else {
            // finish() does not return from onCreate; the statements below still execute in this
            // call.
            Toast.makeText(this, "Error en la radio", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Receives the picture of the current programme from changeProg.
        imageProgMain =findViewById(R.id.imageProgMain)

        navigationMenu =findViewById(R.id.nav_view)
        drawer = findViewById(R.id.drawer_layout)
        appBarLayout = findViewById(R.id.appBarMain)

        //toolbar o barra principal para secciones de web y programas
        toolbar =findViewById(R.id.toolbar)
        toolbar?.title=getString(R.string.app_name)
        toolbar?.setTitleTextColor(getColor(R.color.titleColor))
        // Making toolbar the support action bar routes its menu through onCreateOptionsMenu and
        // onOptionsItemSelected. toolbarRadio is not the action bar, so its items need the
        // explicit listener below.
        this.setSupportActionBar(toolbar)
        // Root of the player, tinted by changeFondo from radio_fondo_color.
        fondoRadio = findViewById(R.id.relative_radio)
        toolbarRadio = findViewById(R.id.toolbarRadio)
        toolbarRadio?.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.share_radio -> {
                        val shareRadio = Intent(Intent.ACTION_SEND)
                        shareRadio.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                        // trimIndent removes the shared leading spaces, so the text is the share
                        // string on one line and the store link on the next.
                        shareRadio.putExtra(Intent.EXTRA_TEXT, """
     ${getString(R.string.share_text)}
     https://play.google.com/store/apps/details?id=$packageName
     """.trimIndent())
                        shareRadio.setType("text/plain")
                        startActivity(Intent.createChooser(shareRadio, "Share"))
                    }
                }
                // Returning false reports the item as not consumed, even for share_radio after the
                // chooser has started.
                return false
            }
        })
        // Asocia el panel lateral con la toolbar y coloca un botón en la barra de apps para mostrar u ocultar el panel lateral.
        val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // A second toggle ties the same drawer to toolbarRadio, so the menu button on either
        // toolbar opens it. Both toggles are added as drawer listeners so that each icon follows
        // the drawer's slide.
        val toggleRadio = ActionBarDrawerToggle(
            this,
            drawer,
            toolbarRadio,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer?.addDrawerListener(toggle)
        drawer?.addDrawerListener(toggleRadio)

        toggle.isDrawerIndicatorEnabled = true
        toggleRadio.isDrawerIndicatorEnabled = true
        // syncState sets each toggle icon to match the drawer's current open or closed state,
        // which is why it runs only after both toggles are attached.
        toggle.syncState()
        toggleRadio.syncState()

        //para evitar el fondo obscuro de la ventana transparente
        drawer?.setScrimColor(Color.TRANSPARENT)
        //para el evento de los botones
        navigationMenu?.setNavigationItemSelectedListener(this)
        fabPlayPause =findViewById(R.id.btn_play_pause)
        equalizerView = findViewById(R.id.equalizer)
        lottie1 =findViewById(R.id.lottie1)
        lottie2 = findViewById(R.id.lottie2)
        lottie3 = findViewById(R.id.lottie3)
        lottie4 = findViewById(R.id.lottie4)
        lottie5 = findViewById(R.id.lottie5)
        lottie6 = findViewById(R.id.lottie6)
        imageArt =findViewById(R.id.albumArt)
        imageFondoRadio = findViewById(R.id.image_fondo_radio)
        imageFondoBottom = findViewById(R.id.imageBottomFondoMain)
        playPause = findViewById(R.id.image_play_radio)
        linearLayoutTools = findViewById(R.id.linear_bottom_radio)
        imageArrowUp = findViewById(R.id.image_arrowtop_radio)
        imageBottom = findViewById(R.id.image_bottom_radio)
        textArtista = findViewById(R.id.text_artista_radio)
        textCancion = findViewById(R.id.text_cancion_radio)
        textArtistaFull = findViewById(R.id.now_playing)
        textCancionFull = findViewById(R.id.now_playing_title)
        imageTimer = findViewById(R.id.img_timer)
        imageVolumen = findViewById(R.id.img_volume)
        layoutFacebook = findViewById(R.id.layout_facebook)
        layoutWhatsapp = findViewById(R.id.layout_whatsapp)
        layoutInsta = findViewById(R.id.layout_instagram)
        layoutYoutube = findViewById(R.id.layout_youtube)
        layoutWeb = findViewById(R.id.layout_website)
        layoutTv = findViewById(R.id.layout_tv)
        relativeRadio = findViewById(R.id.relativeRadioMain)
        // BottomSheetBehavior.from throws when the view's layout params do not carry a
        // BottomSheetBehavior, so relative_radio must be declared as a bottom sheet inside a
        // CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(relativeRadio!!)
        // The screen starts with the full player expanded and the mini bar hidden; the callback
        // shows the bar only once the sheet settles in the collapsed state.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        linearLayoutTools?.visibility = View.GONE




        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.e("STATUS", newState.toString())
                // The bar disappears as soon as a drag starts and comes back only on COLLAPSED.
                // Dragging up to EXPANDED therefore leaves it hidden.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    linearLayoutTools?.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    linearLayoutTools?.visibility = View.VISIBLE
                }
                // A swipe that hides the sheet is undone at once, leaving the collapsed mini
                // player on screen.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Six web fragments, one for each URL field of the record. fragmentWeb is shown first, and
        // fragmentWebInit is what website_link later opens.
        fragmentWeb = FragmentWeb.newInstance(radioModel!!.radio_web, false)
        fragmentWebInit = FragmentWeb.newInstance(radioModel!!.radio_menu_nicio, false)
        fragmentWebVideo = FragmentWeb.newInstance(radioModel!!.radio_video, false)
        fragmentWebNoticias = FragmentWeb.newInstance(radioModel!!.radio_menu_noticias, false)
        fragmentWebProgram = FragmentWeb.newInstance(radioModel!!.radio_menu_programas, false)
        fragmentWebMess = FragmentWeb.newInstance(radioModel!!.radio_menu_mensajes, false)


        // The sheet's play image and the floating button share playPauseClick, which keeps both
        // icons in step.
        playPause?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                playPauseClick()
            }
        })

        fabPlayPause?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                playPauseClick()
            }
        })

        // The arrow returns to the full player; the bar is hidden first so it does not remain
        // visible over the expanding sheet.
        imageArrowUp?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                linearLayoutTools?.visibility = View.GONE
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        imageTimer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When a sleep timer is already running, this shows its countdown with a Stop
                // option; otherwise it opens the picker for a new timer.
                if (sharedPref!!.isSleepTimeOn) {
                    openTimeDialog()
                } else {
                    openTimeSelectDialog()
                }
            }
        })

        imageVolumen?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeVolume()
            }
        })

        layoutFacebook?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                facebook_link()
            }
        })
        layoutWhatsapp?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                whatsapp_link()
            }
        })

        layoutYoutube?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                youtube_link()
            }
        })

        layoutInsta?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                instagram_link()
            }
        })

        layoutWeb?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                website_link()
            }
        })

        layoutTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeVideo()
            }
        })

        bottomNavigationView =findViewById(R.id.bottomNavMain)
        bottomNavigationView?.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menu_mensajes -> changeWebMess()
                    R.id.menu_radio -> changeInit()
                    R.id.menu_noticias -> changeWebNot()
                    R.id.menu_programas -> changeWebProg()
                    R.id.menu_video -> changeVideo()
                }
                // Returning false means the bottom bar does not mark the tapped item as selected;
                // each handler does its own navigation.
                return false
            }
        })

        radioManager = RadioManager.with()

        Handler().postDelayed({ }, 2000)

        // load interstitial Ad
        loadInterstitialAd()

        // On recreation the fragment manager restores the previous fragment itself. Everything
        // below, including button visibility, menu filtering and the background, runs only on a
        // fresh start.
        if (savedInstanceState != null) return
        selectedIndex = COLLAPSING_TOOLBAR
        val transaction = supportFragmentManager.beginTransaction()
        // The first fragment is added under COLLAPSING_TOOLBAR_FRAGMENT_TAG; the fragment swaps
        // made later from the menus use no tag.
        transaction.replace(
            R.id.fragment_container,
            fragmentWeb!!,
            COLLAPSING_TOOLBAR_FRAGMENT_TAG
        )
        transaction.commit()
        loadAdMobBannerAd()

        if (radioModel != null) {
            // Each social button and its paired Lottie animation are shown only when the matching
            // field is non-null and non-empty. Facebook needs both the URL and the page id,
            // because facebook_link opens the id first and falls back to the URL.
            if (radioModel!!.radio_whatsapp != null && !radioModel!!.radio_whatsapp!!.isEmpty()) {
                layoutWhatsapp?.visibility = View.VISIBLE
                lottie2?.visibility = View.VISIBLE
            } else {
                layoutWhatsapp?.visibility = View.GONE
                lottie2?.visibility = View.GONE
            }

            if (radioModel!!.radio_facebook_url != null && !radioModel!!.radio_facebook_url!!.isEmpty() && radioModel!!.radio_facebook_id != null
                && !radioModel!!.radio_facebook_id!!.isEmpty()
            ) {
                layoutFacebook?.visibility = View.VISIBLE
                lottie1?.visibility = View.VISIBLE
            } else {
                layoutFacebook?.visibility = View.GONE
                lottie1?.visibility = View.GONE
            }

            if (radioModel!!.radio_instagram != null && !radioModel!!.radio_instagram!!.isEmpty()) {
                layoutInsta?.visibility = View.VISIBLE
                lottie3?.visibility = View.VISIBLE
            } else {
                layoutInsta?.visibility = View.GONE
                lottie3?.visibility = View.GONE
            }

            if (radioModel!!.radio_youtube != null && !radioModel!!.radio_youtube!!.isEmpty()) {
                layoutYoutube?.visibility = View.VISIBLE
                lottie5?.visibility = View.VISIBLE
            } else {
                layoutYoutube?.visibility = View.GONE
                lottie5?.visibility = View.GONE
            }

            if (radioModel!!.radio_web != null && !radioModel!!.radio_web!!.isEmpty()) {
                layoutWeb?.visibility = View.VISIBLE
                lottie4?.visibility = View.VISIBLE
            } else {
                layoutWeb?.visibility = View.GONE
                lottie4?.visibility = View.GONE
            }

            // The TV button depends on radio_video, the same field that fragmentWebVideo is built
            // from.
            if (radioModel!!.radio_video != null && !radioModel!!.radio_video!!.isEmpty()) {
                layoutTv?.visibility = View.VISIBLE
                lottie6?.visibility = View.VISIBLE
            } else {
                layoutTv?.visibility = View.GONE
                lottie6?.visibility = View.GONE
            }
        }


        // Walks the drawer menu one level deep. Every top-level item and every item of its submenu
        // gets the custom font, and the listed ids are shown or hidden according to the same
        // record fields as the buttons. TextUtils.isEmpty treats null and "" alike, so either one
        // hides the entry.
        if (radioModel != null) {
            val m: Menu = navigationMenu!!.menu
            for (i in 0 until m.size()) {
                val mi: MenuItem = m.getItem(i)
                //for aapplying a font to subMenu ...
                val subMenu: SubMenu? = mi.subMenu
                if (subMenu != null && subMenu.size() > 0) {
                    for (j in 0 until subMenu.size()) {
                        val subMenuItem: MenuItem = subMenu.getItem(j)
                        applyFontToMenuItem(subMenuItem)
                        when (subMenuItem.itemId) {
                            R.id.drawer_instagram -> {
                                subMenuItem.isVisible =
                                    !TextUtils.isEmpty(radioModel!!.radio_instagram)
                            }
                            R.id.drawer_youtube -> {
                                subMenuItem.isVisible =
                                    !TextUtils.isEmpty(radioModel!!.radio_youtube)
                            }
                            R.id.drawer_web -> {
                                subMenuItem.isVisible =
                                    !TextUtils.isEmpty(radioModel!!.radio_web)
                            }
                            R.id.drawer_mensajes -> {
                                subMenuItem.isVisible =
                                    !TextUtils.isEmpty(radioModel!!.radio_menu_mensajes)
                            }
                            R.id.drawer_noticia -> {
                                subMenuItem.isVisible =
                                    !TextUtils.isEmpty(radioModel!!.radio_menu_noticias)
                            }
                            R.id.drawer_whatsapp -> {
                                subMenuItem.isVisible =
                                    !TextUtils.isEmpty(radioModel!!.radio_whatsapp)
                            }
                            // The drawer's Facebook entry checks only radio_facebook_url, while
                            // the Facebook button above also requires radio_facebook_id.
                            R.id.drawer_facebook -> {
                                subMenuItem.isVisible =
                                    !TextUtils.isEmpty(radioModel!!.radio_facebook_url)
                            }
                        }
                    }
                }
                applyFontToMenuItem(mi)
                when (mi.itemId) {
                    R.id.drawer_instagram -> {
                        mi.isVisible = !TextUtils.isEmpty(radioModel!!.radio_instagram)
                    }
                    R.id.drawer_youtube -> {
                        mi.isVisible = !TextUtils.isEmpty(radioModel!!.radio_youtube)
                    }
                    R.id.drawer_web -> {
                        mi.isVisible = !TextUtils.isEmpty(radioModel!!.radio_web)
                    }
                    R.id.drawer_mensajes -> {
                        mi.isVisible = !TextUtils.isEmpty(radioModel!!.radio_menu_mensajes)
                    }
                    R.id.drawer_noticia -> {
                        mi.isVisible = !TextUtils.isEmpty(radioModel!!.radio_menu_noticias)
                    }
                    R.id.drawer_whatsapp -> {
                        mi.isVisible = !TextUtils.isEmpty(radioModel!!.radio_whatsapp)
                    }
                    R.id.drawer_facebook -> {
                        mi.isVisible = !TextUtils.isEmpty(radioModel!!.radio_facebook_url)
                    }
                }
            }
        }

        // Runs only on a fresh start because of the early return above, so a recreated activity
        // does not apply the colour or the background image again.
        changeFondo()
    }



    /**
     * Branches on the service's current state rather than on a local flag. When nothing is
     * playing, both buttons switch to the pause icon, the stream starts and the equalizer
     * animates; otherwise everything is reversed. The icons change before the service call
     * returns, so they show the requested state rather than the confirmed one.
     */
    private fun playPauseClick() {
        isRadio = true
        if (!isPlaying) {
            playPause!!.setImageResource(R.drawable.ic_pause_white)
            fabPlayPause!!.setImageResource(R.drawable.ic_pause_white)
            play()
            equalizerView!!.animateBars()
        } else {
            playPause!!.setImageResource(R.drawable.ic_play_white)
            fabPlayPause!!.setImageResource(R.drawable.ic_play_white)
            pause()
            equalizerView!!.stopBars()
        }
    }

    //metodo para mostrar la seekbar del volumen
    private fun changeVolume() {
        // A new popup is built on every tap. The seek bar's maximum is the music stream's maximum
        // volume and its start position is the current volume, so each step of the bar is one
        // volume index.
        val popup = RelativePopupWindow(this)
        val layoutInflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = layoutInflater.inflate(R.layout.lyt_volume, null)

        val imgVolumeMax = rootView.findViewById<ImageView>(R.id.img_volume_max)
        val imgVolumeMin = rootView.findViewById<ImageView>(R.id.img_volume_min)
        imgVolumeMax.setColorFilter(Color.BLACK)
        imgVolumeMin.setColorFilter(Color.BLACK)

        val seekBar = rootView.findViewById<VerticalSeekBar>(R.id.seek_bar_volume)

        val thumbDrawable = seekBar.thumb
        // SRC_IN keeps the drawable's shape and replaces its colour, tinting the thumb with the
        // first colour from SharedPref and the track with the second.
        thumbDrawable.setColorFilter(sharedPref!!.getFirstColor(), PorterDuff.Mode.SRC_IN)

        val progressDrawable = seekBar.progressDrawable
        progressDrawable.setColorFilter(sharedPref!!.getSecondColor(), PorterDuff.Mode.SRC_IN)

        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        seekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Flags of 0 change the music volume without showing the system volume panel or
                // playing a feedback sound.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
        // set height and width of your choice
        popup.isFocusable = true
        popup.width = WindowManager.LayoutParams.WRAP_CONTENT
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.contentView = rootView
        popup.showOnAnchor(
            imageVolumen!!,
            1,
            0
        )
    }

    /**
     * Asks for a sleep delay between 1 and 120 minutes. Pressing Set stores the wake time in
     * SharedPref and schedules a one-shot broadcast to SleepTimeReceiver for that moment.
     */
    fun openTimeSelectDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.lyt_dialog_select_time, null)
        builder.setView(view)
        val tvMin = view.findViewById<TextView>(R.id.txt_minutes)
        // The label starts at the seek bar's default of 1 minute and is then updated from
        // onSeeking.
        tvMin.setText("1 " + getString(R.string.min))
        val layout = view.findViewById<FrameLayout>(R.id.frameLayout)

        val seekbar = IndicatorSeekBar.with(this)
            .min(1f)
            .max(120f)
            .progress(1f) // default progress value
            .thumbColor(sharedPref!!.getSecondColor())
            .indicatorColor(sharedPref!!.getFirstColor())
            .trackProgressColor(sharedPref!!.getFirstColor())
            .build()
        seekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                tvMin.text = seekParams.progress.toString() + " " + getString(R.string.min)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })

        layout.addView(seekbar)
        builder.setPositiveButton(
            getString(R.string.set)
        ) { dialog, which ->
            var hours = (seekbar.progress / 60).toString()
            var minutes = (seekbar.progress % 60).toString()
            if (hours.length == 1) {
                hours = "0$hours"
            }
            if (minutes.length == 1) {
                minutes = "0$minutes"
            }
            val time = tools!!.convertToMilliSeconds("$hours:$minutes") + System.currentTimeMillis()
            // A random request code from 0 to 99 identifies this PendingIntent. It is stored
            // together with the time so that openTimeDialog can rebuild a matching PendingIntent
            // and cancel it.
            val id = Random().nextInt(100)
            sharedPref!!.setSleepTime(true, time, id)

            val alarmIntent = Intent(this@MainActivity, SleepTimeReceiver::class.java)
            val pendingIntent =
                PendingIntent.getBroadcast(this@MainActivity, id, alarmIntent, PendingIntent.FLAG_ONE_SHOT)
            val alarmManager =
                getSystemService(ALARM_SERVICE) as AlarmManager
            // From API 19 onward, set() may be delayed by the system, so setExact is used there.
            // RTC_WAKEUP fires at the wall-clock time and wakes the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            }
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, which -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    //metodo para mostrar el dialogo del tiempo
    fun openTimeDialog() {
        // Shows the time remaining with a Stop button. Stop rebuilds the PendingIntent from the
        // stored sleepID and the same receiver intent, so it matches the one that was scheduled,
        // then cancels both the PendingIntent and the alarm and clears the stored sleep state.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.lyt_dialog_time, null)
        builder.setView(view)
        val tvTime = view.findViewById<TextView>(R.id.txt_time)
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, which -> dialog.dismiss() }
        builder.setPositiveButton(
            getString(R.string.stop)
        ) { dialog, which ->
            val alarmIntent = Intent(this@MainActivity, SleepTimeReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                this@MainActivity,
                sharedPref!!.sleepID, alarmIntent, PendingIntent.FLAG_ONE_SHOT
            )
            val alarmManager =
                getSystemService(ALARM_SERVICE) as AlarmManager
            pendingIntent.cancel()
            alarmManager.cancel(pendingIntent)
            sharedPref!!.setSleepTime(false, 0, 0)
        }
        // The countdown text is filled in before the dialog appears and keeps updating through
        // updateTimer for as long as the timer stays on.
        updateTimer(tvTime, sharedPref!!.sleepTime)
        builder.show()
    }

    //metodo para actualizar el tiempo
    private fun updateTimer(textView: TextView, time: Long) {
        // Formats the time left as HH:MM:SS. For example, 3,725,000 ms left gives 1 hour, 62 % 60
        // = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05. While time remains and the
        // timer is still on, it reposts itself every second; once millis is zero or less, the text
        // stays as last written and nothing more is posted.
        val millis = time - System.currentTimeMillis()
        if (millis > 0) {
            val hms = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
            )
            textView.text = hms
            handler.postDelayed(object : Runnable {
                override fun run() {
                    // The stored wake time is read again on every tick, so stopping the timer
                    // through the dialog ends the loop at the next post.
                    if (sharedPref!!.isSleepTimeOn) {
                        updateTimer(textView, sharedPref!!.sleepTime)
                    }
                }
            }, 1000)
        }
    }

    val isPlaying: Boolean
    //metodo para conocer el estado del radioService
        get() {
            // Reports false unless a manager exists and RadioManager currently returns a service;
            // otherwise it defers to that service's flag. The value is recomputed on every read.
            if (radioManager != null && RadioManager.getService() != null) {
                val service = RadioManager.getService()
                return service.isPlaying
            }
            return false
        }

    //metodo para mostrar la web de mensajes
    private fun changeWebMess() {
        // Collapses the player to the mini bar and swaps the messages web fragment into the
        // container. isCollapsed is left as it was, so the effect of back depends on the earlier
        // navigation.
        toolbar?.title="Ranking"
        isTv = false
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragmentWebMess!!)
        transaction.commit()
    }

    //metodo para mostrar la web de programas
    private fun changeWebProg() {
        onProgramas()
    }

    //metodo para mostrar la web de noticias
    private fun changeWebNot() {
        toolbar?.title="Noticias"
        isTv = false
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragmentWebNoticias!!)
        transaction.commit()
    }

    /**
     * Stops playback and the metadata listener, opens TvActivity with the radio record under a
     * different extra key, then finishes, so the TV screen takes this activity's place.
     */
    private fun changeVideo(){
        isTv = false
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        stopService()
        val intent = Intent(
            this@MainActivity,
            TvActivity::class.java
        ).putExtra("RADIO_REM", radioModel)
        startActivity(intent)
        finish()
    }

    private fun changeInit()
    {
        // Brings back the full player without touching isCollapsed or the fragment in the
        // container.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        linearLayoutTools!!.visibility = View.GONE
    }

    //metodo para mostrar el fragment con la programación
    private fun onProgramas() {
        // Unlike the web sections, a new ProgramaAllFragment is created on every call. Setting
        // isCollapsed makes the next back press re-expand the player instead of offering to exit.
        toolbar?.title="Programación"
        isCollapsed = true
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        val fragment: Fragment = ProgramaAllFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // selectedIndex is a companion-object field, so this saves a value shared by every
        // instance of the activity.
        savedInstanceState.putInt(SELECTED_TAG, selectedIndex)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the share item is handled here; every other item goes to the default handling.
        return if (id == R.id.share) {
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            share.putExtra(
                Intent.EXTRA_TEXT,
                """
                    ${getString(R.string.share_text)}
                    https://play.google.com/store/apps/details?id=$packageName
                    """.trimIndent()
            )
            share.setType("text/plain")
            startActivity(Intent.createChooser(share, "Share"))
            true
        } else super.onOptionsItemSelected(item)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openFragment()
            }
        }
    }

    //metodo para permisos negados
    private fun permissionsNotGranted() {
        Toast.makeText(this, R.string.toast_permissions_not_granted, Toast.LENGTH_SHORT).show()
        finish()
    }

    //metodo para android 6
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            ),
            REQUEST_CODE
        )
    }

    private fun openFragment() {}

    //metodo donde se realiza el swtich para cada boton del menu izquierdo
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes first for every item. Ids not listed below return false, so
        // NavigationView does not show them as selected.
        drawer!!.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // Home in the drawer only re-expands the player over the current fragment.
            R.id.drawer_inicio -> {
               changeInit()
                return true
            }
            R.id.drawer_web -> {
                website_link()
                return true
            }
            R.id.drawer_facebook -> {
                facebook_link()
                return true
            }

            R.id.drawer_youtube -> {
                youtube_link()
                return true
            }

            R.id.drawer_instagram -> {
                instagram_link()
                return true
            }

            R.id.drawer_whatsapp -> {
                whatsapp_link()
                return true
            }
            R.id.drawer_noticia -> {
                changeWebNot()
                return true
            }
            R.id.drawer_mensajes -> {
                changeWebMess()
                return true
            }
            // Opens the privacy policy page with whatever app handles web URLs.
            R.id.drawer_terminos -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/privacy-policy/")
                )
                startActivity(intent)
                return true
            }
            R.id.drawer_compartir -> {
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    """
     ${getString(R.string.share_text)}
     https://play.google.com/store/apps/details?id=$packageName
     """.trimIndent()
                )
                share.setType("text/plain")
                startActivity(Intent.createChooser(share, "Share"))
                return true
            }
            R.id.drawer_calificar -> {
                val app_package_name = packageName
                try {
                    // The market scheme opens the store app. When no activity can handle it,
                    // ActivityNotFoundException leads to the store's web page instead.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$app_package_name"))
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$app_package_name")
                    )
                    startActivity(intent)
                }
                return true
            }
            // Goes through changeWebProg, which puts a fresh programme fragment into the
            // container.
            R.id.drawer_prog -> {
                changeWebProg()
                return true
            }
        }
        return false
    }

    /**
     * Song and artist are taken only when the metadata has a non-null artist; otherwise both stay
     * null and the labels fall back to defaults. The image is passed on unchanged either way, so
     * artwork can appear alongside the default text.
     */
    override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
        var artist: String? = null
        var song: String? = null
        if (meta != null) {
            if (meta.artist != null) {
                song = meta.song
                artist = meta.artist
            }
        }
        updateMediaInfoFromBackground(artist, song, image)
    }

    /**
     * Updates the sheet labels, the full-screen labels and the artwork from one metadata event.
     * Text falls back to the now-playing and app-name strings whenever either value is null.
     * Artwork, when present, is shown directly and blurred into both background views; without it,
     * bundled images are used.
     */
    fun updateMediaInfoFromBackground(
        artista: String?,
        cancion: String?,
        fondo: Bitmap?
    ) {
        // existFondo is set before any image work so that Glide targets completing later in
        // changeFondo see the current state.
        if (fondo == null) {
            existFondo = false
            Log.e("ART", "nulo")
        } else {
            existFondo = true
            Log.e("ART", "no nulo")
        }
        // Example: with artist "A" and a null song, "A" is first written into both artist views,
        // then the fallback below overwrites them with the app name, so a half-filled pair is
        // never shown.
        if (artista != null) {
            textArtista!!.text = artista
            textArtistaFull!!.text = artista
        }
        if (cancion != null) {
            textCancion!!.text = cancion
            textCancionFull!!.text = cancion
        }
        if (artista == null || cancion == null) {
            textCancion!!.visibility = View.VISIBLE
            textCancion!!.setText(R.string.now_playing)
            textArtista!!.visibility = View.VISIBLE
            textArtista!!.setText(R.string.app_name)
            textCancionFull!!.visibility = View.VISIBLE
            textCancionFull!!.setText(R.string.now_playing)
            textArtistaFull!!.visibility = View.VISIBLE
            textArtistaFull!!.setText(R.string.app_name)
        } else {
            textCancion!!.visibility = View.VISIBLE
            textArtista!!.visibility = View.VISIBLE
            textCancionFull!!.visibility = View.VISIBLE
            textArtistaFull!!.visibility = View.VISIBLE
        }
        if (fondo != null) {
            imageArt!!.setImageBitmap(fondo)
            imageBottom!!.setImageBitmap(fondo)

            // Blurry draws a blurred copy of the artwork into both background views, replacing any
            // GIF or drawable that changeFondo set.
            Blurry.with(this).from(fondo).into(imageFondoBottom)
            Blurry.with(this).from(fondo).into(imageFondoRadio)
        } else {
            imageBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)

            imageArt!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)
            imageFondoBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_MINI)

            // isGif comes from changeFondo. The matching downloaded resource is reused, or the
            // bundled default is shown while its download has not completed.
            if (isGif) {
                if (gifFondo != null) {
                    imageFondoRadio!!.setImageDrawable(gifFondo)
                } else {
                    imageFondoRadio!!.setImageResource(Tools.BACKGROUND_IMAGE_ID)
                }
            } else {
                if (drawFondo != null) {
                    imageFondoRadio!!.setImageDrawable(drawFondo)
                } else {
                    imageFondoRadio!!.setImageResource(Tools.BACKGROUND_IMAGE_ID)
                }
            }
        }
        // Setting isSelected is what lets a TextView marquee scroll, provided the layout uses
        // marquee ellipsizing.
        textCancionFull!!.isSelected = true
    }

    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        this.onBackClickListener = onBackClickListener
    }

    /**
     * Programme observers are attached here and removed in onPause, and the programme list with id
     * 50 is requested on every resume. The manager is bound on every resume as well. If nothing is
     * playing, startResume is posted 10 ms later, so playback starts automatically when the screen
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        initObservers()
        viewModel.getProgramas(50)

        radioManager!!.bind(this)
        if (!isPlaying) {
            Handler().postDelayed({ startResume() }, 10)
        }
    }

    // service connection on background service play
    fun startStopPlaying() {
        // playOrPause toggles the service for urlToPlay; updateButtons then reads isPlaying
        // straight away, so the icons show the state at that moment.
        radioManager!!.playOrPause(urlToPlay)
        updateButtons()
    }

    // service connection on background service play or pause
    fun playOrPausePlaying() {
        radioManager!!.playOrPause(urlToPlay)
    }

    //metodo para hacer play
    fun play() {
        radioManager!!.play(urlToPlay)
    }

    //metodo de pause
    fun pause() {
        radioManager!!.pause()
    }

    // initiate service connection on app resumed
    internal fun startResume() {
        // updateButtons runs first, but the lines after it always set the pause icon and animate
        // the equalizer, so the UI shows playing whatever updateButtons decided.
        radioManager!!.playResume(urlToPlay)
        // do other tasks
        updateButtons()
        playPause!!.setImageResource(R.drawable.ic_pause_white)
        fabPlayPause!!.setImageResource(R.drawable.ic_pause_white)
        equalizerView!!.animateBars()
    }

    // update play button states
    private fun updateButtons() {
        // Three cases. Playing urlToPlay shows the pause icon and animates the bars. Playing any
        // other URL shows the play icon. Not playing shows the play icon, stops the bars and
        // resets the labels and images through updateMediaInfoFromBackground(null, null, null).
        if (isPlaying) {
            if (RadioManager.getService() != null && urlToPlay != RadioManager.getService().streamUrl) {
                playPause!!.setImageResource(R.drawable.ic_play_white)
                fabPlayPause!!.setImageResource(R.drawable.ic_play_white)
                equalizerView!!.stopBars()
            } else {
                playPause!!.setImageResource(R.drawable.ic_pause_white)
                fabPlayPause!!.setImageResource(R.drawable.ic_pause_white)
                equalizerView!!.animateBars()
            }
        } else {
            playPause!!.setImageResource(R.drawable.ic_play_white)
            fabPlayPause!!.setImageResource(R.drawable.ic_play_white)
            equalizerView!!.stopBars()
            this.updateMediaInfoFromBackground(null, null, null)
        }
    }

    // Stop Service if runs on Background
    fun stopService() {
        // Also unregisters the metadata listener that onStart registers; stopRadio stops the
        // services but leaves the listener registered.
        radioManager!!.stopServices()
        Tools.unregisterAsListener(this)
    }

    // stop radio on click
    fun stopRadio() {
        radioManager!!.stopServices()
    }

    override fun onBackPressed() {
        // Order of precedence: an open drawer closes first; otherwise a collapsed section
        // re-expands the player; only after that does the exit dialog appear.
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer!!.closeDrawer(GravityCompat.START)
        } else {

            if (isCollapsed) {
                linearLayoutTools!!.visibility = View.GONE
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                isCollapsed = false
            } else {
                exitDialog()
            }
        }
    }

    // Create exitDialog
    fun exitDialog() {
        val alertDialog = AlertDialog.Builder(this@MainActivity)
        alertDialog.setIcon(R.mipmap.ic_launcher)
        alertDialog.setTitle(R.string.app_name)
        alertDialog.setMessage(resources.getString(R.string.message))
        // Quit stops the service before finishing, so playback ends with the screen. Minimize only
        // goes to the home screen and leaves the stream running.
        alertDialog.setPositiveButton(resources.getString(R.string.quit)) { dialog, which ->
            stopService()
            finish()
        }
        alertDialog.setNegativeButton(resources.getString(R.string.minimize)) { dialog, which -> minimizeApp() }
        alertDialog.setNeutralButton(resources.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }


        alertDialog.show()
    }

    // method to minimize app
    fun minimizeApp() {
        // Starting the home intent moves this task to the background without finishing the
        // activity.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    // Show or Hide adMob Banner Ad
    private fun loadAdMobBannerAd() {
            adView =findViewById<AdView>(R.id.adView)
            adView!!.visibility = View.INVISIBLE
            adView!!.visibility = View.GONE
            Log.d("Log", "Admob Banner is Disabled") // logs status
    }

    override fun onEvent(status: String) {

    }

    override fun onAudioSessionId(audioSessionId: Int) {}

    //Metodo para entrar en modo PIP
    fun enterPIPMode() {
        // Picture-in-picture needs API 24 and the device feature. From API 26 the params overload
        // is used; below that, the no-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                enterPictureInPictureMode()
            }
        }
    }

    /**
     * Records the mode in isPIP, which onConfigurationChanged uses to keep the full-screen layout
     * when the small window reports a portrait orientation.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // EN MODO PIP
        isPIP = isInPictureInPictureMode
        Log.e("ConfigP", newConfig.orientation.toString())
        Log.e("PIP", isPIP.toString())
    }

    //al cambiar de orientation
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only delivered when the manifest declares that this activity handles orientation changes
        // itself. Landscape, and portrait while in picture-in-picture, hide the bars; plain
        // portrait restores them.
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC", newConfig.orientation.toString())
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true
            // Change your UI and any other component here as according to orientation
            setTheme(R.style.FullscreenTheme)
            // Hides the app bar, toolbar, bottom navigation and mini bar so the player fills the
            // screen.
            hideViews()
            // For Main Drawer
            drawer!!.fitsSystemWindows = false
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isPIP) {
                isFullScreen = true
                // Change your UI and any other component here as according to orientation
                setTheme(R.style.FullscreenTheme)
                hideViews()
                // For Main Drawer
                drawer!!.fitsSystemWindows = false
            } else {
                isFullScreen = false
                // Change your UI and any other component here as according to orientation
                setTheme(R.style.tvTheme)
                showViews()
                // showViews makes the mini bar visible; this line overrides that, so the bar stays
                // hidden after returning to portrait.
                linearLayoutTools!!.visibility = View.GONE
                // For Main Drawer
                drawer!!.fitsSystemWindows = true
            }
        }
    }

    fun hideViews() {
        appBarLayout!!.visibility = View.GONE
        toolbar!!.visibility = View.GONE
        bottomNavigationView!!.visibility = View.GONE
        linearLayoutTools!!.visibility = View.GONE
    }

    fun showViews() {
        appBarLayout!!.visibility = View.VISIBLE
        toolbar!!.visibility = View.VISIBLE
        bottomNavigationView!!.visibility = View.VISIBLE
        linearLayoutTools!!.visibility = View.VISIBLE
    }

    /**
     * Called when the user leaves with Home or a similar action; picture-in-picture is entered
     * only while isTv is true.
     */
    public override fun onUserLeaveHint() {
        Log.e("isTV", isTv.toString())
        if (isTv) {
            enterPIPMode()
        }
    }

    public override fun onStart() {
        super.onStart()
        // Paired with onStop, so metadata callbacks reach this activity only while it is visible.
        Tools.registerAsListener(this)
    }

    public override fun onStop() {
        Tools.unregisterAsListener(this)
        super.onStop()
    }

    public override fun onDestroy() {
        // While audio is playing, the manager stays bound when the activity is destroyed; it is
        // unbound only when playback has stopped.
        if (!isPlaying) {
            radioManager!!.unbind(this)
        }
        Tools.unregisterAsListener(this)
        super.onDestroy()
    }

    //Inicio de los links a apps como whatsapp, facebook con opción de correr con la app o con el navegador web

    //metodo para whatsapp link
    private fun whatsapp_link() {
        // radio_whatsapp is appended to the chat link base exactly as stored, so it must already
        // be in the form that service expects.
        val url = "https://wa.me/" + radioModel!!.radio_whatsapp
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    //metodo para instagram link
    private fun instagram_link() {
        val uri = Uri.parse(radioModel!!.radio_instagram)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        // Targets the Instagram app first. startActivity throws ActivityNotFoundException when
        // that package cannot handle the URI, and the same URI then goes to any app that can view
        // it.
        likeIng.setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(radioModel!!.radio_instagram)
                )
            )
        }
    }

    //metodo para youtube link
    private fun youtube_link() {
        val url = radioModel!!.radio_youtube
        // Same two-step approach as instagram_link: the YouTube app first, then any viewer when
        // that package is missing.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.google.android.youtube")
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    private fun tv_link(){

    }

    //metodo para initial fragment website
    private fun website_link() {
        // Shows fragmentWebInit, which onCreate built from radio_menu_nicio. It also collapses the
        // player and sets isCollapsed, so back returns to the full player.
        toolbar?.title="Sitio Web"
        isCollapsed = true
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragmentWebInit!!)
        transaction.commit()
    }

    //metodo para facebook link
    private fun facebook_link() {
        // First tries an app URI built from the page id. Any exception, including a missing
        // handler, falls back to opening radio_facebook_url.
        try {
            val uri = Uri.parse("fb://page/" + radioModel!!.radio_facebook_id)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            val uri2 = Uri.parse(radioModel!!.radio_facebook_url)
            startActivity(Intent(Intent.ACTION_VIEW, uri2))
        }
    }

    private fun applyFontToMenuItem(mi: MenuItem) {
        // Wraps the whole title in a span that carries the bundled font. getFont may return null,
        // and that value is passed to the span unchanged; the inclusive flags extend the font to
        // text inserted at either end.
        val font: Typeface? = ResourcesCompat.getFont(this, R.font.clanpro)
        val mNewTitle = SpannableString(mi.title)
        mNewTitle.setSpan(
            CustomTypefaceSpan("", font),
            0,
            mNewTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mi.title = mNewTitle
    }




    //Metodo para cambiar de Fondos
    private fun changeFondo() {
        // Applies the record's colour and then its background image. The colour is skipped when it
        // is null, the text "null", empty, or "_"; any other value goes to Color.parseColor, which
        // throws IllegalArgumentException for text it cannot parse.
        var nombreimagen = ""
        if (radioModel != null) {
            if (radioModel!!.radio_fondo_color != null) {
                if (radioModel!!.radio_fondo_color != "null" && radioModel!!.radio_fondo_color != "") {
                    if (radioModel!!.radio_fondo_color != "_"){
                        fondoRadio!!.setBackgroundColor(Color.parseColor(radioModel!!.radio_fondo_color))
                    }
                }
            }
            if (radioModel?.radio_fondo != null) {
                if (radioModel?.radio_fondo != "null" && radioModel?.radio_fondo != "") {
                    if (radioModel?.radio_fondo != "_") {
                        if (radioModel?.radio_fondo!!.length > 4) {
                            // The path is split on dots and the last piece kept as the extension;
                            // for example, "fondos/bg.gif" yields "gif". Paths of four characters
                            // or fewer are not split, so nombreimagen stays "" and they load as
                            // plain drawables.
                            val tokens = StringTokenizer(radioModel!!.radio_fondo, ".")
                            while(tokens.hasMoreTokens()) {
                                nombreimagen = tokens.nextToken()
                            }
                        }
                        if (nombreimagen == "gif") {
                            isGif = true
                            // Overriding setResource caches the result in gifFondo for reuse after
                            // artwork disappears and paints it only when no artwork is showing;
                            // the plain drawable branch below does the same with drawFondo.
                            Glide.with(this).asGif()
                                .load("https://media.example/server/public/" + radioModel!!.radio_fondo)
                                .into(object : ImageViewTarget<GifDrawable>(imageFondoRadio) {
                                    override fun setResource(resource: GifDrawable?) {
                                        gifFondo = resource
                                        if (!existFondo) {
                                            imageFondoRadio!!.setImageDrawable(resource)
                                        }
                                    }
                                })
                        } else {
                            isGif = false
                            Glide.with(this).load("https://media.example/server/public/" + radioModel!!.radio_fondo)
                                .into(object : ImageViewTarget<Drawable>(imageFondoRadio) {
                                    override fun setResource(resource: Drawable?) {
                                        drawFondo = resource
                                        if (!existFondo) {
                                            imageFondoRadio!!.setImageDrawable(resource)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    //Inicio de metodos para programa mas adelante
    private val viewModel: ProgramaViewModel by viewModels<ProgramaViewModel>()

    /**
     * These observers are bound to the activity lifecycle but are also removed explicitly in
     * onPause, and onResume adds them again.
     */
    private fun initObservers() {
        viewModel.progs.observe(this) {changeProg(it)}
        viewModel.errorP.observe(this) {
            if (it == null) return@observe
            Toast.makeText(this, "Error al cargar los programas", Toast.LENGTH_SHORT).show()
            // Clearing the error after the toast stops the next onResume from replaying the same
            // error, because LiveData hands its last value to a new observer and the null case
            // returns early.
            viewModel.errorP.value = null
        }
        viewModel.loading.observe(this) { }
    }

    private fun removeObservers() {
        viewModel.progs.removeObservers(this)
        viewModel.loading.removeObservers(this)
        viewModel.errorP.removeObservers(this)
    }

    /**
     * Uses today's schedule column from each programme, keeps the programmes that have a time
     * today, sorts them by that time, and loads the picture of the one getHorario reports as
     * current into imageProgMain.
     */
    private fun changeProg(programas: ArrayList<ProgramaModel>) {
        val calendar = Calendar.getInstance()
        // Calendar numbers its days from SUNDAY = 1 to SATURDAY = 7; the when remaps them to 0 for
        // Monday through 6 for Sunday to select the per-day schedule field.
        val day = calendar[Calendar.DAY_OF_WEEK]
        var tipo = 0

        when (day) {
            Calendar.MONDAY -> tipo = 0
            Calendar.TUESDAY -> tipo = 1
            Calendar.WEDNESDAY -> tipo = 2
            Calendar.THURSDAY -> tipo = 3
            Calendar.FRIDAY -> tipo = 4
            Calendar.SATURDAY -> tipo = 5
            Calendar.SUNDAY -> tipo = 6
        }
        //filtrar todos los programas que se tiene en el dian de ahoy
        val progsFiltered =
            programas.filter { prog ->
                when (tipo) {
                    // isNullOrBlank drops programmes with no time on this day, so every entry left
                    // has a non-null sort key.
                    0 -> !prog.prog_horario_lu.isNullOrBlank()
                    1 -> !prog.prog_horario_ma.isNullOrBlank()
                    2 -> !prog.prog_horario_mi.isNullOrBlank()
                    3 -> !prog.prog_horario_ju.isNullOrBlank()
                    4 -> !prog.prog_horario_vi.isNullOrBlank()
                    5 -> !prog.prog_horario_sa.isNullOrBlank()
                    6 -> !prog.prog_horario_do.isNullOrBlank()
                    else -> !prog.prog_horario_lu.isNullOrBlank()
                }
            }.sortedBy { prog ->
                when (tipo) {
                    // Times are compared as strings, which gives chronological order only when
                    // every value uses the same zero-padded HH:mm form; for example, "09:00" sorts
                    // before "10:30".
                    0 -> prog.prog_horario_lu
                    1 -> prog.prog_horario_ma
                    2 -> prog.prog_horario_mi
                    3 -> prog.prog_horario_ju
                    4 -> prog.prog_horario_vi
                    5 -> prog.prog_horario_sa
                    6 -> prog.prog_horario_do
                    else -> prog.prog_horario_lu
                }
            }

        //get posicion del programa que se esta reproducciendo actualmente
        val position = getHorario(ArrayList(progsFiltered), tipo)
        // The position comes from getHorario, which returns -1 only when progsFiltered is empty, so
        // the >= 0 check is what stops an empty day from being indexed.
        if (position <= progsFiltered.size && position >= 0) {
            val prog = progsFiltered[position]
            // Only a programme with a non-empty photo path changes the image; otherwise the
            // picture shown earlier stays.
            if (!prog.prog_foto.isNullOrEmpty()) {
                this.imageProgMain?.let { image ->
                    Glide.with(this).load("https://media.example/server/public/" + prog.prog_foto)
                        .into(image)
                }
            }
        }
    }

    //metodo para obtener posicion del programa
    private fun getHorario(programas: ArrayList<ProgramaModel>, tipo: Int): Int {

        // Finds the programme whose start is at or before now and whose successor starts after
        // now; the last entry matches when now is at or after its own start. Example with starts
        // 08:00, 12:00 and 18:00: at 13:15 index 1 matches because 12:00 <= 13:15 < 18:00; at
        // 19:00 the result is 2; at 06:00 nothing matches and the fallback returns the last index,
        // 2. An empty list falls through to size - 1, which is -1.
        val currentDate = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        var pos = -1
        var index = 0
        for (prog in programas){
            var hora: String? = null
            when (tipo) {
                0 -> hora = prog.prog_horario_lu
                1 -> hora = prog.prog_horario_ma
                2 -> hora = prog.prog_horario_mi
                3 -> hora = prog.prog_horario_ju
                4 -> hora = prog.prog_horario_vi
                5 -> hora = prog.prog_horario_sa
                6 -> hora = prog.prog_horario_do
                else -> hora = prog.prog_horario_lu
            }
            // The last entry has no successor, so it is tested only against its own start time.
            if (index == programas.size -1){
                if (hora != null && currentDate.compareTo(hora) >= 0){
                    pos = index
                }
            } else if (hora != null) {
                var horaSiguiente: String? = null
                when (tipo){
                    0 -> horaSiguiente = programas[index + 1].prog_horario_lu
                    1 -> horaSiguiente = programas[index + 1].prog_horario_ma
                    2 -> horaSiguiente = programas[index + 1].prog_horario_mi
                    3 -> horaSiguiente = programas[index + 1].prog_horario_ju
                    4 -> horaSiguiente = programas[index + 1].prog_horario_vi
                    5 -> horaSiguiente = programas[index + 1].prog_horario_sa
                    6 -> horaSiguiente = programas[index + 1].prog_horario_do
                    else -> horaSiguiente = prog.prog_horario_lu
                }
                // The strict < on the next start gives a boundary minute to the following
                // programme; at exactly 12:00, index 1 matches and index 0 does not.
                if (horaSiguiente != null && hora.compareTo(currentDate) <= 0 && currentDate.compareTo(horaSiguiente) < 0){
                    pos = index
                }
            }
            index++
        }
        com.app.sprobolivia.utilities.Log.e("POSAUX", pos.toString())
        com.app.sprobolivia.utilities.Log.e("POSAUX1", programas.size.toString())
        if (pos == -1) pos = programas.size-1
        com.app.sprobolivia.utilities.Log.e("POSAUX2", pos.toString())
        return pos
    }

    /**
     * Pairs with onResume. With observers removed, a programme result that arrives while paused is
     * held by LiveData and delivered when the observers return.
     */
    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    //Fin metodos para programa mas adelante
    companion object {
        private const val COLLAPSING_TOOLBAR = 0
        private const val PERMISSION = 12
        private const val REQUEST_CODE = 1
        private const val SELECTED_TAG = "selected_index"


        /**
         * Companion fields outlive any single activity instance and are shared by all of them.
         */
        private var selectedIndex = 0

        var FRAGMENT_DATA = "transaction_data"
        var FRAGMENT_CLASS = "transation_target"

        private const val COLLAPSING_TOOLBAR_FRAGMENT_TAG = "collapsing_toolbar"
        /**
         * The same extra key that ActivitySplash writes and onCreate reads.
         */
        const val RADIO_REMOTE = "RADIO_RE"
    }



    class ViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
        override fun invoke() = activity.defaultViewModelProviderFactory
    }
    class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    class ProgComparator<T>(private val tipo: Int) : Comparator<T>{
        override fun compare(o: T, o1: T): Int {
            val prog = when (tipo) {
                0 -> (o as ProgramaModel).prog_horario_lu
                1 -> (o as ProgramaModel).prog_horario_ma
                2 -> (o as ProgramaModel).prog_horario_mi
                3 -> (o as ProgramaModel).prog_horario_ju
                4 -> (o as ProgramaModel).prog_horario_vi
                5 -> (o as ProgramaModel).prog_horario_sa
                6 -> (o as ProgramaModel).prog_horario_do
                else -> (o as ProgramaModel).prog_horario_lu
            }
            val prog1 = when (tipo) {
                0 -> (o1 as ProgramaModel).prog_horario_lu
                1 -> (o1 as ProgramaModel).prog_horario_ma
                2 -> (o1 as ProgramaModel).prog_horario_mi
                3 -> (o1 as ProgramaModel).prog_horario_ju
                4 -> (o1 as ProgramaModel).prog_horario_vi
                5 -> (o1 as ProgramaModel).prog_horario_sa
                6 -> (o1 as ProgramaModel).prog_horario_do
                else -> (o1 as ProgramaModel).prog_horario_lu
            }
            return compareValues(prog, prog1)
        }

    }



    class VolumeListener(private val am: AudioManager): SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}

    }

    object ExitDialogListener: DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {

        }

    }

    object InitObserver: Observer<Boolean> {
        override fun onChanged(load: Boolean?) {
        }

    }

    class AdLoadListener(private val activity: MainActivity): AdListener() {
        override fun onAdClosed() {
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            activity.adView!!.visibility = View.INVISIBLE
        }

        override fun onAdLeftApplication() {
        }

        override fun onAdOpened() {
        }

        override fun onAdLoaded() {
            activity.adView!!.visibility = View.VISIBLE
        }
    }

    object OnCreateRunnable: Runnable {
        override fun run() {
        }
    }
    class OnResumeRunnable(private val activity: MainActivity): Runnable {
        override fun run() {
            activity.startResume()
            Handler().postDelayed(OnResumeDelayedRunnable(activity), 10)
        }
    }

    class OnResumeDelayedRunnable(private val activity: MainActivity): Runnable {
        override fun run() {
            activity.startResume()
        }
    }

    object OpenTimeDialogListener: DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {

        }

    }

    object OpenTimeSelectDialogListener: DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {

        }

    }



}
