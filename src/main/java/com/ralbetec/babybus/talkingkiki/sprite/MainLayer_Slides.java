/*
 * Runs the slide scene. A touch on the upper half of the slide pauses speech recognition, disables
 * the other tagged scene children and plays the slide frames. showMouse then adds a
 * MainLayer_Mouse, whose own chain later undoes the freeze. wyTouchesBegan stops background music
 * unless Kiki shows a flying texture, and wyTouchesEnded hit-tests the lifted point before calling
 * hitSlides. The freeze is also published through CommonData.ballsAndTreesOffForSlide, which the
 * trees read before re-enabling themselves.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.business.KikiAction;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class MainLayer_Slides extends SYSprite {

    public MainLayer_Slides() {
        super(Textures.slides);
        setAnchor(0, 0);
        // Anchor (0,0) makes the position the bottom-left corner, which the half-height test in
        // hitSlides depends on.
        setPosition(Const.BASE_WIDTH * 0 / 800, Const.BASE_HEIGHT * 195 / 480);
        setTouchEnabled(true);
    }

    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        if (!KikiAction.isFlying(MainLayer_Kiki.from(getParent().getChild(TagConst.MAIN_LAYER_KIKI).getPointer()).getTexture())){
            AudioManager.stopBackgroundMusic();
        }
        return true;
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {

        // Converts Android view coordinates into GL coordinates, the space that hitTest and
        // getPositionY use.
        WYPoint wyPoint = Director.getInstance().convertToGL(event.getX(), event.getY());

        MainLayer_Kiki.from(getParent().getChild(TagConst.MAIN_LAYER_KIKI).getPointer());

        if (hitTest(wyPoint.x, wyPoint.y)) {
            hitSlides(wyPoint.x, wyPoint.y);
        }
        return true;


    }


    public void hitSlides(float x, float y) {

        // Only the upper half counts. For a slide 200 high at y 100, a touch at y 250 gives 150 >
        // 100 and starts the scene, while a touch at y 180 gives 80 and does nothing.
        if (y - getPositionY() > this.getHeight() / 2) {

            if (CommonData.isListening) {
                CommonData.isRecognizing = false;
                CommonData.recordedPoolBlockingQueue.clear(); // 录制的数据，清空缓冲区
            }

            // These static counters on MainLayer_Kiki are reset on every upper-half touch, even
            // when the scene below is skipped.
            MainLayer_Kiki.times = 0;
            MainLayer_Kiki.listenTime = 1;

            Node fence = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
            // Cancels delayed callbacks queued on the fence, such as a pending recognition resume,
            // so they cannot fire mid-scene.
            fence.stopAllActions();

            final MainLayer_Kiki kiki = MainLayer_Kiki.from(getParent().getChild(TagConst.MAIN_LAYER_KIKI).getPointer());

            // The scene starts only when Kiki's current texture is not one of the head-hit frames.
            if (!KikiAction.isHeadHit(kiki.getTexture())) {
                AudioManager.playEffect("box_music/raw/box_click.ogg");
                MainLayer_Kiki.times = 0;
                MainLayer_Kiki.listenTime = 1;
                // Clears any sequence still queued on the slide, and stops Kiki's actions so its
                // texture can be set back to the idle frame.
                stopAllActions();
                kiki.stopAllActions();
                kiki.setTexture(Textures.kiki);
                // Stays set until MainLayer_Mouse.removeMouse clears it; while it is set, a tree's
                // nextStart1 leaves that tree disabled.
                CommonData.ballsAndTreesOffForSlide = true;
                getParent().getChild(TagConst.MAIN_LAYER_KIKI).setEnabled(false);
                getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM).setEnabled(false);
                getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY).setEnabled(false);
                getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP).setEnabled(false);
                // The slide disables itself too, so further touches cannot restart the scene until
                // the rat re-enables it.
                getParent().getChild(TagConst.MAIN_LAYER_SLIDES).setEnabled(false);
                getParent().getChild(TagConst.MAIN_LAYER_BALL1).setEnabled(false);
                getParent().getChild(TagConst.MAIN_LAYER_BALL2).setEnabled(false);

                getParent().getChild(TagConst.MAIN_LAYER_TREE1).setEnabled(false);
                getParent().getChild(TagConst.MAIN_LAYER_TREE2).setEnabled(false);
                getParent().getChild(TagConst.MAIN_LAYER_TREE3).setEnabled(false);


                Texture2D[] slides = {Textures.slides_1, Textures.slides_2, Textures.slides_3, Textures.slides_4, Textures.slides_5, Textures.slides_6,
                        Textures.slides_7, Textures.slides_8, Textures.slides_9, Textures.slides_10, Textures.slides_11, Textures.slides_12,
                        Textures.slides_13, Textures.slides_14, Textures.slides_15, Textures.slides_16, Textures.slides_17, Textures.slides_18,
                        Textures.slides_19, Textures.slides_20, Textures.slides_21};
                // Plays 21 frames and then calls showMouse, while the 1.3-second sound sequence
                // below runs alongside on the same sprite.
                Animate animate = getAnimate(0.13f, slides, true);
                CallFunc cf = (CallFunc) CallFunc.make(this, "showMouse").autoRelease();
                Sequence seq = (Sequence) Sequence.make(animate, cf).autoRelease();
                runAction(seq);

                CallFunc cf1 = (CallFunc) CallFunc.make(this, "playMusic").autoRelease();
                Sequence seq1 = (Sequence) Sequence.make(DelayTime.make(1.3f), cf1).autoRelease();
                runAction(seq1);

            }
        }

    }


    /**
     * Restores the idle slide texture and adds the rat to the parent, so it outlives
     * this callback.
     */
    public void showMouse() {
        setTexture(Textures.slides);
        MainLayer_Mouse mouse = new MainLayer_Mouse();
        mouse.setTag(TagConst.MAIN_LAYER_MOUSE);
        this.getParent().addChild(mouse);
        final MainLayer_Kiki kiki = MainLayer_Kiki.from(getParent().getChild(TagConst.MAIN_LAYER_KIKI).getPointer());
        kiki.laugh();
    }

    public void playMusic() {
        // Starts 1.3 seconds after the touch, whenever the animation happens to end.
        AudioManager.playEffect(R.raw.mouse);
    }

}
