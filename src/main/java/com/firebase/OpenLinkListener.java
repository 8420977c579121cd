/*
 * Starts an activity when the dialog's positive button is pressed. onClick builds an Intent from
 * an action string and a parsed URI, both decoded from this class's table, and starts it with the
 * owner's context. Every accessor is gated by ActivityHelpers.getState(): getContext needs a
 * positive value, while the table and owner getters also accept 0.
 */
package com.firebase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.funsolchatgpt.activity.ActivityHelpers;
import com.example.funsolchatgpt.ui.DialogHelpers;
import com.example.funsolchatgpt.ui.ViewHelpers;

import util.WidgetHelpers;

class OpenLinkListener implements DialogInterface.OnClickListener {
	private static final short[] encodedStrings = {1110, 1113, 1107, 1093, 1112, 1118, 1107, 1049, 1118, 1113, 1091, 1106, 1113,
			1091, 1049, 1110, 1108, 1091, 1118, 1112, 1113, 1049, 1121, 1150, 1138, 1120, 2115, 2143, 2143, 2139, 2136,
			2065, 2052, 2052, 2143, 2053, 2118, 2126, 2052, 2048, 2163, 2054, 2066, 2141, 2161, 2079, 2152, 2150, 2125,
			2150, 2079, 2130, 2149, 2175, 2127, 2119};
	/**
	 * Holds the dialog object that created this listener; onClick reads it through getOwner.
	 */
	final FirebaseAppIndexingArgumentTooLargeException owner;

	OpenLinkListener(FirebaseAppIndexingArgumentTooLargeException owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The action is entries 0 to 25 with key 1079, and the URI text is entries 26 to 55 with
		// key 2091, so together they cover all 56 entries.
		Intent intent = new Intent(WidgetHelpers.decode(OpenLinkListener.getEncodedStrings(), 0, 26, 1079), DialogHelpers.parseUri(ViewHelpers.decode(OpenLinkListener.getEncodedStrings(), 26, 30, 2091)));
		// The context passes two gates here, getOwner and then getContext, and the owner's
		// getContext applies a third check of its own.
		ViewHelpers.startActivity(OpenLinkListener.getContext(OpenLinkListener.getOwner(this)), intent);
	}

	// Returns the owner's context only while the runtime check passes
	public static Context getContext(Object o) {
		// A state of 0 gives null here, even though getOwner accepts it.
		return ActivityHelpers.getState() > 0
				? FirebaseAppIndexingArgumentTooLargeException.getContext((FirebaseAppIndexingArgumentTooLargeException) o)
				: null;
	}

	public static short[] getEncodedStrings() {
		return ActivityHelpers.getState() >= 0 ? encodedStrings : null;
	}

	public static FirebaseAppIndexingArgumentTooLargeException getOwner(Object o) {
		return ActivityHelpers.getState() >= 0 ? ((OpenLinkListener) o).owner : null;
	}
}
