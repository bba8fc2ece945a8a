package com.app.sprobolivia

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.sprobolivia.services.RadioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Plays Android's part for the app under Robolectric: the station's stand-in server is up, a bound
 * RadioService hands over the real service's binder, and each activity that the app starts is
 * started with that intent.
 */
class Host {
    val app = RuntimeEnvironment.getApplication()
    /**
     * One real RadioService per Host; every bind from the app gets its binder, so the test and the
     * app share this instance.
     */
    val service: RadioService = Robolectric.buildService(RadioService::class.java).create().get()
    var current: ActivityController<out Activity>? = null
    val activity: Activity get() = current!!.get()

    init {
        StationServer.start()
        // Registering the binder makes bindService hand RadioManager this service's LocalBinder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RadioService::class.java), service.onBind(null)
        )
    }

    fun launcher(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup runs create, start, postCreate, resume and visible, as a real launch would.
        current = Robolectric.buildActivity(cls, intent).setup()
        return activity
    }

    /** Runs the main looper and the clock for up to [ms], following started activities, until [done]. */
    fun runUntil(ms: Long, done: () -> Boolean = { false }): Boolean {
        // Wall time bounds the loop while idleFor moves the looper's clock 10 ms per pass; the
        // sleep lets player threads run.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            follow()
            if (done()) return true
        }
        return false
    }

    /** Starts the activity that the current one asked for, if it is one of the app's. */
    fun follow() {
        val next = shadowOf(current?.get() ?: return).nextStartedActivity ?: return
        // Intents for other packages, such as a browser's, are left unstarted.
        if (next.component?.packageName != app.packageName) return
        // A finishing activity is taken down first; one that is not finishing gets no pause or
        // stop.
        if (activity.isFinishing) current!!.pause().stop().destroy()
        start(next)
    }

    /** Ends the activity still running and the service, so that the next test starts clean. */
    fun close() {
        // runCatching so that a failing teardown still lets the service stop.
        current?.let { if (!it.get().isDestroyed) runCatching { it.pause().stop().destroy() } }
        service.stop()
        // Idling runs work posted by stop and destroy before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun screenshot(name: String, view: View = activity.window.decorView): File {
        // The view must be laid out; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screens/$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /** The texts that a person sees in [view]. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        // A hidden view hides its children's texts too; blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * The stand-in station server (stubs/server/server.py), started once for this JVM. Its process is
 * kept in the system properties, which every Robolectric sandbox of the JVM shares.
 */
object StationServer {
    private const val KEY = "sprobolivia.stationServer"
    private val process get() = System.getProperties()[KEY] as Process?

    fun start() {
        // Started once per JVM; a live process found in the properties is reused.
        if (process?.isAlive == true) return
        val p = ProcessBuilder("python3", "stubs/server/server.py", ".server/cert.pem", ".server/key.pem")
            .redirectErrorStream(true).start()
        val output = p.inputStream.bufferedReader()
        val line = output.readLine()
        // readLine blocks until the server prints its first line or exits; only a line starting
        // "serving" counts as started.
        check(line != null && line.startsWith("serving")) { "stand-in server did not start: $line" }
        // Drains the rest of the output so the server never blocks on a full pipe.
        thread(isDaemon = true) { output.forEachLine { } }
        System.getProperties()[KEY] = p
        // Ends the server when the JVM exits without stop being called.
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        System.getProperties().remove(KEY)
    }
}
