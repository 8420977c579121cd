package com.example.funsolchatgpt.ui;

import android.content.res.Resources;
import android.net.Network;
import android.net.Uri;

/**
 * The helpers ChatUtils calls by this name. They are GatedHelpers' own wrappers and names under
 * other method names, so each hands on to the one it stands for, with GatedHelpers' gates. The
 * friend and character keys are the labels GatedHelpers holds for the same people (friend 1 is
 * AIDEN's label, 5 ZENITH's, 6 ASTRID's, 9 QUANTUM's: the order NewFriendFragment pairs its names
 * with friend_1 to friend_10). getSettings and getInt read the layout direction (with
 * ActivityHelpers' configuration getter between them). No file holds the name of ChatUtils' id
 * parameter, so idParameterName gives null, which only the message of a failed null check shows.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static String decode(short[] data, int offset, int length, int mask) {
        return GatedHelpers.decodeChars(data, offset, length, mask);
    }

    public static String connectivityServiceName() {
        return GatedHelpers.connectivityServiceName();
    }

    public static String nullServiceMessage() {
        return GatedHelpers.connectivityCastMessage();
    }

    public static Network getActiveNetwork(Object manager) {
        return GatedHelpers.activeNetworkOf(manager);
    }

    public static byte[] getBytes(Object text, int flags) {
        return GatedHelpers.decodeBase64(text, flags);
    }

    public static StringBuilder append(Object builder, char ch) {
        return GatedHelpers.appendChar(builder, ch);
    }

    public static String cipherTransformation() {
        return GatedHelpers.aesTransformation();
    }

    public static void initCipher(Object cipher, int mode, Object key, Object spec) {
        GatedHelpers.initCipher(cipher, mode, key, spec);
    }

    public static byte[] doFinal(Object cipher, Object input) {
        return GatedHelpers.encryptFinalBytes(cipher, input);
    }

    public static Uri parseUri(Object text) {
        return GatedHelpers.parseUri(text);
    }

    public static void startActivity(Object activity, Object intent) {
        GatedHelpers.startActivitySafe(activity, intent);
    }

    public static Resources getSettings(Object context) {
        return GatedHelpers.resourcesOf(context);
    }

    public static int getInt(Object configuration) {
        return GatedHelpers.layoutDirectionOf(configuration);
    }

    public static String idParameterName() {
        return null;
    }

    public static String friendOneKey() {
        return GatedHelpers.aidenLabel();
    }

    public static String friendFiveKey() {
        return GatedHelpers.zenithLabel();
    }

    public static String friendSixKey() {
        return GatedHelpers.astridLabel();
    }

    public static String friendNineKey() {
        return GatedHelpers.quantumLabel();
    }

    public static String weekendKey() {
        return GatedHelpers.theWeekndLabel();
    }

    public static String freddyMercuryKey() {
        return GatedHelpers.freddieMercuryLabel();
    }

    public static String bezosKey() {
        return GatedHelpers.jeffBezosLabel();
    }

    public static String psychologistKey() {
        return GatedHelpers.psychologistLabel();
    }

    public static String robertDiNiroKey() {
        return GatedHelpers.robertDeNiroLabel();
    }

    public static String billGatesKey() {
        return GatedHelpers.billGatesLabel();
    }

    public static String elonKey() {
        return GatedHelpers.elonMuskLabel();
    }
}
