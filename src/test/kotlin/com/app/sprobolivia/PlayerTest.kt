/*
 * Exercises the radio player screen under Robolectric. Each test opens MainActivity through
 * Host.player, which starts it with a station in RADIO_RE and waits for it to report playing. The
 * test then drives the buttons, RadioManager and the metadata callbacks, and reads back the
 * service state and the view texts. The shared Host is closed after every test, so each test
 * begins with a new player. Title parsing is also checked directly on Metadata objects, with no
 * screen involved.
 */
package com.app.sprobolivia

import android.view.View
import com.app.sprobolivia.services.RadioManager
import com.app.sprobolivia.services.metadata.Metadata
import com.google.android.material.floatingactionbutton.FloatingActionButton
import eu.gsottbauer.equalizerview.EqualizerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val host = Host()
    private val stream = "https://app.radiohost.example/radio/server/public/stream"

    @After
    fun close() = host.close()

    /**
     * True when the button's current drawable was created from the given resource id.
     * Robolectric's shadow records that id, so the play and pause icons can be told apart without
     * comparing bitmaps.
     */
    private fun icon(fab: FloatingActionButton, id: Int) = shadowOf(fab.drawable).createdFromResId == id

    @Test
    fun playbackStartsOnResumeAndThePlayButtonsPauseAndResumeIt() {
        val main = host.player()
        val service = RadioManager.getService()
        assertTrue(service.isPlaying)
        assertEquals(stream, service.streamUrl)
        val fab = main.findViewById<FloatingActionButton>(R.id.btn_play_pause)
        val equalizer = main.findViewById<EqualizerView>(R.id.equalizer)
        assertTrue(icon(fab, R.drawable.ic_pause_white))
        assertNotNull(equalizer.animation)

        // Pressing the radio image pauses playback: the service stops, the button switches to the
        // play icon and the equalizer animation is removed.
        main.findViewById<View>(R.id.image_play_radio).performClick()
        assertFalse(service.isPlaying)
        assertTrue(icon(fab, R.drawable.ic_play_white))
        assertNull(equalizer.animation)

        fab.performClick()
        assertTrue(service.isPlaying)
        assertTrue(icon(fab, R.drawable.ic_pause_white))
        assertNotNull(equalizer.animation)
    }

    @Test
    fun theStreamsTitleReachesThePlayersTexts() {
        val main = host.player()
        // The artist text starts at the default "SP Bolivia", so waiting for it to change is how
        // the test knows the stream's first title has arrived.
        assertTrue(host.runUntil(20_000) { main.text(R.id.text_artista_radio) != "SP Bolivia" })
        val title = main.text(R.id.text_artista_radio) + " - " + main.text(R.id.text_cancion_radio)
        // The title is also the failure message, so an unexpected title shows up in the report.
        // Any of the three titles the stream sends is accepted.
        assertTrue(title, title in listOf("Los Kjarkas - Llorando se fue", "Savia Andina - Sólo tú", "Octavia - Redención"))
        assertEquals(main.text(R.id.text_artista_radio), main.text(R.id.now_playing))
        assertEquals(main.text(R.id.text_cancion_radio), main.text(R.id.now_playing_title))
    }

    @Test
    fun aStreamTitleSplitsIntoArtistAndSong() {
        // Only the first " - " separates artist from song, so a second separator stays inside the
        // song.
        val both = Metadata("Los Kjarkas - Llorando se fue - en vivo")
        assertEquals("Los Kjarkas", both.artist)
        assertEquals("Llorando se fue - en vivo", both.song)
        // With no separator, the artist is null and the whole text becomes the song.
        val songOnly = Metadata("Noticias en vivo")
        assertNull(songOnly.artist)
        assertEquals("Noticias en vivo", songOnly.song)
    }

    @Test
    fun playResumeLeavesAPlayingStreamAloneAndSwitchesToAnother() {
        host.player()
        val manager = RadioManager.with()
        val service = RadioManager.getService()
        manager.playResume(stream)
        assertEquals(stream, service.streamUrl)
        assertTrue(service.isPlaying)

        manager.pause()
        // playResume on the same URL after a pause resumes it rather than leaving it paused.
        manager.playResume(stream)
        assertTrue(service.isPlaying)

        val tv = "https://app.radiohost.example/radio/server/public/tv"
        // A different URL switches the service to that stream and plays it.
        manager.playResume(tv)
        assertEquals(tv, service.streamUrl)
        assertTrue(service.isPlaying)
    }

    @Test
    fun aMissingArtistOrSongShowsTheDefaultTexts() {
        val main = host.player()
        // A title without an artist shows both default texts, even though a song was parsed from
        // it.
        main.onMetaDataReceived(Metadata("Noticias en vivo"), null)
        assertEquals("SP Bolivia", main.text(R.id.text_artista_radio))
        assertEquals("En vivo", main.text(R.id.text_cancion_radio))
        // The now-playing texts also fall back to both defaults when only the song is missing.
        main.updateMediaInfoFromBackground("Octavia", null, null)
        assertEquals("SP Bolivia", main.text(R.id.now_playing))
        assertEquals("En vivo", main.text(R.id.now_playing_title))
        main.onMetaDataReceived(Metadata("Octavia - Redención"), null)
        assertEquals("Octavia", main.text(R.id.now_playing))
        assertEquals("Redención", main.text(R.id.now_playing_title))
    }
}
