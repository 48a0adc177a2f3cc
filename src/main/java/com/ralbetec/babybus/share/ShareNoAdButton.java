/*
 * A share button that times each press. A touch held at least one second hides its tip and starts
 * the share; a shorter one shows the tip instead.
 */
package com.ralbetec.babybus.share;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.types.WYColor3B;

/**
 * The share button: held long enough it shares; let go sooner it shows its tip.
 */
public class ShareNoAdButton extends SYButton {
	static final long HOLD_MILLIS = 1000;
	SYSprite tip;
	long downTime;

	public ShareNoAdButton() {
		super(Texture2DUtil.makePNG("box/sharenoad/share.png"), null);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Uptime is used rather than wall time, so a clock change during the hold cannot skew the
		// measure.
		downTime = SystemClock.uptimeMillis();
		return super.wyTouchesBegan(event);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		// Example: pressed at 5000 ms and released at 5800 gives 800, which is under HOLD_MILLIS,
		// so only the tip shows.
		if (SystemClock.uptimeMillis() - downTime >= HOLD_MILLIS) {
			tip.setVisible(false);
			ShareNoAdBo.share();
		} else {
			tip.setVisible(true);
		}
		return true;
	}
}
