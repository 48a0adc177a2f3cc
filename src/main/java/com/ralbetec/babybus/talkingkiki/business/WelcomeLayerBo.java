/*
 * Plays the intro and then opens the main scene. Two backgrounds sit side by side, with the title
 * beyond the right edge. After 2 seconds all three slide left one screen width, while the car
 * drives in. When the first background stops, kikiShow plays the car door animation and then
 * kikiShow2. kikiShow2 puts an animated Kiki in the car with a voice clip chosen by language.
 * gotoMainLayer then loads MainLayer. Each step is chained through CallFunc by method name, so the
 * three callback methods must stay public and keep their names.
 */
package com.ralbetec.babybus.talkingkiki.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.layer.WelcomeLayer;
import com.ralbetec.babybus.talkingkiki.sprite.WelcomeLayer_Car;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;

public class WelcomeLayerBo extends SYBo 
{
	WelcomeLayer layer;
	public WelcomeLayerBo(WelcomeLayer layer) 
	{
		this.layerName = "WelcomeLayer";
		this.layer = layer;
	}

	/**
	 * 添加背景
	 */
	public void addBackGround() 
	{
		SYSprite bg1 = new SYSprite(Textures.welcomeBg1,Const.BASE_WIDTH/2,Const.BASE_HEIGHT/2,true);
		layer.addChild(bg1);
		// bg2 begins one screen width to the right, minus one unit, so its left edge overlaps
		// bg1's right edge by one unit and the two meet with no gap while moving.
		SYSprite bg2 = new SYSprite(Textures.welcomeBg2,Const.BASE_WIDTH + Const.BASE_WIDTH/2 - 1,Const.BASE_HEIGHT/2,true);
		layer.addChild(bg2);
		SYSprite title = new SYSprite(Textures.title,
				BASE_WIDTH + BASE_WIDTH * 1125 / 1280,
				BASE_HEIGHT * 380 / 768);
		layer.addChild(title);
		// A 4.5-second move left by one full width brings bg2 and the title into view.
		MoveBy moveBy = (MoveBy) MoveBy.make(4.5f, -Const.BASE_WIDTH, 0)
				.autoRelease();
		CallFunc kikiShow=(CallFunc) CallFunc.make(this,"kikiShow").autoRelease();
		// Only bg1's sequence ends with kikiShow, so the car scene starts once, about 6.5 seconds
		// after setup (2 s delay plus 4.5 s move).
		bg1.runAction(Sequence.make(
				(DelayTime) DelayTime.make(2.0f).autoRelease(),
				moveBy,kikiShow));
		// bg2 and the title each get a copy of the move, since one action object drives only one
		// node.
		bg2.runAction(Sequence.make(
				(DelayTime) DelayTime.make(2.0f).autoRelease(),
				(MoveBy) moveBy.copy().autoRelease()));
		title.runAction(Sequence.make(
				(DelayTime) DelayTime.make(2.0f).autoRelease(),
				(MoveBy) moveBy.copy().autoRelease()));
	}

	/**
	 * 添加车子
	 */
	public void addCar() 
	{
		WelcomeLayer_Car car = new WelcomeLayer_Car();
		layer.addChild(car);
		// Two car frames alternate every 0.4 s forever while a second action, after 0.5 s, drives
		// the car right by 550/1280 of the width in 1.5 s; both actions run at once.
		Animate animate = car.getAnimate(0.4f,new Texture2D[] 
		{ Textures.car1, Textures.car2 }, true);
		RepeatForever rf = (RepeatForever) RepeatForever.make(animate)
				.autoRelease();
		car.runAction(rf);
		MoveBy moveBy = (MoveBy) MoveBy.make(1.5f,BASE_WIDTH*550/1280, 0).autoRelease();
		Sequence seq = (Sequence) Sequence.make(
				(DelayTime) DelayTime.make(0.5f).autoRelease(),
				moveBy).autoRelease();
		car.runAction(seq);
	}
	
	public void kikiShow()
	{
		// The car is looked up by its tag, so it must carry that tag.
		WelcomeLayer_Car car=WelcomeLayer_Car.from(layer.getChild(TagConst.WELCOME_LAYER_CAR).getPointer());
		// Stops both the wheel animation and the drive-in move before the door animation.
		car.stopAllActions();
		Texture2D[] textures = {Textures.b1,Textures.b2};
		// A two-frame door animation at 0.1 s per frame, after a 0.5 s delay, then kikiShow2.
		Animation animation =  (Animation) new Animation(0, 0.1f, textures).autoRelease();
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		CallFunc cf=(CallFunc) CallFunc.make(this,"kikiShow2").autoRelease();
		Sequence seq=(Sequence) Sequence.make((DelayTime) DelayTime.make(0.5f).autoRelease(),animate,cf).autoRelease();
		car.runAction(seq);
		playEffect(R.raw.welcome_opendoor,0.5f);
	}
	
	public void kikiShow2()
	{
		WelcomeLayer_Car car=WelcomeLayer_Car.from(layer.getChild(TagConst.WELCOME_LAYER_CAR).getPointer());
		car.setTexture(Textures.b1);
		SYSprite kiki=new SYSprite(Textures.c1);
		// Coordinates are relative to the car, since Kiki becomes the car's child: 292/480 of its
		// width and 128/288 of its height.
		kiki.setPosition(car.getWidth()*292/480, car.getHeight()*128/288);
		car.addChild(kiki);
		
		// 26 frames: c1 to c22 followed by c19 to c22 again, which plays the last four frames
		// twice. At 0.1 s per frame that is 2.6 s, and with the 1.5 s delay the main layer loads
		// about 4.1 s after this method starts.
		Texture2D[] textures = {
				Textures.c1, Textures.c2,
				Textures.c3, Textures.c4,
				Textures.c5, Textures.c6,
				Textures.c7, Textures.c8,
				Textures.c9, Textures.c10,
				Textures.c11, Textures.c12,
				Textures.c13, Textures.c14,
				Textures.c15, Textures.c16,
				Textures.c17, Textures.c18,
				Textures.c19, Textures.c20,
				Textures.c21, Textures.c22,
				Textures.c19, Textures.c20,
				Textures.c21, Textures.c22,
		};
		Animation animation =  (Animation) new Animation(0, 0.1f, textures).autoRelease();
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		CallFunc gotoMainLayer=(CallFunc) CallFunc.make(this,"gotoMainLayer").autoRelease();
		Sequence seq=(Sequence) Sequence.make(animate,(DelayTime) DelayTime.make(1.5f).autoRelease(),gotoMainLayer).autoRelease();
		kiki.runAction(seq);
		/*
		 *  kiki说话的声音
		 */
		if (LanguageUtil.isChinese()) 
		{
			playEffect("box_music/raw-zh/box_kiki.ogg",1.0f);
		} 
		else if (LanguageUtil.isJanpnese()) 
		{
			playEffect("box_music/raw-ja/box_kiki.ogg",1.0f);
		}
		else 
		{
			playEffect("box_music/raw/box_kiki.ogg",1.0f);
		}
	}
	
	public void gotoMainLayer()
	{
		// LoadingLayer is given the target layer name and the "loadMainLayer" step to run.
		gotoLayer(new LoadingLayer("MainLayer", "loadMainLayer"));
	}
	
}
