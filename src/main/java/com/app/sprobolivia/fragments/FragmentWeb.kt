/*
 * Shows one web page in a WebView with JavaScript on. newInstance puts the page address into the
 * fragment arguments. onCreateView inflates the binding and installs a WebViewClient that shows
 * the progress bar while a page loads and hides it when loading finishes. It then loads the
 * address.
 */
package com.app.sprobolivia.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.app.sprobolivia.databinding.FragmentWebBinding

/**
 * Loads one page in webview_menu, where its links open too; progress_menu shows while a page loads.
 */
class FragmentWeb : Fragment() {

    private var binding: FragmentWebBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        binding?.webviewMenu?.settings?.javaScriptEnabled = true
        // Setting a WebViewClient makes links the page follows load in this same WebView instead
        // of being handed to another app.
        binding?.webviewMenu?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding?.progressMenu?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding?.progressMenu?.visibility = View.GONE
            }
        }
        // With no URL argument, or a null one, nothing is loaded.
        arguments?.getString(URL)?.let { binding?.webviewMenu?.loadUrl(it) }
        return binding?.root
    }

    companion object {
        private const val URL = "URL"
        private const val FLAG = "FLAG"

        fun newInstance(url: String?, flag: Boolean) = FragmentWeb().apply {
            arguments = bundleOf(URL to url, FLAG to flag)
        }
    }
}
