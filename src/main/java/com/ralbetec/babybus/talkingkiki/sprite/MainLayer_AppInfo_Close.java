/*
 * Close button for the app-info popup. A press greys it and plays a click. A release restores its
 * colour, resumes recognition if it was paused for the app tile, and re-enables the main-layer
 * nodes, which it finds by tag in its grandparent. It then shrinks both the popup and the app
 * tile. When the tile's shrink ends, removeAppInfo detaches the tile and the popup. The code
 * expects the button to sit inside the popup, and the popup inside the main layer.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

public class MainLayer_AppInfo_Close extends SYSprite {

	WYPoint point;

	public MainLayer_AppInfo_Close(WYPoint point, float x, float y) {
		super(Textures.box_close);
		setPosition(x, y);
		this.point = point;
		// Without touch enabled, neither wyTouches callback would be called.
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		setColor(WYColor3B.make(150, 150, 150));
		AudioManager.playEffect("box_music/raw/box_click.ogg");
		// Returning true consumes the touch.
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		// Recognition resumes only when listening is on and the pause came from the app tile. The
		// queued recorded audio is discarded so recognition restarts from an empty queue.
		if(CommonData.isListening && CommonData.isRecordPausedForAppTile){
			CommonData.isRecordPausedForAppTile=false;
			CommonData.isRecognizing=true;
			CommonData.recordedPoolBlockingQueue.clear();
		}
		// This is cleared before the flag check below reads it.
		CommonData.ballsAndTreesOffForAppTile=false;
		// These nodes are found by their tags in the grandparent.
		getParent().getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP).setEnabled(true);
		getParent().getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM).setEnabled(true);
		getParent().getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY).setEnabled(true);
		getParent().getParent().getChild(TagConst.MAIN_LAYER_SLIDES).setEnabled(true);
		// The app tile's flag was just cleared, so only the flight's and the slide's can keep the
		// balls and trees disabled.
		if(CommonData.ballsAndTreesOffForFlight || CommonData.ballsAndTreesOffForSlide|| CommonData.ballsAndTreesOffForAppTile){
			;
		}else{
			MainLayer_Ball.from(getParent().getParent().getChild(TagConst.MAIN_LAYER_BALL1).getPointer()).setEnabled(true);
			MainLayer_Ball.from(getParent().getParent().getChild(TagConst.MAIN_LAYER_BALL2).getPointer()).setEnabled(true);
			MainLayer_Tree.from(getParent().getParent().getChild(TagConst.MAIN_LAYER_TREE1).getPointer()).setEnabled(true);
			MainLayer_Tree.from(getParent().getParent().getChild(TagConst.MAIN_LAYER_TREE2).getPointer()).setEnabled(true);
			MainLayer_Tree.from(getParent().getParent().getChild(TagConst.MAIN_LAYER_TREE3).getPointer()).setEnabled(true);
		}
		// Kiki is re-enabled whatever the flags say.
		MainLayer_Kiki.from(getParent().getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI)).setEnabled(true);
		// The popup scales from 1.0 down to 0 over 0.3 seconds.
		ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.3f, 1.0f, 0.0f).autoRelease();
		getParent().runAction(scaleTo);
		// If the app tile is absent, the popup shrinks to zero but removeAppInfo never runs and it
		// stays attached.
		if (getParent().getParent().getChild(TagConst.MAIN_LAYER_APP) != null) {
			Node app=getParent().getParent().getChild(TagConst.MAIN_LAYER_APP);
			// The tile shrinks from 0.8 to 0 over the same 0.3 seconds, and removeAppInfo runs
			// only after its shrink has finished.
			ScaleTo scaleTo1 = (ScaleTo) ScaleTo.make(0.3f, 0.8f, 0.0f).autoRelease();
			CallFunc cf1 = (CallFunc) CallFunc.make(this, "removeAppInfo").autoRelease();
			Sequence seq = Sequence.make(scaleTo1,cf1);
			app.runAction(seq);
		}
		return true;
	}

	// 删除
	public void removeAppInfo() {
		// Nothing is removed if this button is already detached or the tile is gone. Otherwise the
		// tile is removed first, and then the popup, together with this button.
		if(getParent()!=null&&getParent().getParent()!=null&&getParent().getParent().getChild(TagConst.MAIN_LAYER_APP)!=null){
			Node app=getParent().getParent().getChild(TagConst.MAIN_LAYER_APP);
			app.getParent().removeChild(app, true);
			getParent().getParent().removeChild(getParent(), true);
		}
	}
}
