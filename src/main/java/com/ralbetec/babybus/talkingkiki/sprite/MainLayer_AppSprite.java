/*
 * Shows one app tile on the main layer, built from an AppVo, that pops in, stays for 5 seconds,
 * then shrinks away and removes itself. A tap, but not a drag, does several things. It disables
 * the layer's other interactive nodes and sets CommonData.ballsAndTreesOffForAppTile. It pauses
 * speech recognition if it was running. It then goes to the loading layer, launches the installed
 * app, or opens a MainLayer_AppInfo panel. scaleSmall and removeThis undo the tap's changes using
 * the same CommonData flags and TagConst tags that the ball and item sprites use. The logo comes
 * from the SD card, then the assets, then a default texture.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.AssetsUtil;
import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.tendcloud.tenddata.TCAgent;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;

import java.io.File;

import org.apache.commons.lang.StringUtils;

public class MainLayer_AppSprite extends SYSprite implements BoxConst {

	/**
	 * 应用
	 */
	public AppVo vo;

	/**
	 * Set only when vo is non-null; passed to MainLayer_AppInfo when a tap opens the info panel.
	 */
	public Texture2D appLogo;

	/**
	 * Stays false for a null vo, so the placeholder logo also gets the grey overlay; for a real
	 * app it picks between launching and showing the info panel.
	 */
	public boolean isInstalled;
	public MainLayer_AppSprite(Texture2D tex,AppVo vo) {
		super(tex);

		// Starting at scale 0 keeps the tile invisible until the pop-in action below runs.
		setScale(0);
		setAnchor(0, 0.8f);

		// A null label makes addLabel fall back to the coming-soon text.
		String applabel=vo == null ? null: vo.getAppShortName();
		addLabel(applabel);
		addImg(vo);

		//是否添加hot标签
		if(vo!=null&&SharedPreUtil.getValueBoolean("hot_app_"+vo.getAppKey(), false)){
			SYSprite hot=new SYSprite(Textures.box_hot);
			// The badge sits at 90% of the tile's width and 86% of its height.
			hot.setPosition(getWidth()*90/100,getHeight()*86/100);
			addChild(hot);
		}
		this.vo = vo;
		if (vo != null) {
			// Touch is enabled only for a non-null vo, which is why wyTouchesEnded can call
			// vo.getAppKey() without a check.
			setTouchEnabled(true);

		}
		// Timeline: the tile grows from 0 to 0.8 in 0.12 s, dips to 0.6 in 0.05 s and returns to
		// 0.8 in 0.05 s, then holds for 5 s, so scaleSmall runs about 5.22 s after construction,
		// whether or not the tile was tapped.
		CallFunc cf1=(CallFunc) CallFunc.make(this, "scaleSmall").autoRelease();
		ScaleTo scale=(ScaleTo) ScaleTo.make(0.12f,0,0.8f).autoRelease();
		ScaleTo scale1=(ScaleTo) ScaleTo.make(0.05f,0.8f,0.6f).autoRelease();
		ScaleTo scale2=(ScaleTo) ScaleTo.make(0.05f,0.6f,0.8f).autoRelease();
		Sequence seq=Sequence.make(scale, scale1, scale2,DelayTime.make(5f),cf1);
		runAction(seq);
	}

	/**
	 * Shrinks the info panel (MAIN_LAYER_APPINFO), if present, and this tile over 0.3 s, then calls
	 * removeThis.
	 */
	public void scaleSmall(){
		// The panel shrinks from 1.0, the scale its grow action in wyTouchesEnded ends at.
		ScaleTo scaleTo=(ScaleTo) ScaleTo.make(0.3f, 1.0f, 0).autoRelease();
		if(getParent()!=null && getParent().getChild(TagConst.MAIN_LAYER_APPINFO)!=null) {
			Node appinfo=getParent().getChild(TagConst.MAIN_LAYER_APPINFO);
			appinfo.runAction(scaleTo);
		} 

		// The tile shrinks from 0.8, the scale the pop-in leaves it at, so tile and panel reach 0
		// together after 0.3 s; removeThis runs only when this shrink ends.
		ScaleTo	scaleTo1 =(ScaleTo) ScaleTo.make(0.3f, 0.8f, 0).autoRelease();
		CallFunc cf1=(CallFunc) CallFunc.make(this, "removeThis").autoRelease();
		Sequence seq=Sequence.make(scaleTo1,cf1);
		runAction(seq);
	}
	/**
	 * Undoes what a tap set up, then removes the info panel and the tile. It needs the parent to
	 * still hold every tagged node it looks up.
	 */
	public void removeThis(){
		
		// Resumes only if this tile paused recognition; clearing the queue drops recordings queued
		// before the resume.
		if (CommonData.isListening&&CommonData.isRecordPausedForAppTile) {
			CommonData.isRecordPausedForAppTile = false;
			CommonData.isRecognizing = true;
			CommonData.recordedPoolBlockingQueue.clear();
		}
		CommonData.ballsAndTreesOffForAppTile=false;
		Node hulaHoop=getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP);
		hulaHoop.setEnabled(true);
		
		Node chewing_gum=getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM);
		chewing_gum.setEnabled(true);
		
		Node dragonfly=getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY);
		dragonfly.setEnabled(true);		
		
		getParent().getChild(TagConst.MAIN_LAYER_SLIDES).setEnabled(true);
					
		// Balls and trees come back only when no ballsAndTreesOff flag is set; the app tile's was
		// cleared just above.
		if (!CommonData.ballsAndTreesOffForFlight && !CommonData.ballsAndTreesOffForSlide&&!CommonData.ballsAndTreesOffForAppTile) {
			// MainLayer_Ball.from wraps the tagged child's native pointer so setEnabled reaches
			// the ball; a zero pointer would give null.
			MainLayer_Ball ball1=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL1).getPointer());
			ball1.setEnabled(true);
			
			MainLayer_Ball ball2=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL2).getPointer());
			ball2.setEnabled(true);
			
			MainLayer_Tree tree1=MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE1).getPointer());
			tree1.setEnabled(true);
			
			MainLayer_Tree tree2=MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE2).getPointer());
			tree2.setEnabled(true);
			
			MainLayer_Tree tree3=MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE3).getPointer());
			tree3.setEnabled(true);
		}
		
		MainLayer_Kiki kiki = MainLayer_Kiki.from(getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI));
		kiki.setEnabled(true);
		// The null check covers tiles that never opened a panel, such as installed apps or ones
		// closed without a tap.
		if(getParent()!=null && getParent().getChild(TagConst.MAIN_LAYER_APPINFO)!=null) {
			Node appinfo=getParent().getChild(TagConst.MAIN_LAYER_APPINFO);
			getParent().removeChild(appinfo, true);
		} 
		getParent().removeChild(this, true);
		
	}

	/**
	 * Picks the logo texture and records appLogo and isInstalled through
	 * BoxLayer3Bo.checkInstallApp. A logo that is not installed gets a translucent grey ColorLayer
	 * of the same size laid over it.
	 */
	public void addImg(AppVo vo){
		Texture2D tlogo = null;
		if(vo==null){
			tlogo=Textures.box_defaultlogo;
		}else{
			tlogo = getLogo(vo.getAppLogo());
			appLogo=tlogo;
			if(BoxLayer3Bo.checkInstallApp(vo.getAppKey())){
				isInstalled=true;
			}else{
				isInstalled=false;
			}
		}
		SYSprite logo=new SYSprite(tlogo);
		if(!isInstalled){
			// Alpha 153 of 255 gives an overlay of about 60% opacity.
			ColorLayer clayer = (ColorLayer) ColorLayer.make(WYColor4B.make(83, 83, 78, 153)).autoRelease();
			clayer.setContentSize(logo.getWidth(), logo.getHeight());
			logo.addChild(clayer);
		}
		logo.setScale(0.95f);
		// Placed down from the tile's top edge by the layout offset py returns for
		// Boxlayer3/applogo.
		logo.setPosition(getWidth()/2,getHeight()-py("Boxlayer3","applogo"));
		addChild(logo);


	}


	/**
	 * When BASE_WIDTH is 1280 it reads from the 1280 image folder and downloads from the 1280
	 * host; otherwise it uses the normal ones.
	 */
	private Texture2D getLogo(final String logoPath){
		final String path;
		if (Const.BASE_WIDTH==1280) {
			path=SDCARD_IMG_1280_PATH;
		}else{
			path=SDCARD_IMG_PATH;
		}

		Texture2D tlogo = null;
		// A complete PNG on the SD card is loaded directly. If the file exists but is not a
		// complete PNG, the asset folder is skipped and the default logo is returned.
		if(SDCardUtil.checkFileExistAndNotEmpty(path, logoPath)){
			if (ImgUtil.isCompletePng(path+logoPath)) {
				tlogo = Texture2D.makeFile(path+logoPath);// 先取sdcard
			}else{
				// The bad file is deleted and then recreated and downloaded on a new thread, so
				// building the tile doesn't wait on the network; this call still returns the
				// default logo, and the download can only show on a later tile.
				SDCardUtil.deleteFile4SDCard(path, logoPath);
				new Thread(){
					public void run() {
						File icon=SDCardUtil.createFile2SDCard(path, logoPath);
						if(icon!=null){
							NetUtil.downloadFile((Const.BASE_WIDTH==1280?HOST_IMG_1280:HOST_IMG)+logoPath, icon);// 从网上下载到sd卡里
						}
					};
				}.start();
			}


		}else{
			// With no usable SD file, the logo is looked up under Const.PIX/box/logo/ in the
			// assets.
			if(AssetsUtil.isAssetExistent(Const.PIX+ "/box/logo/" + logoPath)){
				tlogo = Texture2D.make(Const.PIX+ "/box/logo/" + logoPath);// 手机assets
			}
		}
		if (tlogo == null) {
			tlogo = Textures.box_defaultlogo;
		}

		return tlogo;
	}

	private void addLabel(String name){
		// A null or empty name is replaced by a coming-soon text chosen by language. For zh, the
		// text depends on whether country is CN; other languages get the English text.
		if(StringUtils.isEmpty(name)){
			if("zh".equals(language)){
				if("CN".equalsIgnoreCase(country)){
					name="即将上线";
				}else{
					name="即將上線";
				}
			}else if("ja".equals(language)){
				name="coming soon";
			}else{
				name="coming soon";
			}
		}
		Label shortName=SYLabel.make(name, 22);
		shortName.setPosition(getWidth()/2,py("Boxlayer3","applabel"));
		shortName.setColor(WYColor3B.make(0,0,0));
		addChild(shortName);
	}

	/**
	 * GL x of the last touch-down, the point wyTouchesMoved measures drag distance from.
	 */
	float touchx=0;

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		isMoving = false;
		WYPoint point=Director.getInstance().convertToGL(event.getX(), event.getY());
		touchx=point.x;
		return false;
	}

	/**
	 * Set once horizontal travel from touchx passes 10 units: down at x=100 and a move to x=111
	 * gives 11 > 10. Only x is checked, so a vertical drag still counts as a tap.
	 */
	boolean isMoving=false;

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint point=Director.getInstance().convertToGL(event.getX(), event.getY());
		float movex = point.x - touchx;
		if (Math.abs(movex) > 10) {
			isMoving = true;
		}
		return false;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint point=Director.getInstance().convertToGL(event.getX(), event.getY());
		SYBo bo = new SYBo();
		// Only a tap released inside the tile acts; a drag does not.
		if(!isMoving && hitTest(point.x, point.y)){
			// Stopping the fence's actions cancels any pending nextStart that a ball scheduled
			// there, so a ball's timer can't resume recognition while this tile is open.
			Node fence=getParent().getChild(TagConst.MAIN_LAYER_FENCE);
			fence.stopAllActions();
			
			// Read by removeThis and MainLayer_Ball.nextStart1, so a ball that is still bouncing
			// doesn't re-enable itself while the tile is active.
			CommonData.ballsAndTreesOffForAppTile=true;
			// The tile disables itself, so it takes no further taps until scaleSmall removes it.
			setEnabled(false);
			
			Node hulaHoop=getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP);
			hulaHoop.setEnabled(false);
			
			Node chewing_gum=getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM);
			chewing_gum.setEnabled(false);		
			
			Node dragonfly=getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY);
			dragonfly.setEnabled(false);

			getParent().getChild(TagConst.MAIN_LAYER_SLIDES).setEnabled(false);
			
			MainLayer_Ball ball1=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL1).getPointer());
			ball1.setEnabled(false);
			
			MainLayer_Ball ball2=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL2).getPointer());
			ball2.setEnabled(false);
			
			MainLayer_Tree tree1=MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE1).getPointer());
			tree1.setEnabled(false);
			
			MainLayer_Tree tree2=MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE2).getPointer());
			tree2.setEnabled(false);
			
			MainLayer_Tree tree3=MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE3).getPointer());		
			tree3.setEnabled(false);
			
			MainLayer_Kiki kiki = MainLayer_Kiki.from(getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI));
			kiki.setEnabled(false);
			
			AudioManager.playEffect("box_music/raw/box_click.ogg");
			
			// Pauses recognition and sets isRecordPausedForAppTile, so removeThis resumes only what this
			// tap paused.
			if (CommonData.isListening&&CommonData.isRecognizing) {
				CommonData.isRecognizing = false;
				CommonData.isRecordPausedForAppTile = true;
				CommonData.recordedPoolBlockingQueue.clear();
			}
			// A tile whose key matches this package stops the music and goes to the loading layer
			// instead of launching or showing info.
			if (IoBo.PACKAGE_NAME.equals(vo.getAppKey())) {
				AudioManager.stopBackgroundMusic();
				BoxTextures.loadLoading();
				bo.gotoLayer(new LoadingLayer(ResUtil.getValue(R.string.gotolayer), ResUtil.getValue(R.string.gotolayer_res)));
			} else if(isInstalled){
				//统计点击
				TCAgent.onEvent(Director.getInstance().getContext(), "App_List_click", vo.getAppKey());

				MainLayer_AppMarketBo.launchApp(vo.getAppKey());
			}else{
				// Its tag lets scaleSmall and removeThis find and remove this panel.
				MainLayer_AppInfo appInfo=new MainLayer_AppInfo(vo,appLogo,point);
				// The panel grows from 0 to 1.0 in 0.3 s at z-order 10; scaleSmall later shrinks
				// it from that 1.0.
				appInfo.setScale(0,0);
				appInfo.setTag(TagConst.MAIN_LAYER_APPINFO);// 固定tag
				getParent().addChild(appInfo,10);
				ScaleTo scaleTo=(ScaleTo) ScaleTo.make(0.3f, 0, 1.0f).autoRelease();
				appInfo.runAction(scaleTo);
			}
		}
		return false;
	}

	public void showAppInfo(MainLayer_AppInfo appInfo){}
}
