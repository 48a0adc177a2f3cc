/*
 * Manages a "share to remove ads" feature and keeps its settings per language in shared
 * preferences. checkUpdate copies the bundled default image and, at most every eight hours per
 * language, fetches the server configuration on a background thread through addShareNoAd.
 * addShareNoAd stores the open flag, title, content and image name, and downloads a new image.
 * addView draws the banner, share button and hint while the feature is open and no share has been
 * recorded; share builds the share dialog from the stored values, and setSharedOver records a
 * completed share, after which isAdShowed returns false.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;
import android.content.Context;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.BoxBo;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.talkingkiki.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareNoAdBo extends BoxBo {

	/**
	 * Static, so the layers from the most recent addView call are visible to every instance and to
	 * other classes.
	 */
	public static Layer mLayer;
	public static SYLayer layer;

	public void addView(SYLayer l) {
		if (isOpen() && !isSharedOver()) {
			layer = l;
			// The wrapper layer at z-order 100 keeps the banner above the other children of the
			// given layer.
			mLayer = Layer.make();
			mLayer.setZOrder(100);
			layer.addChild(mLayer);
			// 广告
			SYSprite del_ads_1 = new SYSprite(Texture2DUtil.makePNG("box/sharenoad/del_ads_t_1.png"));
			Texture2D[] textures = new Texture2D[] { Texture2DUtil.makePNG("box/sharenoad/del_ads_t_1.png"),
					Texture2DUtil.makePNG("box/sharenoad/del_ads_t_2.png") };
			// Loops through the two frames, switching every half second.
			del_ads_1.playAnimate(0.5f, textures, true);
			del_ads_1.setAnchorX(0f);
			del_ads_1.setPosition(Const.BASE_WIDTH * 0.025f, Const.BASE_HEIGHT * 0.1f);
			del_ads_1.setScale(1.2f);
			del_ads_1.setZOrder(10);
			mLayer.addChild(del_ads_1);

			// 分享
			final ShareNoAdButton btn = new ShareNoAdButton();
			btn.setAnchorX(0f);
			btn.setScale(1.4f);
			// Anchor X is 0 on all three sprites, so each x is a left edge. The button starts
			// three percent of the base width before the banner's right edge, and the hint starts
			// two percent after the button's right edge.
			btn.setPosition(del_ads_1.getPositionX() + del_ads_1.getWidth() - Const.BASE_WIDTH * 0.03f,
					del_ads_1.getPositionY());
			mLayer.addChild(btn);
			
			//长按提示
			SYSprite tip = new SYSprite(Texture2DUtil.makePNG("box/sharenoad/hold_delay.png"));
			tip.setAnchorX(0f);
			tip.setScale(1.2f);
			tip.setPosition(btn.getPositionX() + btn.getWidth() + Const.BASE_WIDTH * 0.02f,
					del_ads_1.getPositionY());
			tip.setVisible(false);
			mLayer.addChild(tip);
			// The hint starts hidden; the button keeps a reference to it.
			btn.tip = tip;
		}
	}

	/**
	 * 检查是否有更新，上次更新时间超过8小时，进行更新
	 */
	public void checkUpdate() {
		ShareNoAdBo.copyShareImg();
		Activity act = (Activity) Director.getInstance().getContext();
		// The key includes the language, so each language keeps its own update time.
		long shareNoAd_lastUpdateTime = SharedPreUtil.getValueLong(act, "shareNoAd_lastUpdateTime_"
				+ DataBaseBo.getLanguage());
		if (shareNoAd_lastUpdateTime == 0
				|| shareNoAd_lastUpdateTime + 28800000L < System.currentTimeMillis()) {
			// The time is saved before the request starts, so a failed fetch still waits the full
			// interval before the next try.
			SharedPreUtil.setValue(act, "shareNoAd_lastUpdateTime_" + DataBaseBo.getLanguage(),
					System.currentTimeMillis());
			new Thread() {
				public void run() {
					addShareNoAd();
				}
			}.start();
		}
	}

	/**
	 * 从服务器获取分享配置
	 */
	public String getServerData() {
		String data = "";
		try {
			// Network errors are printed and leave data empty, which addShareNoAd treats as
			// nothing to update.
			data = NetUtil.sendGetRequest(HOST + "checkNoAd.php?lang=" + DataBaseBo.getLanguage() + "&key="
					+ Director.getInstance().getContext().getPackageName());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

	public static void copyShareImg() {
		Context context = Director.getInstance().getContext();
		// The default image is copied from assets only when the per-language copy is missing or
		// empty. The file is created first, then the asset stream is copied into it, and
		// try-with-resources closes both streams.
		if (!SDCardUtil.checkFileExistAndNotEmpty(SDCARD_IMG_PATH, "img/noad/" + DataBaseBo.getLanguage()
				+ "/default.png")) {
			SDCardUtil.createFile2SDCard(SDCARD_IMG_PATH + "img/noad/"
					+ DataBaseBo.getLanguage() + "/", "default.png");
			try (InputStream is = context.getAssets().open("noad/" + DataBaseBo.getLanguage() + "/default.png");
					OutputStream os = new FileOutputStream(SDCARD_IMG_PATH + "img/noad/"
							+ DataBaseBo.getLanguage() + "/default.png")) {
				IOUtils.copy(is, os);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void addShareNoAd() {
		String data = getServerData();
		if (StringUtils.isNotEmpty(data)) {
			try {
				JSONObject obj = new JSONObject(data);
				// getString throws JSONException when a key is missing, so a response lacking any
				// of the four keys stores nothing.
				String open = obj.getString("open");
				String title = obj.getString("title");
				String ad_img = obj.getString("ad_img");
				String content = obj.getString("content");
				String ad_img_pre = SharedPreUtil.getValue("share_img_" + DataBaseBo.getLanguage());
				SharedPreUtil.setValue("share_open_" + DataBaseBo.getLanguage(), open);
				SharedPreUtil.setValue("share_title_" + DataBaseBo.getLanguage(), title);
				SharedPreUtil.setValue("share_content_" + DataBaseBo.getLanguage(), content);
				// The image name is saved and fetched only when it resolves inside the image
				// directory and differs from the stored name. The name is saved before the
				// download, and a file that is already present is not downloaded again.
				if (isInImgDir(ad_img) && (StringUtils.isEmpty(ad_img_pre) || !ad_img.equals(ad_img_pre))) {
					SharedPreUtil.setValue("share_img_" + DataBaseBo.getLanguage(), ad_img);
					File carAdFile = null;
					if (!(new File(SDCARD_IMG_PATH + ad_img)).exists()) {
						carAdFile = SDCardUtil.createFile2SDCard(SDCARD_IMG_PATH, ad_img);
						if (carAdFile != null) {
							NetUtil.downloadFile(HOST_PRE + ad_img, carAdFile);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private static boolean isInImgDir(String name) {
		try {
			// Both paths are made canonical so ".." segments are resolved before comparing; an
			// empty SDCARD_IMG_PATH uses the current directory as base. The base gets a trailing
			// separator so a sibling such as "imgX" does not match a base of "img".
			String base = new File(StringUtils.isEmpty(SDCARD_IMG_PATH) ? "." : SDCARD_IMG_PATH).getCanonicalPath();
			String target = new File(SDCARD_IMG_PATH + name).getCanonicalPath();
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public static String getShareContent() {
		String p = SharedPreUtil.getValue("share_content_" + DataBaseBo.getLanguage());
		// Empty or absent stored content falls back to the app's share_content string resource.
		if (p == null || !StringUtils.isNotEmpty(p)) {
			p = Director.getInstance().getContext().getString(R.string.share_content);
		}
		return p;
	}

	public static String getShareImage() {
		String img_path = SharedPreUtil.getValue("share_img_" + DataBaseBo.getLanguage());
		if (img_path != null && StringUtils.isNotEmpty(img_path)) {
			return SDCARD_IMG_PATH + img_path;
		}
		return "";
	}

	public static String getShareImageName() {
		String p = SharedPreUtil.getValue("share_img_" + DataBaseBo.getLanguage());
		if (p == null || !StringUtils.isNotEmpty(p)) {
			p = "";
		}
		return p;
	}

	public static String getShareImageUrl() {
		String img_path = SharedPreUtil.getValue("share_img_" + DataBaseBo.getLanguage());
		if (img_path != null && StringUtils.isNotEmpty(img_path)) {
			return HOST_PRE + img_path;
		}
		return "";
	}

	// 检查是否同意显示分享广告
	public static boolean isOpen() {
		boolean result = false;
		// Only a stored value of exactly "1" counts as open; any other value, including the empty
		// default, is treated as closed.
		String open = SharedPreUtil.getValue("share_open_" + DataBaseBo.getLanguage(), "");
		if (open != null && open.equals("1")) {
			result = true;
		} else if (open != null && open.equals("")) {
			result = false;
		}
		return result;
	}

	public static String getShareTitle() {
		String p = SharedPreUtil.getValue("share_title_" + DataBaseBo.getLanguage());
		if (p == null || !StringUtils.isNotEmpty(p)) {
			p = "";
		}
		return p;
	}

	// 是否显示广告
	public static boolean isAdShowed() {
		boolean result = true;
		// Ads are hidden only when the feature is open and a share has been recorded.
		if (isOpen() && isSharedOver()) {
			System.out.println("noad");
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	public static void setSharedOver() {
		if (!isSharedOver()) {
			// This key has no language suffix, so one completed share applies to all languages.
			SharedPreUtil.setValue("share_ad", "ok");
		}
	}

	public static boolean isSharedOver() {
		String p = SharedPreUtil.getValue("share_ad");
		if (p != null && p.equals("ok")) {
			return true;
		}
		return false;
	}

	public static void share() {
		copyShareImg();
		final String imgFileName = getShareImageName();
		final String imgFile = BoxConst.SDCARD_IMG_PATH + getShareImageName();
		boolean existImg = false;
		if (SDCardUtil.checkFileExist(BoxConst.SDCARD_IMG_PATH, imgFileName)
				&& ImgUtil.isCompleteImg(imgFile, imgFileName.substring(imgFileName.lastIndexOf(".") + 1))) {
			existImg = true;
		}
		if (!existImg) {
			// A missing or incomplete image is deleted and downloaded again in the background.
			// This call does not wait for the download, so the share below uses the default image.
			SDCardUtil.deleteFile4SDCard(BoxConst.SDCARD_IMG_PATH, imgFileName);
			new Thread() {
				public void run() {
					File icon = SDCardUtil.createFile2SDCard(BoxConst.SDCARD_IMG_PATH, imgFileName);
					if (icon != null) {
						NetUtil.downloadFile(getShareImageUrl(), icon);
					}
				}
			}.start();
		}
		Context context = Director.getInstance().getContext();
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.icon, context.getString(R.string.app_name));
		oks.setTitle(getShareTitle());
		oks.setTitleUrl("http://cn.app.example/share.html");
		oks.setText(getShareContent());
		oks.setUrl("http://cn.app.example/share.html");
		// Otherwise the per-language default image is used; copyShareImg put it in place at the
		// start of this method.
		if (existImg && StringUtils.isNotEmpty(getShareImage())) {
			oks.setImagePath(getShareImage());
			oks.setImageUrl(getShareImageUrl());
		} else {// 没有设置的传默认图
			oks.setImagePath(SDCARD_IMG_PATH + "img/noad/" + DataBaseBo.getLanguage() + "/default.png");
		}
		oks.setSilent(false);
		oks.setCallback(new OneKeyShareCallback());
		oks.show(context);
	}
}
