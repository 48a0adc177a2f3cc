package com.ralbetec.babybus.share;

import com.ralbetec.babybus.base.SYBo;

import sharesdk.ShareSDK;

/**
 * A completed share removes the ads for good: the share button goes, and so does the banner.
 */
public class OneKeyShareCallback implements ShareSDK.ShareListener {
	@Override
	public void onComplete() {
		ShareNoAdBo.setSharedOver();
		if (ShareNoAdBo.mLayer != null && ShareNoAdBo.mLayer.getParent() != null) {
			ShareNoAdBo.mLayer.getParent().removeChild(ShareNoAdBo.mLayer, true);
		}
		SYBo.removeAD();
	}

	@Override
	public void onError(Throwable t) {
		t.printStackTrace();
	}
}
