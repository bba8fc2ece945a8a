package com.app.sprobolivia

import android.content.Intent
import android.widget.TextView
import com.app.sprobolivia.Remote.RadioModel
import com.app.sprobolivia.Remote.RetrofitSingleton
import com.app.sprobolivia.activities.MainActivity
import kotlinx.coroutines.runBlocking

/** Station [id] as the app loads it from the stand-in server. */
fun station(id: Int = 50): RadioModel = runBlocking { RetrofitSingleton.request.getRadio(id) }

/** The player, opened the way the splash opens it, once its stream is wanted. */
fun Host.player(radio: RadioModel = station()): MainActivity {
    // Opens with the same "RADIO_RE" extra the splash uses.
    val main = start(Intent(app, MainActivity::class.java).putExtra("RADIO_RE", radio)) as MainActivity
    // Waits up to 5 s for playback without asserting it; tests that need it check it themselves.
    runUntil(5_000) { main.isPlaying }
    return main
}

fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()
