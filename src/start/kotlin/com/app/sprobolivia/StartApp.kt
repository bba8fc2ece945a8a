package com.app.sprobolivia

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the launcher activity run as Android would run it, against the
 * stand-in server, for a bounded while; then a PNG of each screen under target/screens/ and the
 * texts each shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val host = Host()
        // Run length in seconds from start.seconds, 20 by default; two screenshots are taken each
        // second.
        val seconds = System.getProperty("start.seconds", "20").toLong()
        val seen = LinkedHashMap<String, List<String>>()
        host.launcher()
        // every half second the current screen is drawn again, so each PNG is its last look
        repeat((seconds * 2).toInt()) {
            val name = host.activity.javaClass.name.removePrefix("com.app.sprobolivia.")
            host.screenshot(name)
            // Keyed by class name: a screen seen again keeps its place from the first visit but
            // takes its latest texts.
            seen[name] = host.texts()
            host.runUntil(500)
        }
        seen.forEach { (name, texts) ->
            println("SCREEN $name -> target/screens/$name.png")
            texts.forEach { println("  TEXT $it") }
        }
    }
}
