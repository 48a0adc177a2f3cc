/*
 * Makes a tree react to a touch. Touch-down pauses speech recognition, stops background music,
 * resets Kiki to its idle texture and cancels fence actions. Touch-up, cancel or pointer-up plays
 * the tree sound and animation. The clicked flag pairs each down with one end, so a second end
 * event does nothing. After the animation the tree re-enables itself only when no scene flag in
 * CommonData is set, and a 3-second fence sequence resumes recognition.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class MainLayer_Tree extends SYSprite {

    /**
     * Set on touch-down and cleared by the first end event; a touch-down while it is already set
     * does nothing.
     */
    boolean clicked = false;

    public MainLayer_Tree(Texture2D texture, float x, float y) {
        super(texture, x, y);
        setTouchEnabled(true);
        setTouchPriority(1);
    }

    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        if (!clicked) {
            if (CommonData.isListening) {
                CommonData.isRecognizing = false;
                CommonData.recordedPoolBlockingQueue.clear(); // 录制的数据，清空缓冲区
            }
            AudioManager.stopBackgroundMusic();
            final MainLayer_Kiki kiki = MainLayer_Kiki.from(getParent().getChildPointer(TagConst.MAIN_LAYER_KIKI));
            kiki.stopAllActions();
            kiki.setTexture(Textures.kiki);
            Node fence = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
            fence.stopAllActions();
            clicked = true;
        }
        return true;
    }

    @Override
    public boolean wyTouchesMoved(MotionEvent event) {
        return true;
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        handleTouchedEnd(event);
        return true;
    }

    @Override
    public boolean wyTouchesCancelled(MotionEvent event) {
        handleTouchedEnd(event);
        return true;
    }

    @Override
    public boolean wyTouchesPointerEnded(MotionEvent event) {
        handleTouchedEnd(event);
        return true;
    }

    public void handleTouchedEnd(MotionEvent event) {
        if (clicked) {
            // Stays disabled during the animation; nextStart1 decides whether to enable it again.
            setEnabled(false);
            AudioManager.playEffect(R.raw.tree);
            CallFunc cf1 = (CallFunc) CallFunc.make(this, "nextStart1").autoRelease();
            Sequence seq = (Sequence) Sequence.make(getAnimate(0.08f, Textures.tree,false), cf1).autoRelease();
            runAction(seq);
            CallFunc cf = (CallFunc) CallFunc.make(this, "nextStart").autoRelease();
            Sequence seq1 = (Sequence) Sequence.make(DelayTime.make(3), cf).autoRelease();
            // Scheduled on the fence, so the stopAllActions calls on the fence elsewhere can cancel
            // this resume.
            Node fence = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
            fence.runAction(seq1);
            clicked = false;
        }
    }

    public void nextStart1() {
        // Any of the three scene flags keeps the tree disabled; after a slide scene,
        // MainLayer_Mouse.removeMouse enables it later.
        if (!CommonData.ballsAndTreesOffForFlight && !CommonData.ballsAndTreesOffForSlide && !CommonData.ballsAndTreesOffForAppTile) {
            setEnabled(true);
        }
    }

    public void nextStart() {
        // Resumes recognition 3 seconds after the touch ended, unless a fence.stopAllActions call
        // cancelled the sequence first.
        if (CommonData.isListening) {
            CommonData.isRecognizing = true;
            CommonData.recordedPoolBlockingQueue.clear(); // 录制的数据，清空缓冲区
        }
    }

    /**
     * 0 gives null; any other value wraps that native node.
     */
    public static MainLayer_Tree from(int pointer) {
        return pointer == 0 ? null : new MainLayer_Tree(pointer);
    }

    protected MainLayer_Tree(int pointer) {
        super(pointer);
    }
}
