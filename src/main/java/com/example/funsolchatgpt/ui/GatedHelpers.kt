/*
 * Gathers static pass-through helpers. Each one reads a guard value from StringDecoder, UiGuards,
 * ActivityHelpers or ChatGuards. When that value meets the helper's own comparison, it casts its
 * untyped arguments and calls one platform, library or fragment member, or returns a fixed string.
 * When the comparison fails, it skips the call and returns null, 0, 0.0f, 0L or false, so callers
 * must accept those fallbacks. decodeChars, decodeHexString and xorKey instead turn encoded input
 * into text or an int key with no guard at all.
 */
package com.example.funsolchatgpt.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.activity.ActivityHelpers

import app.ui.handlers.HomeFragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import java.util.Locale
import java.util.UUID

import javax.crypto.Cipher


import chat.ChatGuards
import chat.ChatSession
import app.chat.ChatUtils
import app.chat.StringDecoder

// Thin wrappers that act only when the guard value of the named class passes;
// otherwise they do nothing and return null, 0 or false.
object GatedHelpers {
    /**
     * Exposed to Java callers as a plain static field rather than through a getter and setter.
     */
    @JvmField
    var enabled: Boolean = true

    /**
     * Builds a string of len characters from ss, starting at off, by XORing each short with key
     * and keeping the result as a char; for example, the short 0x41 with key 1 gives 0x40. off +
     * len must not exceed ss.size or the array read throws, and len 0 yields an empty string.
     */
    @JvmStatic
    fun decodeChars(ss: ShortArray, off: Int, len: Int, key: Int): String {
        val chars = CharArray(len)
        for (i in 0 until len) chars[i] = (ss[off + i].toInt() xor key).toChar()
        return String(chars)
    }

    /**
     * Helpers differ in both guard source and comparison: with a guard value of 0 this strict > 0
     * test fails and returns null, while >= 0 helpers such as setType still act.
     */
    @JvmStatic
    fun billGatesLabel(): String? {
        return if (StringDecoder.guardValue() > 0) "Bill Gates" else null
    }

    /**
     * Intent.setType clears any data URI already set and returns the same Intent for chaining;
     * once the guard passes, a null or non-Intent first argument throws on the cast.
     */
    @JvmStatic
    fun setType(any: Any?, mime: Any?): Intent? {
        return if (StringDecoder.guardValue() >= 0) (any as Intent).setType(mime as String?) else null
    }

    @JvmStatic
    fun robertDeNiroLabel(): String? {
        return if (UiGuards.guardValue() > 0) "Robert De Niro" else null
    }

    @JvmStatic
    fun connectivityCastMessage(): String? {
        return if (ActivityHelpers.guardValue() >= 0)
            "null cannot be cast to non-null type android.net.ConnectivityManager" else null
    }

    /**
     * Passes only when the ChatGuards value is negative, the reverse of most helpers here;
     * File.name is the last path segment, so dir/a.txt yields a.txt.
     */
    @JvmStatic
    fun fileName(any: Any?): String? {
        return if (ChatGuards.guardValue() < 0) (any as File).name else null
    }

    @JvmStatic
    fun alertDialogWindow(any: Any?): Window? {
        return if (StringDecoder.guardValue() > 0) (any as AlertDialog).window else null
    }

    /**
     * The gated result 0 cannot be told apart from a real index of 0.
     */
    @JvmStatic
    fun currentIndexOf(any: Any?): Int {
        return if (StringDecoder.guardValue() > 0) (any as MainFragment).currentIndex else 0
    }

    /**
     * Returns the service name that Context.getSystemService accepts for ConnectivityManager.
     */
    @JvmStatic
    fun connectivityServiceName(): String? {
        return if (ActivityHelpers.guardValue() > 0) "connectivity" else null
    }

    @JvmStatic
    fun fragmentLayoutInflater(any: Any?): LayoutInflater? {
        return if (StringDecoder.guardValue() >= 0) (any as Fragment).layoutInflater else null
    }

    @JvmStatic
    fun setDialogCancelable(any: Any?, cancelable: Boolean) {
        if (StringDecoder.guardValue() > 0) {
            (any as AlertDialog).setCancelable(cancelable)
        }
    }

    /**
     * Passes when the ChatGuards value is zero or negative; Uri.parse does not validate the string
     * and parses it lazily.
     */
    @JvmStatic
    fun parseUri(openExternal: Any?): Uri? {
        return if (ChatGuards.guardValue() <= 0) Uri.parse(openExternal as String?) else null
    }

    @JvmStatic
    fun aiTaskFragmentOf(any: Any?): AiTaskFragment? {
        return if (ActivityHelpers.guardValue() > 0) (any as MainFragment).aiTaskFragment else null
    }

    /**
     * DownloadManager.Request setters return the same request, so null here only means the call
     * was skipped.
     */
    @JvmStatic
    fun setAllowedOverMetered(any: Any?, allowed: Boolean): DownloadManager.Request? {
        return if (ChatGuards.guardValue() < 0)
            (any as DownloadManager.Request).setAllowedOverMetered(allowed) else null
    }

    /**
     * Must run before encryptFinalBytes on the same Cipher. This checks UiGuards > 0 while that
     * checks ChatGuards < 0, so a full encryption needs both guards to pass, and doFinal on an
     * uninitialised Cipher throws IllegalStateException.
     */
    @JvmStatic
    fun initCipher(cipher: Any?, mode: Int, key: Any?, spec: Any?) {
        if (UiGuards.guardValue() > 0) {
            (cipher as Cipher).init(mode, key as Key?, spec as AlgorithmParameterSpec?)
        }
    }

    @JvmStatic
    fun zenithLabel(): String? {
        return if (ChatGuards.guardValue() < 0) "ZENITH" else null
    }

    @JvmStatic
    fun jeffBezosLabel(): String? {
        return if (ActivityHelpers.guardValue() >= 0) "Jeff Bezos" else null
    }

    /**
     * Context.getSharedPreferences returns the same instance for the same name within a process;
     * mode is passed through unchanged.
     */
    @JvmStatic
    fun sharedPrefs(any: Any?, name: Any?, mode: Int): SharedPreferences? {
        return if (UiGuards.guardValue() > 0)
            (any as Context).getSharedPreferences(name as String?, mode) else null
    }

    @JvmStatic
    fun aidenLabel(): String? {
        return if (StringDecoder.guardValue() > 0) "AIDEN" else null
    }

    @JvmStatic
    fun dialogWindow(any: Any?): Window? {
        return if (ActivityHelpers.guardValue() > 0) (any as Dialog).window else null
    }

    /**
     * View.x is the left position plus translationX, in the parent's coordinates.
     */
    @JvmStatic
    fun viewX(any: Any?): Float {
        return if (ActivityHelpers.guardValue() >= 0) (any as View).x else 0.0f
    }

    @JvmStatic
    fun randomUuid(): UUID? {
        return if (ActivityHelpers.guardValue() > 0) UUID.randomUUID() else null
    }

    @JvmStatic
    fun chatSessionOf(any: Any?): ChatSession? {
        return if (ChatGuards.guardValue() <= 0) (any as MainFragment).chatSession else null
    }

    @JvmStatic
    fun characterKey(): String? {
        return if (UiGuards.guardValue() >= 0) "character" else null
    }

    /**
     * Nothing here catches errors: with the guard passing, a missing target activity makes
     * startActivity throw ActivityNotFoundException.
     */
    @JvmStatic
    fun startActivitySafe(any: Any?, intent: Any?) {
        if (StringDecoder.guardValue() >= 0) {
            (any as Activity).startActivity(intent as Intent?)
        }
    }

    @JvmStatic
    fun localeLanguage(any: Any?): String? {
        return if (UiGuards.guardValue() >= 0) (any as Locale).language else null
    }

    /**
     * Typeface.createFromAsset resolves assetName relative to the assets root and throws if that
     * asset is missing.
     */
    @JvmStatic
    fun createFontAsset(any: Any?, assetName: Any?): Typeface? {
        return if (UiGuards.guardValue() > 0)
            Typeface.createFromAsset(any as AssetManager?, assetName as String?) else null
    }

    @JvmStatic
    fun viewResourcesOf(any: Any?): Resources? {
        return if (StringDecoder.guardValue() >= 0) (any as View).resources else null
    }

    @JvmStatic
    fun handleInputOn(activity: Any?, text: Any?) {
        if (ChatGuards.guardValue() <= 0) {
            (activity as MainActivity).handleInput(text as String?)
        }
    }

    /**
     * Fills outMetrics in place rather than returning a value; the suppression is there because
     * Display.getMetrics is deprecated.
     */
    @JvmStatic
    fun displayMetricsOf(display: Any?, outMetrics: Any?) {
        if (ChatGuards.guardValue() <= 0) {
            @Suppress("DEPRECATION")
            (display as Display).getMetrics(outMetrics as DisplayMetrics?)
        }
    }

    /**
     * Resources.getIdentifier returns 0 when no resource matches, which equals the gated result,
     * so 0 covers both cases.
     */
    @JvmStatic
    fun getIdentifierOf(any: Any?, name: Any?, defType: Any?, defPackage: Any?): Int {
        return if (ChatGuards.guardValue() <= 0)
            (any as Resources).getIdentifier(name as String?, defType as String?, defPackage as String?) else 0
    }

    @JvmStatic
    fun setOnLongClickListener(any: Any?, listener: Any?) {
        if (UiGuards.guardValue() > 0) {
            (any as View).setOnLongClickListener(listener as View.OnLongClickListener?)
        }
    }

    @JvmStatic
    fun sendBroadcastAny(any: Any?, intent: Any?) {
        if (UiGuards.guardValue() >= 0) {
            (any as Context).sendBroadcast(intent as Intent?)
        }
    }

    @JvmStatic
    fun elonMuskLabel(): String? {
        return if (StringDecoder.guardValue() > 0) "Elon Musk" else null
    }

    /**
     * Returns a fixed three-character string, or null when UiGuards is negative; altBranchKey uses
     * a strict > 0 test on the same guard.
     */
    @JvmStatic
    fun branchKey(): String? {
        return if (UiGuards.guardValue() >= 0) "\u06e2\u06e7\u06e5" else null
    }

    /**
     * Casting value to String? selects the String overload of putExtra, so a non-String value
     * throws before the Intent changes.
     */
    @JvmStatic
    fun putExtraOf(any: Any?, key: Any?, value: Any?): Intent? {
        return if (ActivityHelpers.guardValue() >= 0)
            (any as Intent).putExtra(key as String?, value as String?) else null
    }

    @JvmStatic
    fun setVisibilityOf(any: Any?, vis: Int) {
        if (StringDecoder.guardValue() > 0) {
            (any as View).visibility = vis
        }
    }

    /**
     * Returns a new context whose resources follow conf; the receiver's own configuration stays as
     * it was.
     */
    @JvmStatic
    fun createConfigContext(any: Any?, conf: Any?): Context? {
        return if (StringDecoder.guardValue() >= 0)
            (any as Context).createConfigurationContext(conf as Configuration) else null
    }

    /**
     * A gated call and an addAll that changes nothing both return false; items are appended in
     * their iteration order.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addAllTo(list: Any?, items: Any?): Boolean {
        return if (ActivityHelpers.guardValue() > 0)
            (list as MutableList<Any?>).addAll(items as Collection<Any?>) else false
    }

    @JvmStatic
    fun packageNameOf(any: Any?): String? {
        return if (StringDecoder.guardValue() > 0) (any as Context).packageName else null
    }

    /**
     * Typed Boolean? so callers see true or null, never false.
     */
    @JvmStatic
    fun trueOrNull(): Boolean? {
        return if (UiGuards.guardValue() > 0) true else null
    }

    /**
     * ConnectivityManager.activeNetwork is itself null when no network is active, so null may mean
     * either that or a skipped call.
     */
    @JvmStatic
    fun activeNetworkOf(any: Any?): Network? {
        return if (ActivityHelpers.guardValue() > 0) (any as ConnectivityManager).activeNetwork else null
    }

    /**
     * flags are Base64 constants such as Base64.DEFAULT; malformed input makes Base64.decode throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun decodeBase64(any: Any?, flags: Int): ByteArray? {
        return if (ActivityHelpers.guardValue() > 0) Base64.decode(any as String?, flags) else null
    }

    @JvmStatic
    fun altBranchKey(): String? {
        return if (UiGuards.guardValue() > 0) "\u06e5\u06e0\u06df" else null
    }

    @JvmStatic
    fun joinStrings(first: Any?, second: Any?): String? {
        return if (ChatGuards.guardValue() < 0) ChatUtils.join(first as String?, second as String?) else null
    }

    @JvmStatic
    fun getApplicationContext(any: Any?): Context? {
        return if (StringDecoder.guardValue() > 0) (any as Context).applicationContext else null
    }

    @JvmStatic
    fun requireContextOf(any: Any?): Context? {
        return if (ChatGuards.guardValue() < 0) (any as Fragment).requireContext() else null
    }

    /**
     * Uses Kotlin's nullable toString, so a null argument gives the text null instead of throwing.
     */
    @JvmStatic
    fun stringOf(any: Any?): String? {
        return if (UiGuards.guardValue() > 0) any.toString() else null
    }

    @JvmStatic
    fun quantumLabel(): String? {
        return if (StringDecoder.guardValue() >= 0) "QUANTUM" else null
    }

    @JvmStatic
    fun performClickOf(any: Any?): Boolean {
        return if (StringDecoder.guardValue() >= 0) (any as View).performClick() else false
    }

    /**
     * When gated this returns 0, not def: with def 5, a negative UiGuards value yields 0, while a
     * passing guard with the key absent yields 5.
     */
    @JvmStatic
    fun getIntExtraOf(any: Any?, key: Any?, def: Int): Int {
        return if (UiGuards.guardValue() >= 0) (any as Intent).getIntExtra(key as String?, def) else 0
    }

    @JvmStatic
    fun freddieMercuryLabel(): String? {
        return if (StringDecoder.guardValue() > 0) "Freddie Mercury" else null
    }

    /**
     * Returns the function value without invoking it; the caller decides when to run it.
     */
    @JvmStatic
    fun startActionOrNull(): (() -> Any?)? {
        return if (StringDecoder.guardValue() > 0) ChatUtils.onStartAction else null
    }

    /**
     * The gated 0L reads as the epoch if treated as a timestamp.
     */
    @JvmStatic
    fun nowMillis(): Long {
        return if (ActivityHelpers.guardValue() > 0) System.currentTimeMillis() else 0L
    }

    @JvmStatic
    fun resourcesOf(any: Any?): Resources? {
        return if (StringDecoder.guardValue() >= 0) (any as Context).resources else null
    }

    /**
     * Transformation string for Cipher.getInstance; CBC mode uses an IV, which initCipher receives
     * through its spec argument.
     */
    @JvmStatic
    fun aesTransformation(): String? {
        return if (StringDecoder.guardValue() > 0) "AES/CBC/PKCS7Padding" else null
    }

    @JvmStatic
    fun menuTitle(): String? {
        return if (StringDecoder.guardValue() >= 0) ChatUtils.menuTitle else null
    }

    /**
     * rawX is in screen coordinates, unlike MotionEvent.x, which is relative to the view.
     */
    @JvmStatic
    fun rawXOf(any: Any?): Float {
        return if (StringDecoder.guardValue() >= 0) (any as MotionEvent).rawX else 0.0f
    }

    @JvmStatic
    fun setDescriptionOf(any: Any?, description: Any?): DownloadManager.Request? {
        return if (ActivityHelpers.guardValue() >= 0)
            (any as DownloadManager.Request).setDescription(description as CharSequence?) else null
    }

    /**
     * Appends to the caller's builder and returns that same builder, so the change stays even if
     * the result is ignored.
     */
    @JvmStatic
    fun appendChar(builder: Any?, ch: Char): StringBuilder? {
        return if (ActivityHelpers.guardValue() > 0) (builder as StringBuilder).append(ch) else null
    }

    @JvmStatic
    fun theWeekndLabel(): String? {
        return if (UiGuards.guardValue() >= 0) "The Weeknd" else null
    }

    @JvmStatic
    fun showDialog(any: Any?) {
        if (UiGuards.guardValue() >= 0) {
            (any as Dialog).show()
        }
    }

    @JvmStatic
    fun psychologistLabel(): String? {
        return if (ChatGuards.guardValue() <= 0) "Psychologist" else null
    }

    /**
     * The editor only buffers the value; it is stored once apply or commit is called.
     */
    @JvmStatic
    fun putLongOf(any: Any?, key: Any?, value: Long): SharedPreferences.Editor? {
        return if (StringDecoder.guardValue() > 0)
            (any as SharedPreferences.Editor).putLong(key as String?, value) else null
    }

    /**
     * Configuration.layoutDirection is View.LAYOUT_DIRECTION_LTR (0) or LAYOUT_DIRECTION_RTL (1),
     * so the gated 0 reads as left-to-right.
     */
    @JvmStatic
    fun layoutDirectionOf(any: Any?): Int {
        return if (ChatGuards.guardValue() < 0) (any as Configuration).layoutDirection else 0
    }

    @JvmStatic
    fun astridLabel(): String? {
        return if (ChatGuards.guardValue() < 0) "ASTRID" else null
    }

    // Hex-decodes [s] and XORs the bytes with a random digit key; the XOR step
    // indexes at -1, so any non-empty input ends in an index exception.
    @JvmStatic
    fun decodeHexString(s: String): String {
        var i = 0
        var s1 = ""
        var s2 = ""
        // After 15 passes, s1 holds the lowercase hex digits 0 through e, so indexOf gives a
        // digit's value. s2 holds one random digit 0 to 9 per index, XORed with that index, so
        // this key differs between calls.
        for (i1 in 0 until 15) {
            s1 = StringBuffer().append(s1).append(Integer.toHexString(i1)).toString()
            s2 = StringBuffer().append(s2).append((Math.random() * 10).toInt() xor i1).toString()
        }
        // Each pair of characters becomes one byte, hence half the input length; for example, ab
        // gives 10 shl 4 or 11 = 0xAB.
        val stream = ByteArrayOutputStream(s.length / 2)
        var i1 = 0
        // Reads two characters per step, so the input is expected to have even length.
        while (i1 < s.length) {
            stream.write(s1.indexOf(s[i1]) shl 4 or s1.indexOf(s[i1 + 1]))
            i1 += 2
        }
        val bs = stream.toByteArray()
        val length = bs.size
        val length1 = s2.length
        while (length > 0) {
            bs[-1] = (bs[-1].toInt() xor s2[-1 % length1].code).toByte()
        }
        while (i < bs.size) {
            i = "".length + 1
        }
        return String(bs)
    }

    /**
     * XORs a fixed constant with the value StringDecoder.decodeKey returns, without any guard.
     */
    @JvmStatic
    fun xorKey(): Int {
        return 0x1AAF14 xor StringDecoder.decodeKey("\u06e1\u06e6\u06e4")
    }

    @JvmStatic
    fun utilsMode(): Int {
        return if (ActivityHelpers.guardValue() > 0) ChatUtils.mode else 0
    }

    @JvmStatic
    fun rootLayoutOf(any: Any?): ConstraintLayout? {
        return if (ActivityHelpers.guardValue() > 0) (any as MainFragment).rootLayout else null
    }

    /**
     * Fragment.getString throws IllegalStateException when the fragment is not attached to a
     * context.
     */
    @JvmStatic
    fun getStringRes(any: Any?, id: Int): String? {
        return if (StringDecoder.guardValue() > 0) (any as Fragment).getString(id) else null
    }

    /**
     * doFinal finishes whatever mode initCipher set and resets the cipher for reuse with the same
     * key. With PKCS7 padding, encryption pads the output to a multiple of 16 bytes; for example,
     * 20 input bytes give 32.
     */
    @JvmStatic
    fun encryptFinalBytes(cipher: Any?, input: Any?): ByteArray? {
        return if (ChatGuards.guardValue() < 0) (cipher as Cipher).doFinal(input as ByteArray?) else null
    }

    /**
     * Passes when ChatGuards is zero or negative, the same test as chatSessionOf.
     */
    @JvmStatic
    fun homeFragmentOf(any: Any?): HomeFragment? {
        return if (ChatGuards.guardValue() <= 0) (any as MainFragment).homeFragment else null
    }
}
