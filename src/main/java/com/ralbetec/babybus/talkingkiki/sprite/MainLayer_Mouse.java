/*
 * Animates the rat released by the slide scene: it starts in the dizzy frames, and standup plays
 * the stand-up frames, then walkout moves it left while walking. At the end, removeMouse
 * re-enables the scene's tagged children and removes the rat from its parent. Each stage is
 * chained by a CallFunc that names the next method as a string, so those methods must keep their
 * names.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class MainLayer_Mouse extends SYSprite {

    public MainLayer_Mouse() {
        super(Textures.mouse_1);
        setAnchor(0, 0);
        // Anchor (0,0) puts the bottom-left corner here, and the height scales a 195-of-480 design
        // value: a base height of 480 gives y = 195, and 960 gives 390.
        setPosition(0, Const.BASE_HEIGHT * 195 / 480);
        dizzy();
    }

    public void dizzy() {
        Texture2D[] dizzy = {Textures.mouse_1, Textures.mouse_2, Textures.mouse_3, Textures.mouse_4, Textures.mouse_5,};
        playAnimate(0.1f, dizzy, true, true);
    }

    public void standup() {
        // Cancels the dizzy frames before the two sequences below start side by side on this
        // sprite.
        stopAllActions();
        Texture2D[] standup = {Textures.mouse_6, Textures.mouse_7, Textures.mouse_8, Textures.mouse_9, Textures.mouse_10,
                Textures.mouse_11, Textures.mouse_12, Textures.mouse_13, Textures.mouse_14, Textures.mouse_15,
                Textures.mouse_16, Textures.mouse_17, Textures.mouse_18, Textures.mouse_19, Textures.mouse_20,
                Textures.mouse_21, Textures.mouse_22, Textures.mouse_23, Textures.mouse_24, Textures.mouse_25
        };
        Animate animate = getAnimate(0.1f, standup, true);
        CallFunc cf = (CallFunc) CallFunc.make(this, "walkout").autoRelease();
        Sequence seq = (Sequence) Sequence.make(animate, cf).autoRelease();
        runAction(seq);
        // walkout opens with stopAllActions, so this sound plays only if its 1-second delay ends
        // before the stand-up animation does.
        CallFunc cf1 = (CallFunc) CallFunc.make(this, "playMouseMusic").autoRelease();
        Sequence seq1 = (Sequence) Sequence.make(DelayTime.make(1), cf1).autoRelease();
        runAction(seq1);
    }

    public void playMouseMusic() {
        AudioManager.playEffect(R.raw.mouse2);
    }

    public void walkout() {
        stopAllActions();
        AudioManager.playEffect(R.raw.mouse1);
        Texture2D[] walkout = {Textures.mouse_26, Textures.mouse_27, Textures.mouse_28, Textures.mouse_29,
                Textures.mouse_30, Textures.mouse_31, Textures.mouse_32, Textures.mouse_33, Textures.mouse_34
        };
        playAnimate(0.1f, walkout, true, true);
        // Moves left by 220/800 of the base width over 3 seconds, which is 220 units at a base
        // width of 800, and removeMouse runs when the move ends.
        MoveBy moveBy = (MoveBy) MoveBy.make(3, -Const.BASE_WIDTH * 220 / 800, 0).autoRelease();
        CallFunc cf = (CallFunc) CallFunc.make(this, "removeMouse").autoRelease();
        Sequence seq = (Sequence) Sequence.make(moveBy, cf).autoRelease();
        runAction(seq);
    }

    public void removeMouse() {
        CommonData.ballsAndTreesOffForSlide = false;
        // Re-enables the same ten children that hitSlides disabled. Every lookup needs getParent,
        // so these calls must come before the removal at the end.
        getParent().getChild(TagConst.MAIN_LAYER_KIKI).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_SLIDES).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_BALL1).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_BALL2).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_TREE1).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_TREE2).setEnabled(true);
        getParent().getChild(TagConst.MAIN_LAYER_TREE3).setEnabled(true);
        // The delayed resume runs on the fence, because this sprite is removed below with cleanup
        // and its own actions would not fire.
        CallFunc cf1 = (CallFunc) CallFunc.make(this, "nextthing").autoRelease();
        Sequence seq1 = (Sequence) Sequence.make(DelayTime.make(0.5f), cf1).autoRelease();
        Node fence = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
        fence.runAction(seq1);
        getParent().removeChild(this, true);

    }

    public void nextthing() {
        // Runs half a second after the rat is removed. Because the sequence sits on the fence, a
        // later fence.stopAllActions in hitSlides or a tree touch cancels it.
        if (CommonData.isListening) {
            CommonData.isRecognizing = true;
            CommonData.recordedPoolBlockingQueue.clear(); // 录制的数据，清空缓冲区
        }
    }

    /**
     * Wraps an existing native node pointer; 0 gives null.
     */
    public static MainLayer_Mouse from(int pointer) {
        return pointer == 0 ? null : new MainLayer_Mouse(pointer);
    }

    /**
     * Wraps the node without setting a texture or position, unlike the no-argument constructor.
     */
    protected MainLayer_Mouse(int pointer) {
        super(pointer);
    }
}
