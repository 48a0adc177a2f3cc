package com.ralbetec.babybus.base.util;

import com.ralbetec.babybus.base.Const;
import com.wiyun.engine.opengl.Texture2D;

public class Texture2DUtil {
	/** An image of the assets' folder for the base size, assets/<PIX>/path. */
	public static Texture2D makePNG(String path) {
		return Texture2D.make(Const.PIX + "/" + path);
	}
}
