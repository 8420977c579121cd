/*
 * Clears one SharedPreferences file when its dialog button is pressed. Each static accessor checks
 * a runtime state value first and returns null if the check fails. onClick chains the accessors:
 * it goes from the listener to its owner, then to the owner's context. The preferences name is
 * decoded from this class's own table.
 */
package com.firebase;

import android.content.Context;
import android.content.DialogInterface;

import com.example.funsolchatgpt.activity.ActivityHelpers;
import com.example.funsolchatgpt.ui.ViewHelpers;

import util.StateChecks;

class ClearPreferencesListener implements DialogInterface.OnClickListener {
	/**
	 * All 14 entries are decoded in one call in onClick.
	 */
	private static final short[] encodedStrings = {1472, 1506, 1513, 1513, 1512, 1513, 1453, 1519, 1524, 1453, 1498, 1498, 1515,
			1493};
	/**
	 * Holds the dialog object that created this listener, so onClick can reach its context.
	 */
	final FirebaseAppIndexingArgumentTooLargeException owner;

	ClearPreferencesListener(FirebaseAppIndexingArgumentTooLargeException owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Passes entries 0 to 13 with key 1421 to decode to get the file name, opens that file in
		// mode 0 and clears it.
		ActivityHelpers.clearPreferences(ActivityHelpers.getSharedPreferences(ClearPreferencesListener.getContext(ClearPreferencesListener.getOwner(this)), ViewHelpers.decode(ClearPreferencesListener.getEncodedStrings(), 0, 14, 1421), 0));
	}

	// Returns the owner's context only while the runtime check passes
	public static Context getContext(Object o) {
		// A state of 0 passes getOwner, which accepts 0, but gives null here because this check
		// requires a positive value.
		return StateChecks.getState() > 0
				? FirebaseAppIndexingArgumentTooLargeException.getContext((FirebaseAppIndexingArgumentTooLargeException) o)
				: null;
	}

	public static short[] getEncodedStrings() {
		return ViewHelpers.getState() >= 0 ? encodedStrings : null;
	}

	public static FirebaseAppIndexingArgumentTooLargeException getOwner(Object o) {
		return StateChecks.getState() >= 0 ? ((ClearPreferencesListener) o).owner : null;
	}
}
