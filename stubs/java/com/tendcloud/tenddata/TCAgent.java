// Stand-in for an analytics SDK that can't be had here: it only logs what it is given.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
	public static void onPause(Context context) {
		Log.i("TCAgent", "onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		Log.i("TCAgent", "onResume " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.i("TCAgent", "onEvent " + eventId + " " + label);
	}
}
