package com.app.sprobolivia.activities

import android.content.DialogInterface
import android.media.AudioManager
import android.os.Handler
import android.view.View
import android.widget.SeekBar

import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.app.sprobolivia.programa.ProgramaModel
import com.google.android.gms.ads.AdListener

import java.util.Comparator

import kotlin.comparisons.compareValues

class MainActivity {



    class ViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
        override fun invoke() = activity.defaultViewModelProviderFactory
    }
    class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    /**
     * Orders programs by the schedule field for one weekday: 0 is lu through 6 is do, and any
     * other value falls back to lu. Items that are not ProgramaModel throw ClassCastException.
     */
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
            // compareValues puts null schedules first and compares the rest by their natural
            // order.
            return compareValues(prog, prog1)
        }

    }



    class VolumeListener(private val am: AudioManager): SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress is applied directly as the music stream volume index, so the SeekBar max
            // should match the stream's maximum volume. Flag 0 shows no system volume UI.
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
            // Hides the banner when loading fails, so no empty slot stays visible; adView must be
            // set before any ad event or this throws.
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
    /**
     * Calls startResume right away, then again 10 ms later on a Handler tied to the current
     * thread's Looper, which must exist.
     */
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
