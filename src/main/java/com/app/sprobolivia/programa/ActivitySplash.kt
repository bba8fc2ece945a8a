/*
 * Shows a splash screen while the radio settings are fetched, then passes them on to MainActivity.
 * onStart attaches observers to the view model's radio and error LiveData and then requests the
 * radio with argument 50. onStop removes those observers and cancels any pending timer. When a
 * RadioModel arrives, its splash colour is applied and its splash image is loaded with Glide.
 * timeoutSplash starts once the image is shown or fails to load, or at once when there is no
 * image. An error result instead logs, shows a toast and closes the activity.
 */
package com.app.sprobolivia.programa

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.app.sprobolivia.R
import com.app.sprobolivia.Remote.RadioModel
import com.app.sprobolivia.Remote.RadioViewModel
import com.app.sprobolivia.databinding.ActivitySplashBinding
import com.app.sprobolivia.utilities.GDPR
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import java.util.StringTokenizer

class ActivitySplash : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private var interstitialAd: InterstitialAd? = null
    private var timer: CountDownTimer? = null
    /**
     * Scoped to this activity by viewModels(), so the same instance, and its LiveData, outlives
     * configuration changes.
     */
    private val viewModel:RadioViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        initObservers()
        // Observers are attached first, so the reply is handled. Because both steps run in onStart
        // and are undone in onStop, a splash that is stopped and started again sends the request
        // again.
        viewModel.getRadio(50)
    }

    override fun onStop() {
        super.onStop()
        // Without this, every restart would add a second pair of observers, since onStart
        // registers new ones each time.
        removeObserver()
        // Stops a pending countdown from opening MainActivity while the splash is not visible.
        timer?.cancel()
    }

    private fun initObservers(){
        // Both the background colour and the image are skipped when the field is null, empty or
        // the literal text "null"; without an image the timer starts at once.
        viewModel.radioR.observe(this, object:Observer<RadioModel>{
            override fun onChanged(radioModel: RadioModel) {
                if (radioModel.radio_splash_color!= null) {
                    if (radioModel.radio_splash_color != "" && radioModel.radio_splash_color != "null") {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException for any other text.
                        binding.RelativeLayout1.setBackgroundColor(
                            Color.parseColor(radioModel.radio_splash_color)
                        )
                    }
                }
                if (radioModel.radio_splash != null){
                    if (radioModel.radio_splash != "" && radioModel.radio_splash != "null"){
                        var extensionImage =""

                        // the last dot-separated token is taken as the file extension
                        if (radioModel.radio_splash!!.length > 4){
                            val tokens = StringTokenizer(radioModel.radio_splash,".")
                            while (tokens.hasMoreTokens()){
                                extensionImage = tokens.nextToken()
                            }
                        }
                        // The match is exact and case-sensitive, so "GIF" or "gif?x=1" is loaded
                        // through the non-GIF branch.
                        if (extensionImage=="gif"){
                            // asGif makes Glide decode a GifDrawable, so the animation can play.
                            // The stored path is appended to a fixed server base.
                            Glide.with(this@ActivitySplash).asGif().load("https://app.radiohost.example/radio/server/public/"+radioModel.radio_splash).into(object:ImageViewTarget<GifDrawable>(binding.imageFondoSplash){
                                override fun setResource(resource: GifDrawable?) {
                                    binding.imageFondoSplash.setImageDrawable(resource)
                                    // The timer starts once Glide delivers the image, or once the
                                    // image fails to load.
                                    if (resource != null) timeoutSplash(radioModel)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    timeoutSplash(radioModel)
                                }
                            })
                        }else{
                            // Glide picks the decoder itself here and delivers a plain Drawable to
                            // the same image view.
                            Glide.with(this@ActivitySplash).load("https://app.radiohost.example/radio/server/public/"+radioModel.radio_splash).into(object:ImageViewTarget<Drawable>(binding.imageFondoSplash){
                                override fun setResource(resource: Drawable?) {
                                    binding.imageFondoSplash.setImageDrawable(resource)
                                    if (resource != null) timeoutSplash(radioModel)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    timeoutSplash(radioModel)
                                }
                            })
                        }
                    }else{
                        timeoutSplash(radioModel)
                    }
                }else{
                    timeoutSplash(radioModel)
                }
            }
        })

        viewModel.errorR.observe(this, object:Observer<java.lang.Exception>{
            override fun onChanged(exception: java.lang.Exception?) {
                // The parameter is nullable; a null exception is logged as the text "null".
                Log.e("ErrorRadio",exception.toString())
                Toast.makeText(this@ActivitySplash, "No se pudo cargar la radio", Toast.LENGTH_SHORT).show()
                // The splash closes without starting MainActivity, so a failed load ends the flow
                // here.
                this@ActivitySplash.finish()
            }
        })
    }

    private fun removeObserver(){
        viewModel.radioR.removeObservers(this)
        viewModel.errorR.removeObservers(this)
    }

    private fun loadInterstitialAd() {
        Log.d("TAG", "showAd")
        interstitialAd = InterstitialAd(applicationContext)
        interstitialAd!!.adUnitId = resources.getString(R.string.admob_interstitial_unit_id)
        interstitialAd!!.loadAd(GDPR.getAdRequest(this@ActivitySplash))
        interstitialAd!!.adListener = object : AdListener() {
            override fun onAdClosed() {}
        }
    }

    /**
     * After 3000 ms, onFinish passes the radio model to MainActivity under the "RADIO_RE" key and
     * closes the splash. A new call replaces the running timer, and onStop cancels it.
     */
    fun timeoutSplash(radioModel:RadioModel){
        timer?.cancel()
        // The 1500 ms interval only drives the empty onTick, so nothing visible happens until
        // onFinish.
        timer = object : CountDownTimer(3000, 1500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                val intent = Intent(baseContext, com.app.sprobolivia.activities.MainActivity::class.java)
                    .putExtra("RADIO_RE", radioModel)
                startActivity(intent)
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return to it.
                this@ActivitySplash.finish()
            }
        }.start()
    }
}
