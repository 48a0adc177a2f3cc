/*
 * Builds the first page from BoxTextures, which must already hold box_bg and box_play; play hands
 * the loading page the layer class name and the Textures method name, both taken from string
 * resources.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.talkingkiki.R;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The first page: its play button leads into the game's entry through the loading page.
 */
public class BoxLayer1 extends SYLayer {
	public BoxLayer1() {
		addChild(new SYSprite(BoxTextures.box_bg, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2, true));
		SYButton play = SYButton.make(BoxTextures.box_play,
				new TargetSelector(this, "play(float)", new Object[] { 0f }));
		play.setPosition(Const.BASE_WIDTH / 2, Const.BASE_HEIGHT * 0.4f);
		addChild(play);
	}

	public void play(float dt) {
		// This has to run before the LoadingLayer is built, because its constructor uses
		// box_loading_bg and box_loading.
		BoxTextures.loadLoading();
		new SYBo().gotoLayer(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),
				ResUtil.getValue(R.string.gotolayer_res)));
	}
}
