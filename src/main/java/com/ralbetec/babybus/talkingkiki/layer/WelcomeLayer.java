/*
 * Shows the welcome screen: the constructor starts the welcome_move sound, has WelcomeLayerBo add
 * the background and car, and lets ShareNoAdBo check for updates and add its view; the overrides
 * place the ad at top center at normal size.
 */
package com.ralbetec.babybus.talkingkiki.layer;

import android.media.MediaPlayer;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.ralbetec.babybus.talkingkiki.Main;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.business.WelcomeLayerBo;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.nodes.Director;

public class WelcomeLayer extends SYLayerAd{
	/**
	 * The field initializer runs before the constructor body, so bo is ready for addBackGround.
	 */
	WelcomeLayerBo bo=new WelcomeLayerBo(this);
	public WelcomeLayer() 
	{
		// The player is kept in the static CommonData.media, so other code can still reach it
		// after this constructor returns.
		CommonData.media = MediaPlayer.create((Main) Director.getInstance()
				.getContext(), R.raw.welcome_move); 
		CommonData.media.start(); 
		bo.addBackGround();
		bo.addCar();
		ShareNoAdBo sb=new ShareNoAdBo();
		sb.checkUpdate();
		sb.addView(this);
	}
	@Override
	public int setADLayoutParams() {
		// 设置广告显示的位置
		return TOP_CENTER;
	}

	@Override
	public int set1280ADSize() {
		// 设置1280分辨率下的广告大小
		return AD_SIZE_NORMAL;
	}
}
