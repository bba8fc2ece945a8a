/*
 * Shows a splash layout while the radio record with id 50 is fetched, then opens MainActivity
 * three seconds later with that record attached as an extra. Observers are attached and the fetch
 * started in onStart, and both are torn down in onStop together with any pending timer, so every
 * return to the foreground fetches again. A failed fetch shows a toast and closes the activity
 * without opening the main screen.
 */
package com.app.sprobolivia.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.app.sprobolivia.R
import com.app.sprobolivia.Remote.RadioViewModel
import com.app.sprobolivia.utilities.GDPR
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd

class ActivitySplash : AppCompatActivity() {

    /**
     * viewModels() keeps one RadioViewModel per activity across configuration changes, so its
     * LiveData values outlive a rotation.
     */
    private val viewModel: RadioViewModel by viewModels()
    private var interstitialAd: InterstitialAd? = null
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun onStart() {
        super.onStart()
        initObservers()
        // Observers are attached before the fetch starts; LiveData also replays a value it already
        // holds to a newly active observer, which is why the radio observer replaces any running
        // timer.
        viewModel.getRadio(50)
    }

    override fun onStop() {
        super.onStop()
        removeObserver()
        timer?.cancel()
    }

    private fun initObservers() {
        // Each radio delivered replaces the running timer; onStop cancels it.
        viewModel.radioR.observe(this, { radio ->
            timer?.cancel()
            // A 3000 ms countdown with 1000 ms ticks; onTick does nothing, so only onFinish
            // matters.
            timer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    val intent = Intent(baseContext, MainActivity::class.java)
                        .putExtra("RADIO_RE", radio)
                    startActivity(intent)
                    // Finishing removes the splash from the back stack, so pressing back on the
                    // main screen does not return here.
                    finish()
                }
            }.start()
        })
        viewModel.errorR.observe(this, {
            Toast.makeText(this, "No se pudo cargar la radio", Toast.LENGTH_SHORT).show()
            finish()
        })
    }

    private fun removeObserver() {
        viewModel.radioR.removeObservers(this)
        viewModel.errorR.removeObservers(this)
    }

    /**
     * Nothing calls this; the close listener does nothing.
     */
    private fun loadInterstitialAd() {
        Log.d("TAG", "showAd")
        interstitialAd = InterstitialAd(applicationContext)
        interstitialAd!!.adUnitId = resources.getString(R.string.admob_interstitial_unit_id)

        val adRequest = GDPR.getAdRequest(this)
        interstitialAd!!.loadAd(adRequest)
        interstitialAd!!.adListener = object : AdListener() {
            override fun onAdClosed() {
            }
        }
    }
}
