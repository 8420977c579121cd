/*
 * Static pass-through helpers that take platform objects typed as Object, cast them to the
 * expected Android or Java type and make one call on them, such as reading a preference, setting a
 * click listener or starting an activity. Each wrapper is gated on a level() check from this
 * class, ActivityHelpers, ChatFlags or GuardValues, and the comparison used varies from helper to
 * helper; when the check fails the method returns null, false or zero, or does nothing. unscramble
 * and decodeChars turn encoded data back into strings, and the short methods at the end forward to
 * other members under the names other classes call.
 */
package com.example.funsolchatgpt.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.NetworkCapabilities;
import android.os.BaseBundle;
import android.view.Display;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import chat.ChatFlags;
import app.chat.ChatUtils;
import chat.GuardValues;

import app.ui.handlers.AiFriendFragment;

import com.example.funsolchatgpt.activity.ActivityHelpers;
import com.example.funsolchatgpt.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Holds no instance state, since every member is static; a wrong argument type surfaces as a
 * ClassCastException at the cast inside a helper, not at compile time.
 */
public class ViewHelpers {

    /**
     * Turns a string of hex-digit pairs into bytes, XORs each byte with a character key and
     * returns the result as text. Input must have even length because each step reads charAt(i +
     * 1); an odd length throws StringIndexOutOfBoundsException.
     */
    public static String unscramble(String encodedString) {
        String encryptionKey = "";
        String decryptionKey = "";

        // Build the hex digit alphabet and a random XOR key
        int i = 0;
        // i runs from 0 to 14, so the alphabet holds fifteen lowercase digits, 0 through e, and
        // the key gets one decimal entry per i.
        while (i < 15) {
            encryptionKey += Integer.toHexString(i);
            // Math.random() * 10 truncates to 0..9 and is XORed with i; i = 3 with noise 5 gives
            // 6, appended as the text "6". Results of 10 or more add two characters, so the key
            // length can vary between calls.
            decryptionKey += i ^ (int) (Math.random() * 10); // Adding some random noise
            i++;
        }

        // Decode pairs of hex digits into bytes
        ByteArrayOutputStream decodingStream = new ByteArrayOutputStream(encodedString.length() / 2);
        // indexOf maps each character to its position in the alphabet; the pair "3a" gives 3 << 4
        // | 10 = 58. ByteArrayOutputStream.write keeps only the low eight bits of the int it gets.
        for (i = 0; i < encodedString.length(); i += 2) {
            int firstHalf = encryptionKey.indexOf(encodedString.charAt(i));
            int secondHalf = encryptionKey.indexOf(encodedString.charAt(i + 1));
            decodingStream.write(firstHalf << 4 | secondHalf);
        }

        // XOR every byte with the key
        int decodingLength = decodingStream.size();
        byte[] decodingData = decodingStream.toByteArray();
        // Walks from the last byte to the first; (j - 1) % key length repeats the key, so with a
        // 17-character key bytes 0 and 17 both use key character 0. The XOR uses the key
        // character's code, not its digit value.
        for (int j = decodingLength; j > 0; j--) {
            decodingData[j - 1] ^= decryptionKey.charAt((j - 1) % decryptionKey.length());
        }

        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(decodingData);
    }

    /**
     * Reads MainActivity.isAdLoading only when ActivityHelpers.level() is positive; under the same
     * state a neighbouring helper with a different guard may return its default instead.
     */
    public static boolean isAdLoading(Object instance) { return ActivityHelpers.level() > 0 ? ((MainActivity) instance).isAdLoading :false; }

    public static boolean isDialogShowing(Object instance) { return GuardValues.level() >= 0 ? ((Dialog) instance).isShowing() :false; }

    public static Application application(Object instance) { return ChatFlags.level() <= 0 ? ((Activity) instance).getApplication() :null; }

    public static String getStringPref(Object prefsInstance, Object keyInstance, Object defaultInstance) { return ActivityHelpers.level() >= 0 ? ((SharedPreferences) prefsInstance).getString((String) keyInstance, (String) defaultInstance) :null; }

    /**
     * apply() queues the editor's changes to be written in the background; nothing is written when
     * ChatFlags.level() is positive.
     */
    public static void applyEditor(Object editorInstance) { if(ChatFlags.level() <= 0) ((SharedPreferences.Editor) editorInstance).apply(); }

    public static void setOnClick(Object viewInstance, Object onClickInstance) { if(ChatFlags.level() <= 0) ((View) viewInstance).setOnClickListener((View.OnClickListener) onClickInstance); }

    /**
     * Returns the fixed name only when this class's own level() is positive; messiKey forwards
     * here.
     */
    public static String defaultName() { return level() > 0 ? "Lionel Messi" :null; }

    public static String sourceHint() { return ActivityHelpers.level() > 0 ? "this as java.lang.String).getBytes(charset)" :null; }

    public static Locale defaultLocale() { return level() > 0 ? Locale.getDefault() :null; }

    public static StringBuilder appendLong(Object builderInstance, long value) { return ChatFlags.level() <= 0 ? ((StringBuilder) builderInstance).append(value) :null; }

    /**
     * PendingIntent.getBroadcast can itself return null, for example with FLAG_NO_CREATE and no
     * matching intent, so a null result does not by itself mean the guard failed.
     */
    public static PendingIntent broadcast(Object contextInstance, int requestCode, Object intentInstance, int flags) { return level() > 0 ? PendingIntent.getBroadcast((Context) contextInstance, requestCode, (Intent) intentInstance, flags) :null; }

    /**
     * Only a negative ChatFlags.level() yields the text; friendTenKey forwards here, and codename,
     * behind friendThreeKey, needs a positive GuardValues.level() instead.
     */
    public static String enigma() { return ChatFlags.level() < 0 ? "ENIGMA" :null; }

    public static String fileSeparator() { return level() >= 0 ? File.separator :null; }

    public static Intent createChooser(Object target, Object title) { return ActivityHelpers.level() > 0 ? Intent.createChooser((Intent) target, (CharSequence) title) :null; }

    public static boolean enabled = true;

    public static byte[] getBytes(Object target, Object charset) { return ChatFlags.level() < 0 ? ((String) target).getBytes((Charset) charset) :null; }

    public static Button getButton(Object dialogInstance, int whichButton) { return ChatFlags.level() < 0 ? ((AlertDialog) dialogInstance).getButton(whichButton) :null; }

    public static void startAnimator(Object animator) { if(GuardValues.level() > 0) ((ViewPropertyAnimator) animator).start(); }

    /**
     * Reads static touch state kept on MainActivity; touchOffsetX, maxDragX and lastTouchTime read
     * the same group and fall back to zero.
     */
    public static float touchOffsetY() { return level() >= 0 ? MainActivity.touchOffsetY :0F; }

    public static boolean stringEquals(Object instance, Object obj) { return ChatFlags.level() < 0 ? ((String) instance).equals(obj) :false; }

    public static float maxDragX() { return GuardValues.level() >= 0 ? MainActivity.maxDragX :0F; }

    public static boolean getBooleanPref(Object prefsInstance, Object keyInstance, boolean defaultInstance) { return ActivityHelpers.level() >= 0 ? ((SharedPreferences) prefsInstance).getBoolean((String) keyInstance, defaultInstance) :false; }

    public static SharedPreferences.Editor editPrefs(Object prefsInstance) { return ChatFlags.level() <= 0 ? ((SharedPreferences) prefsInstance).edit() :null; }

    public static String userName() { return level() >= 0 ? ChatUtils.userName :null; }

    public static void cornerRadius(Object instance, float value) { if(ActivityHelpers.level() >= 0) ((GradientDrawable) instance).setCornerRadius(value); }

    public static void startFragmentActivity(Object fragmentInstance, Object intent) { if(ActivityHelpers.level() > 0) ((Fragment) fragmentInstance).startActivity((Intent) intent); }

    public static void setCancelable(Object instance, boolean cancelable) { if(ChatFlags.level() < 0) ((Dialog) instance).setCancelable(cancelable); }

    public static void startContextActivity(Object instance, Object intent) { if(level() > 0) ((Context) instance).startActivity((Intent) intent); }

    public static float touchOffsetX() { return level() >= 0 ? MainActivity.touchOffsetX :0F; }

    /**
     * Every gate here that calls level() depends on this value: a fixed constant XORed with the
     * code GuardValues.codeOf returns for a fixed string. Changing either operand shifts which of
     * those helpers act and which return their defaults.
     */
    public static int level() { return 0x1aba06 ^ GuardValues.codeOf("\u06e4\u06e2\u06e0"); }

    public static String replaceChars(Object instance, char replaceChar, char newChar) { return ChatFlags.level() <= 0 ? ((String) instance).replace(replaceChar, newChar) :null; }

    public static Intent getIntent(Object activity) { return ActivityHelpers.level() >= 0 ? ((Activity) activity).getIntent() :null; }

    public static Function0 finishAction() { return ChatFlags.level() <= 0 ? ChatUtils.onFinishAction :null; }

    public static int stringLength(Object instance) { return level() >= 0 ? ((String) instance).length() :0; }

    public static void setWindowGravity(Object instance, int gravity) { if(ChatFlags.level() <= 0) ((Window) instance).setGravity(gravity); }

    public static void removeExtra(Object intent, Object aiArtPrompt) { if(ActivityHelpers.level() > 0) ((Intent) intent).removeExtra((String) aiArtPrompt); }

    public static Integer boxInt(int value) { return level() > 0 ? Integer.valueOf(value) :null; }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised color string; nothing
     * here catches it.
     */
    public static int parseColor(Object instance) { return level() > 0 ? Color.parseColor((String) instance) :0; }

    public static String keySuffix() { return GuardValues.level() >= 0 ? ChatUtils.keySuffix :null; }

    public static void setOnTouch(Object viewInstance, Object listenerInstance) { if(ViewHelpers.level() >= 0) ((View) viewInstance).setOnTouchListener((View.OnTouchListener) listenerInstance); }

    public static ViewPropertyAnimator disappearAnimate(Object animator, long duration) { return level() >= 0 ? ((ViewPropertyAnimator) animator).setDuration(duration) :null; }

    public static int viewWidth(Object instance) { return level() > 0 ? ((View) instance).getWidth() :0; }

    public static String lowerCase(Object instance, Object localeInstance) { return GuardValues.level() >= 0 ? ((String) instance).toLowerCase((Locale) localeInstance) :null; }

    /**
     * Casts to MainFragment; a null instance throws NullPointerException once the guard passes.
     */
    public static AiFriendFragment aiArtTab(Object instance) { return GuardValues.level() >= 0 ? ((MainFragment) instance).aiArtTab :null; }

    public static void setImageResource(Object instance, int resId) { if(GuardValues.level() > 0) ((ImageFilterView) instance).setImageResource(resId); }

    /**
     * Reads length shorts from offset, XORs each with xorValue and narrows it to a char, with no
     * guard at all. Element 0x48 with xorValue 0x01 yields 'I'. offset + length past the array end
     * throws ArrayIndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int xorValue) { char[] copyChars = new char[length]; for(int i2 = 0; i2 < length; i2++) { copyChars[i2] = (char) (chars[offset + i2] ^ xorValue); } return new String(copyChars); }

    public static String tag() { return ActivityHelpers.level() > 0 ? "\u06e3\u06e4\u06e1" :null; }

    public static String codename() { return GuardValues.level() > 0 ? "NOVA" :null; }

    public static boolean hasTransport(Object instance, int transport) { return ActivityHelpers.level() >= 0 ? ((NetworkCapabilities) instance).hasTransport(transport) :false; }

    public static Display defaultDisplay(Object instance) { return ChatFlags.level() < 0 ? ((WindowManager) instance).getDefaultDisplay() :null; }

    public static float dimension(Object instance, int resId) { return level() >= 0 ? ((Resources) instance).getDimension(resId) :0F; }

    /**
     * BaseBundle is the common parent of Bundle and PersistableBundle, so either may be passed.
     */
    public static void putString(Object bundleInstance, Object key, Object value) { if(level() >= 0) ((BaseBundle) bundleInstance).putString((String) key, (String) value); }

    public static int builderLength(Object instance) { return GuardValues.level() > 0 ? ((StringBuilder) instance).length() :0; }

    public static int viewHeight(Object instance) { return GuardValues.level() > 0 ? ((View) instance).getHeight() :0; }

    public static void logLocalized(Object activityInstance, Object eventInstance) { if(level() >= 0) ((MainActivity) activityInstance).logLocalizedEvent((String) eventInstance); }

    /**
     * Needs no cast, so any non-null instance works; a null instance throws NullPointerException.
     */
    public static Class classOf(Object instance) { return ChatFlags.level() <= 0 ? instance.getClass() :null; }

    public static Intent setIntentFlags(Object intent, int flags) { return ChatFlags.level() < 0 ? ((Intent) intent).setFlags(flags) :null; }

    public static void setTextView(Object instance, Object value) { if(level() >= 0) ((TextView) instance).setText((CharSequence) value); }

    public static String label() { return level() >= 0 ? "\u06e3\u06e0\u06e3" :null; }

    public static String keyPrefix() { return ActivityHelpers.level() >= 0 ? ChatUtils.keyPrefix :null; }

    public static long lastTouchTime() { return GuardValues.level() > 0 ? MainActivity.lastTouchTime :0L; }

    public static void setImageViewResource(Object instance, int resId) { if(GuardValues.level() > 0) ((ImageView) instance).setImageResource(resId); }

    public static void removeMenuItem(Object menuInstance, int itemId) { if(GuardValues.level() > 0) ((Menu) menuInstance).removeItem(itemId); }

    /**
     * getAction() returns the raw action, which for pointer events carries the pointer index in
     * its upper bits as well as the action code.
     */
    public static int motionAction(Object instance) { return level() >= 0 ? ((MotionEvent) instance).getAction() :0; }

    public static int viewId(Object viewInstance) { return ChatFlags.level() <= 0 ? ((View) viewInstance).getId() :0; }

    public static AssetManager getAssets(Object instance) { return ActivityHelpers.level() >= 0 ? ((Context) instance).getAssets() :null; }

    // Names ChatUtils and ActivityHelpers call; each hands on to the method above.
    public static String decode(short[] chars, int offset, int length, int xorValue) { return decodeChars(chars, offset, length, xorValue); }

    /**
     * guardValue and helperState both return level() unchanged.
     */
    public static int guardValue() { return level(); }

    public static int helperState() { return level(); }

    /**
     * areEqual and length route to stringEquals and builderLength, so they inherit those guards: a
     * negative ChatFlags level and a positive GuardValues level.
     */
    public static boolean areEqual(Object instance, Object obj) { return stringEquals(instance, obj); }

    public static int length(Object instance) { return builderLength(instance); }

    /**
     * Returns sourceHint's fixed text, which is null unless ActivityHelpers.level() is positive.
     */
    public static String keyBytesName() { return sourceHint(); }

    public static String friendThreeKey() { return codename(); }

    public static String friendTenKey() { return enigma(); }

    public static String messiKey() { return defaultName(); }

}
