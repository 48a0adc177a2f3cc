// Stand-in for the WiEngine 2D engine: what the surface view tells the Director.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.view.MotionEvent;

public class DirectorAccess {
	public static void setContext(Context context) {
		Director.getInstance().setContext(context);
	}

	public static void surfaceChanged(int width, int height) {
		Director.getInstance().surfaceChanged(width, height);
	}

	public static void dispatchTouch(MotionEvent event) {
		Director.getInstance().dispatchTouch(event);
	}
}
