/*
 * Keeps the chat screens' shared state in mutable static fields and builds fixed strings when the
 * class loads. Key, preference-name and user strings are each decoded from a contiguous slice of
 * stringTable, and the static block fills a 441-entry blocked-word list from further slices plus
 * literals. Java runs static initializers in textual order, so stringTable is set before any
 * decode call, and the fields declared after the static block get their values only once it has
 * finished. The methods are standalone helpers: a connectivity check, decrypt, intents that open a
 * link, and two name-to-drawable lookups that fall back to receiver_image. Small wrappers run a
 * Kotlin null check, copy bytes or return a value only when a helper's guardValue() has a given
 * sign, and decrypt relies on them.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;

import com.example.funsolchatgpt.activity.ActivityHelpers;
import com.example.funsolchatgpt.ui.UiHelpers;
import com.example.funsolchatgpt.ui.ViewHelpers;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.model.InspirationItem;

/**
 * Every member is static, so each value here is one copy shared by the whole process and outlives
 * the screens that set it. Static fields are initialised top to bottom, which is why stringTable
 * sits above the first field that decodes from it.
 */
public final class ChatUtils {
    /**
     * Flags, counters and timestamps without an initializer start at the Java defaults, false and
     * 0. None of these fields is volatile or guarded by a lock, so a thread reading a value
     * written on another thread needs its own synchronization to be sure of seeing it.
     */
    public static boolean isRewarded;
    /**
     * Unlike the callbacks assigned further down, this one has no initializer and is null until
     * some caller assigns it, so code that invokes it must check for null first.
     */
    public static kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTextReceived;
    public static boolean isEnabledFlag;
    public static long lastAdTime;
    /**
     * These text fields start as empty strings, not null, so they can be concatenated, measured or
     * compared before anything is stored in them.
     */
    public static String selectedTitle = "";
    public static String selectedPrompt = "";
    public static String selectedCategory = "";
    public static String currentQuestion = "";
    public static String currentAnswer = "";
    public static boolean isAdShowing;
    /**
     * Starts true, while every other boolean flag declared here without an initializer starts
     * false.
     */
    public static boolean newUrlEnabled = true;
    public static String lastMessage = "";
    public static String sharedText = "";
    public static String pendingText = "";
    public static String characterName = "";
    public static boolean isAdLoading;
    public static boolean adRequested;
    public static int historyLimit = 20;
    public static float speechRate = 1.0f;
    /**
     * Holds null until a caller stores a loaded ad. adLoaded, adShown and isAdShowing are separate
     * booleans that the code shown here never ties to this reference, so test the reference itself
     * for null before using it.
     */
    public static AppOpenAd appOpenAd;
    public static boolean adLoaded;
    public static long lastShownTime;
    public static boolean adShown;
    public static boolean isChatGpt;
    public static int maxLength = 40;

    /**
     * Every decoded string below reads one contiguous run of this array, given by an offset and a
     * length, together with a helper class and an integer argument. The runs follow one another
     * without gaps, so inserting, removing or reordering a value shifts the run of every later
     * call. Keep the slice, the helper and the integer of each call together.
     */
    private static final short[] stringTable = {2677, 2666, 2656, 2678, 2669, 2658, 2606, 2612, 2657, 2606, 2677, 2610, 2605,
            2614, 3285, 3273, 3273, 3277, 3278, 3207, 3218, 3218, 3275, 3284, 3294, 3272, 3283, 3292, 3219, 3294, 3282,
            3290, 3283, 3284, 3278, 3288, 3219, 3292, 3279, 3273, 3218, 3275, 3212, 3218, 2174, 2146, 2146, 2150, 2149,
            2092, 2105, 2105, 2151, 2163, 2145, 2095, 2156, 2159, 2084, 2173, 2147, 2165, 2171, 2167, 2081, 2149, 2107,
            2094, 2086, 2086, 2086, 2104, 2150, 2148, 2169, 2158, 2159, 2104, 2148, 2147, 2168, 2150, 2169, 2162, 2104,
            2168, 2163, 2146, 2105, 2144, 2087, 2105, 331, 328, 329, 334, 334, 335, 332, 332, 831, 812, 808, 805, 814,
            858, 857, 508, 510, 434, 510, 495, 495, 434, 495, 490, 509, 434, 424, 431, 423, 431, 425, 429, 430, 425,
            430, 428, 423, 427, 424, 424, 430, 431, 432, 422, 426, 424, 427, 431, 423, 425, 423, 430, 422, 2166, 2164,
            2104, 2164, 2149, 2149, 2104, 2149, 2144, 2167, 2104, 2082, 2085, 2093, 2085, 2083, 2087, 2084, 2083, 2084,
            2086, 2093, 2081, 2082, 2082, 2084, 2085, 2106, 2081, 2092, 2084, 2081, 2080, 2081, 2084, 2085, 2092, 2082,
            2589, 2591, 2643, 2591, 2574, 2574, 2643, 2574, 2571, 2588, 2643, 2633, 2638, 2630, 2638, 2632, 2636, 2639,
            2632, 2639, 2637, 2630, 2634, 2633, 2633, 2639, 2638, 2641, 2639, 2634, 2635, 2631, 2635, 2634, 2639, 2639,
            2639, 2635, 468, 442, 424, 432, 434, 468, 1487, 1434, 1484, 1438, 2421, 2408, 2429, 2412, 2408, 1148, 1121,
            1140, 1125, 321, 339, 276, 282, 257, 287, 256, 339, 322, 339, 272, 262, 259, 2601, 2603, 2618, 2599, 2620,
            2599, 2597, 2599, 2616, 2592, 2593, 2596, 2593, 2601, 2167, 2170, 2167, 2164, 2167, 2171, 2167, 2102, 2174,
            2169, 2146, 2102, 2150, 2169, 2165, 2173, 2163, 2146, 1558, 1563, 1558, 1540, 1564, 1558, 1561, 1623, 1543,
            1566, 1543, 1554, 1563, 1566, 1561, 1554, 1211, 1204, 1211, 1206, 1247, 1232, 1239, 1234, 1239, 1232, 1241,
            1227, 1229, 1699, 1708, 1719, 1713, 3059, 3042, 3063, 3041, 3066, 3067, 3046, 1697, 1714, 1715, 1701, 1704,
            1711, 1708, 1701, 2197, 2183, 2183, 3078, 3093, 3092, 3074, 1004, 1022, 1022, 1007, 1004, 1002, 2613, 2599,
            2599, 2614, 2613, 2618, 2608, 2621, 2592, 1848, 1834, 1834, 1851, 1848, 1847, 1854, 1852, 1835, 3099, 3081,
            3081, 3096, 3091, 3086, 3103, 3291, 3273, 3273, 3289, 3285, 3289, 3281, 1977, 1963, 1963, 1981, 1963, 777,
            795, 795, 782, 777, 779, 781, 3304, 3322, 3322, 3311, 3324, 3306, 3298, 823, 805, 805, 816, 803, 821, 829,
            819, 804, 2967, 2949, 2949, 2970, 2975, 2965, 2973, 724, 710, 710, 733, 730, 729, 720, 1077, 1063, 1063,
            1081, 1057, 1082, 1079, 1084, 874, 894, 895, 868, 811, 878, 889, 868, 895, 866, 872, 2473, 2493, 2492, 2471,
            2477, 2490, 2471, 2492, 2465, 2475, 1893, 1894, 1893, 1890, 1899, 1894, 1897, 1891, 906, 905, 906, 913, 968,
            906, 905, 924, 924, 909, 922, 2744, 2747, 2740, 2749, 2744, 2728, 2741, 2729, 2793, 2794, 2789, 2796, 2793,
            2814, 2808, 2337, 2353, 2338, 2361, 2361, 2342, 2353, 2352, 1971, 1955, 1968, 1963, 1963, 1972, 1955, 2500,
            2503, 2516, 2499, 2500, 2503, 2501, 2509, 2543, 2540, 2559, 2536, 2531, 2540, 2534, 2536, 2537, 2267, 2264,
            2250, 2253, 2264, 2251, 2269, 3234, 3233, 3251, 3252, 3233, 3250, 3236, 3247, 499, 496, 482, 485, 504, 511,
            496, 501, 510, 1050, 1050, 1039, 1124, 1122, 1141, 1131, 931, 932, 928, 951, 932, 947, 2967, 2960, 2964,
            2971, 2960, 2951, 2330, 2333, 2329, 2326, 2333, 2314, 2315, 2704, 2711, 2707, 2689, 2694, 2715, 2707, 2718,
            2715, 2694, 2699, 2295, 2288, 2278, 2273, 2300, 2292, 2297, 2300, 2273, 2284, 415, 399, 408, 412, 398, 393,
            398, 2442, 2433, 2437, 2442, 2439, 2459, 2984, 2979, 3000, 2990, 2982, 2981, 2985, 2977, 610, 617, 628, 611,
            616, 2665, 2658, 2687, 2664, 2659, 2670, 2680, 1697, 1706, 1712, 1702, 1723, 1718, 1698, 1711, 2850, 2860,
            2863, 2862, 2852, 2853, 2263, 2265, 2266, 2242, 2271, 2266, 2263, 297, 295, 292, 316, 363, 289, 292, 297,
            2866, 2876, 2853, 2877, 2848, 2875, 2873, 2878, 2681, 2676, 2677, 2687, 2682, 2684, 2686, 962, 975, 972,
            972, 975, 963, 971, 979, 2969, 2964, 2965, 2974, 2953, 2698, 2695, 2695, 2698, 1915, 1910, 1910, 1915, 1898,
            1995, 1990, 1990, 1995, 1996, 2010, 1889, 1900, 1900, 1911, 1914, 3000, 2984, 2991, 2996, 3007, 2990, 2990,
            3007, 612, 627, 621, 621, 615, 621, 611, 2807, 2784, 2809, 2809, 2801, 2796, 2814, 2800, 515, 532, 527, 518,
            521, 526, 525, 516, 1938, 1925, 1923, 1924, 1929, 1004, 1019, 1018, 1018, 1005, 998, 1003, 1003, 997, 1021,
            495, 504, 505, 505, 485, 482, 481, 488, 1368, 1370, 1366, 1374, 1367, 1307, 1359, 1364, 1374, 2560, 2582,
            2573, 2583, 2807, 2785, 2809, 626, 638, 626, 634, 2588, 2590, 2578, 2584, 2582, 2573, 2579, 1915, 1913,
            1909, 1899, 1908, 1901, 1900, 951, 949, 953, 931, 956, 955, 934, 945, 2355, 2353, 2338, 2336, 2357, 2340,
            2365, 2341, 2366, 2355, 2360, 2357, 2338, 967, 973, 982, 967, 968, 961, 974, 961, 982, 975, 925, 914, 919,
            906, 1366, 1369, 1372, 1345, 1370, 1351, 1372, 1350, 2644, 2651, 2626, 2628, 2627, 2642, 2629, 2641, 2626,
            2644, 2652, 619, 615, 619, 611, 635, 580, 584, 599, 597, 584, 587, 582, 576, 585, 590, 582, 2389, 2393,
            2374, 2372, 2393, 2374, 2398, 2399, 2394, 2399, 2391, 1025, 1037, 1040, 1036, 1034, 1037, 1038, 1031, 1659,
            1655, 1655, 1654, 1501, 1489, 1489, 1488, 1485, 696, 681, 702, 698, 694, 683, 690, 702, 524, 538, 514, 514,
            518, 513, 520, 762, 748, 756, 746, 753, 758, 749, 2792, 2814, 2790, 2808, 2787, 2788, 2815, 2808, 714, 732,
            711, 711, 704, 709, 704, 711, 718, 732, 730, 1999, 1994, 2009, 1984, 1986, 1998, 687, 686, 686, 699, 703,
            675, 697, 676, 682, 703, 535, 530, 519, 534, 513, 530, 515, 534, 2055, 2058, 2048, 2056, 1200, 1201, 1210,
            1200, 1190, 1211, 1188, 1212, 1213, 1208, 1213, 1205, 695, 698, 703, 695, 700, 271, 258, 261, 268, 263, 270,
            265, 270, 281, 281, 274, 1194, 1191, 1184, 1193, 1186, 1195, 1196, 1195, 1212, 1212, 1191, 1195, 1213, 2020,
            2031, 2023, 2023, 2025, 2021, 2035, 2036, 2041, 2028, 2021, 2519, 2524, 2516, 2516, 2506, 2496, 2503, 2506,
            2527, 2518, 2804, 2815, 2807, 2807, 2793, 2736, 2787, 2788, 2793, 2812, 2805, 999, 1004, 1007, 992, 998,
            1015, 1015, 1492, 1503, 1501, 1497, 1502, 1489, 1476, 1497, 1503, 1502, 3158, 3163, 3153, 3161, 3156, 3155,
            3153, 3159, 1397, 1400, 1394, 1402, 1378, 1848, 1843, 1841, 1845, 1842, 1853, 1832, 1838, 1845, 1828, 953,
            946, 944, 944, 952, 942, 3174, 3188, 3174, 3171, 1152, 1167, 1156, 1158, 1168, 1161, 1156, 1169, 1164, 1162,
            1163, 931, 948, 937, 946, 943, 933, 986, 973, 976, 971, 982, 972, 978, 2163, 2149, 2165, 2169, 2148, 2146,
            1510, 1519, 1532, 2789, 2805, 2798, 2805, 2787, 2792, 1583, 1576, 1582, 1559, 1552, 1558, 1558, 1566, 1541,
            1825, 1830, 1828, 1838, 1830, 1835, 2733, 2734, 2727, 2751, 2728, 2723, 650, 645, 651, 651, 645, 642, 651,
            2454, 2457, 2462, 2455, 2453, 2434, 2457, 2462, 2455, 2938, 2933, 2927, 2920, 2933, 2930, 2939, 1141, 1142,
            1127, 1146, 1120, 1147, 1434, 1427, 1427, 1416, 1430, 1427, 1438, 2143, 2124, 2138, 2130, 2893, 2910, 2888,
            2880, 2882, 2885, 2942, 2925, 2939, 2931, 2929, 2934, 2943, 1536, 1555, 1541, 1549, 1554, 1543, 1556, 1538,
            1557, 2707, 2688, 2705, 2706, 2704, 2693, 2708, 2710, 2718, 2704, 2695, 830, 813, 827, 819, 825, 811, 811,
            2297, 2282, 2300, 2292, 2301, 2288, 2278, 1945, 1951, 1927, 1882, 1884, 1875, 1882, 1887, 1884, 1875, 1882,
            2884, 2882, 2893, 2884, 2819, 2881, 2882, 2893, 2884, 2889, 2908, 2881, 2907, 2910, 2830, 2909, 2891, 2902,
            1414, 1423, 1408, 1418, 1486, 1412, 1409, 1420, 3269, 3276, 3267, 3273, 3271, 3266, 3279, 2763, 2754, 2769,
            2759, 2691, 2752, 2764, 2769, 2758, 2351, 2342, 2357, 2339, 2340, 2344, 2357, 2338, 686, 675, 680, 690, 679,
            687, 2930, 2933, 2935, 2933, 2943, 2920, 2933, 2926, 2931, 2937, 2711, 2704, 2705, 2708, 2714, 2694, 1189,
            1186, 1186, 1190, 1192, 1215, 1348, 1369, 1345, 1372, 2954, 2957, 2960, 2956, 2971, 3240, 3247, 3252, 3296,
            3235, 3240, 3241, 3235, 3243, 400, 397, 405, 392, 401, 406, 415, 470, 465, 475, 2641, 2646, 2651, 2653,
            2635, 2636, 702, 697, 675, 690, 677, 692, 696, 674, 677, 676, 690, 1415, 1408, 1434, 1415, 1411, 1423, 1421,
            1431, 2797, 2786, 2805, 2796, 2727, 2792, 2785, 2785, 478, 473, 451, 466, 453, 468, 472, 450, 453, 452, 466,
            2038, 2037, 2022, 2022, 913, 911, 916, 910, 2748, 2750, 2745, 2748, 2734, 3064, 3069, 3068, 3056, 3064,
            3062, 3041, 3040, 2832, 2837, 2836, 2841, 2841, 2834, 2837, 2844, 3146, 3151, 3152, 3139, 3157, 3139, 3166,
            2755, 2752, 2777, 2762, 2754, 2766, 2756, 2758, 2753, 2760, 602, 595, 581, 596, 607, 599, 600, 2998, 2995,
            3001, 2993, 2995, 2996, 3005, 2154, 2147, 2165, 2148, 2153, 659, 671, 653, 650, 651, 652, 668, 671, 650,
            667, 1745, 1757, 1743, 1736, 1737, 1742, 1758, 1757, 1736, 1749, 1746, 1755, 1613, 1601, 1619, 1620, 1621,
            1618, 1602, 1601, 1620, 1609, 1615, 1614, 2718, 2714, 2719, 2709, 2089, 2093, 2103, 2103, 2093, 2091, 2090,
            2085, 2102, 2109, 1898, 1896, 1897, 1888, 2353, 2355, 2344, 2356, 2361, 2350, 2362, 2345, 2367, 2359, 2361,
            2350, 2499, 2520, 2505, 2504, 2700, 2711, 2694, 2699, 2710, 2715, 1469, 1446, 1447, 1447, 1462, 1469, 3294,
            3273, 3293, 3264, 3288, 3295, 1932, 1920, 1943, 1932, 1939, 1942, 1936, 1936, 1946, 1946, 1927, 1938, 1932,
            825, 804, 817, 823, 805, 827, 2882, 2899, 2903, 2902, 2909, 2882, 2906, 2907, 2910, 2903, 2507, 2522, 2517,
            2511, 2514, 2526, 2504, 2329, 2312, 2311, 2333, 2320, 492, 505, 504, 499, 492, 500, 501, 496, 505, 718, 731,
            729, 729, 727, 720, 729, 1997, 2008, 2003, 2004, 1998, 2277, 2300, 2278, 2278, 2300, 2299, 2290, 1859, 1882,
            1856, 1856, 2970, 2947, 2969, 2958, 2970, 2947, 2957, 544, 572, 561, 553, 562, 575, 553, 2132, 2123, 2122,
            2141, 2132, 2120, 2117, 2141, 1105, 1092, 1103, 1092, 1109, 1107, 1088, 1109, 1096, 1102, 1103, 1814, 1801,
            1812, 1800, 1651, 1649, 1644, 1645, 1183, 1152, 1181, 1153, 1152, 961, 990, 963, 991, 990, 982, 963, 976,
            961, 985, 968, 1751, 1746, 1733, 1730, 1748, 2834, 2839, 2833, 2833, 2843, 2764, 2766, 2773, 2783, 2775,
            534, 517, 532, 525, 522, 515, 2877, 2862, 2879, 2854, 2876, 2875, 1472, 1491, 1474, 1495, 1955, 1982, 1954,
            1972, 1971, 1956, 1973, 1954, 2860, 2875, 2874, 2870, 2875, 2879, 2874, 1214, 1189, 1185, 1190, 1187, 1198,
            2718, 2696, 2688, 2696, 2691, 1871, 1881, 1860, 2375, 2385, 2380, 2391, 2389, 2393, 404, 386, 415, 392, 822,
            820, 816, 812, 823, 817, 812, 811, 802, 3167, 3165, 3161, 3141, 3166, 3160, 2977, 2993, 3003, 2977, 2977,
            3005, 2976, 3003, 3004, 2997, 1995, 2013, 1984, 1997, 2009, 2004, 2882, 2900, 2889, 2884, 2896, 2909, 2909,
            2888, 1005, 1019, 998, 1003, 1023, 1010, 1015, 1002, 999, 3308, 3319, 3322, 3314, 3326, 3315, 3322, 2602,
            2609, 2608, 2619, 2616, 2603, 2608, 2873, 2859, 2857, 2849, 3197, 3195, 3181, 3173, 3175, 3168, 3177, 1230,
            1234, 1243, 1225, 1230, 1246, 1234, 1231, 1240, 1604, 1627, 1602, 1603, 1698, 1726, 1717, 1726, 1724, 1704,
            1780, 1783, 1781, 1762, 1766, 1763, 1703, 1771, 1762, 1760, 1780, 1685, 1682, 1684, 1671, 1686, 1673, 1672,
            689, 694, 688, 675, 690, 690, 675, 678, 685};

    /**
     * Unlike the other calls, this one gets the table through obtainStringTable(), which returns
     * stringTable only when StringHelpers.guardValue() is negative and null otherwise. It reads
     * entries 0 to 13.
     */
    public static String keyX = ViewHelpers.decode(obtainStringTable(), 0, 14, 2563);
    /**
     * Reads 30 entries starting at 14, so its run ends just before offset 44, where the next call
     * starts. Each offset here equals the previous offset plus the previous length: 14 + 30 = 44,
     * then 44 + 48 = 92.
     */
    public static String keyY = StringHelpers.decode(stringTable, 14, 30, 3261);
    public static String keyZ = ActivityHelpers.decode(stringTable, 44, 48, 2070);
    /**
     * Runs 92 to 99 (8 entries), then keyA takes 100 to 106 (7). The next run after keyA starts at
     * 107, in userName.
     */
    public static String prefsName = UiHelpers.decode(stringTable, 92, 8, 378);
    public static String keyA = ViewHelpers.decode(stringTable, 100, 7, 796);

    /**
     * These eight callbacks start as the shared INSTANCE objects named here, so they are never
     * null at class load and can be invoked before any screen assigns its own. Reassigning one
     * replaces it for every caller in the process.
     */
    public static kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onProgress = NoOpIntConsumerFirst.INSTANCE;
    public static kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemSelected = NoOpIntConsumerThird.INSTANCE;
    public static kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onAdDismissed = NoOpBooleanConsumer.INSTANCE;
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onStartAction = NoOpActionThird.INSTANCE;
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onFinishAction = NoOpActionFifth.INSTANCE;
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onCompleteAction = NoOpActionFirst.INSTANCE;
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onCancelAction = NoOpActionSecond.INSTANCE;
    public static kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onPageChanged = NoOpIntConsumerSecond.INSTANCE;

    /**
     * Starts at -1, which cannot be a valid list position, so a real selection is always 0 or
     * more.
     */
    public static int selectedIndex = -1;
    /**
     * Starts true, the opposite of the false default the other flags get.
     */
    public static boolean isForeground = true;

    /**
     * Reads 38 entries starting at 107. userEmail takes the next 38, starting at 145 (107 + 38),
     * and the static block continues at 183 (145 + 38).
     */
    public static String userName = UiHelpers.decode(stringTable, 107, 38, 415);
    public static String userEmail = StringHelpers.decode(stringTable, 145, 38, 2069);
    /**
     * These seven fields have no initializer here. The static block assigns all of them one shared
     * decoded value.
     */
    public static String apiBase;
    public static String modelName;
    public static String systemPrompt;
    public static String keyPrefix;
    public static String keySuffix;
    public static String menuTitle;
    public static String menuSubtitle;

    /**
     * Final, so the static block must assign it exactly once. Its value is fixed for the life of
     * the process.
     */
    public static final String downloadDir;
    /**
     * A single list shared across the process and created empty in the static block. ArrayList has
     * no synchronization of its own, so callers on different threads must coordinate their access.
     */
    public static ArrayList<InspirationItem> historyList;

    /**
     * Final; built once in the static block from the 441-entry words array.
     */
    public static final List<String> blockedWords;

    static {
        // Reads 38 entries starting at 183. The same String instance is given to all seven fields
        // below. Strings are immutable, so later assigning a new value to one field leaves the
        // other six unchanged.
        String sharedValue = ViewHelpers.decode(stringTable, 183, 38, 2686);
        apiBase = sharedValue;
        modelName = sharedValue;
        systemPrompt = sharedValue;
        keyPrefix = sharedValue;
        keySuffix = sharedValue;
        menuTitle = sharedValue;
        menuSubtitle = sharedValue;
        // Computed once at class load from the public Downloads directory path, with a 6-entry
        // decoded suffix (run 221 to 226) appended directly and no separator added by this code.
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + StringHelpers.decode(stringTable, 221, 6, 507);
        // Created empty here. Nothing in this class adds to it.
        historyList = new ArrayList<>();
        // Holds 441 slots, indexes 0 to 440. The lines below assign every index in order, so none
        // is left null when the list is built.
        String[] words = new String[441];
        // Entries 0 to 228 are decoded from consecutive runs that start at 227 and end at offset
        // 1852. For example, entry 0 uses 227 to 230, entry 1 uses 231 to 235 and entry 2 uses 236
        // to 239.
        words[0] = ActivityHelpers.decode(stringTable, 227, 4, 1533);
        words[1] = ViewHelpers.decode(stringTable, 231, 5, 2331);
        words[2] = StringHelpers.decode(stringTable, 236, 4, 1042);
        words[3] = StringHelpers.decode(stringTable, 240, 13, 371);
        words[4] = StringHelpers.decode(stringTable, 253, 14, 2632);
        words[5] = ActivityHelpers.decode(stringTable, 267, 18, 2070);
        words[6] = ViewHelpers.decode(stringTable, 285, 16, 1655);
        words[7] = ActivityHelpers.decode(stringTable, 301, 4, 1242);
        words[8] = ActivityHelpers.decode(stringTable, 305, 9, 1214);
        words[9] = StringHelpers.decode(stringTable, 314, 4, 1730);
        words[10] = ViewHelpers.decode(stringTable, 318, 7, 2962);
        words[11] = StringHelpers.decode(stringTable, 325, 8, 1728);
        words[12] = ActivityHelpers.decode(stringTable, 333, 3, 2292);
        words[13] = UiHelpers.decode(stringTable, 336, 4, 3175);
        words[14] = StringHelpers.decode(stringTable, 340, 6, 909);
        words[15] = StringHelpers.decode(stringTable, 346, 9, 2644);
        words[16] = UiHelpers.decode(stringTable, 355, 9, 1881);
        words[17] = ViewHelpers.decode(stringTable, 364, 7, 3194);
        words[18] = ActivityHelpers.decode(stringTable, 371, 7, 3258);
        words[19] = StringHelpers.decode(stringTable, 378, 5, 2008);
        words[20] = ViewHelpers.decode(stringTable, 383, 7, 872);
        words[21] = ViewHelpers.decode(stringTable, 390, 7, 3209);
        words[22] = ViewHelpers.decode(stringTable, 397, 9, 854);
        words[23] = StringHelpers.decode(stringTable, 406, 7, 3062);
        words[24] = ActivityHelpers.decode(stringTable, 413, 7, 693);
        words[25] = UiHelpers.decode(stringTable, 420, 8, 1108);
        words[26] = UiHelpers.decode(stringTable, 428, 11, 779);
        words[27] = ActivityHelpers.decode(stringTable, 439, 10, 2504);
        words[28] = StringHelpers.decode(stringTable, 449, 8, 1799);
        words[29] = StringHelpers.decode(stringTable, 457, 11, 1000);
        words[30] = ActivityHelpers.decode(stringTable, 468, 8, 2778);
        words[31] = ActivityHelpers.decode(stringTable, 476, 7, 2699);
        words[32] = ViewHelpers.decode(stringTable, 483, 8, 2371);
        words[33] = UiHelpers.decode(stringTable, 491, 7, 2001);
        words[34] = StringHelpers.decode(stringTable, 498, 8, 2470);
        words[35] = UiHelpers.decode(stringTable, 506, 9, 2445);
        words[36] = ActivityHelpers.decode(stringTable, 515, 7, 2233);
        words[37] = UiHelpers.decode(stringTable, 522, 8, 3264);
        words[38] = UiHelpers.decode(stringTable, 530, 9, 401);
        words[39] = UiHelpers.decode(stringTable, 539, 3, 1144);
        words[40] = ViewHelpers.decode(stringTable, 542, 4, 1030);
        words[41] = ViewHelpers.decode(stringTable, 546, 6, 961);
        words[42] = UiHelpers.decode(stringTable, 552, 6, 3061);
        words[43] = ActivityHelpers.decode(stringTable, 558, 7, 2424);
        words[44] = ActivityHelpers.decode(stringTable, 565, 11, 2802);
        words[45] = ActivityHelpers.decode(stringTable, 576, 10, 2197);
        words[46] = ViewHelpers.decode(stringTable, 586, 7, 509);
        words[47] = UiHelpers.decode(stringTable, 593, 6, 2536);
        words[48] = ActivityHelpers.decode(stringTable, 599, 8, 3018);
        words[49] = StringHelpers.decode(stringTable, 607, 5, 512);
        words[50] = ViewHelpers.decode(stringTable, 612, 7, 2571);
        words[51] = UiHelpers.decode(stringTable, 619, 8, 1731);
        words[52] = ViewHelpers.decode(stringTable, 627, 6, 2880);
        words[53] = ViewHelpers.decode(stringTable, 633, 7, 2229);
        words[54] = UiHelpers.decode(stringTable, 640, 8, 331);
        words[55] = UiHelpers.decode(stringTable, 648, 8, 2896);
        words[56] = ViewHelpers.decode(stringTable, 656, 7, 2587);
        words[57] = StringHelpers.decode(stringTable, 663, 8, 928);
        words[58] = UiHelpers.decode(stringTable, 671, 5, 3067);
        words[59] = ActivityHelpers.decode(stringTable, 676, 4, 2792);
        words[60] = UiHelpers.decode(stringTable, 680, 5, 1817);
        words[61] = StringHelpers.decode(stringTable, 685, 6, 1961);
        words[62] = ActivityHelpers.decode(stringTable, 691, 5, 1795);
        words[63] = UiHelpers.decode(stringTable, 696, 8, 3034);
        words[64] = StringHelpers.decode(stringTable, 704, 7, 518);
        words[65] = ActivityHelpers.decode(stringTable, 711, 8, 2709);
        words[66] = UiHelpers.decode(stringTable, 719, 8, 609);
        words[67] = StringHelpers.decode(stringTable, 727, 5, 2032);
        words[68] = StringHelpers.decode(stringTable, 732, 10, 910);
        words[69] = ActivityHelpers.decode(stringTable, 742, 8, 397);
        words[70] = ActivityHelpers.decode(stringTable, 750, 9, 1339);
        words[71] = ActivityHelpers.decode(stringTable, 759, 4, 2659);
        words[72] = StringHelpers.decode(stringTable, 763, 3, 2708);
        words[73] = StringHelpers.decode(stringTable, 766, 4, 529);
        words[74] = StringHelpers.decode(stringTable, 770, 7, 2687);
        words[75] = ViewHelpers.decode(stringTable, 777, 7, 1816);
        words[76] = StringHelpers.decode(stringTable, 784, 8, 980);
        words[77] = StringHelpers.decode(stringTable, 792, 13, 2384);
        words[78] = ActivityHelpers.decode(stringTable, 805, 10, 932);
        words[79] = UiHelpers.decode(stringTable, 815, 4, 1022);
        words[80] = UiHelpers.decode(stringTable, 819, 8, 1333);
        words[81] = ViewHelpers.decode(stringTable, 827, 11, 2615);
        // A slot copied from an earlier index reuses that index's string and reads nothing from
        // the table, so the next decoded run continues where entry 81's run ended (838). The
        // source index is always lower, so it is already filled when the copy runs; moving such a
        // line above its source would copy null.
        words[82] = words[73];
        words[83] = ActivityHelpers.decode(stringTable, 838, 5, 520);
        words[84] = ViewHelpers.decode(stringTable, 843, 11, 551);
        words[85] = StringHelpers.decode(stringTable, 854, 11, 2358);
        words[86] = ActivityHelpers.decode(stringTable, 865, 8, 1122);
        words[87] = UiHelpers.decode(stringTable, 873, 4, 1560);
        words[88] = UiHelpers.decode(stringTable, 877, 5, 1470);
        words[89] = ActivityHelpers.decode(stringTable, 882, 8, 731);
        words[90] = words[72];
        words[91] = ViewHelpers.decode(stringTable, 890, 7, 623);
        words[92] = UiHelpers.decode(stringTable, 897, 7, 665);
        words[93] = ViewHelpers.decode(stringTable, 904, 8, 2699);
        words[94] = ActivityHelpers.decode(stringTable, 912, 11, 681);
        words[95] = words[71];
        words[96] = ActivityHelpers.decode(stringTable, 923, 6, 1963);
        words[97] = UiHelpers.decode(stringTable, 929, 10, 715);
        words[98] = ViewHelpers.decode(stringTable, 939, 8, 627);
        words[99] = UiHelpers.decode(stringTable, 947, 4, 2147);
        words[100] = StringHelpers.decode(stringTable, 951, 12, 1236);
        words[101] = ActivityHelpers.decode(stringTable, 963, 5, 723);
        words[102] = words[97];
        words[103] = ViewHelpers.decode(stringTable, 968, 11, 363);
        words[104] = ViewHelpers.decode(stringTable, 979, 13, 1230);
        words[105] = UiHelpers.decode(stringTable, 992, 11, 1920);
        words[106] = ViewHelpers.decode(stringTable, 1003, 10, 2483);
        words[107] = ActivityHelpers.decode(stringTable, 1013, 11, 2704);
        words[108] = UiHelpers.decode(stringTable, 1024, 7, 899);
        words[109] = ActivityHelpers.decode(stringTable, 1031, 10, 1456);
        words[110] = UiHelpers.decode(stringTable, 1041, 8, 3122);
        words[111] = UiHelpers.decode(stringTable, 1049, 5, 1297);
        words[112] = ActivityHelpers.decode(stringTable, 1054, 10, 1884);
        words[113] = ViewHelpers.decode(stringTable, 1064, 6, 989);
        words[114] = ViewHelpers.decode(stringTable, 1070, 4, 3074);
        words[115] = ActivityHelpers.decode(stringTable, 1074, 11, 1253);
        words[116] = StringHelpers.decode(stringTable, 1085, 6, 966);
        words[117] = UiHelpers.decode(stringTable, 1091, 7, 959);
        words[118] = StringHelpers.decode(stringTable, 1098, 6, 2070);
        words[119] = ViewHelpers.decode(stringTable, 1104, 3, 1495);
        words[120] = UiHelpers.decode(stringTable, 1107, 6, 2688);
        words[121] = UiHelpers.decode(stringTable, 1113, 3, 1609);
        words[122] = ActivityHelpers.decode(stringTable, 1116, 6, 1649);
        words[123] = ViewHelpers.decode(stringTable, 1122, 6, 1863);
        words[124] = UiHelpers.decode(stringTable, 1128, 6, 2763);
        words[125] = StringHelpers.decode(stringTable, 1134, 7, 748);
        words[126] = ActivityHelpers.decode(stringTable, 1141, 9, 2544);
        words[127] = UiHelpers.decode(stringTable, 1150, 7, 2844);
        words[128] = ViewHelpers.decode(stringTable, 1157, 6, 1043);
        words[129] = StringHelpers.decode(stringTable, 1163, 7, 1532);
        words[130] = StringHelpers.decode(stringTable, 1170, 4, 2105);
        words[131] = ViewHelpers.decode(stringTable, 1174, 6, 2859);
        words[132] = StringHelpers.decode(stringTable, 1180, 7, 2840);
        words[133] = ViewHelpers.decode(stringTable, 1187, 9, 1638);
        words[134] = ViewHelpers.decode(stringTable, 1196, 11, 2805);
        words[135] = UiHelpers.decode(stringTable, 1207, 7, 856);
        words[136] = ViewHelpers.decode(stringTable, 1214, 7, 2207);
        words[137] = ViewHelpers.decode(stringTable, 1221, 3, 2046);
        words[138] = UiHelpers.decode(stringTable, 1224, 8, 1853);
        words[139] = ViewHelpers.decode(stringTable, 1232, 9, 2851);
        words[140] = UiHelpers.decode(stringTable, 1241, 9, 2862);
        words[141] = ActivityHelpers.decode(stringTable, 1250, 8, 1518);
        words[142] = ViewHelpers.decode(stringTable, 1258, 7, 3245);
        words[143] = ActivityHelpers.decode(stringTable, 1265, 9, 2723);
        words[144] = UiHelpers.decode(stringTable, 1274, 8, 2375);
        words[145] = ViewHelpers.decode(stringTable, 1282, 6, 710);
        words[146] = UiHelpers.decode(stringTable, 1288, 10, 2842);
        words[147] = StringHelpers.decode(stringTable, 1298, 6, 2815);
        words[148] = UiHelpers.decode(stringTable, 1304, 6, 1229);
        words[149] = StringHelpers.decode(stringTable, 1310, 4, 1324);
        words[150] = ViewHelpers.decode(stringTable, 1314, 5, 3042);
        words[151] = StringHelpers.decode(stringTable, 1319, 9, 3264);
        words[152] = ActivityHelpers.decode(stringTable, 1328, 7, 504);
        words[153] = ActivityHelpers.decode(stringTable, 1335, 3, 446);
        words[154] = ActivityHelpers.decode(stringTable, 1338, 6, 2616);
        words[155] = ActivityHelpers.decode(stringTable, 1344, 11, 727);
        words[156] = StringHelpers.decode(stringTable, 1355, 8, 1518);
        words[157] = StringHelpers.decode(stringTable, 1363, 8, 2695);
        words[158] = ViewHelpers.decode(stringTable, 1371, 11, 439);
        words[159] = ActivityHelpers.decode(stringTable, 1382, 4, 1948);
        words[160] = StringHelpers.decode(stringTable, 1386, 4, 1018);
        words[161] = ViewHelpers.decode(stringTable, 1390, 5, 2775);
        words[162] = ViewHelpers.decode(stringTable, 1395, 8, 2963);
        words[163] = ActivityHelpers.decode(stringTable, 1403, 8, 2939);
        words[164] = ViewHelpers.decode(stringTable, 1411, 7, 3110);
        words[165] = UiHelpers.decode(stringTable, 1418, 10, 2735);
        words[166] = ViewHelpers.decode(stringTable, 1428, 7, 566);
        words[167] = StringHelpers.decode(stringTable, 1435, 7, 3034);
        words[168] = UiHelpers.decode(stringTable, 1442, 5, 2054);
        words[169] = StringHelpers.decode(stringTable, 1447, 10, 766);
        words[170] = ViewHelpers.decode(stringTable, 1457, 12, 1724);
        words[171] = ViewHelpers.decode(stringTable, 1469, 12, 1568);
        words[172] = StringHelpers.decode(stringTable, 1481, 4, 2803);
        words[173] = UiHelpers.decode(stringTable, 1485, 10, 2116);
        words[174] = ActivityHelpers.decode(stringTable, 1495, 4, 1799);
        words[175] = ViewHelpers.decode(stringTable, 1499, 12, 2396);
        words[176] = words[2];
        words[177] = ActivityHelpers.decode(stringTable, 1511, 4, 2477);
        words[178] = StringHelpers.decode(stringTable, 1515, 6, 2786);
        words[179] = StringHelpers.decode(stringTable, 1521, 6, 1491);
        words[180] = UiHelpers.decode(stringTable, 1527, 6, 3248);
        words[181] = UiHelpers.decode(stringTable, 1533, 9, 2019);
        words[182] = ViewHelpers.decode(stringTable, 1542, 4, 2037);
        words[183] = ActivityHelpers.decode(stringTable, 1546, 6, 854);
        words[184] = UiHelpers.decode(stringTable, 1552, 10, 2866);
        words[185] = ActivityHelpers.decode(stringTable, 1562, 7, 2491);
        words[186] = StringHelpers.decode(stringTable, 1569, 5, 2409);
        words[187] = StringHelpers.decode(stringTable, 1574, 9, 412);
        words[188] = ActivityHelpers.decode(stringTable, 1583, 7, 702);
        words[189] = ActivityHelpers.decode(stringTable, 1590, 5, 1981);
        words[190] = ViewHelpers.decode(stringTable, 1595, 7, 2197);
        words[191] = UiHelpers.decode(stringTable, 1602, 4, 1843);
        words[192] = UiHelpers.decode(stringTable, 1606, 7, 3050);
        words[193] = ViewHelpers.decode(stringTable, 1613, 7, 592);
        words[194] = ActivityHelpers.decode(stringTable, 1620, 8, 2084);
        words[195] = StringHelpers.decode(stringTable, 1628, 11, 1057);
        words[196] = ActivityHelpers.decode(stringTable, 1639, 4, 1894);
        words[197] = StringHelpers.decode(stringTable, 1643, 4, 1539);
        words[198] = StringHelpers.decode(stringTable, 1647, 5, 1263);
        words[199] = ViewHelpers.decode(stringTable, 1652, 11, 945);
        words[200] = UiHelpers.decode(stringTable, 1663, 5, 1703);
        words[201] = ActivityHelpers.decode(stringTable, 1668, 5, 2914);
        words[202] = StringHelpers.decode(stringTable, 1673, 5, 2748);
        words[203] = StringHelpers.decode(stringTable, 1678, 6, 612);
        words[204] = ActivityHelpers.decode(stringTable, 1684, 6, 2895);
        words[205] = UiHelpers.decode(stringTable, 1690, 4, 1458);
        words[206] = ViewHelpers.decode(stringTable, 1694, 8, 2001);
        words[207] = UiHelpers.decode(stringTable, 1702, 7, 2910);
        words[208] = ActivityHelpers.decode(stringTable, 1709, 6, 1228);
        words[209] = StringHelpers.decode(stringTable, 1715, 5, 2797);
        words[210] = ViewHelpers.decode(stringTable, 1720, 3, 1852);
        words[211] = ActivityHelpers.decode(stringTable, 1723, 6, 2356);
        words[212] = ViewHelpers.decode(stringTable, 1729, 4, 487);
        words[213] = ActivityHelpers.decode(stringTable, 1733, 9, 837);
        words[214] = StringHelpers.decode(stringTable, 1742, 6, 3116);
        words[215] = UiHelpers.decode(stringTable, 1748, 10, 3026);
        words[216] = ActivityHelpers.decode(stringTable, 1758, 6, 1976);
        words[217] = ActivityHelpers.decode(stringTable, 1764, 8, 2865);
        words[218] = StringHelpers.decode(stringTable, 1772, 9, 926);
        words[219] = ViewHelpers.decode(stringTable, 1781, 7, 3231);
        words[220] = UiHelpers.decode(stringTable, 1788, 7, 2649);
        words[221] = ViewHelpers.decode(stringTable, 1795, 4, 2890);
        words[222] = ActivityHelpers.decode(stringTable, 1799, 7, 3086);
        words[223] = ActivityHelpers.decode(stringTable, 1806, 9, 1213);
        words[224] = ActivityHelpers.decode(stringTable, 1815, 4, 1591);
        words[225] = StringHelpers.decode(stringTable, 1819, 6, 1745);
        words[226] = UiHelpers.decode(stringTable, 1825, 11, 1671);
        words[227] = StringHelpers.decode(stringTable, 1836, 7, 1766);
        words[228] = StringHelpers.decode(stringTable, 1843, 9, 706);
        // From index 229 to the end, entries are plain literals mixed with copies of earlier
        // decoded entries. Changing these lines does not shift any table offsets.
        words[229] = "strip";
        words[230] = "suck";
        words[231] = "sultry";
        words[232] = "sucks";
        words[233] = "swinger";
        words[234] = "threesome";
        words[235] = "transgender";
        words[236] = "throating";
        words[237] = "titties";
        words[238] = "tits";
        words[239] = "titts";
        words[240] = "titty";
        words[241] = "topless";
        words[242] = "tubgirl";
        words[243] = "tushy";
        words[244] = "twink";
        words[245] = "undressing";
        words[246] = "vagina";
        words[247] = "vibrator";
        words[248] = "wetback";
        words[249] = "wet dream";
        words[250] = "whore";
        words[251] = "worldsex";
        // Entries 252 to 258 repeat six of the words at 246 to 251, with one new word at 254. The
        // repeats remain separate elements in the list.
        words[252] = "vagina";
        words[253] = "vibrator";
        words[254] = "wank";
        words[255] = "wetback";
        words[256] = "wet dream";
        words[257] = "whore";
        words[258] = "worldsex";
        words[259] = "xxx";
        words[260] = "yaoi";
        words[261] = "yiffy";
        words[262] = "zoophilia";
        words[263] = "desi";
        words[264] = "bhabi";
        words[265] = "sexy";
        words[266] = "spank";
        // Copies of decoded entries at low indexes (62 here, and 137 and 224 below) place the same
        // string in this later part of the list as well.
        words[267] = words[62];
        words[268] = "butthole";
        words[269] = words[137];
        words[270] = "missionary";
        words[271] = words[224];
        words[272] = "choot";
        words[273] = "phuddi";
        words[274] = "chudai";
        words[275] = "bhund";
        words[276] = "cam girl";
        words[277] = "cam";
        words[278] = "gangbang";
        words[279] = "naked";
        words[280] = "milf";
        words[281] = "kill";
        words[282] = "hurt";
        words[283] = "shit";
        words[284] = "raped";
        words[285] = "fucked";
        words[286] = "adult film";
        words[287] = "adult movie";
        words[288] = "adult video";
        // Entries 289 to 298, apart from 291, and entry 304 reuse decoded words from indexes 7 to
        // 60 rather than adding new text.
        words[289] = words[7];
        words[290] = words[12];
        words[291] = "bara";
        words[292] = words[40];
        words[293] = words[45];
        words[294] = words[51];
        words[295] = words[49];
        words[296] = words[56];
        words[297] = words[59];
        words[298] = words[60];
        words[299] = "boobies";
        words[300] = "boobys";
        words[301] = "bound & gagged";
        words[302] = "bound and gagged";
        words[303] = "breast";
        words[304] = words[46];
        words[305] = "bukkake";
        words[306] = "butt";
        words[307] = "cameltoe";
        words[308] = "creampie";
        words[309] = words[73];
        words[310] = "condom";
        words[311] = "cuck-old";
        words[312] = "cuckold";
        words[313] = words[72];
        words[314] = "cum-shot";
        words[315] = words[71];
        // Entries 316 to 337 are spellings of one phrase with a space, a hyphen or nothing between
        // its parts, including misspellings. Several appear twice, for example 317 and 318, and
        // 331 reuses decoded entry 97.
        words[316] = "deep throat";
        words[317] = "deap throat";
        words[318] = "deap throat";
        words[319] = "deep thraoting";
        words[320] = "deep throating";
        words[321] = "deap throating";
        words[322] = "deep-thraot";
        words[323] = "deep-throat";
        words[324] = "deap-throat";
        words[325] = "deap-throat";
        words[326] = "deep-thraoting";
        words[327] = "deep-throating";
        words[328] = "deap-throating";
        words[329] = "deap-throating";
        words[330] = "deepthraot";
        words[331] = words[97];
        words[332] = "deapthroat";
        words[333] = "deapthroat";
        words[334] = "deepthraoting";
        words[335] = "deepthroating";
        words[336] = "deapthroating";
        words[337] = "deapthroating";
        words[338] = "dick";
        words[339] = "emetophilia";
        words[340] = "erotic";
        words[341] = "erotica";
        words[342] = "erection";
        words[343] = "erections";
        words[344] = "escort";
        words[345] = "facesitting";
        words[346] = "facial";
        words[347] = "felching";
        words[348] = "femdon";
        words[349] = "fetish";
        words[350] = "fisting";
        words[351] = "futanari";
        words[352] = "fuck";
        words[353] = "fucking";
        words[354] = "fucked";
        words[355] = "fucks";
        words[356] = "fucker";
        words[357] = "gapping";
        words[358] = words[137];
        words[359] = "gentlemens club";
        words[360] = "gloryhole";
        words[361] = "glory hole";
        words[362] = "gonzo";
        words[363] = "gore";
        words[364] = "guro";
        words[365] = "hardon";
        words[366] = "hard-on";
        words[367] = "hentai";
        words[368] = "hermaphrodite";
        words[369] = "hidden camera";
        words[370] = "hump";
        words[371] = "humped";
        words[372] = "humping";
        words[373] = "hustler";
        words[374] = "incest";
        words[375] = "jerking off";
        words[376] = "kinky";
        words[377] = "lesbian";
        words[378] = "lolicon";
        words[379] = "mature";
        words[380] = "mens club";
        words[381] = "menstrual";
        words[382] = "menstral";
        words[383] = "menstraul";
        words[384] = "milking";
        words[385] = "naked";
        words[386] = "naughty";
        words[387] = "nude";
        words[388] = "pornhub";
        words[389] = "nudes";
        words[390] = "orgasm";
        words[391] = "orgy";
        words[392] = "orgie";
        words[393] = "pearl necklace";
        words[394] = "pegging";
        words[395] = "penis";
        words[396] = "penetration";
        words[397] = "playboy";
        words[398] = "playguy";
        words[399] = "playgirl";
        words[400] = "porn";
        words[401] = "pornagraphy";
        words[402] = "pov";
        words[403] = "pregnant";
        words[404] = "preggo";
        words[405] = "pubic";
        words[406] = "pussy";
        words[407] = "rape";
        words[408] = "rimjob";
        words[409] = "scat";
        words[410] = "semen";
        words[411] = "sex";
        words[412] = "sexual";
        words[413] = "sexy";
        words[414] = "sexting";
        words[415] = "skank";
        words[416] = words[224];
        words[417] = "snuff";
        words[418] = "snuf";
        words[419] = "sperm";
        words[420] = "squirt";
        words[421] = "swapping";
        words[422] = "transman";
        words[423] = "transsexual";
        words[424] = "transgender";
        words[425] = "threesome";
        words[426] = "tube8";
        words[427] = "twink";
        words[428] = "upskirt";
        words[429] = "vagina";
        words[430] = "virgin";
        words[431] = "whore";
        words[432] = "wore";
        words[433] = "xxx";
        words[434] = "xnxx";
        words[435] = "yaoi";
        words[436] = "yif";
        words[437] = "yiff";
        words[438] = "yiffy";
        words[439] = "yuri";
        words[440] = "youporn";
        // Passes all 441 slots to listOf in array order, keeping repeated words and repeated
        // copies, so the list's size is 441 rather than the number of distinct words.
        blockedWords = kotlin.collections.CollectionsKt.listOf(words);
    }

    /**
     * Returns true only when there is an active network whose capabilities list Wi-Fi, cellular or
     * Ethernet transport. No active network or no capabilities gives false, and so does a network
     * whose capabilities list only another transport, such as Bluetooth.
     */
    public static boolean isNetworkAvailable(androidx.fragment.app.FragmentActivity activity) {
        // Looks up the system service under the name that UiHelpers.connectivityServiceName()
        // supplies. The cast two lines down requires that service to be a ConnectivityManager.
        Object service = StringHelpers.getSystemService(activity, UiHelpers.connectivityServiceName());
        // Throws when the service is null, but only when StringHelpers.guardValue() is 0 or less.
        // Otherwise no check runs here.
        checkNotNullObject(service, UiHelpers.nullServiceMessage());
        ConnectivityManager cm = (ConnectivityManager) service;
        Network network = UiHelpers.getActiveNetwork(cm);
        // No active network means the device is offline, so the capability lookup is skipped.
        if (network == null) {
            return false;
        }
        // Capabilities can be null even for a network that was just reported, for example if it
        // disconnected in between, so the null case is treated as offline.
        NetworkCapabilities capabilities = ActivityHelpers.getNetworkCapabilities(cm, network);
        if (capabilities == null) {
            return false;
        }
        // Short-circuit OR: the first matching transport ends the check. A cellular-only network
        // fails the Wi-Fi test, passes the cellular test and returns true.
        return ViewHelpers.hasTransport(capabilities, NetworkCapabilities.TRANSPORT_WIFI) ||
                ViewHelpers.hasTransport(capabilities, NetworkCapabilities.TRANSPORT_CELLULAR) ||
                ViewHelpers.hasTransport(capabilities, NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    /**
     * Takes the decoded input as a 16-byte IV followed by the cipher text, pads the key to 16
     * characters, and decrypts with the algorithm and transformation the helpers name. The result
     * is turned back into a String. Decoding and cipher errors are not caught, so they reach the
     * caller.
     */
    public static String decrypt(String encryptedBase64, String key) {
        // Only key is checked for null here, and only when ViewHelpers.guardValue() is 0 or more.
        // encryptedBase64 goes to the byte decoding unchecked.
        checkParameter(key, ActivityHelpers.keyParameterName());
        // Converts the encryptedBase64 string to bytes with a flags argument of 0. combined must
        // hold at least 16 bytes, or the IV copy below fails because its end index is past the
        // array.
        byte[] combined = UiHelpers.getBytes(encryptedBase64, 0);
        // Runs a Kotlin not-null check on the decoded bytes, using the name from
        // StringHelpers.decodedBytesName() in the message, when ViewHelpers.guardValue() is 0 or
        // more.
        checkNotNullValue(combined, StringHelpers.decodedBytesName());

        // The first 16 bytes hold the IV, the rest is the cipher text.
        byte[] iv = copyRange(0, 16, combined);
        // End index is exclusive. For 48 decoded bytes the IV is bytes 0 to 15 and the cipher text
        // is the 32 bytes 16 to 47. Exactly 16 bytes leaves an empty cipher text.
        byte[] encryptedBytes = copyRange(16, combined.length, combined);

        // The key is padded with zero characters up to 16 characters.
        StringBuilder keyBuilder = new StringBuilder(key);
        // Counts characters, not bytes. A key of "abc" gets 13 '\0' characters for a total of 16.
        // A key longer than 16 characters is kept at full length, not truncated.
        while (ViewHelpers.length(keyBuilder) < 16) {
            UiHelpers.append(keyBuilder, '\0');
        }
        // The padded key must be non-null before it is encoded. The check below uses the name from
        // StringHelpers.paddedKeyName() in its message.
        String keyPadded = StringHelpers.asString(keyBuilder);
        checkNotNullValue(keyPadded, StringHelpers.paddedKeyName());

        // The same charset encodes the key here and decodes the plain text at the end, so both
        // follow whatever textCharset() returns.
        Charset charset = textCharset();
        // Under UTF-8 the 16 padded characters give 16 bytes only when every character is ASCII. A
        // character outside that range adds bytes, and the key length then changes.
        byte[] keyBytes = ViewHelpers.getBytes(keyPadded, charset);
        checkNotNullValue(keyBytes, ViewHelpers.keyBytesName());
        String algorithm = StringHelpers.keyAlgorithm();
        // The key bytes and the algorithm name from StringHelpers.keyAlgorithm() must match: a key
        // length the cipher rejects makes the init call below throw.
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, algorithm);
        Cipher cipher = ActivityHelpers.getCipher(UiHelpers.cipherTransformation());
        // Mode 2 is Cipher.DECRYPT_MODE, and the 16 bytes split off above become the IV.
        UiHelpers.initCipher(cipher, 2, secretKey, new IvParameterSpec(iv));
        // doFinal throws if the key, the IV or the cipher text does not match what the
        // transformation expects, for example when padding fails to check out.
        byte[] decryptedBytes = UiHelpers.doFinal(cipher, encryptedBytes);
        checkNotNullValue(decryptedBytes, ActivityHelpers.plainBytesName());

        // Builds the result from the decrypted bytes with the charset used for the key above.
        return new String(decryptedBytes, charset);
    }

    /**
     * Reads the settings object for the context, takes its status and reads that as an int. Only
     * the value 1 gives true; any other value, such as 0 or 2, gives false.
     */
    public static boolean hasFlag(Context context) {
        return UiHelpers.getInt(ActivityHelpers.getStatus(UiHelpers.getSettings(context))) == 1;
    }

    /**
     * Starts an activity for the link that ActivityHelpers.appLink() supplies. Any exception, such
     * as no app handling the intent, is printed and swallowed, so the caller cannot tell whether
     * it worked.
     */
    public static void shareApp(androidx.fragment.app.FragmentActivity activity) {
        try {
            String playStoreLink = ActivityHelpers.appLink();

            // Action and data are set one at a time on an empty intent. The link goes in as the
            // intent's data URI.
            Intent shareIntent = new Intent();
            ActivityHelpers.setAction(shareIntent, ActivityHelpers.intentAction());
            StringHelpers.setData(shareIntent, UiHelpers.parseUri(playStoreLink));
            // Throws when nothing can handle the intent; the catch below turns that into a printed
            // stack trace.
            UiHelpers.startActivity(activity, shareIntent);
        } catch (Exception e) {
            StringHelpers.printStackTrace(e);
        }
    }

    /**
     * Same pattern as shareApp with a different address: it uses the URL from StringHelpers.url()
     * and the same intent action, and any failure is printed, not thrown.
     */
    public static void openLink(androidx.fragment.app.FragmentActivity activity) {
        try {
            String url = StringHelpers.url();
            Uri uri = UiHelpers.parseUri(url);
            // Passes the action and URI to the Intent constructor instead of setting them one at a
            // time.
            Intent intent = new Intent(ActivityHelpers.intentAction(), uri);
            UiHelpers.startActivity(activity, intent);
        } catch (Exception e) {
            StringHelpers.printStackTrace(e);
        }
    }

    // Each case matches the hash first and then confirms the name itself.
    public static int friendDrawable(String id) {
        // Throws for a null id when ViewHelpers.guardValue() is 0 or more. An id that matches no
        // case, or that shares a case's hash but differs in text, returns receiver_image.
        checkParameter(id, UiHelpers.idParameterName());
        // Ten cases, one per drawable friend_1 to friend_10. The cases are ordered by hash value,
        // not by friend number.
        switch (StringHelpers.hashOf(id)) {
            case -1843460416:
                if (!ViewHelpers.areEqual(id, StringHelpers.friendFourKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_4;

            case -1652224230:
                if (!ViewHelpers.areEqual(id, UiHelpers.friendFiveKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_5;

            case -1652165444:
                if (!ViewHelpers.areEqual(id, StringHelpers.friendSevenKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_7;

            case 2402348:
                if (!ViewHelpers.areEqual(id, ViewHelpers.friendThreeKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_3;

            case 62271173:
                if (!ViewHelpers.areEqual(id, UiHelpers.friendOneKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_1;

            case 62606443:
                if (!ViewHelpers.areEqual(id, StringHelpers.friendEightKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_8;

            case 1369267963:
                if (!ViewHelpers.areEqual(id, UiHelpers.friendNineKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_9;

            case 1940130635:
                if (!ViewHelpers.areEqual(id, UiHelpers.friendSixKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_6;

            case 1941915488:
                if (!ViewHelpers.areEqual(id, ActivityHelpers.friendTwoKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_2;

            case 2049691483:
                if (!ViewHelpers.areEqual(id, ViewHelpers.friendTenKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.friend_10;

            default:
                break;
        }
        // Reached when no case matched or a hash matched with different text, so receiver_image is
        // the default picture for unknown ids.
        return com.aski.chatgpt.ai.chatbotx.R.drawable.receiver_image;
    }

    // Each case matches the hash first and then confirms the name itself.
    public static int personDrawable(String id) {
        // Fifteen cases, each tying one name key to one drawable and checked the same way as
        // friendDrawable. A null id is rejected under the same guard, and any other unmatched id
        // gets receiver_image.
        checkParameter(id, UiHelpers.idParameterName());
        switch (StringHelpers.hashOf(id)) {
            case -2083936044:
                if (!ViewHelpers.areEqual(id, ViewHelpers.messiKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.messi;

            case -1766277255:
                if (!ViewHelpers.areEqual(id, UiHelpers.weekendKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.weekend;

            case -1283188840:
                if (!ViewHelpers.areEqual(id, ActivityHelpers.selenaKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.selena;

            case -1266538520:
                if (!ViewHelpers.areEqual(id, UiHelpers.freddyMercuryKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.freddy_mercury;

            case -965470702:
                if (!ViewHelpers.areEqual(id, ActivityHelpers.shakspeareKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.shakspeare;

            case -837099626:
                if (!ViewHelpers.areEqual(id, UiHelpers.bezosKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.bezos;

            case -111982086:
                if (!ViewHelpers.areEqual(id, UiHelpers.psychologistKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.psychologist;

            case 593212665:
                if (!ViewHelpers.areEqual(id, UiHelpers.robertDiNiroKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.robert_di_niro;

            case 635650842:
                if (!ViewHelpers.areEqual(id, ActivityHelpers.newtonKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.newton;

            case 701632431:
                if (!ViewHelpers.areEqual(id, UiHelpers.billGatesKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.bill_gates;

            case 1615771141:
                if (!ViewHelpers.areEqual(id, ActivityHelpers.warrenKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.warren;

            case 1692967991:
                if (!ViewHelpers.areEqual(id, ActivityHelpers.aristotleKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.aristotle;

            case 1862776003:
                if (!ViewHelpers.areEqual(id, ActivityHelpers.steveJobsKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.steve_jobs;

            case 1994478874:
                if (!ViewHelpers.areEqual(id, UiHelpers.elonKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.elon;

            case 2072138491:
                if (!ViewHelpers.areEqual(id, StringHelpers.santaKey())) {
                    break;
                }
                return com.aski.chatgpt.ai.chatbotx.R.drawable.santa;

            default:
                break;
        }
        // The same fallback image as friendDrawable, so an unknown name looks the same in both
        // lookups.
        return com.aski.chatgpt.ai.chatbotx.R.drawable.receiver_image;
    }

    /**
     * Returns the shared array itself, not a copy, when StringHelpers.guardValue() is negative,
     * and null otherwise. keyX's initializer is its only caller here.
     */
    public static short[] obtainStringTable() {
        return StringHelpers.guardValue() < 0 ? stringTable : null;
    }

    /**
     * Runs Kotlin's checkNotNullExpressionValue, which throws when value is null, only when
     * ViewHelpers.guardValue() is 0 or more. expression is cast to String, so a non-String
     * argument throws a ClassCastException when the check runs.
     */
    public static void checkNotNullValue(Object value, Object expression) {
        if (ViewHelpers.guardValue() >= 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, (String) expression);
        }
    }

    /**
     * Returns UTF-8 only when ViewHelpers.guardValue() is positive, and null otherwise. decrypt
     * uses this for both encoding and decoding.
     */
    public static Charset textCharset() {
        return ViewHelpers.guardValue() > 0 ? kotlin.text.Charsets.UTF_8 : null;
    }

    /**
     * Calls Kotlin's checkNotNull with message as the text of the thrown exception. Unlike
     * checkNotNullValue, it runs when StringHelpers.guardValue() is 0 or less.
     */
    public static void checkNotNullObject(Object value, Object message) {
        if (StringHelpers.guardValue() <= 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(value, (String) message);
        }
    }

    /**
     * Runs Kotlin's parameter null check, which throws when value is null, only when
     * ViewHelpers.guardValue() is 0 or more. parameterName must be a String or the cast throws.
     */
    public static void checkParameter(Object value, Object parameterName) {
        if (ViewHelpers.guardValue() >= 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, (String) parameterName);
        }
    }

    /**
     * Returns bytes start (inclusive) to end (exclusive) of array, cast to byte[], when
     * StringHelpers.guardValue() is negative, and null otherwise. copyRange(16, 48, a) returns 32
     * bytes, and an end beyond the array's length throws.
     */
    public static byte[] copyRange(int start, int end, Object array) {
        return StringHelpers.guardValue() < 0 ? kotlin.collections.ArraysKt.copyOfRange((byte[]) array, start, end) : null;
    }

    /*
     * Remote Config values that RemoteConfigFetchListener copies in when a fetch completes (the key
     * is named on each field). Until then they hold these defaults, the same as R.xml.remoteapp's
     * entries for the keys (the public chat API base, which ApiHosts maps to the local server, and
     * Google's public test native ad unit).
     */
    public static boolean showAiArtFirst;
    // the chat base URL while newUrlEnabled is on
    public static String baseUrl1 = "https://api.openai.com/v1/";
    // the chat base URL otherwise
    public static String baseUrl2 = "https://api.openai.com/v1/";
    // remote config "model": the chat model while isChatGpt is off
    public static String chatModel = "gpt-3.5-turbo";
    // remote config "cta_color": the native ads' call-to-action colour, for Color.parseColor
    public static String ctaColor = "#000000";
    /**
     * These nine fields start with the same ad unit string, so until other values are stored every
     * placement uses one unit. They are initialised after the static block because they are
     * declared after it.
     */
    public static String homeNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String onboardNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String taskNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String chatNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String aiArtNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String aiFriendNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String postResultNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String introNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String exitNativeId = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Callbacks a screen assigns and another invokes; like the ones above they start as no-ops.
     * onToggled is told whether the art styles loaded; onAdFailed runs when the home tab is shown.
     */
    public static kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onToggled = NoOpBooleanConsumer.INSTANCE;
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onAdFailed = NoOpActionFirst.INSTANCE;

    /**
     * No initializer, so it starts at 0 until a caller assigns it.
     */
    public static int mode;

    /**
     * Plain string concatenation: a null argument becomes the text "null", so join("a", null)
     * returns "anull", not an exception.
     */
    public static String join(String first, String second) {
        return first + second;
    }
}
