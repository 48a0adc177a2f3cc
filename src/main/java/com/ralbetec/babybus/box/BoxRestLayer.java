package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.sprite.BoxRestLayer_Back;

/**
 * The rest page that interrupts play; its back button leaves it.
 */
public class BoxRestLayer extends SYLayer {
	public BoxRestLayer() {
		addChild(new SYSprite(BoxTextures.box_rest_bg, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2, true));
		addChild(new BoxRestLayer_Back(this));
	}
}
