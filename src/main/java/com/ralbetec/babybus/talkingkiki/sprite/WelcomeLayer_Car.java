/*
 * Creates the welcome screen's car sprite at a position scaled from a 1280-wide design and tags it
 * for lookup.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.TagConst;

public class WelcomeLayer_Car extends SYSprite {

    public WelcomeLayer_Car() {
        // At a base width of 1280, x = 255; anchor (0.5, 0) puts the car's bottom center on this
        // point.
        super(Textures.car1, Const.BASE_WIDTH * 255 / 1280, Const.BASE_HEIGHT * 250 / 1280);
        setTag(TagConst.WELCOME_LAYER_CAR);
        setAnchor(0.5f, 0f);
    }

    public static WelcomeLayer_Car from(int pointer) {
        return pointer == 0 ? null : new WelcomeLayer_Car(pointer);
    }

    protected WelcomeLayer_Car(int pointer) {
        super(pointer);
    }
}
