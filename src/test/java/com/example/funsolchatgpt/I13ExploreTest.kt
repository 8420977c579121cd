package com.example.funsolchatgpt

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launch
import com.example.funsolchatgpt.AppDriver.screen
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class I13ExploreTest {
    companion object {
        @BeforeClass @JvmStatic fun s() { LocalServer.start() }
    }
    private fun onWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
    private fun ads(v: View?, out: MutableList<String> = ArrayList()): List<String> {
        if (v is NativeAdView) out.add("AD shown=${v.isShown} headline=" + (v.findViewById<TextView>(R.id.ad_headline)?.text))
        if (v is ViewGroup) for (i in 0 until v.childCount) ads(v.getChildAt(i), out)
        return out
    }
    private fun idle(ms: Long) { repeat((ms / 50).toInt()) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(2) } }
    @Test fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        onWifi()
        val c = launch(); val a = c.get()
        idle(1000)
        println("I13 early observers=" + (androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount)
        com.google.android.gms.ads.MobileAds.initialize(a) { println("I13 init done") }
        idle(500)
        advanceUntil("onb") { destination(a) == R.id.onBoarding1 }
        idle(2000)
        println("I13 onb1 " + ads(screen(a)))
        advanceUntil("the continue button") { screen(a)?.findViewById<View>(R.id.continueBtn)?.isShown == true }
        click(a, R.id.continueBtn)
        advanceUntil("task") { destination(a) == R.id.taskOnBoarding }
        idle(2000)
        println("I13 taskonb " + ads(screen(a)))
        click(a, R.id.skipBtn)
        advanceUntil("main") { destination(a) == R.id.mainFragment }
        idle(3000)
        println("I13 home " + ads(screen(a)) + " loading=" + app.ads.NativeAdManager.isLoading + " ad=" + app.ads.NativeAdManager.nativeAd)
        val nav = a.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        for (id in listOf(R.id.aiArt, R.id.aiFriend, R.id.taskAi, R.id.aski)) {
            nav.selectedItemId = id
            idle(3000)
            println("I13 tab ${a.resources.getResourceEntryName(id)} " + ads(screen(a)) + " loading=" + app.ads.NativeAdManager.isLoading)
        }
        println("I13 observers=" + (androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount)
        println("I13 process=" + androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState)
        println("I13 appOpen=" + app.chat.ChatUtils.appOpenAd + " interstitial=" + app.ads.InterstitialHelper.interstitialAd)
        c.pause().stop()
        idle(2000)
        c.start().resume()
        idle(2000)
        println("I13 after resume appOpen=" + app.chat.ChatUtils.appOpenAd + " lastShown=" + app.chat.ChatUtils.lastShownTime)
        c.pause().stop().destroy()
    }
}
