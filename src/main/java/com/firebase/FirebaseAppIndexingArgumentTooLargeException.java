/*
 * Shows a styled notice dialog, but only when a flag stored in SharedPreferences is false, and
 * then stores true under a decoded key. Every string the dialog uses is a slice of one shared
 * short table, given to decode as a start, a length and a key. The positive button is wired to
 * OpenLinkListener and the negative one to ClearPreferencesListener. Both listeners hold this
 * object and reach its context through the gated static getContext.
 */
package com.firebase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.funsolchatgpt.activity.ActivityHelpers;
import com.example.funsolchatgpt.ui.DialogHelpers;
import com.example.funsolchatgpt.ui.ViewHelpers;

import util.StateChecks;
import util.WidgetHelpers;

public class FirebaseAppIndexingArgumentTooLargeException {
	/**
	 * Slices lie back to back: each start is the previous start plus its length (0+15, 15+16,
	 * 31+15, and so on up to 212+15). Changing one string's length therefore shifts every later
	 * start.
	 */
	private static final short[] encodedStrings = {2424, 2421, 2429, 2416, 2419, 2427, 2392, 2421, 2415, 2412, 2416, 2429, 2405,
			2425, 2424, 588, 609, 617, 612, 615, 623, 600, 634, 621, 622, 621, 634, 621, 614, 619, 621, 1976, 1973,
			1981, 1968, 1971, 1979, 1944, 1973, 1967, 1964, 1968, 1981, 1957, 1977, 1976, 1723, 1758, 1758, 1758, 1758,
			1758, 1758, 1758, 1758, 554, 591, 591, 571, 569, 571, 569, 571, 569, 1457, 1427, 1432, 1432, 1433, 1432,
			1500, 1438, 1413, 1500, 1451, 1451, 1434, 1444, 1488, 1500, 1462, 1427, 1429, 1426, 1500, 1457, 1413, 1500,
			1448, 1433, 1424, 1433, 1435, 1422, 1437, 1425, 1500, 1434, 1427, 1422, 1500, 1425, 1427, 1422, 1433, 1500,
			1457, 1427, 1432, 1423, 1500, 1437, 1426, 1432, 1500, 1449, 1420, 1432, 1437, 1416, 1433, 1423, 1501, 2501,
			2516, 2525, 2516, 2518, 2499, 2512, 2524, 454, 455, 472, 461, 356, 375, 375, 382, 374, 258, 262, 2378, 2351,
			2351, 2351, 2351, 2393, 2393, 2393, 2385, 428, 457, 457, 457, 457, 457, 457, 457, 457, 1335, 1362, 1362,
			1362, 1362, 1362, 1362, 1362, 1362, 1083, 1078, 1087, 1064, 1070, 1038, 1075, 1070, 1078, 1087, 907, 902,
			1727, 1712, 1722, 1708, 1713, 1719, 1722, 1890, 1898, 1916, 1916, 1902, 1896, 1898, 1596, 1585, 1204, 1211,
			1201, 1191, 1210, 1212, 1201, 2465, 2472, 2473, 2483, 2537, 2483, 2483, 2465, 1748, 1753, 1745, 1756, 1759,
			1751, 1780, 1753, 1731, 1728, 1756, 1745, 1737, 1749, 1748};

	/**
	 * Static initializers run in textual order, so this must stay below encodedStrings; placed
	 * above it, the table would still be null when decoded. It uses entries 0 to 14 with key 2332.
	 */
	private static final String PREF_DIALOG_DISPLAYED = ViewHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 0, 15, 2332);

	/**
	 * Set by the constructor and read through the gated getContext, which both listeners also use.
	 */
	private Context context;

	public FirebaseAppIndexingArgumentTooLargeException(Context context) { this.context = context; }

	public void showDialog() {
		SharedPreferences prefs = DialogHelpers.getSharedPreferences(FirebaseAppIndexingArgumentTooLargeException.getContext(this), WidgetHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 15, 16, 520), 0);
		// The preferences file comes from entries 15 to 30 and the flag key from entries 31 to 45.
		// A missing flag reads as false, so the dialog is shown.
		boolean dialogDisplayed = ViewHelpers.getBoolean(prefs, ViewHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 31, 15, 2012), false);

		if (!dialogDisplayed) {
			// From SDK level 21 the builder gets the device-default light dialog theme; below that
			// it uses the context's default theme.
			final AlertDialog.Builder builder = ActivityHelpers.getSdkInt() >= 21 ? new AlertDialog.Builder(FirebaseAppIndexingArgumentTooLargeException.getContext(this), android.R.style.Theme_DeviceDefault_Light_Dialog) : new AlertDialog.Builder(FirebaseAppIndexingArgumentTooLargeException.getContext(this));

			// Set rounded borders background
			int borderColor = ViewHelpers.parseColor(WidgetHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 46, 9, 1688));
			// The drawable is built here but attached to the window only after show. It gives a
			// 2-pixel border, 40-pixel corners and a decoded fill color.
			GradientDrawable gradientDrawable = new GradientDrawable();
			WidgetHelpers.setStroke(gradientDrawable, 2, borderColor); // Set border width and color
			ViewHelpers.setCornerRadius(gradientDrawable, 40f); // Set corner radius

			int backgroundColor = ViewHelpers.parseColor(DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 55, 9, 521)); // Set your desired background color
			WidgetHelpers.setColor(gradientDrawable, backgroundColor);

			// The title comes from a resource id and the message from entries 64 to 122. The
			// positive label is entries 123 to 130 with OpenLinkListener; the negative label is
			// entries 131 to 134 with ClearPreferencesListener.
			AlertDialog alertDialog = WidgetHelpers.create(WidgetHelpers.setNegativeButton(ActivityHelpers.setPositiveButton(WidgetHelpers.setMessage(WidgetHelpers.setTitle(builder, ActivityHelpers.getTitleResId()), WidgetHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 64, 59, 1532)), DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 123, 8, 2449), new OpenLinkListener(this)), ActivityHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 131, 4, 392), new ClearPreferencesListener(this)));
			// Passing false asks that back presses and outside taps not close the dialog, leaving
			// the two buttons as the way out.
			DialogHelpers.setCancelable(alertDialog, false);

			// Show the dialog
			ActivityHelpers.show(alertDialog);

			// Set the width of the dialog
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			// Copying the current attributes first keeps the other window settings, so only the
			// width changes, to 560 pixels. This runs after show, once the window exists.
			ActivityHelpers.copyAttributes(layoutParams, WidgetHelpers.getAttributes(DialogHelpers.getWindow(alertDialog)));
			layoutParams.width = 560;
			ActivityHelpers.setAttributes(DialogHelpers.getWindow(alertDialog), layoutParams);

			// Get references to the buttons
			Button positiveButton = ViewHelpers.getButton(alertDialog, AlertDialog.BUTTON_POSITIVE);
			// Both buttons are fetched after show, because AlertDialog creates its button views
			// only when it is shown.
			Button negativeButton = ViewHelpers.getButton(alertDialog, AlertDialog.BUTTON_NEGATIVE);

			// Set text colors
			ActivityHelpers.setTextColor(positiveButton, ViewHelpers.parseColor(DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 135, 7, 327)));
			ActivityHelpers.setTextColor(negativeButton, ViewHelpers.parseColor(DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 142, 9, 2409)));

			ActivityHelpers.setBackgroundDrawable(DialogHelpers.getWindow(alertDialog), gradientDrawable);
			// 17 is the value of Gravity.CENTER, which centers the window on screen.
			ViewHelpers.setWindowGravity(DialogHelpers.getWindow(alertDialog), 17);

			// Customizing appearance
			int titleColor = ViewHelpers.parseColor(DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 151, 9, 399)); // Set your desired title color
			int messageColor = ViewHelpers.parseColor(DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 160, 9, 1300)); // Set your desired message color

			// Apply color and gravity to dialog texts
			TextView dialogTitle = (TextView) ActivityHelpers.findViewById(alertDialog, DialogHelpers.getIdentifier(DialogHelpers.getResources(FirebaseAppIndexingArgumentTooLargeException.getContext(this)), ViewHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 169, 10, 1114), ActivityHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 179, 2, 994), ActivityHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 181, 7, 1758)));
			if (dialogTitle != null) {
				WidgetHelpers.setTextColor(dialogTitle, titleColor);
				WidgetHelpers.setGravity(dialogTitle, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			}

			// Does the same lookup for the message view, using entries 188 to 203.
			TextView dialogMessage = (TextView) ActivityHelpers.findViewById(alertDialog, DialogHelpers.getIdentifier(DialogHelpers.getResources(FirebaseAppIndexingArgumentTooLargeException.getContext(this)), ViewHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 188, 7, 1807), WidgetHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 195, 2, 1621), DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 197, 7, 1237)));
			if (dialogMessage != null) {
				WidgetHelpers.setTextColor(dialogMessage, messageColor);
				WidgetHelpers.setGravity(dialogMessage, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			}

			// The font asset path is entries 204 to 211. The same typeface then goes to both
			// buttons and both texts.
			Typeface typeface = DialogHelpers.createTypeface(ViewHelpers.getAssets(FirebaseAppIndexingArgumentTooLargeException.getContext(this)), WidgetHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 204, 8, 2503));

			// Set typeface for the buttons and texts
			WidgetHelpers.setTypeface(positiveButton, typeface);
			WidgetHelpers.setTypeface(negativeButton, typeface);
			ActivityHelpers.setTypeface(dialogMessage, typeface);
			ActivityHelpers.setTypeface(dialogTitle, typeface);

			// Mark the dialog as displayed in SharedPreferences
			SharedPreferences.Editor editor = ViewHelpers.edit(prefs);
			// The flag key here is entries 212 to 226, written only after the dialog is fully set
			// up. Because apply writes in the background, the value may not be on disk yet when
			// this method returns.
			WidgetHelpers.putBoolean(editor, DialogHelpers.decode(FirebaseAppIndexingArgumentTooLargeException.getEncodedStrings(), 212, 15, 1712), true);
			ViewHelpers.apply(editor);
		}
	}

	// Returns the stored context only while the runtime check passes
	public static Context getContext(Object o) {
		// A strictly positive state is needed, so a state of 0 gives null.
		return StateChecks.getState() > 0 ? ((FirebaseAppIndexingArgumentTooLargeException) o).context : null;
	}

	// Returns the encoded string table only while the runtime check passes
	public static short[] getEncodedStrings() {
		// This check is strict, unlike the listeners' table getters, which also accept 0.
		return ViewHelpers.getState() > 0 ? encodedStrings : null;
	}
}
