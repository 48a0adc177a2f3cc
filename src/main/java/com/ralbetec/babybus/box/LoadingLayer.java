/*
 * Shows the loading images, then after a tenth of a second calls load by name through a CallFunc,
 * which does the texture loading and the scene change.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Layer;

/**
 * The loading page: once shown it runs Textures.<resMethod>(), then shows the layer of
 * talkingkiki.layer named layerName.
 */
public class LoadingLayer extends SYLayer {
	String layerName;
	String resMethod;

	public LoadingLayer(String layerName, String resMethod) {
		this.layerName = layerName;
		this.resMethod = resMethod;
		addChild(new SYSprite(BoxTextures.box_loading_bg, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2, true));
		addChild(new SYSprite(BoxTextures.box_loading, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2));
		runAction(Sequence.make(DelayTime.make(0.1f), CallFunc.make(this, "load")));
	}

	/**
	 * resMethod must name a public static method of Textures that takes no arguments, since invoke
	 * gets a null target. A missing method or class, or a layer class without a public no-argument
	 * constructor, makes this throw ReflectiveOperationException.
	 */
	public void load() throws ReflectiveOperationException {
		Textures.class.getMethod(resMethod).invoke(null);
		Layer layer = (Layer) Class.forName("com.ralbetec.babybus.talkingkiki.layer." + layerName)
				.getConstructor().newInstance();
		new SYBo().gotoLayer(layer);
	}
}
