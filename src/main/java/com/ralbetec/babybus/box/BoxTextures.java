/*
 * Holds the box textures in static fields that stay null until the matching load method runs. Each
 * load method builds its group from the folder of the current base size through Texture2DUtil, and
 * the pages read the fields directly, so a page must be built only after its group is loaded.
 * unloadBoxRestLayer drops the rest-page references back to null and leaves the other groups in
 * place.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;

/**
 * The box pages' textures: the first page, the loading page (with what the game's pages show of
 * the box: back button, app tile and app info) and the rest page.
 */
public class BoxTextures {
	/**
	 * Set by loadBoxLayer1 and read by BoxLayer1.
	 */
	public static Texture2D box_bg;
	public static Texture2D box_play;
	/**
	 * Set by loadLoading; LoadingLayer's constructor reads this field and the next one.
	 */
	public static Texture2D box_loading_bg;
	public static Texture2D box_loading;
	public static Texture2D box_back;
	public static Texture2D box_singleAppBg;
	public static Texture2D box_defaultlogo;
	public static Texture2D box_hot;
	public static Texture2D box_appinfobg;
	public static Texture2D box_close;
	public static Texture2D box_download;
	public static Texture2D box_download_all;
	public static Texture2D box_vThumb;
	/**
	 * These eight are set by loadBoxRestLayer and cleared by unloadBoxRestLayer; BoxRestLayer
	 * reads box_rest_bg.
	 */
	public static Texture2D box_rest_bg;
	public static Texture2D box_rest_back;
	public static Texture2D box_rest_unlock_bg;
	public static Texture2D box_rest_unlock_word;
	public static Texture2D box_rest_unlock_num;
	public static Texture2D box_rest_unlock_close;
	public static Texture2D box_rest_unlock1;
	public static Texture2D box_rest_unlock2;

	public static void loadBoxLayer1() {
		box_bg = Texture2DUtil.makePNG("box/bg.png");
		box_play = Texture2DUtil.makePNG("box/play.png");
	}

	public static void loadLoading() {
		box_loading_bg = Texture2DUtil.makePNG("box/loading_bg.png");
		box_loading = Texture2DUtil.makePNG("box/loading.png");
		box_back = Texture2DUtil.makePNG("box/back.png");
		box_singleAppBg = Texture2DUtil.makePNG("box/single_app_bg.png");
		box_defaultlogo = Texture2DUtil.makePNG("box/default_logo.png");
		box_hot = Texture2DUtil.makePNG("box/hot.png");
		box_appinfobg = Texture2DUtil.makePNG("box/appinfo_bg.png");
		box_close = Texture2DUtil.makePNG("box/close.png");
		box_download = Texture2DUtil.makePNG("box/download.png");
		box_download_all = Texture2DUtil.makePNG("box/download_all.png");
		box_vThumb = Texture2DUtil.makePNG("box/v_thumb.png");
	}

	public static void loadBoxRestLayer() {
		box_rest_bg = Texture2DUtil.makePNG("box/rest/bg.png");
		box_rest_back = Texture2DUtil.makePNG("box/rest/back.png");
		box_rest_unlock_bg = Texture2DUtil.makePNG("box/rest/unlock_bg.png");
		box_rest_unlock_word = Texture2DUtil.makePNG("box/rest/unlock_word.png");
		box_rest_unlock_num = Texture2DUtil.makePNG("box/rest/unlock_num.png");
		box_rest_unlock_close = Texture2DUtil.makePNG("box/rest/unlock_close.png");
		box_rest_unlock1 = Texture2DUtil.makePNG("box/rest/unlock1.png");
		box_rest_unlock2 = Texture2DUtil.makePNG("box/rest/unlock2.png");
	}

	/**
	 * Only these references are nulled; a rest page built after this call, without a new load,
	 * would get null textures.
	 */
	public static void unloadBoxRestLayer() {
		box_rest_bg = null;
		box_rest_back = null;
		box_rest_unlock_bg = null;
		box_rest_unlock_word = null;
		box_rest_unlock_num = null;
		box_rest_unlock_close = null;
		box_rest_unlock1 = null;
		box_rest_unlock2 = null;
	}
}
