/*
 * Static helpers that return constants, call Android framework methods, or read fields of
 * MainActivity and MainFragment, each behind a sign check on one of four values: guardState,
 * ViewHelpers.helperState, StringDecoder.decoderState or ChatGate.gateState. When the check
 * passes, the helper returns the literal, makes the call or reads the field. Otherwise it returns
 * null, 0, 0.0F or false, or does nothing. Arguments arrive as Object and are cast only inside the
 * passing branch, so a wrong argument type throws ClassCastException only when the check passes.
 */
package com.example.funsolchatgpt.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.example.funsolchatgpt.ui.MainFragment;
import com.example.funsolchatgpt.ui.ViewHelpers;

import kotlin.Lazy;

import app.ui.handlers.AiArtFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;

import chat.ChatGate;
import app.chat.StringDecoder;
import app.chat.PrefsStore;

public class ActivityHelpers {
    public static boolean active;

    /**
     * XORs a fixed constant with StringDecoder.hash of a literal. The sign of the result decides
     * whether every helper gated on guardState acts, and guardValue and level return it unchanged.
     */
    public static int guardState() {
        return 0x1ac92f ^ StringDecoder.hash("\u06e8\u06e1\u06df");
    }

    /**
     * Each constant getter like this one tests its state differently: strictly or not, above or
     * below zero. Two getters on the same state can disagree at exactly zero; for example, with
     * helperState 0 this returns its literal while getPhilosopherName returns null. Callers must
     * handle null.
     */
    public static String getBrandName() {
        return ViewHelpers.helperState() >= 0 ? "AURORA" : null;
    }

    public static String getPrefix() {
        return StringDecoder.decoderState() > 0 ? "\u06e7\u06e8\u06e7" : null;
    }

    public static String getKeyName() {
        return ChatGate.gateState() < 0 ? "key" : null;
    }

    public static String getInvestorName() {
        return guardState() > 0 ? "Warren Buffett" : null;
    }

    public static String getCreditName() {
        return ViewHelpers.helperState() >= 0 ? "Isaac Newton" : null;
    }

    public static String getSecondKey() {
        return ViewHelpers.helperState() >= 0 ? "\u06e1\u06e0\u06e0" : null;
    }

    public static String getQuoteName() {
        return ChatGate.gateState() <= 0 ? "Shakespeare" : null;
    }

    public static String getFounderName() {
        return ViewHelpers.helperState() >= 0 ? "Steve Jobs" : null;
    }

    public static String getPhilosopherName() {
        return ViewHelpers.helperState() > 0 ? "Aristotle" : null;
    }

    public static String getKeyLabel() {
        return ViewHelpers.helperState() >= 0 ? "\u06e1\u06e1\u06e3" : null;
    }

    public static String getSingerName() {
        return ViewHelpers.helperState() > 0 ? "Selena Gomez" : null;
    }

    public static String getDefaultLabel() {
        return ViewHelpers.helperState() > 0 ? "\u06e0\u06e3\u06e4" : null;
    }

    public static String getDecryptedName() {
        return StringDecoder.decoderState() >= 0 ? "decryptedBytes" : null;
    }

    public static String getEmptyString() {
        return ChatGate.gateState() <= 0 ? "" : null;
    }

    public static String getHint() {
        return guardState() > 0 ? "\u06e1\u06e6" : null;
    }

    public static String getTagName() {
        return ChatGate.gateState() <= 0 ? "\u06df\u06e0\u06e3" : null;
    }

    /**
     * The Object argument must be a Resources instance, and an unknown id makes getResourceName
     * throw Resources.NotFoundException. Both happen only when guardState is positive.
     */
    public static String getResourceName(Object resources, int id) {
        return guardState() > 0 ? ((Resources) resources).getResourceName(id) : null;
    }

    public static String getSuffix() {
        return ChatGate.gateState() < 0 ? "\u06e7\u06e3\u06e7" : null;
    }

    public static String getStringRes(Object context, int resId) {
        return ViewHelpers.helperState() >= 0 ? ((Context) context).getString(resId) : null;
    }

    public static String getKeyString() {
        return guardState() > 0 ? "\u06e1\u06df\u06e1" : null;
    }

    public static String getSubscriptionsUrl() {
        return guardState() >= 0 ? "http://play.google.com/store/account/subscriptions?package" : null;
    }

    public static String getViewAction() {
        return ViewHelpers.helperState() >= 0 ? "android.intent.action.VIEW" : null;
    }

    // XOR-decodes a slice of the array into a string.
    public static String decodeChars(short[] buffer, int offset, int length, int key) {
        // Each char is the low 16 bits of buffer[offset + i] XOR key, so element 0x61 with key
        // 0x03 gives 0x62. The slice must lie inside buffer or the loop throws
        // ArrayIndexOutOfBoundsException. Length 0 yields an empty string, and a negative length
        // throws NegativeArraySizeException.
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (buffer[offset + i] ^ key);
        }

        return new String(chars);
    }

    /**
     * A failed check returns 0.0F, which callers cannot tell apart from a real touch at raw y 0.
     */
    public static float getRawY(Object event) {
        return ChatGate.gateState() < 0 ? ((MotionEvent) event).getRawY() : 0.0F;
    }

    /**
     * This and the next three getters read MainActivity fields directly, so the argument must be
     * that activity.
     */
    public static Lazy getAnalytics(Object a) {
        return StringDecoder.decoderState() >= 0 ? ((MainActivity) a).analytics : null;
    }

    public static ViewModelLazy getViewModel(Object a) {
        return ViewHelpers.helperState() >= 0 ? ((MainActivity) a).viewModel : null;
    }

    public static PrefsStore getPrefsHelper(Object a) {
        return ChatGate.gateState() <= 0 ? ((MainActivity) a).prefsHelper : null;
    }

    public static app.databinding.ActivityMainBinding getBinding(Object a) {
        return StringDecoder.decoderState() >= 0 ? ((MainActivity) a).binding : null;
    }

    public static void setTypeface(Object view, Object tf) {
        if (StringDecoder.decoderState() > 0) ((TextView) view).setTypeface((Typeface) tf);
    }

    public static void setButtonTextColor(Object button, int color) {
        if (guardState() > 0) ((Button) button).setTextColor(color);
    }

    public static boolean isBubbleOptionsVisible(Object a) {
        return guardState() >= 0 ? ((MainActivity) a).isBubbleOptionsVisible : false;
    }

    public static void resetBubbleLayout(Object a) {
        if (ChatGate.gateState() < 0) ((MainActivity) a).resetBubbleLayout();
    }

    public static int getScreenWidth() {
        return ViewHelpers.helperState() >= 0 ? MainActivity.screenWidth : 0;
    }

    public static void setAttributes(Object window, Object params) {
        if (ChatGate.gateState() <= 0) ((Window) window).setAttributes((WindowManager.LayoutParams) params);
    }

    public static ViewPropertyAnimator animateX(Object anim, float x) {
        return guardState() >= 0 ? ((ViewPropertyAnimator) anim).x(x) : null;
    }

    public static void setBackground(Object window, Object d) {
        if (ChatGate.gateState() <= 0) ((Window) window).setBackgroundDrawable((Drawable) d);
    }

    public static void showDialog(Object dialog) {
        if (ChatGate.gateState() < 0) ((AlertDialog) dialog).show();
    }

    /**
     * showToast tests the same condition as this method. A null toast from here is therefore never
     * dereferenced, as long as helperState does not change between the two calls.
     */
    public static Toast makeToast(Object context, Object message, int duration) {
        return ViewHelpers.helperState() > 0 ? Toast.makeText((Context) context, (CharSequence) message, duration) : null;
    }

    public static void showToast(Object toast) {
        if (ViewHelpers.helperState() > 0) ((Toast) toast).show();
    }

    /**
     * Passes through the value Log.i returns when the check passes, and 0 otherwise.
     */
    public static int logInfo(Object tag, Object message) {
        return ChatGate.gateState() < 0 ? Log.i((String) tag, (String) message) : 0;
    }

    public static View inflateLayout(Object inflater, int layoutRes, Object root, boolean attach) {
        return StringDecoder.decoderState() >= 0
                ? ((LayoutInflater) inflater).inflate(layoutRes, (ViewGroup) root, attach) : null;
    }

    public static androidx.appcompat.app.AlertDialog getInterstitialDialog(Object a) {
        return ViewHelpers.helperState() > 0 ? ((MainActivity) a).interstitialDialog : null;
    }

    public static DownloadManager.Request setTitle(Object request, Object title) {
        return ChatGate.gateState() <= 0 ? ((DownloadManager.Request) request).setTitle((CharSequence) title) : null;
    }

    public static DownloadManager.Request setNotificationVisibility(Object request, int visibility) {
        return ChatGate.gateState() < 0
                ? ((DownloadManager.Request) request).setNotificationVisibility(visibility) : null;
    }

    public static View findViewById(Object dialog, int id) {
        return ViewHelpers.helperState() > 0 ? ((AlertDialog) dialog).findViewById(id) : null;
    }

    public static Cipher getCipher(Object algorithm) {
        try {
            // Cipher.getInstance declares checked NoSuchAlgorithmException and
            // NoSuchPaddingException. The catch passes them on through rethrow, so callers see the
            // original exception type without a throws clause.
            return ViewHelpers.helperState() >= 0 ? Cipher.getInstance((String) algorithm) : null;
        } catch (Throwable error) {
            // rethrow never returns. Throwing its result only tells Java that this branch ends.
            throw rethrow(error);
        }
    }

    public static Uri toUri(Object file) {
        return ViewHelpers.helperState() > 0 ? Uri.fromFile((File) file) : null;
    }

    public static Object getTag(Object view) {
        return ChatGate.gateState() < 0 ? ((View) view).getTag() : null;
    }

    public static Intent setAction(Object intent, Object action) {
        return ChatGate.gateState() < 0 ? ((Intent) intent).setAction((String) action) : null;
    }

    public static Intent putExtra(Object intent, Object name, int value) {
        return ChatGate.gateState() < 0 ? ((Intent) intent).putExtra((String) name, value) : null;
    }

    public static int getItemId(Object item) {
        return guardState() >= 0 ? ((MenuItem) item).getItemId() : 0;
    }

    public static MenuItem getMenuItem(Object menu, int index) {
        return StringDecoder.decoderState() > 0 ? ((Menu) menu).getItem(index) : null;
    }

    public static NetworkCapabilities getNetworkCapabilities(Object manager, Object network) {
        return ViewHelpers.helperState() >= 0
                ? ((ConnectivityManager) manager).getNetworkCapabilities((Network) network) : null;
    }

    public static int getSdkInt() {
        return guardState() > 0 ? Build.VERSION.SDK_INT : 0;
    }

    public static StringBuilder appendString(Object sb, Object value) {
        return StringDecoder.decoderState() >= 0 ? ((StringBuilder) sb).append((String) value) : null;
    }

    /**
     * permissionLauncher, viewReady and historyTab are read straight from MainFragment, so the
     * argument must be that fragment.
     */
    public static ActivityResultLauncher getPermissionLauncher(Object fragment) {
        return ViewHelpers.helperState() > 0 ? ((MainFragment) fragment).permissionLauncher : null;
    }

    public static boolean isViewReady(Object fragment) {
        return StringDecoder.decoderState() > 0 ? ((MainFragment) fragment).viewReady : false;
    }

    public static AiArtFragment getHistoryTab(Object fragment) {
        return StringDecoder.decoderState() >= 0 ? ((MainFragment) fragment).historyTab : null;
    }

    public static Configuration getConfiguration(Object res) {
        return ViewHelpers.helperState() > 0 ? ((Resources) res).getConfiguration() : null;
    }

    public static void setLocale(Object config, Object locale) {
        if (guardState() > 0) ((Configuration) config).setLocale((Locale) locale);
    }

    /**
     * If the check fails, the result is 0 rather than defaultValue, so a missing key and a failed
     * check look alike only when defaultValue is 0.
     */
    public static int getInt(Object prefs, Object key, int defaultValue) {
        return guardState() >= 0 ? ((SharedPreferences) prefs).getInt((String) key, defaultValue) : 0;
    }

    /**
     * copyFrom returns a bit mask of the fields that changed, and 0 here also stands for a failed
     * check.
     */
    public static int copyLayoutParams(Object target, Object source) {
        return ViewHelpers.helperState() >= 0
                ? ((WindowManager.LayoutParams) target).copyFrom((WindowManager.LayoutParams) source) : 0;
    }

    public static AlertDialog.Builder setPositiveButton(Object builder, Object text, Object listener) {
        return StringDecoder.decoderState() > 0
                ? ((AlertDialog.Builder) builder).setPositiveButton((CharSequence) text,
                        (DialogInterface.OnClickListener) listener)
                : null;
    }

    public static void finishActivity(Object activity) {
        if (guardState() >= 0) ((Activity) activity).finish();
    }

    public static void setRotation(Object view, float rotation) {
        if (ViewHelpers.helperState() > 0) ((View) view).setRotation(rotation);
    }

    public static int getWidthPixels(Object metrics) {
        return guardState() >= 0 ? ((DisplayMetrics) metrics).widthPixels : 0;
    }

    /**
     * A null prefix throws NullPointerException, but only when guardState is positive.
     */
    public static String concatStrings(Object prefix, Object suffix) {
        return guardState() > 0 ? ((String) prefix).concat((String) suffix) : null;
    }

    public static long getTimeInMillis(Object calendar) {
        return guardState() >= 0 ? ((Calendar) calendar).getTimeInMillis() : 0L;
    }

    public static Object getSystemService(Object context, Object serviceName) {
        return StringDecoder.decoderState() >= 0 ? ((Context) context).getSystemService((String) serviceName) : null;
    }

    public static String decryptString(String encoded) {
        int index = 0;
        String table = "";
        String salt = "";
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            salt += (int)(Math.random() * 10) ^ i;
        }
        // Reads the input as pairs of characters, each pair giving one byte: the first character's
        // index in table is the high nibble and the second's is the low. For example, "1a" gives 1
        // << 4 | 10 = 26. An odd-length input makes charAt(j + 1) throw
        // StringIndexOutOfBoundsException.
        ByteArrayOutputStream encryptedBytes = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            int high = table.indexOf(encoded.charAt(j));
            int low = table.indexOf(encoded.charAt(j + 1));
            encryptedBytes.write(high << 4 | low);
        }
        byte[] decryptedBytes = encryptedBytes.toByteArray();
        int length = decryptedBytes.length;
        int saltLength = salt.length();
        while (length > 0) {
            decryptedBytes[-1] ^= salt.charAt(-1 % saltLength);
        }
        for (; index < decryptedBytes.length; index = "".length() + 1) {}
        return new String(decryptedBytes);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast has no runtime effect.
        // The original Throwable is thrown unchanged, not wrapped.
        throw (T) thrown;
    }
    // The names ChatUtils, GatedHelpers and ViewHelpers call; each hands on to the method above.
    public static String decode(short[] buffer, int offset, int length, int key) {
        return decodeChars(buffer, offset, length, key);
    }

    public static String keyParameterName() {
        return getKeyName();
    }

    public static String plainBytesName() {
        return getDecryptedName();
    }

    /**
     * Delegates to getConfiguration, so it returns null unless helperState is positive.
     */
    public static Configuration getStatus(Object res) {
        return getConfiguration(res);
    }

    public static String appLink() {
        return getSubscriptionsUrl();
    }

    public static String intentAction() {
        return getViewAction();
    }

    /**
     * Despite their Key names, this and the next six forwarders return the fixed literals of the
     * getters they call, under the same state checks.
     */
    public static String friendTwoKey() {
        return getBrandName();
    }

    public static String selenaKey() {
        return getSingerName();
    }

    public static String shakspeareKey() {
        return getQuoteName();
    }

    public static String newtonKey() {
        return getCreditName();
    }

    public static String warrenKey() {
        return getInvestorName();
    }

    public static String aristotleKey() {
        return getPhilosopherName();
    }

    public static String steveJobsKey() {
        return getFounderName();
    }

    /**
     * guardValue and level both hand back guardState's value, so their signs always match the
     * guardState gates above.
     */
    public static int guardValue() {
        return guardState();
    }

    public static int level() {
        return guardState();
    }
}
