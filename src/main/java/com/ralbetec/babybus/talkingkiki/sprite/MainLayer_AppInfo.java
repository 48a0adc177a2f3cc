/*
 * Builds a centred popup sprite that describes one app from an AppVo: a close button, the logo,
 * name, version, size and price labels, two download buttons and a vertically scrolling
 * introduction. Most elements take their y as the sprite height minus a py value, so a larger
 * value places an element lower. The caption prefixes come from getInfoByLanguage, chosen by the
 * inherited language field and BoxConst.country. curPoint is only handed on to the close button.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppInfo_Download;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppInfo_DownloadAll;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.NinePatchSprite;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

public class MainLayer_AppInfo extends SYSprite implements BoxConst {

	public MainLayer_AppInfo(AppVo appvo, Texture2D logo, WYPoint curPoint) {
		super(Textures.box_appinfobg);
		// The popup is centred on the base design size, for example at 640,400 if that size is
		// 1280x800.
		setPosition(Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2);
		// The close button's offsets are taken from the right and top edges of the popup.
		addChild(new MainLayer_AppInfo_Close(curPoint, this.getWidth()
				- px("Boxlayer3", "appinfo_close"), this.getHeight()
				- py("Boxlayer3", "appinfo_close")));
		SYSprite logos = new SYSprite(logo);
		logos.setPosition(px("Boxlayer3", "appinfo_logo"), this.getHeight()
				- py("Boxlayer3", "appinfo_logo"));
		addChild(logos);

		// 应用名称
		Label appName = SYLabel.make(appvo.getAppName(), 30f);
		// Anchor (0, 0.5) makes x the label's left edge and y its vertical middle, so all text
		// lines up on the left.
		appName.setAnchor(0, 0.5f);
		appName.setPosition(px("Boxlayer3", "appinfo_name"), this.getHeight()
				- py("Boxlayer3", "appinfo_name"));
		appName.setColor(WYColor3B.make(0, 0, 0));
		addChild(appName);
		// 版本号
		Label version = SYLabel.make(getInfoByLanguage(1)
				+ appvo.getAppVersion(), 26f);
		version.setAnchor(0f, 0.5f);
		version.setPosition(px("Boxlayer3", "appinfo_version"), this.getHeight()
				- py("Boxlayer3", "appinfo_version"));
		version.setColor(WYColor3B.make(0, 0, 0));
		addChild(version);
		// 大小
		Label size = SYLabel.make(getInfoByLanguage(3) + appvo.getAppSize(),
				26f);
		size.setAnchor(0f, 0.5f);
		size.setPosition(px("Boxlayer3", "appinfo_size"), this.getHeight()
				- py("Boxlayer3", "appinfo_size"));
		size.setColor(WYColor3B.make(0, 0, 0));
		addChild(size);
		// 价格
		Label price = SYLabel.make(getInfoByLanguage(2) + appvo.getAppPrice(), 26f);
		price.setAnchor(0f, 0.5f);
		price.setPosition(px("Boxlayer3", "appinfo_price"), this.getHeight()
				- py("Boxlayer3", "appinfo_price"));
		price.setColor(WYColor3B.make(0, 0, 0));
		addChild(price);

		// 下载按钮
		addChild(new BoxLayer3_AppInfo_Download(appvo.getAppUrl(), appvo
				.getAppKey(), px("Boxlayer3", "appinfo_download"), this
				.getHeight()
				- py("Boxlayer3", "appinfo_download")));
		addChild(new BoxLayer3_AppInfo_DownloadAll(Textures.box_download_all,
				px("Boxlayer3", "appinfo_download_all"), this.getHeight()
						- py("Boxlayer3", "appinfo_download_all")));
		// 简介
		ScrollableLayer scroll_intro = ScrollableLayer.make();
		// The scroll area is 6/7 of the popup's width and 44% of its height, so a 700x500 popup
		// gives 600x220.
		scroll_intro.setContentSize(this.getWidth() * 6f / 7f,
				this.getHeight() * 44f / 100f);
		// Unlike the other elements, this y is not subtracted from the popup height.
		scroll_intro.setPosition(px("Boxlayer3", "appinfo_intro"),
				py("Boxlayer3", "appinfo_intro"));
		scroll_intro.setVertical(true);
		scroll_intro.setHorizontal(false);
		// The margins are 4% and 5% of the height, which is 20 and 25 for a 500-high popup.
		scroll_intro.setTopMargin(this.getHeight() * 4f / 100f);
		scroll_intro.setBottomMargin(this.getHeight() * 5f / 100f);
		// A null info or the literal text "null" both end up as an empty introduction.
		String appInfo = "";
		if (appvo.getAppInfo() != null && !"null".equals(appvo.getAppInfo())) {
			appInfo = appvo.getAppInfo();
		}
		// Escaped line breaks are turned into real ones only when a literal
		// backslash-r-backslash-n is present. For example, a\r\nb\nc written with literal
		// backslashes becomes a, CRLF, b, LF, c, while text that holds only a literal \n keeps it
		// as typed.
		if (appInfo != null && !"".equals(appInfo) && appInfo.contains("\\r\\n")) {
			appInfo = appInfo.replace("\\r\\n", "\r\n");
			if (appInfo.contains("\\n")) {
				appInfo = appInfo.replace("\\n", "\n");
			}
		}
		// The label wraps at 85% of the popup width.
		Label intro = SYLabel.make(appInfo, 26f,
				this.getWidth() * 85f / 100f);
		intro.setPosition(this.getWidth() / 2f, this.getHeight() / 2f);
		intro.setColor(WYColor3B.make(0, 0, 0));
		scroll_intro.addScrollableChild(intro);
		NinePatchSprite vThumb = NinePatchSprite.make(Textures.box_vThumb, WYRect
				.make(5f, 7f, 1f, 1f));
		scroll_intro.setVerticalThumb(vThumb);
		// The scroll thumb fades out one second after scrolling.
		scroll_intro.setThumbFadeOutTime(1f);
		addChild(scroll_intro);
	}

	/** 根据不同的语言 输出不同的信息 */
	private String getInfoByLanguage(int type) {
		// An empty prefix is returned for any type other than 1, 2 or 3. Within Chinese, only the
		// price text differs between CN and other countries.
		String infoInF = "";
		switch (type) {
		case 1:
			// 版本:
			if (language.equals("zh")) {
				// 中文
				if ("CN".equalsIgnoreCase(BoxConst.country)) {
					// 中国大陆
					infoInF = "版本:   ";
				} else {
					// 台湾或者香港
					infoInF = "版本:   ";
				}
			} else if (language.equals("ja")) {
				// 日文
				infoInF = "バージョン:   ";
			} else {
				// 英文
				infoInF = "Version:   ";
			}
			break;
		case 2:
			// 价格:
			if (language.equals("zh")) {
				// 中文
				if ("CN".equalsIgnoreCase(BoxConst.country)) {
					// 中国大陆
					infoInF = "价格:   ";
				} else {
					// 台湾或者香港
					infoInF = "價格:   ";
				}
			} else if (language.equals("ja")) {
				// 日文
				infoInF = "価格:   ";
			} else {
				// 英文
				infoInF = "Price:   ";
			}
			break;
		case 3:
			// 大小
			if (language.equals("zh")) {
				// 中文
				if ("CN".equalsIgnoreCase(BoxConst.country)) {
					// 中国大陆
					infoInF = "大小:   ";
				} else {
					// 台湾或者香港
					infoInF = "大小:   ";
				}
			} else if (language.equals("ja")) {
				// 日文
				infoInF = "サイズ:   ";
			} else {
				// 英文
				infoInF = "Size:   ";
			}
			break;
		}
		return infoInF;
	}

}
