package com.ralbetec.babybus.base;

import com.ralbetec.babybus.share.ShareNoAdBo;

/**
 * A layer that shows the banner ad where setADLayoutParams says, unless the ads were shared away.
 */
public abstract class SYLayerAd extends SYLayer {
	public static final int TOP_CENTER = SYBo.TOP_CENTER;
	public static final int AD_SIZE_NORMAL = SYBo.AD_SIZE_NORMAL;

	public SYLayerAd() {
		if (ShareNoAdBo.isAdShowed()) {
			SYBo.showAD(setADLayoutParams(), Const.BASE_WIDTH == 1280 ? set1280ADSize() : AD_SIZE_NORMAL);
		}
	}

	/** Where the ad shows: a Gravity such as TOP_CENTER. */
	public abstract int setADLayoutParams();

	/** How large the ad is at 1280 wide. */
	public abstract int set1280ADSize();
}
