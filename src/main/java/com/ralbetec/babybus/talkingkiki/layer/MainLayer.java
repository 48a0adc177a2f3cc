/*
 * Builds the main scene: the constructor puts a new MainLayerBo bound to this layer into the
 * shared static CommonData.bo, has it add every scene element, and then shows the ad at top
 * center.
 */
package com.ralbetec.babybus.talkingkiki.layer;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.talkingkiki.business.MainLayerBo;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;

public class MainLayer extends SYLayer {
	public MainLayer() {
		CommonData.bo = null;
		CommonData.bo = new MainLayerBo(this);
		CommonData.bo.addBg();
		CommonData.bo.addTree();
		CommonData.bo.addFence();
		CommonData.bo.addSlides();
		CommonData.bo.addKiki();
		CommonData.bo.addCloud();
		CommonData.bo.addBall();
		CommonData.bo.addReturnButton(this);
		CommonData.bo.addItems();
		CommonData.bo.addApp();
		// Answering is started here only when listening was already switched on before this layer
		// was built.
		if (CommonData.isListening) {
			CommonData.bo.startAnswer();
		}
		SYBo.showAD(SYBo.TOP_CENTER);
	}
}
