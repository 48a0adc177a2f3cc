package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.box.BoxConst;
import com.wiyun.engine.opengl.Texture2D;

/**
 * The app info's download-all button: opens the page of all the maker's apps.
 */
public class BoxLayer3_AppInfo_DownloadAll extends BoxLayer3_AppInfo_Download {
	public BoxLayer3_AppInfo_DownloadAll(Texture2D texture, float x, float y) {
		super(texture, BoxConst.STORE_URL, x, y);
	}
}
