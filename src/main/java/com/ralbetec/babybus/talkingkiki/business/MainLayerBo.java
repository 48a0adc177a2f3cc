/*
 * Builds the main play scene and reacts to speech-recognition results. A layer's setup calls the
 * add methods to put the background, trees, fence, clouds, slide, balls, items and Kiki onto the
 * MainLayer, and addApp loads the app list. startAnswer starts recording. When
 * CommonData.AnswerNumber holds a recognized code, answers makes Kiki, the slide or an app tile
 * respond, and for app codes it uses timed CallFunc actions to run nextStrat and nextStrat1 later.
 * Recognition state is shared through static CommonData flags, and Kiki's counters are static
 * fields of MainLayer_Kiki.
 */
package com.ralbetec.babybus.talkingkiki.business;

import android.media.AudioRecord;
import android.util.Log;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.layer.MainLayer;
import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_AppSprite;
import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Ball;
import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Cloud;
import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Item;
import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Kiki;
import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Slides;
import com.ralbetec.babybus.talkingkiki.sprite.MainLayer_Tree;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.ralbetec.babybus.talkingkiki.vadasr.RecognitionTask;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import java.util.List;

/**
 * Builds the main scene and turns a recognized answer code into a Kiki reaction. Several steps
 * find nodes by their TagConst tag: the background, the fence, the app sprite.
 */
public class MainLayerBo extends SYBo 
{
	public MainLayer layer;
	int changmusic=0;
	public MainLayer_Kiki kiki;
	/**
	 * Set by addSlides, which must run before answers handles code "3".
	 */
	MainLayer_Slides slides;
	/**
	 * Null until addApp runs; answers (for app codes) and addAppSprite index into it.
	 */
	List<AppVo> appList;

	public MainLayerBo(MainLayer layer) 
	{
		this.layerName = "MainLayer";
		this.layer = layer;
	}

	/**
	 * 添加树木
	 */
	public void addTree() 
	{
		// Positions are fractions of an 800x480 reference frame scaled to the base size, e.g.
		// 230/800 puts tree1 about 29% across; anchor Y 0 makes each given point the trunk base.
		MainLayer_Tree tree1 = new MainLayer_Tree(Textures.tree[0],Const.BASE_WIDTH * 230 / 800 , Const.BASE_HEIGHT * 237 / 480);
		tree1.setTag(TagConst.MAIN_LAYER_TREE1);
		tree1.setAnchorY(0);
		tree1.setScale(1.1f);
		layer.addChild(tree1);
		MainLayer_Tree tree2 = new MainLayer_Tree(Textures.tree[0],Const.BASE_WIDTH * 450 / 800 , Const.BASE_HEIGHT * 280 / 480);
		tree2.setTag(TagConst.MAIN_LAYER_TREE2);
		tree2.setScale(0.6f);
		tree2.setAnchorY(0);
		layer.addChild(tree2);
		MainLayer_Tree tree3 = new MainLayer_Tree(Textures.tree[0],Const.BASE_WIDTH * 655 / 800 , Const.BASE_HEIGHT * 260 / 480);
		tree3.setTag(TagConst.MAIN_LAYER_TREE3);
		tree3.setScale(0.8f);
		tree3.setAnchorY(0);
		layer.addChild(tree3);
		SYSprite tree4 = new SYSprite(Textures.tree[0],Const.BASE_WIDTH * 690 / 800 , Const.BASE_HEIGHT * 257 / 480);
		tree4.setTag(TagConst.MAIN_LAYER_TREE4);
		tree4.setScale(1.0f);
		tree4.setAnchorY(0);
		layer.addChild(tree4);
	}
	
	/**
	 * 添加背景
	 */
	public void addBg() 
	{
		SYSprite bg = new SYSprite(Textures.mainBg, true);
		bg.setAnchor(0.5f, 0);
		bg.setPosition(BASE_WIDTH / 2, 0);
		bg.setTag(TagConst.MAIN_LAYER_BG);
		layer.addChild(bg);
	}
	
	/**
	 * 添加木栅栏
	 */
	public void addFence() 
	{
		SYSprite fence = new SYSprite(Textures.fence);
		fence.setPosition(BASE_WIDTH / 2, BASE_HEIGHT / 2 * 1.15f );
		fence.setTag(TagConst.MAIN_LAYER_FENCE);
		layer.addChild(fence);
	}
	
	/**
	 * 添加浮动云彩
	 */
	public void addCloud() 
	{
		MainLayer_Cloud cloud1 = new MainLayer_Cloud(Textures.cloud1, 0.4f, BASE_WIDTH * 65 / 100, BASE_HEIGHT * 90 / 100);
		// The clouds are attached to the background (MAIN_LAYER_BG), so addBg must run first.
		layer.getChild(TagConst.MAIN_LAYER_BG).addChild(cloud1);
		// 22 seconds left by 60% of the width, then the reversed move brings the cloud back, so
		// one loop takes 44 seconds and ends where it started.
		MoveBy moveBy = (MoveBy) MoveBy.make(22, -BASE_WIDTH * 0.6f, 0).autoRelease();
		Sequence seq = (Sequence) Sequence.make(moveBy,
				(MoveBy) moveBy.reverse().autoRelease()).autoRelease();
		cloud1.runAction((RepeatForever) RepeatForever.make(seq).autoRelease());


		MainLayer_Cloud cloud3 = new MainLayer_Cloud(Textures.cloud3, 0.3f, BASE_WIDTH * 85 / 100, BASE_HEIGHT * 135 / 100);
		layer.getChild(TagConst.MAIN_LAYER_BG).addChild(cloud3);
		// cloud3 is slower: 35 seconds each way over 80% of the width, a 70-second loop.
		MoveBy moveBy3 = (MoveBy) MoveBy.make(35, -BASE_WIDTH * 0.8f, 0).autoRelease();
		Sequence seq3 = (Sequence) Sequence.make(moveBy3,
				(MoveBy) moveBy3.reverse().autoRelease()).autoRelease();
		cloud3.runAction((RepeatForever) RepeatForever.make(seq3).autoRelease());
	}

	/**
	 * 添加滑梯
	 */
	public void addSlides() 
	{
		slides = new MainLayer_Slides();	
		slides.setTag(TagConst.MAIN_LAYER_SLIDES);
		layer.addChild(slides);
	}
	/**
	 * 添加球和球的影子
	 */
	public void addBall() 
	{
		MainLayer_Ball ball1 = new MainLayer_Ball(Textures.ball1, Const.BASE_WIDTH * 45 / 800 , Const.BASE_HEIGHT * 130 / 480);	
		ball1.setTag(TagConst.MAIN_LAYER_BALL1);
		// Balls and their shadows are added with z-order 10, unlike the other addChild calls here,
		// which give no z-order.
		layer.addChild(ball1, 10);
		MainLayer_Ball ball2 = new MainLayer_Ball(Textures.ball2, Const.BASE_WIDTH * 150 / 800 , Const.BASE_HEIGHT * 160 / 480);	
		ball2.setTag(TagConst.MAIN_LAYER_BALL2);
		layer.addChild(ball2, 10);
		SYSprite ball_shadow1 = new SYSprite(Textures.ball_shadow, Const.BASE_WIDTH * 47 / 800 , Const.BASE_HEIGHT * 112 / 480);	
		ball_shadow1.setTag(TagConst.MAIN_LAYER_BALL1_SHADOW);
		layer.addChild(ball_shadow1, 10);
		SYSprite ball_shadow2 = new SYSprite(Textures.ball_shadow, Const.BASE_WIDTH * 153 / 800 , Const.BASE_HEIGHT * 147 / 480);	
		ball_shadow2.setTag(TagConst.MAIN_LAYER_BALL2_SHADOW);
		layer.addChild(ball_shadow2, 10);
	}
	/**
	 * 添加KIKI
	 */
	public void addKiki() 
	{
		kiki = new MainLayer_Kiki();
		layer.addChild(kiki);
	}
	/**
	 * 添加物品
	 */
	public void addItems() 
	{
		// Items use a 1280x768 reference frame, not the 800x480 one used for trees and balls.
		MainLayer_Item hulaHoop = new MainLayer_Item(Textures.hula_hoop, MainLayer_Item.HULA_HOOP ,
				Const.BASE_WIDTH * 179 / 1280 , Const.BASE_HEIGHT * 102 / 768);
		hulaHoop.setTag(TagConst.MAIN_LAYER_HULA_HOOP);
		layer.addChild(hulaHoop);
		MainLayer_Item chewing_gum = new MainLayer_Item(Textures.chewing_gum, MainLayer_Item.CHEWING_GUM ,
				Const.BASE_WIDTH * 1100 / 1280 , Const.BASE_HEIGHT * 102 / 768);
		chewing_gum.setTag(TagConst.MAIN_LAYER_CHEWING_GUM);
		layer.addChild(chewing_gum);
		MainLayer_Item dragonfly = new MainLayer_Item(Textures.dragon_fly, MainLayer_Item.DRAGON_FLY ,
				Const.BASE_WIDTH * 1100 / 1280 , Const.BASE_HEIGHT * 253 / 768);
		dragonfly.setTag(TagConst.MAIN_LAYER_DRAGON_FLY);
		layer.addChild(dragonfly);
	}
	
	
	/**
	 * 开始录音识别
	 */
	public void startAnswer()
	{
		// isStartRecord lets only the first call create and run the RecognitionTask; later calls
		// only resume recording.
		if(CommonData.isStartRecord)
		{
			Log.e("traceVoice", "systemout00000000");
			CommonData.task = new RecognitionTask();
			CommonData.task.execute();
			CommonData.isStartRecord=false;
		}
		// Recording is started only when the recorder is not already recording, so the method can
		// be called repeatedly.
		if(CommonData.recorder.getRecordingState()!=AudioRecord.RECORDSTATE_RECORDING)
		{
			CommonData.recorder.startRecording();
		}
		// Drops audio blocks queued earlier so recognition works only on sound recorded from now
		// on.
		CommonData.recordedPoolBlockingQueue.clear();
		
	}
	
	/**
	 * 根据识别到的编号让KIKI回答：口香糖、呼啦圈、蜻蜓、滑梯或APP
	 */
	public void answers()
	{
		// Turns recognition off while Kiki reacts and discards pending audio, so Kiki's own
		// reaction is not fed back in as a new answer.
		if(CommonData.isListening)
		{
			CommonData.isRecognizing = false;
			CommonData.recordedPoolBlockingQueue.clear();
		}
		
		
		// Resets the hit counters and talk state on MainLayer_Kiki before any reaction, whichever
		// code arrived.
		MainLayer_Kiki.count_hithead=0;
		MainLayer_Kiki.count_hitbody=0;
		kiki.istalking = true;
		MainLayer_Kiki.times=0;
		MainLayer_Kiki.listenTime=1;
		
		// Stops Kiki's current animation and restores the default texture so every reaction starts
		// from the same frame.
		kiki.stopAllActions();
		kiki.setTexture(Textures.kiki);
		
		// Requires addFence to have run; getChild for the fence tag is used without a null check.
		Node fence=layer.getChild(TagConst.MAIN_LAYER_FENCE);
		fence.stopAllActions();
		
		 // Codes "1" to "4" go to fixed reactions; any other code is treated as an app key.
		 if(CommonData.AnswerNumber.equals("1"))
		 {
			 kiki.chewing_gum();
			 AudioManager.playEffect(R.raw.click);
		 }  
		 else if(CommonData.AnswerNumber.equals("2"))
		 {
			 kiki.hulaHoop();
			 AudioManager.playEffect(R.raw.click);
		 }
		 else if(CommonData.AnswerNumber.equals("4"))
		 {
			 kiki.dragonfly();
			 AudioManager.playEffect(R.raw.click);
		 }
		 else if(CommonData.AnswerNumber.equals("3"))
		 {
			 slides.hitSlides(0, 100000);
			 AudioManager.playEffect(R.raw.click);
		 }
		 else
		 {
			 // The first app whose key equals the code gets a tile and a click sound; if none
			 // matches, nothing is shown but the delayed resets below still run.
			 for (int i = 0; i < appList.size(); i++) 
			 {
				if (CommonData.AnswerNumber.equals(appList.get(i).getAppKey())) 
				{
					addAppSprite(i);
					AudioManager.playEffect(R.raw.click);
					break;
				}
			 }
			 
			 // Only this branch schedules the resets: nextStrat after 0.25 s on Kiki and
			 // nextStrat1 after 0.5 s on the fence. CallFunc finds them by name, so they must stay
			 // public and keep these names.
			 Sequence seq=(Sequence) Sequence.make(DelayTime.make(0.25f),
					 (CallFunc) CallFunc.make(this,"nextStrat").autoRelease()).autoRelease();
			 kiki.runAction(seq);
			 
			 Sequence seq1=(Sequence) Sequence.make(DelayTime.make(0.5f),
					 (CallFunc) CallFunc.make(this,"nextStrat1").autoRelease()).autoRelease();
			 fence.runAction(seq1);
		 }
		
	}
	
	public void nextStrat1()
	{
		
		// Turns recognition back on only if listening is active and no pause flag (rest,
		// background or app tile) is set; otherwise it stays off.
		if(CommonData.isListening && !CommonData.isRecordPausedForRest && !CommonData.isRecordPausedInBackground&& !CommonData.isRecordPausedForAppTile)
		{
			CommonData.recordedPoolBlockingQueue.clear();
			CommonData.isRecognizing = true;
		}
		
		// Ends the fence action that scheduled this call and any other fence action.
		Node fence=layer.getChild(TagConst.MAIN_LAYER_FENCE);
		fence.stopAllActions();
	}
	public void nextStrat()
	{
		kiki.stopAllActions();
		kiki.setTexture(Textures.kiki);
	}
	
	
	
	public void kikiListening() 
	{
		// Stops background music and clears the hit counters before switching Kiki to its
		// listening state.
		AudioManager.stopBackgroundMusic();
		Node fence=layer.getChild(TagConst.MAIN_LAYER_FENCE);
		fence.stopAllActions();
		MainLayer_Kiki.count_hithead=0;
		MainLayer_Kiki.count_hitbody=0;
		kiki.listening();
	}
	
	/**
	 * 获取APP列表
	 */
	public void addApp() 
	{
		DataBaseBo dbBo = new DataBaseBo();
		appList = dbBo.getAppList();
	}

	/**
	 * 添加单个APP
	 */
	public void addAppSprite(int i) 
	{
		// Removes the previous app tile and its info node, if present, so a new answer replaces
		// the tile instead of stacking a second one.
		if (layer.getChild(TagConst.MAIN_LAYER_APP) != null) {
			Node app = layer.getChild(TagConst.MAIN_LAYER_APP);
			app.stopAllActions();
			layer.removeChild(app, true);
		}
		if (layer.getChild(TagConst.MAIN_LAYER_APPINFO) != null) {
			Node app = layer.getChild(TagConst.MAIN_LAYER_APPINFO);
			layer.removeChild(app, true);
		}
		// i must be a valid index into appList; answers passes the index of the matching app.
		AppVo info = appList.get(i);

		MainLayer_AppSprite s = new MainLayer_AppSprite(
				Textures.box_singleAppBg, info);
		// Placed near the top-right corner: 1120/1280 across and 730/768 up.
		s.setPosition(BASE_WIDTH * 1120 / 1280, BASE_HEIGHT * 730 / 768);
		s.setTag(TagConst.MAIN_LAYER_APP);
		layer.addChild(s);
	}

	
	
}
