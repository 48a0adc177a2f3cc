/*
 * Drives the Kiki character sprite: an idle timer that blinks, looks around and naps, touch
 * handling that sorts a gesture into a tap or a horizontal stroke, and the chains of frame
 * animations and sound effects for each reaction. Each reaction is a chain of CallFunc callbacks,
 * where each step's Sequence calls the next step by method name when its frames finish. Chains
 * such as hits, caresses, hoop, gum, nap and landing finish by queuing nextStrat on the fence
 * node, which reopens speech recognition through the CommonData flags. Sibling nodes are found by
 * tag on the parent, and the static counters times and listenTime are shared with the idle ticker.
 * The flight runs dragonfly, flyInSky, dragonfly_again, dragonfly_three and dragonfly_three_2 in
 * turn, scrolling the scene away and back.
 */
package com.ralbetec.babybus.talkingkiki.sprite;

import android.util.Log;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.talkingkiki.R;
import com.ralbetec.babybus.talkingkiki.TagConst;
import com.ralbetec.babybus.talkingkiki.business.KikiAction;
import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.Utilities;

/**
 * Assumes its parent holds the fence, background, props, balls, trees, slides, back button and
 * mouse under their TagConst tags; most methods call getParent().getChild(tag) and use the result
 * without a null check, the app tile being the exception.
 */
public class MainLayer_Kiki extends SYSprite {

 /**
  * GL x of the touch that started the gesture; wyTouchesMoved measures horizontal travel from here
  * to decide whether the gesture is a stroke.
  */
 float touchx = 0f;
 /**
  * Cleared at each new gesture in wyTouchesBegan and set once travel passes the threshold; in
  * hitEnd, true sends the gesture to the caress branch and false to the tap branch.
  */
 boolean isMoving = false;
 /**
  * Chosen from the starting touch height and used only by strokes; taps re-test the height of the
  * lift point instead.
  */
 boolean isHead = false;
 /**
  * When set and Kiki is not flying, blowing gum or hula-hooping, hitEnd snaps the texture back to
  * the idle frame and stops the talk loop; hitEnd clears it at the end of every handled gesture.
  */
 public boolean istalking =false;
 /**
  * Taps made while the hoop is spinning: values 0 and 1 replay hulaHoop_again, value 2 plays
  * hulaHoop_three and goes back to 0. It is reset only on that third-tap path.
  */
 int count_hula = 0;

 /**
  * Latched by the first wyTouchesBegan and released by hitEnd, so further begin events are ignored
  * while a gesture is open and only the first end event of a gesture triggers a reaction.
  */
 boolean isclicked = false;

 /**
  * Count of idle blinks, shared statically; taps in hitEnd and the nap both reset it to 0, which
  * restarts the idle countdown.
  */
 public static int times =0;
 /**
  * Index of the next look: a look fires when times reaches listenTime*4. It starts at 1 and is put
  * back to 1 together with times.
  */
 public static int listenTime =1;

 /**
  * True while the flight-sound timer must stay quiet. The flight steps set it to false, and
  * dragonfly_again, dragonfly_three and wyTouchesBegan outside a flight set it back.
  */
 public static boolean isdragonfly_black=true;

 /**
  * Taps made during flight: 0 triggers the mid-air bob in dragonfly_again and moves to 1, and 1
  * lands Kiki through dragonfly_three and goes back to 0.
  */
 int count_dragonfly = 0;

 /**
  * Head taps counted toward the stronger reaction; values 0 to 3 play hithead, and the tap that
  * finds 4 plays hithead_again and resets it. Body taps leave it unchanged, while strokes, naps,
  * hoop and flight reactions zero it.
  */
 public static int count_hithead = 0;
 public static int count_hitbody = 0;

 /**
  * Puts Kiki at rest: bottom-centre anchor, so the position is where the feet stand, horizontally
  * centred and slightly above the bottom edge (y = 8 when BASE_HEIGHT is 480).
  */
 public MainLayer_Kiki() {
  super(Textures.kiki);
  setTag(TagConst.MAIN_LAYER_KIKI);
  setScale(1.4f);
  setAnchor(0.5f, 0);
  setPosition(Const.BASE_WIDTH / 2, Const.BASE_HEIGHT * 8 / 480);
  setTouchEnabled(true);
  
  // The selector string names the method with its float parameter, and the Object array supplies
  // the single argument slot that signature needs.
  listenCatnapSelector =new TargetSelector(this, "listenCatnap(float)", new Object[] {0.0f});
  // Starts the idle ticker; every 0.81 s listenCatnap decides whether to blink, look or nap.
  schedule(listenCatnapSelector, 0.81f);
 }

 /**
  * Kept in a field so the running ticker's selector stays reachable after construction.
  */
 public TargetSelector listenCatnapSelector;
 // Static like isdragonfly_black: a flight started through a from() wrapper is stopped through
 // the Kiki that takes the touches.
 public static TargetSelector dragonflyMusicSelector;

 /**
  * Idle ticker, scheduled every 0.81 s by the constructor. A tick counts only when no action runs
  * on this sprite and no stars child exists, so looping animations such as flying,
  * talking or listening hold the countdown still. Each counted blink adds one to times. A look
  * fires when times equals listenTime*4 and raises listenTime without touching times, so looks
  * come at 4, 8, 12 and 16 and the nap starts at 20.
  */
 public void listenCatnap(float t) {
  // Only actions on this sprite count here. The delayed nextStrat restarts run on the fence, so a
  // pending restart does not hold the countdown, while delayed sound sequences run on Kiki do.
  if (hasRunningAction())
   return;// 如果有动作在做，就什么都不做
  if (getChild(TagConst.MAIN_LAYER_KIKI_STARS) != null)
   return;
  // Nap: recognition is halted and its queue cleared, pending restarts on the fence are cancelled,
  // and both counters go back to their start values so the cycle begins again after waking.
  if (times >= 20) {
   // Unlike the look branch, the nap also empties the recorded audio queue, so nothing captured
   // before the nap is recognised afterwards.
   if(CommonData.isListening){
     CommonData.isRecognizing = false;
     CommonData.recordedPoolBlockingQueue.clear();
   }
   // The fence holds the delayed nextStrat calls; stopping its actions cancels any restart already
   // queued.
   Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
   recordHand.stopAllActions();

   //Kiki睡着
   times = 0;
   listenTime =1;
   
   // The nap frames in playing order; hitEnd recognises a sleeping Kiki by passing the current
   // texture to KikiAction.isAsleep, so touches that land while these frames show are sent to
   // catnap_2.
   Texture2D[] catnap_1 = {Textures.catnap_1_1, Textures.catnap_1_2, Textures.catnap_1_3,
     Textures.catnap_1_4, Textures.catnap_1_5, Textures.catnap_1_6, Textures.catnap_1_7,
     Textures.catnap_1_8, Textures.catnap_1_9, Textures.catnap_1_10, Textures.catnap_1_11,
     Textures.catnap_1_12, Textures.catnap_1_13, Textures.catnap_1_14, Textures.catnap_1_15,
     Textures.catnap_1_16, Textures.catnap_1_17, Textures.catnap_1_18, Textures.catnap_1_19,
     Textures.catnap_1_20, Textures.catnap_1_21, Textures.catnap_1_22, Textures.catnap_1_23,
     Textures.catnap_1_24, Textures.catnap_1_25, Textures.catnap_1_26, Textures.catnap_1_27};
   
   // Clears any leftover action on Kiki before the nap animation is started.
   stopAllActions();
   
   // The nap sound plays as background music; wyTouchesBegan stops background music whenever Kiki
   // is not flying, so touching a sleeping Kiki ends it before catnap_2 runs.
   AudioManager.playBackgroundMusic(R.raw.catnap_1);
   
   playAnimate(0.1f, catnap_1, true, true);

  } else {
   // Example: with times at 4 and listenTime at 1 this fires and listenTime becomes 2; times stays
   // at 4, so the next counted tick misses the test (4 is not 8) and blinks times up to 5.
   if (times == listenTime*4) {
    // A look only pauses recognition; the audio queue is kept, unlike in the nap branch.
    if(CommonData.isListening)
     CommonData.isRecognizing = false;
    
    // Stopping the fence cancels any restart still pending from an earlier reaction, so only the
    // restart queued below reopens recognition.
    Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
    recordHand.stopAllActions();
    
    // Raised before the look plays, so the next look waits for four more blinks.
    listenTime++;
    
    stopAllActions();
    
    int rand = 1;
    
    if (rand == 0) {
     
     // 大墙
     CallFunc wallFunc1 = (CallFunc) CallFunc.make(this, "wall_1").autoRelease();
     CallFunc wallFunc2 = (CallFunc) CallFunc.make(this, "wall_2").autoRelease();

     Texture2D[] wall_1 = new Texture2D[4];
     Texture2D[] wall_3 = new Texture2D[3];

     Texture2D[] wall_2 = new Texture2D[26];

     for (int i = 0; i < wall_1.length; i++) {
      wall_1[i] = Textures.wall[i];
     }
     for (int i = 0; i < wall_2.length; i++) {
      wall_2[i] = Textures.wall[i + 4];
     }
     for (int i = 0; i < wall_3.length; i++) {
      wall_3[i] = Textures.wall[i + 30];
     }

     Animate wall_1_Anim = getAnimate(0.1f, wall_1, true);
     Animate wall_2_Anim = getAnimate(0.1f, wall_2, true);
     Animate wall_3_Anim = getAnimate(0.1f, wall_3, true);
     
     Sequence seq = (Sequence) Sequence.make(wall_1_Anim,wallFunc1, wall_2_Anim, wallFunc2, wall_3_Anim).autoRelease();
     
     runAction(seq); 
     
     CallFunc wallMusicFunc1 = (CallFunc) CallFunc.make(this, "wallMusic1").autoRelease();
     Sequence seqWallMusic = (Sequence) Sequence.make(DelayTime.make(0.4f), wallMusicFunc1).autoRelease();
     runAction(seqWallMusic); 
     
     CallFunc wallMusicFunc2 = (CallFunc) CallFunc.make(this, "wallMusic2").autoRelease();
     Sequence seqWallMusic2 = (Sequence) Sequence.make(DelayTime.make(3.0f), wallMusicFunc2).autoRelease();
     runAction(seqWallMusic2); 
     
     CallFunc wallMusicFunc3 = (CallFunc) CallFunc.make(this, "wallMusic3").autoRelease();
     Sequence seqWallMusic3 = (Sequence) Sequence.make(DelayTime.make(1.2f), wallMusicFunc3).autoRelease();
     runAction(seqWallMusic3); 
     
     CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
     Sequence seqNext = (Sequence) Sequence.make(DelayTime.make(3.3f), nextStratFunc).autoRelease();
     recordHand.runAction(seqNext);
 
     return;
    }
    
    // Plays the looking frames; the two look sounds are timed separately below rather than tied to
    // frames.
    playAnimate(0.1f, Textures.looking, true);
    
    //看
    CallFunc lookMusicFunc1 = (CallFunc) CallFunc.make(this, "lookMusic1").autoRelease();
    // The look sounds at 0.3 s and 2.4 s run on Kiki, so a touch reaction that stops Kiki's
    // actions also drops any that have not fired yet.
    Sequence seqLookMusic = (Sequence) Sequence.make(DelayTime.make(0.3f), lookMusicFunc1).autoRelease();
    runAction(seqLookMusic); 
    
    CallFunc lookMusicFunc2 = (CallFunc) CallFunc.make(this, "lookMusic2").autoRelease();
    Sequence seqLookMusic2 = (Sequence) Sequence.make(DelayTime.make(2.4f), lookMusicFunc2).autoRelease();
    runAction(seqLookMusic2); 
    
    //再次启动语音
    CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
    // Recognition is reopened 5.0 s after the look starts, provided no touch reaction stops the
    // fence first.
    Sequence seqNext = (Sequence) Sequence.make(DelayTime.make(5.0f), nextStratFunc).autoRelease();
    // Restarts are run on the fence, not on this sprite, so the stopAllActions calls made by later
    // reactions on Kiki do not drop them. Cancelling one needs an explicit stop on the fence.
    recordHand.runAction(seqNext);
    
   } else {
    // 无人说话时做眨眼动作
    times++;

    // Sixteen blink frames; each counted tick plays this once and adds one to times.
    Texture2D[] blink_1 = new Texture2D[16];
    blink_1[0] = Textures.blink_1;
    blink_1[1] = Textures.blink_2;
    blink_1[2] = Textures.blink_3;
    blink_1[3] = Textures.blink_4;
    blink_1[4] = Textures.blink_5;
    blink_1[5] = Textures.blink_6;
    blink_1[6] = Textures.blink_7;
    blink_1[7] = Textures.blink_8;
    blink_1[8] = Textures.blink_9;
    blink_1[9] = Textures.blink_10;
    blink_1[10] = Textures.blink_11;
    blink_1[11] = Textures.blink_12;
    blink_1[12] = Textures.blink_13;
    blink_1[13] = Textures.blink_14;
    blink_1[14] = Textures.blink_15;
    blink_1[15] = Textures.blink_16;

    playAnimate(0.1f, blink_1, true);

   }
  }

 }

 public void wallMusic1(){
  AudioManager.playEffect(R.raw.wall1);
 }
 
 public void wallMusic2(){
  AudioManager.playEffect(R.raw.wall2);
 }
 
 public void wallMusic3(){
  AudioManager.playEffect(R.raw.wall3);
 }

 public void lookMusic1(){
  AudioManager.playEffect(R.raw.look);
 }
 
 public void lookMusic2(){
  AudioManager.playEffect(R.raw.look1);
 }
 
 public void wall_1(){
  setPosition(getPositionX(), 0);
 }
 
 public void wall_2(){
  setPosition(getPositionX(), Const.BASE_HEIGHT * 8 / 480);
 }
 
  /**
   * Wake-up chain for a touch on a sleeping Kiki: stops the nap loop, plays 13 frames, then
   * catnap_3 and catnap_32 follow as callbacks. hitEnd has already paused recognition and stopped
   * the fence.
   */
  public void catnap_2(){
   
   stopAllActions();
   
    AudioManager.playEffect(R.raw.catnap_2);
    Texture2D[] catnap_2 = new Texture2D[13];
    catnap_2[0] = Textures.catnap_2_1;
    catnap_2[1] = Textures.catnap_2_2;
    catnap_2[2] = Textures.catnap_2_3;
    catnap_2[3] = Textures.catnap_2_4;
    catnap_2[4] = Textures.catnap_2_5;
    catnap_2[5] = Textures.catnap_2_6;
    catnap_2[6] = Textures.catnap_2_7;
    catnap_2[7] = Textures.catnap_2_8;
    catnap_2[8] = Textures.catnap_2_9;
    catnap_2[9] = Textures.catnap_2_10;
    catnap_2[10] = Textures.catnap_2_11;
    catnap_2[11] = Textures.catnap_2_12;
    catnap_2[12] = Textures.catnap_2_13;

    Animate anima = getAnimate(0.1f, catnap_2, true);

    // 接着播放catnap_3
    CallFunc again = (CallFunc) CallFunc.make(this, "catnap_3").autoRelease();
    // The Sequence fires catnap_3 only after all 13 frames have shown, so the steps never overlap.
    runAction((Sequence) Sequence.make(anima, again).autoRelease());
  }
 
  /**
   * Second wake step: first half of the catnap_3 frames, then catnap_32 plays the rest. Both steps
   * play the same catnap_3 sound.
   */
  public void catnap_3(){
   AudioManager.playEffect(R.raw.catnap_3);
   Texture2D[] catnap_3 = new Texture2D[14];
   catnap_3[0] = Textures.catnap_3_1;
   catnap_3[1] = Textures.catnap_3_2;
   catnap_3[2] = Textures.catnap_3_3;
   catnap_3[3] = Textures.catnap_3_4;
   catnap_3[4] = Textures.catnap_3_5;
   catnap_3[5] = Textures.catnap_3_6;
   catnap_3[6] = Textures.catnap_3_7;
   catnap_3[7] = Textures.catnap_3_8;
   catnap_3[8] = Textures.catnap_3_9;
   catnap_3[9] = Textures.catnap_3_10;
   catnap_3[10] = Textures.catnap_3_11;
   catnap_3[11] = Textures.catnap_3_12;
   catnap_3[12] = Textures.catnap_3_13;
   catnap_3[13] = Textures.catnap_3_14;

   Animate anima1 = getAnimate(0.1f, catnap_3, true);

   CallFunc again = (CallFunc) CallFunc.make(this, "catnap_32").autoRelease();
   runAction((Sequence) Sequence.make(anima1, again).autoRelease());   
  }
  
  
  /**
   * Last wake step: frames 15 to 29 of catnap_3 followed by the idle frame, so Kiki stops in the
   * normal pose that KikiAction.isIdle accepts for the next touch.
   */
  public void catnap_32(){
   AudioManager.playEffect(R.raw.catnap_3);
   Texture2D[] catnap_3 = new Texture2D[16];
   catnap_3[0] = Textures.catnap_3_15;
   catnap_3[1] = Textures.catnap_3_16;
   catnap_3[2] = Textures.catnap_3_17;
   catnap_3[3] = Textures.catnap_3_18;
   catnap_3[4] = Textures.catnap_3_19;
   catnap_3[5] = Textures.catnap_3_20;
   catnap_3[6] = Textures.catnap_3_21;
   catnap_3[7] = Textures.catnap_3_22;
   catnap_3[8] = Textures.catnap_3_23;
   catnap_3[9] = Textures.catnap_3_24;
   catnap_3[10] = Textures.catnap_3_25;
   catnap_3[11] = Textures.catnap_3_26;
   catnap_3[12] = Textures.catnap_3_27;
   catnap_3[13] = Textures.catnap_3_28;
   catnap_3[14] = Textures.catnap_3_29;
   catnap_3[15] =Textures.kiki;//用来演示完后keep状态
   
   playAnimate(0.1f, catnap_3, true);
   //再次启动语音
   CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
   Sequence seqNext = (Sequence) Sequence.make(DelayTime.make(2.1f), nextStratFunc).autoRelease();
   // The restart is queued on the fence 2.1 s after this step starts; any later reaction that
   // stops the fence cancels it.
   getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seqNext);
   
  }

 /**
  * Wraps an existing engine node given by pointer; it runs none of the public constructor's setup,
  * so no texture, tag, position or idle ticker is set here.
  */
 protected MainLayer_Kiki(int pointer) {
  super(pointer);
 }

 @Override
 public boolean wyTouchesBegan(MotionEvent event) {

  if(!isclicked){
  //如果动画不是dragonfly动画就执行下面语句
   if(!KikiAction.isFlying(getTexture())){
    // Stops whatever background music is playing; during a nap this is the nap loop started by
    // listenCatnap.
    AudioManager.stopBackgroundMusic();
    AudioManager.stopEffect(R.raw.dragonfly1);
    isdragonfly_black=true;
    // Outside a flight the flight-sound timer must not keep firing, so it is removed along with
    // its flag being set back to true.
    unschedule(dragonflyMusicSelector);
   }
  //1.先让动画不移动
  isMoving = false;
  //2.把坐标转化
  WYPoint point = Director.getInstance().convertToGL(event.getX(),
    event.getY());
  //3.把tounch的x坐标给touchx
  touchx = point.x;
  
  // Head line is 80/256 of the sprite height: with a height of 256 the touch must be above y = 80
  // to count as the head.
  if (point.y > getHeight() * 80f / 256f){
   isHead = true;
  }
   
  else{
   isHead = false;
  }
   
   isclicked =true;
  }
  // Returning true claims the touch so the move and end events of the gesture come back to this
  // sprite.
  return true;

 }

 @Override
 public boolean wyTouchesMoved(MotionEvent event) {
  // 把点转为响应的坐标
  WYPoint point = Director.getInstance().convertToGL(event.getX(),
    event.getY());
  
  if( isclicked){
   // 横向位移超过阈值就算作滑动
   if (Math.abs(point.x - touchx) > (Const.BASE_WIDTH / 70)) {
    isMoving = true;
   }
  }

  return true;

 }

 @Override
 public boolean wyTouchesEnded(MotionEvent event) {
   WYPoint point = Director.getInstance().convertToGL(event.getX(),
     event.getY());
   hitEnd(point.x, point.y);//此方法传递坐标进行判断动画类型走相应逻辑
  return true;

 }

 @Override
 public boolean wyTouchesCancelled(MotionEvent event) {
   WYPoint point = Director.getInstance().convertToGL(event.getX(),
     event.getY());
   hitEnd(point.x, point.y);

  return true;

 }

 @Override
 public boolean wyTouchesPointerEnded(MotionEvent event) {
   WYPoint point = Director.getInstance().convertToGL(event.getX(),
     event.getY());
   hitEnd(point.x, point.y);
  return true;

 }

 /**
  * Resolves a finished gesture into one reaction. It first pauses recognition and, outside a
  * flight, cancels pending restarts; then a sleeping Kiki wakes, a stroke on an idle Kiki caresses
  * head or body, and a tap picks a reaction from the current texture and the tap counters.
  */
 public void hitEnd(float x, float y) {
  if (isclicked) {
   isclicked = false;
  // Every finished gesture pauses recognition and drops queued audio; the chosen reaction later
  // reopens it through nextStrat.
  if(CommonData.isListening){
   CommonData.isRecognizing = false;
   CommonData.recordedPoolBlockingQueue.clear();
  }
   
   // While flying, the fence carries the scene scroll started by dragonfly() and dragonfly_again().
   // Stopping its actions then would freeze that scroll part-way.
   if (!KikiAction.isFlying(getTexture())) {
    Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
    recordHand.stopAllActions();
   }
   // A talking Kiki is cut back to the idle frame so the checks below see an idle texture and can
   // react at once; flight, gum and hoop textures are kept so those branches still match.
   if (istalking && !KikiAction.isFlying(getTexture())
      && !KikiAction.isBlowing(getTexture())
      && !KikiAction.isHulahooping(getTexture())) {

    setTexture(Textures.kiki);
    stopAllActions();
   }

   // 如果kiki睡着，就只响应睡着时候的手势
   if (KikiAction.isAsleep(getTexture())) {
    
    count_hithead=0;
    count_hitbody=0;
    
    catnap_2();

   } else if (isMoving) {
    if (KikiAction.isIdle(getTexture())) {
     // Uses the start-of-gesture height: a stroke that begins on the head caresses the head even
     // if it ends lower.
     if (isHead) {
      
      count_hithead=0;
      count_hitbody=0;
      
      caressHead();
     } else{
      
      count_hithead=0;
      count_hitbody=0;
      
      caressBody();
     }
    }
   }
   else {
    // Only taps reset the idle countdown; strokes and wake-ups leave times and listenTime as they
    // are.
    times = 0;
    listenTime = 1;
    // Taps on a spinning hoop: first and second tap replay hulaHoop_again, the third plays
    // hulaHoop_three. Example: count_hula 0 gives again and 1, 1 gives again and 2, 2 gives three
    // and 0.
    if (KikiAction.isHulahooping(getTexture())) {
     if (count_hula < 2) {
      
      count_hithead=0;
      count_hitbody=0;
      
      hulaHoop_again();
      count_hula++;
     } else if (count_hula == 2) {
      
      count_hithead=0;
      count_hitbody=0;
      
      hulaHoop_three();
      count_hula = 0;
     }
    } else if (KikiAction.isDragonflying(getTexture())) {
     
     // Taps during flight alternate: the first bobs Kiki in mid-air, the second lands. The fence
     // was not stopped above while flying, so the scene scroll already running on it continues.
     if (count_dragonfly == 0) {
      
      count_hithead=0;
      count_hitbody=0;
      
      dragonfly_again();
      count_dragonfly++;
     } else if (count_dragonfly == 1) {
      
      count_hithead=0;
      count_hitbody=0;
      
      dragonfly_three();
      count_dragonfly = 0;
     }
    }
    else if (KikiAction.isBlowing(getTexture())) {
     // Any tap while Kiki is blowing gum plays the pop reaction; there is no counter for this
     // case.
     chewing_gum_again();
    } else if (KikiAction.isIdle(getTexture())) {

     // 点头部：前几次普通挨打，第5次播放加强版
     if (y > getHeight() * 80f / 256f) {

      if (count_hithead < 4) {

       hithead();

       count_hithead++;
      } else if (count_hithead == 4) {
       
       hithead_again();

       count_hithead = 0;
      }

     } else {
      // Body taps do not touch count_hithead, so head taps before and after a body tap still add
      // up to the fifth-tap reaction.
      hitBody();
     }

    }
   }

   // Cleared for every handled gesture, so a talk started earlier is not cut again by the next
   // touch.
   istalking = false;
  }
 }

 /**
  * Sounds at 1.6 s and 4.0 s, recognition at 5.5 s. The sounds are actions on this sprite, so a
  * new reaction's stopAllActions cancels them, while the restart on the fence survives.
  */
 public void hitBody() {
  // Stops the first head-hit cry, if it is playing, so it does not overlap the push sound.
  AudioManager.stopEffect(R.raw.hit_cry);
  AudioManager.playEffect(R.raw.push);
  // Sound effects are not actions, so the push sound started just above survives this stop.
  stopAllActions();
  
  playAnimate(0.1f, Textures.pushing, true);

  CallFunc pushMusic_1 = (CallFunc) CallFunc.make(this,
    "hitBodyMusic_1").autoRelease();
  Sequence seqPushMusic = (Sequence) Sequence.make(
    DelayTime.make(1.6f), pushMusic_1).autoRelease();
  runAction(seqPushMusic);

  CallFunc pushMusic = (CallFunc) CallFunc.make(this,
    "hitBodyMusic_2").autoRelease();
  Sequence seqPushMusic_2 = (Sequence) Sequence.make(
    DelayTime.make(4.0f), pushMusic).autoRelease();
  runAction(seqPushMusic_2);
  
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seqNext = (Sequence) Sequence.make(DelayTime.make(5.5f), nextStratFunc).autoRelease();
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seqNext);
  
 }

 public void hitBodyMusic_1() {
  AudioManager.playEffect(R.raw.push1);
 }
 
 public void hitBodyMusic_2() {
  AudioManager.playEffect(R.raw.push2);
 }

 /**
  * A zero pointer gives null and any other value a new wrapper; each call makes a fresh Java
  * object around the same engine node, with no instance state carried over.
  */
 public static MainLayer_Kiki from(int pointer) {
  return pointer == 0 ? null : new MainLayer_Kiki(pointer);
 }
 

 /**
  * Ordinary head hit: stops everything on Kiki and the fence, pauses recognition, plays six
  * frames, then hithead_2 finishes with a cry.
  */
 public void hithead() {
  stopAllActions();
  if(CommonData.isListening){
   CommonData.isRecognizing = false;
   CommonData.recordedPoolBlockingQueue.clear();
  }

  Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  recordHand.stopAllActions();

  //若果重复点，音频stop掉
  AudioManager.stopEffect(R.raw.hit_cry);
  AudioManager.stopEffect(R.raw.hit_cry1);

  // Both cries were stopped just above, so rapid head taps do not stack cries on top of the new
  // hit sound.
  AudioManager.playEffect(R.raw.hit);
  Texture2D[] hithead_1 = new Texture2D[6];
  hithead_1[0] = Textures.hithead_1_1;
  hithead_1[1] = Textures.hithead_1_2;
  hithead_1[2] = Textures.hithead_1_3;
  hithead_1[3] = Textures.hithead_1_4;
  hithead_1[4] = Textures.hithead_1_5;
  hithead_1[5] = Textures.hithead_1_6;

  Animate hithead_1_Anim = getAnimate(0.1f, hithead_1, true);
  CallFunc hithead_2 = (CallFunc) CallFunc.make(this,
    "hithead_2").autoRelease();
  // The cry step runs only after all six impact frames have shown.
  Sequence seq_1 = (Sequence) Sequence.make(hithead_1_Anim, hithead_2)
    .autoRelease();

  runAction(seq_1);
 }

 public void hithead_2() {
   // Picks one of two cry sounds depending on whether rand(2) returns 0.
   int rand=Utilities.rand(2);
   if(rand==0){
    AudioManager.playEffect(R.raw.hit_cry);
   }else{
    AudioManager.playEffect(R.raw.hit_cry1);
   }
   
  // Frames 7 to 16 of the head hit, then the idle frame so Kiki comes to rest in a pose
  // KikiAction.isIdle accepts.
  Texture2D[] hithead_2 = new Texture2D[11];
  hithead_2[0] = Textures.hithead_1_7;
  hithead_2[1] = Textures.hithead_1_8;
  hithead_2[2] = Textures.hithead_1_9;
  hithead_2[3] = Textures.hithead_1_10;
  hithead_2[4] = Textures.hithead_1_11;
  hithead_2[5] = Textures.hithead_1_12;
  hithead_2[6] = Textures.hithead_1_13;
  hithead_2[7] = Textures.hithead_1_14;
  hithead_2[8] = Textures.hithead_1_15;
  hithead_2[9] = Textures.hithead_1_16;
  hithead_2[10] = Textures.kiki;//keep
 

  playAnimate(0.1f, hithead_2, true);
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(1.6f), nextStratFunc).autoRelease();
  // Recognition reopens 1.6 s after the cry step starts, unless a newer reaction stops the fence
  // first.
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);

 }

 /**
  * Fifth head tap: pauses recognition, cancels pending restarts and runs a five-step chain: four
  * frames, hithead_again11, addStars, hithead_again2, hithead_again3.
  */
 public void hithead_again() {
  if(CommonData.isListening){
   CommonData.isRecognizing = false;
   CommonData.recordedPoolBlockingQueue.clear();
  }

  Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  recordHand.stopAllActions();
  stopAllActions();
  // Played before the first frames; effects are not actions, so the stopAllActions above does not
  // affect it.
  AudioManager.playEffect(R.raw.hit_three);
  Texture2D[] hithead_2 = new Texture2D[4];
  hithead_2[0] = Textures.hithead_2_1;
  hithead_2[1] = Textures.hithead_2_2;
  hithead_2[2] = Textures.hithead_2_3;
  hithead_2[3] = Textures.hithead_2_4;
  
  Animate hithead_2_Anim = getAnimate(0.1f, hithead_2, true);

  
  CallFunc ansyFunc1 = (CallFunc) CallFunc.make(this,
    "hithead_again11").autoRelease();
  Sequence seq_1 = (Sequence) Sequence
    .make(hithead_2_Anim, ansyFunc1).autoRelease();

  runAction(seq_1);

 }

 /**
  * Next 14 frames, a 0.5 s hold on the last one, then the stars appear.
  */
 public void hithead_again11() {
  AudioManager.playEffect(R.raw.hit_again);
  
  Texture2D[] hithead_3 = new Texture2D[14];
  hithead_3[0] = Textures.hithead_2_5;
  hithead_3[1] = Textures.hithead_2_6;
  hithead_3[2] = Textures.hithead_2_7;
  hithead_3[3] = Textures.hithead_2_8;
  hithead_3[4] = Textures.hithead_2_9;
  hithead_3[5] = Textures.hithead_2_10;
  hithead_3[6] = Textures.hithead_2_11;
  hithead_3[7] = Textures.hithead_2_12;
  hithead_3[8] = Textures.hithead_2_13;
  hithead_3[9] = Textures.hithead_2_14;
  hithead_3[10] = Textures.hithead_2_15;
  hithead_3[11] = Textures.hithead_2_16;
  hithead_3[12] = Textures.hithead_2_17;
  hithead_3[13] = Textures.hithead_2_18;
  
  Animate hithead_2_Anim = getAnimate(0.1f, hithead_3, true);
  CallFunc addStarsSpritesFunc = (CallFunc) CallFunc.make(this,
    "addStars").autoRelease();
  DelayTime dt = (DelayTime) DelayTime.make(0.5f).autoRelease();
  Sequence seq_1 = (Sequence) Sequence
    .make(hithead_2_Anim,dt, addStarsSpritesFunc).autoRelease();

  runAction(seq_1);

 }

 /**
  * Disables the parent layer so no touch can start another reaction while the stars spin;
  * hithead_again3 turns it back on. The stars' tag also makes listenCatnap skip its ticks, and
  * hithead_again2 removes them by that tag.
  */
 public void addStars() {
  
  getParent().setEnabled(false);
  
  AudioManager.playEffect(R.raw.hit_stars);

  SYSprite starsSprites = new SYSprite(Textures.hithead_3_1);
  starsSprites.setTag(TagConst.MAIN_LAYER_KIKI_STARS);
  // The stars sit relative to Kiki's own size because they are Kiki's child: with a 200 by 300
  // sprite they are at (60, 240).
  starsSprites.setPosition(getWidth() * 30f / 100f, getHeight() * 80f / 100f);
  starsSprites.setScale(0.9f);
  addChild(starsSprites);

  Texture2D[] hithead_3 = new Texture2D[24];
  hithead_3[0] = Textures.hithead_3_1;
  hithead_3[1] = Textures.hithead_3_2;
  hithead_3[2] = Textures.hithead_3_3;
  hithead_3[3] = Textures.hithead_3_4;
  hithead_3[4] = Textures.hithead_3_5;
  hithead_3[5] = Textures.hithead_3_6;
  hithead_3[6] = Textures.hithead_3_7;
  hithead_3[7] = Textures.hithead_3_8;
  hithead_3[8] = Textures.hithead_3_9;
  hithead_3[9] = Textures.hithead_3_10;
  hithead_3[10] = Textures.hithead_3_11;
  hithead_3[11] = Textures.hithead_3_12;
  // The twelve star frames are listed twice, so the stars spin two full cycles before
  // hithead_again2 runs.
  hithead_3[12] = Textures.hithead_3_1;
  hithead_3[13] = Textures.hithead_3_2;
  hithead_3[14] = Textures.hithead_3_3;
  hithead_3[15] = Textures.hithead_3_4;
  hithead_3[16] = Textures.hithead_3_5;
  hithead_3[17] = Textures.hithead_3_6;
  hithead_3[18] = Textures.hithead_3_7;
  hithead_3[19] = Textures.hithead_3_8;
  hithead_3[20] = Textures.hithead_3_9;
  hithead_3[21] = Textures.hithead_3_10;
  hithead_3[22] = Textures.hithead_3_11;
  hithead_3[23] = Textures.hithead_3_12;

  
  Animate starsSpritesAnim = getAnimate(0.1f, hithead_3);
  CallFunc addStarsSpritesFunc = (CallFunc) CallFunc.make(this,
    "hithead_again2").autoRelease();
  Sequence seq_2 = (Sequence) Sequence
    .make(starsSpritesAnim, addStarsSpritesFunc).autoRelease();

  // The Sequence runs on the stars sprite but its callback targets Kiki, so hithead_again2 fires
  // when the two cycles end.
  starsSprites.runAction(seq_2);

 }
 
 /**
  * Removes the stars by their tag; from then on listenCatnap's stars check passes again. Then 10
  * more frames lead to hithead_again3.
  */
 public void hithead_again2() {
  AudioManager.playEffect(R.raw.hit_shake);
  removeChild(TagConst.MAIN_LAYER_KIKI_STARS, true);
  
  Texture2D[] hithead_4 = new Texture2D[10];
  hithead_4[0] = Textures.hithead_2_19;
  hithead_4[1] = Textures.hithead_2_20;
  hithead_4[2] = Textures.hithead_2_21;
  hithead_4[3] = Textures.hithead_2_22;
  hithead_4[4] = Textures.hithead_2_23;
  hithead_4[5] = Textures.hithead_2_24;
  hithead_4[6] = Textures.hithead_2_25;
  hithead_4[7] = Textures.hithead_2_26;
  hithead_4[8] = Textures.hithead_2_27;
  hithead_4[9] = Textures.hithead_2_28;
  
  Animate hithead_2_Anim = getAnimate(0.1f, hithead_4, true);
  CallFunc ansyFunc2 = (CallFunc) CallFunc.make(this,
    "hithead_again3").autoRelease();
  Sequence seq_1 = (Sequence) Sequence
    .make(hithead_2_Anim, ansyFunc2).autoRelease();

  runAction(seq_1);

 }
 
 public void hithead_again3() {
  
  // Touch is turned back on at the start of the last step, so the user can tap again while Kiki is
  // still jumping.
  getParent().setEnabled(true);
  AudioManager.playEffect(R.raw.hit_jump);

  Texture2D[] hithead_5 = new Texture2D[15];
  hithead_5[0] = Textures.hithead_2_29;
  hithead_5[1] = Textures.hithead_2_30;
  hithead_5[2] = Textures.hithead_2_31;
  hithead_5[3] = Textures.hithead_2_32;
  hithead_5[4] = Textures.hithead_2_33;
  hithead_5[5] = Textures.hithead_2_34;
  hithead_5[6] = Textures.hithead_2_35;
  hithead_5[7] = Textures.hithead_2_36;
  hithead_5[8] = Textures.hithead_2_37;
  hithead_5[9] = Textures.hithead_2_38;
  hithead_5[10] = Textures.hithead_2_39;
  hithead_5[11] = Textures.hithead_2_40;
  hithead_5[12] = Textures.hithead_2_41;
  hithead_5[13] = Textures.hithead_2_42;
  // The idle frame at the end returns Kiki to the rest pose for the next tap.
  hithead_5[14] = Textures.kiki;//keep
  
  playAnimate(0.1f, hithead_5, true);

  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(2.0f), nextStratFunc).autoRelease();
  // Restart queued 2.0 s after the last step starts.
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);
  

 }

 // caressHead
 public void caressHead() {
  // Head stroke: stops Kiki and the fence, pauses recognition and plays 22 caress frames with one
  // sound.
  stopAllActions();
  if(CommonData.isListening){
   CommonData.isRecognizing = false;
   CommonData.recordedPoolBlockingQueue.clear();
  }

  Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  recordHand.stopAllActions();
  
  AudioManager.playEffect(R.raw.panda);
  Texture2D[] caress_1 = new Texture2D[22];
  caress_1[0] = Textures.caress_1_1;
  caress_1[1] = Textures.caress_1_2;
  caress_1[2] = Textures.caress_1_3;
  caress_1[3] = Textures.caress_1_4;
  caress_1[4] = Textures.caress_1_5;
  caress_1[5] = Textures.caress_1_6;
  caress_1[6] = Textures.caress_1_7;
  caress_1[7] = Textures.caress_1_8;
  caress_1[8] = Textures.caress_1_9;
  caress_1[9] = Textures.caress_1_10;
  caress_1[10] = Textures.caress_1_11;
  caress_1[11] = Textures.caress_1_12;
  caress_1[12] = Textures.caress_1_13;
  caress_1[13] = Textures.caress_1_14;
  caress_1[14] = Textures.caress_1_15;
  caress_1[15] = Textures.caress_1_16;
  caress_1[16] = Textures.caress_1_17;
  caress_1[17] = Textures.caress_1_18;
  caress_1[18] = Textures.caress_1_19;
  caress_1[19] = Textures.caress_1_20;
  caress_1[20] = Textures.caress_1_21;
  caress_1[21] = Textures.caress_1_22;
  
  // Run directly as an action instead of through playAnimate.
  Animate caressHead = getAnimate(0.1f, caress_1, true);
  runAction(caressHead);
  
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(1.6f), nextStratFunc).autoRelease();
  // Recognition reopens 1.6 s after the caress starts; the caress frames may still be running
  // then.
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);
 }

 // caress Body
 public void caressBody() {
  // Body stroke: the sound starts before stopAllActions, which is harmless because effects are not
  // actions.
  AudioManager.playEffect(R.raw.panda);
  stopAllActions();
  if(CommonData.isListening){
   CommonData.isRecognizing = false;
   CommonData.recordedPoolBlockingQueue.clear();
  }

  Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  recordHand.stopAllActions();

  
  Texture2D[] caress_2 = new Texture2D[37];
  caress_2[0] = Textures.caress_2_1;
  caress_2[1] = Textures.caress_2_2;
  caress_2[2] = Textures.caress_2_3;
  caress_2[3] = Textures.caress_2_4;
  caress_2[4] = Textures.caress_2_5;
  caress_2[5] = Textures.caress_2_6;
  caress_2[6] = Textures.caress_2_7;
  caress_2[7] = Textures.caress_2_8;
  caress_2[8] = Textures.caress_2_9;
  caress_2[9] = Textures.caress_2_10;
  caress_2[10] = Textures.caress_2_11;
  caress_2[11] = Textures.caress_2_12;
  caress_2[12] = Textures.caress_2_13;
  caress_2[13] = Textures.caress_2_14;
  caress_2[14] = Textures.caress_2_15;
  caress_2[15] = Textures.caress_2_16;
  caress_2[16] = Textures.caress_2_17;
  caress_2[17] = Textures.caress_2_18;
  caress_2[18] = Textures.caress_2_19;
  caress_2[19] = Textures.caress_2_20;
  caress_2[20] = Textures.caress_2_21;
  caress_2[21] = Textures.caress_2_22;
  caress_2[22] = Textures.caress_2_23;
  caress_2[23] = Textures.caress_2_24;
  caress_2[24] = Textures.caress_2_25;
  caress_2[25] = Textures.caress_2_26;
  caress_2[26] = Textures.caress_2_27;
  caress_2[27] = Textures.caress_2_28;
  caress_2[28] = Textures.caress_2_29;
  caress_2[29] = Textures.caress_2_30;
  caress_2[30] = Textures.caress_2_31;
  caress_2[31] = Textures.caress_2_32;
  caress_2[32] = Textures.caress_2_33;
  caress_2[33] = Textures.caress_2_34;
  caress_2[34] = Textures.caress_2_35;
  caress_2[35] = Textures.caress_2_36;
  caress_2[36] = Textures.caress_2_37;
  
  Animate caressBody = getAnimate(0.1f, caress_2, true);
  runAction(caressBody);
  
  CallFunc laughFunc1 = (CallFunc) CallFunc.make(this, "playLaughMusic").autoRelease();
  Sequence seqLaughMusic = (Sequence) Sequence.make(DelayTime.make(2.0f), laughFunc1).autoRelease();
  // The laugh comes 2.0 s in and runs on Kiki, so a new reaction that stops Kiki's actions before
  // then drops it.
  runAction(seqLaughMusic); 
  
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(4.2f), nextStratFunc).autoRelease();
  // Restart queued 4.2 s after the caress starts.
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);

 }

 // 呼啦圈：hulaHoop -> hulaHoop_2 -> hulaHoop_3 -> hulaHoop_4
 public void hulaHoop() {
  // First of four hoop passes, each playing the same eight frames and sound and calling the next
  // pass when done. It does not pause recognition itself; when entered from hulaHoop_again, that
  // step has already paused it.
  stopAllActions();
  
  AudioManager.playEffect(R.raw.hula_loop);
  Texture2D[] hulahoop_1 = new Texture2D[8];
  hulahoop_1[0] = Textures.hula_hoop_1_1;
  hulahoop_1[1] = Textures.hula_hoop_1_2;
  hulahoop_1[2] = Textures.hula_hoop_1_3;
  hulahoop_1[3] = Textures.hula_hoop_1_4;
  hulahoop_1[4] = Textures.hula_hoop_1_5;
  hulahoop_1[5] = Textures.hula_hoop_1_6;
  hulahoop_1[6] = Textures.hula_hoop_1_7;
  hulahoop_1[7] = Textures.hula_hoop_1_8;

  Animate hulahoopInitLoop = getAnimate(0.15f, hulahoop_1, true);
  CallFunc scheduleFunc = (CallFunc) CallFunc.make(this,
    "hulaHoop_2").autoRelease();

  Sequence seq = (Sequence) Sequence.make(hulahoopInitLoop, scheduleFunc)
    .autoRelease();
  // While these passes run, hitEnd sees the hoop texture and routes taps to the hoop counter.
  runAction(seq);
 }

 /**
  * Second pass, identical to the first apart from the callback, which moves on to hulaHoop_3.
  */
 public void hulaHoop_2() {
  AudioManager.playEffect(R.raw.hula_loop);
  Texture2D[] hulahoop_1 = new Texture2D[8];
  hulahoop_1[0] = Textures.hula_hoop_1_1;
  hulahoop_1[1] = Textures.hula_hoop_1_2;
  hulahoop_1[2] = Textures.hula_hoop_1_3;
  hulahoop_1[3] = Textures.hula_hoop_1_4;
  hulahoop_1[4] = Textures.hula_hoop_1_5;
  hulahoop_1[5] = Textures.hula_hoop_1_6;
  hulahoop_1[6] = Textures.hula_hoop_1_7;
  hulahoop_1[7] = Textures.hula_hoop_1_8;

  Animate hulahoopInitLoop = getAnimate(0.15f, hulahoop_1, true);
  CallFunc scheduleFunc = (CallFunc) CallFunc.make(this,
    "hulaHoop_3").autoRelease();

  Sequence seq = (Sequence) Sequence.make(hulahoopInitLoop, scheduleFunc)
    .autoRelease();

  runAction(seq);
 }

 /**
  * Third pass; its callback moves on to hulaHoop_4.
  */
 public void hulaHoop_3() {
  AudioManager.playEffect(R.raw.hula_loop);
  Texture2D[] hulahoop_1 = new Texture2D[8];
  hulahoop_1[0] = Textures.hula_hoop_1_1;
  hulahoop_1[1] = Textures.hula_hoop_1_2;
  hulahoop_1[2] = Textures.hula_hoop_1_3;
  hulahoop_1[3] = Textures.hula_hoop_1_4;
  hulahoop_1[4] = Textures.hula_hoop_1_5;
  hulahoop_1[5] = Textures.hula_hoop_1_6;
  hulahoop_1[6] = Textures.hula_hoop_1_7;
  hulahoop_1[7] = Textures.hula_hoop_1_8;

  Animate hulahoopInitLoop = getAnimate(0.15f, hulahoop_1, true);
  CallFunc scheduleFunc = (CallFunc) CallFunc.make(this,
    "hulaHoop_4").autoRelease();

  Sequence seq = (Sequence) Sequence.make(hulahoopInitLoop, scheduleFunc)
    .autoRelease();

  runAction(seq);
 }

 /**
  * Last pass: the same frames plus the idle frame at the end, then the restart that ends the hoop
  * session.
  */
 public void hulaHoop_4() {
  AudioManager.playEffect(R.raw.hula_loop);
  Texture2D[] hulahoop_1 = new Texture2D[9];
  hulahoop_1[0] = Textures.hula_hoop_1_1;
  hulahoop_1[1] = Textures.hula_hoop_1_2;
  hulahoop_1[2] = Textures.hula_hoop_1_3;
  hulahoop_1[3] = Textures.hula_hoop_1_4;
  hulahoop_1[4] = Textures.hula_hoop_1_5;
  hulahoop_1[5] = Textures.hula_hoop_1_6;
  hulahoop_1[6] = Textures.hula_hoop_1_7;
  hulahoop_1[7] = Textures.hula_hoop_1_8;
  hulahoop_1[8] = Textures.kiki;//keep

  playAnimate(0.15f, hulahoop_1, true);
  
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(2.0f), nextStratFunc).autoRelease();
  // Restart queued 2.0 s after the last pass starts.
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);

 }

 /**
  * Tap on the spinning hoop: pauses recognition, cancels pending restarts, plays the 34-frame
  * reaction, then starts hulaHoop again, so the full four passes repeat and hulaHoop_4 queues the
  * restart.
  */
 public void hulaHoop_again() {
  if(CommonData.isListening){
   CommonData.isRecognizing = false;
   CommonData.recordedPoolBlockingQueue.clear();
  }
 
  Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  recordHand.stopAllActions();
  stopAllActions();
  
  AudioManager.playEffect(R.raw.hula_loop_again);
  Texture2D[] hulahoop_3 = new Texture2D[34];
 
  hulahoop_3[0] = Textures.hula_hoop_2_1;
  hulahoop_3[1] = Textures.hula_hoop_2_2;
  hulahoop_3[2] = Textures.hula_hoop_2_3;
  hulahoop_3[3] = Textures.hula_hoop_2_4;
  hulahoop_3[4] = Textures.hula_hoop_2_5;
  hulahoop_3[5] = Textures.hula_hoop_2_6;
  hulahoop_3[6] = Textures.hula_hoop_2_7;
  hulahoop_3[7] = Textures.hula_hoop_2_8;
  hulahoop_3[8] = Textures.hula_hoop_2_9;
  hulahoop_3[9] = Textures.hula_hoop_2_10;
  hulahoop_3[10] = Textures.hula_hoop_2_11;
  hulahoop_3[11] = Textures.hula_hoop_2_12;
  hulahoop_3[12] = Textures.hula_hoop_2_13;
  hulahoop_3[13] = Textures.hula_hoop_2_14;
  hulahoop_3[14] = Textures.hula_hoop_2_15;
  hulahoop_3[15] = Textures.hula_hoop_2_16;
  hulahoop_3[16] = Textures.hula_hoop_2_17;
  hulahoop_3[17] = Textures.hula_hoop_2_18;
  hulahoop_3[18] = Textures.hula_hoop_2_19;
  hulahoop_3[19] = Textures.hula_hoop_2_20;
  hulahoop_3[20] = Textures.hula_hoop_2_21;
  hulahoop_3[21] = Textures.hula_hoop_2_22;
  hulahoop_3[22] = Textures.hula_hoop_2_21;
  hulahoop_3[23] = Textures.hula_hoop_2_24;
  hulahoop_3[24] = Textures.hula_hoop_2_25;
  hulahoop_3[25] = Textures.hula_hoop_2_26;
  hulahoop_3[26] = Textures.hula_hoop_2_27;
  hulahoop_3[27] = Textures.hula_hoop_2_28;
  hulahoop_3[28] = Textures.hula_hoop_2_29;
  hulahoop_3[29] = Textures.hula_hoop_2_30;
  hulahoop_3[30] = Textures.hula_hoop_2_31;
  hulahoop_3[31] = Textures.hula_hoop_2_32;
  hulahoop_3[32] = Textures.hula_hoop_2_33;
  hulahoop_3[33] = Textures.hula_hoop_2_34;

  Animate hulahoop_3_Anim = getAnimate(0.12f, hulahoop_3);
  CallFunc ansyFunc = (CallFunc) CallFunc.make(this,
    "hulaHoop").autoRelease();
  Sequence seq_1 = (Sequence) Sequence.make(hulahoop_3_Anim, ansyFunc)
    .autoRelease();
  // Ending in hulaHoop means stopping Kiki's actions during this reaction breaks the chain before
  // the hoop resumes.
  runAction(seq_1);

 }

 /**
  * Third tap on the hoop: 16 frames of Kiki dropping it, then hulaHoop_three_2 finishes the scene.
  */
 public void hulaHoop_three() {
  // Recognition is not paused here; this relies on hitEnd having already paused it and stopped
  // the fence.
  stopAllActions();

  Texture2D[] hulahoop_4 = new Texture2D[16];
  hulahoop_4[0] = Textures.hula_hoop_3_1;
  hulahoop_4[1] = Textures.hula_hoop_3_2;
  hulahoop_4[2] = Textures.hula_hoop_3_3;
  hulahoop_4[3] = Textures.hula_hoop_3_4;
  hulahoop_4[4] = Textures.hula_hoop_3_5;
  hulahoop_4[5] = Textures.hula_hoop_3_6;
  hulahoop_4[6] = Textures.hula_hoop_3_7;
  hulahoop_4[7] = Textures.hula_hoop_3_8;
  hulahoop_4[8] = Textures.hula_hoop_3_9;
  hulahoop_4[9] = Textures.hula_hoop_3_10;
  hulahoop_4[10] = Textures.hula_hoop_3_11;
  hulahoop_4[11] = Textures.hula_hoop_3_12;
  hulahoop_4[12] = Textures.hula_hoop_3_13;
  hulahoop_4[13] = Textures.hula_hoop_3_14;
  hulahoop_4[14] = Textures.hula_hoop_3_15;
  hulahoop_4[15] = Textures.hula_hoop_3_16;

  Animate hulahoop_4_Anim = getAnimate(0.1f, hulahoop_4, true);
  CallFunc ansyFunc = (CallFunc) CallFunc.make(this,
    "hulaHoop_three_2").autoRelease();
  Sequence sequence = (Sequence) Sequence.make(hulahoop_4_Anim, ansyFunc)
    .autoRelease();
  runAction(sequence);
 }

 /**
  * Angry ending: the sound starts at once, the frames wait 0.8 s, and the last frame returns Kiki
  * to idle.
  */
 public void hulaHoop_three_2() {
   AudioManager.playEffect(R.raw.hula_loop_angry);
   
  Texture2D[] hulahoop_5 = new Texture2D[11];
  hulahoop_5[0] = Textures.hula_hoop_3_17;
  hulahoop_5[1] = Textures.hula_hoop_3_18;
  hulahoop_5[2] = Textures.hula_hoop_3_19;
  hulahoop_5[3] = Textures.hula_hoop_3_20;
  hulahoop_5[4] = Textures.hula_hoop_3_21;
  hulahoop_5[5] = Textures.hula_hoop_3_22;
  hulahoop_5[6] = Textures.hula_hoop_3_21;
  hulahoop_5[7] = Textures.hula_hoop_3_24;
  hulahoop_5[8] = Textures.hula_hoop_3_25;
  hulahoop_5[9] = Textures.hula_hoop_3_26;
  hulahoop_5[10] = Textures.kiki;//keep

  Animate hulahoop_5_Anim = getAnimate(0.1f,hulahoop_5, true);

  Sequence seq_1=(Sequence) Sequence.make((DelayTime) DelayTime.make(0.8f).autoRelease(),hulahoop_5_Anim).autoRelease();
  runAction(seq_1);  
  
  // This restart is timed from the start of this step, 2.5 s, and runs alongside the delayed
  // frames on Kiki rather than after them.
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(2.5f), nextStratFunc).autoRelease();
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);
 }

 // 3,chewing_gum:
 
 public void chewing_gum() {
  
  // Gum chain: pauses recognition, cancels pending restarts, stops Kiki, then runs four steps,
  // each with its own sound; the blowing texture lets hitEnd send taps to chewing_gum_again.
  if(CommonData.isListening){
   CommonData.isRecognizing = false;
   CommonData.recordedPoolBlockingQueue.clear();
  }
 
  Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  recordHand.stopAllActions();
  stopAllActions();
  AudioManager.playEffect(R.raw.chewgum1);
  
  Texture2D[] gum_1 = new Texture2D[16];
  gum_1[0] = Textures.chewing_gum_1_1;
  gum_1[1] = Textures.chewing_gum_1_2;
  gum_1[2] = Textures.chewing_gum_1_3;
  gum_1[3] = Textures.chewing_gum_1_4;
  gum_1[4] = Textures.chewing_gum_1_5;
  gum_1[5] = Textures.chewing_gum_1_6;
  gum_1[6] = Textures.chewing_gum_1_7;
  gum_1[7] = Textures.chewing_gum_1_8;
  gum_1[8] = Textures.chewing_gum_1_9;
  gum_1[9] = Textures.chewing_gum_1_10;
  gum_1[10] = Textures.chewing_gum_1_11;
  gum_1[11] = Textures.chewing_gum_1_12;
  gum_1[12] = Textures.chewing_gum_1_13;
  gum_1[13] = Textures.chewing_gum_1_14;
  gum_1[14] = Textures.chewing_gum_1_15;
  gum_1[15] = Textures.chewing_gum_1_16;

  // 16 frames played faster than the other gum steps, then chewing_gum_2.
  Animate gum_1_Anim = getAnimate(0.08f, gum_1, true);
  
  CallFunc gum_2 = (CallFunc) CallFunc.make(this, "chewing_gum_2").autoRelease();
  Sequence gum_1_Seq = (Sequence) Sequence.make(gum_1_Anim, gum_2).autoRelease();
  runAction(gum_1_Seq);
  
 }
 
  /**
   * Second gum step: frames 17 to 28, then frames 22 to 28 again, so the chewing motion repeats
   * once.
   */
  public void chewing_gum_2() {

   AudioManager.playEffect(R.raw.chewgum2);
   
   Texture2D[] gum_2 = new Texture2D[19];
   gum_2[0] = Textures.chewing_gum_1_17;
   gum_2[1] = Textures.chewing_gum_1_18;
   gum_2[2] = Textures.chewing_gum_1_19;
   gum_2[3] = Textures.chewing_gum_1_20;
   gum_2[4] = Textures.chewing_gum_1_21;
   gum_2[5] = Textures.chewing_gum_1_22;
   gum_2[6] = Textures.chewing_gum_1_23;
   gum_2[7] = Textures.chewing_gum_1_24;
   gum_2[8] = Textures.chewing_gum_1_25;
   gum_2[9] = Textures.chewing_gum_1_26;
   gum_2[10] = Textures.chewing_gum_1_27;
   gum_2[11] = Textures.chewing_gum_1_28;
   gum_2[12] = Textures.chewing_gum_1_22;
   gum_2[13] = Textures.chewing_gum_1_23;
   gum_2[14] = Textures.chewing_gum_1_24;
   gum_2[15] = Textures.chewing_gum_1_25;
   gum_2[16] = Textures.chewing_gum_1_26;
   gum_2[17] = Textures.chewing_gum_1_27;
   gum_2[18] = Textures.chewing_gum_1_28;

  Animate gum_2_Anim = getAnimate(0.1f, gum_2, true);
  CallFunc gum_3 = (CallFunc) CallFunc.make(this, "chewing_gum_3").autoRelease();
  Sequence gum_2_Seq = (Sequence) Sequence.make(gum_2_Anim, gum_3).autoRelease();
  runAction(gum_2_Seq);

  
 }

  /**
   * Third gum step: slower frames, then a 1.2 s hold before the final step.
   */
  public void chewing_gum_3() {

   AudioManager.playEffect(R.raw.chewgum3);
   Texture2D[] gum_3 = new Texture2D[9];
   gum_3[0] = Textures.chewing_gum_1_29;
   gum_3[1] = Textures.chewing_gum_1_30;
   gum_3[2] = Textures.chewing_gum_1_31;
   gum_3[3] = Textures.chewing_gum_1_32;
   gum_3[4] = Textures.chewing_gum_1_33;
   gum_3[5] = Textures.chewing_gum_1_34;
   gum_3[6] = Textures.chewing_gum_1_35;
   gum_3[7] = Textures.chewing_gum_1_36;
   gum_3[8] = Textures.chewing_gum_1_37;

  Animate gum_3_Anim = getAnimate(0.18f, gum_3, true);
  CallFunc gum_4 = (CallFunc) CallFunc.make(this, "chewing_gum_4").autoRelease();
  
  DelayTime delay=(DelayTime) DelayTime.make(1.2f).autoRelease();
  Sequence gum_3_Seq = (Sequence) Sequence.make(gum_3_Anim,delay, gum_4).autoRelease();
  runAction(gum_3_Seq);

  
 }

  /**
   * Final gum step ends on the idle frame and queues the restart 1.5 s later.
   */
  public void chewing_gum_4() {

   AudioManager.playEffect(R.raw.chewgum6);
   Texture2D[] gum_4 = new Texture2D[9];
   gum_4[0] = Textures.chewing_gum_1_38;
   gum_4[1] = Textures.chewing_gum_1_39;
   gum_4[2] = Textures.chewing_gum_1_40;
   gum_4[3] = Textures.chewing_gum_1_41;
   gum_4[4] = Textures.chewing_gum_1_42;
   gum_4[5] = Textures.chewing_gum_1_43;
   gum_4[6] = Textures.chewing_gum_1_44;
   gum_4[7] = Textures.chewing_gum_1_45;
   gum_4[8] = Textures.kiki;//keep

  playAnimate(0.1f, gum_4, true);
  
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(1.5f), nextStratFunc).autoRelease();
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);
  
  
 }
  
  /**
   * Tap while blowing: pauses recognition, cancels pending restarts and the gum chain, then plays
   * a three-step pop ending on the idle frame.
   */
  public void chewing_gum_again(){
   if(CommonData.isListening){
    CommonData.isRecognizing = false;
    CommonData.recordedPoolBlockingQueue.clear();
   }
    
   Node recordHand = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
   recordHand.stopAllActions();
   stopAllActions();
   
   AudioManager.playEffect(R.raw.chewgum4);
   Texture2D[] chewing_gum_again_1 = new Texture2D[2];
   chewing_gum_again_1[0] = Textures.chewing_gum_2_1;
   chewing_gum_again_1[1] = Textures.chewing_gum_2_2;

   Animate chewing_gum_again_1_Anim = getAnimate(0.1f, chewing_gum_again_1, true);
   CallFunc gum_again_Func = (CallFunc) CallFunc.make(this, "chewing_gum_again_2").autoRelease();
   Sequence gum_again_Seq_1 = (Sequence) Sequence.make(chewing_gum_again_1_Anim, gum_again_Func).autoRelease();
   runAction(gum_again_Seq_1);
   
   
  }
  public void chewing_gum_again_2(){
   
   // Runs from inside the callback of the previous step's Sequence, which is already finished, so
   // this only clears other actions on Kiki before the next frames.
   stopAllActions();
   AudioManager.playEffect(R.raw.chewgum4_2);
   Texture2D[] chewing_gum_again_2 = new Texture2D[12];
   chewing_gum_again_2 [0]=Textures.chewing_gum_2_3;
   chewing_gum_again_2 [1]=Textures.chewing_gum_2_4;
   chewing_gum_again_2 [2]=Textures.chewing_gum_2_5;
   chewing_gum_again_2 [3]=Textures.chewing_gum_2_6;
   chewing_gum_again_2 [4]=Textures.chewing_gum_2_7;
   chewing_gum_again_2 [5]=Textures.chewing_gum_2_8;
   chewing_gum_again_2 [6]=Textures.chewing_gum_2_9;
   chewing_gum_again_2 [7]=Textures.chewing_gum_2_10;
   chewing_gum_again_2 [8]=Textures.chewing_gum_2_11;
   chewing_gum_again_2 [9]=Textures.chewing_gum_2_12;
   chewing_gum_again_2 [10]=Textures.chewing_gum_2_13;
   chewing_gum_again_2 [11]=Textures.chewing_gum_2_14;
   
   Animate chewing_gum_again_2_Anim = getAnimate(0.1f, chewing_gum_again_2, true);
   CallFunc gum_again_Func_3 = (CallFunc) CallFunc.make(this, "chewing_gum_again_3").autoRelease();
   Sequence gum_again_Seq_2 = (Sequence) Sequence.make(chewing_gum_again_2_Anim, gum_again_Func_3).autoRelease();
   runAction(gum_again_Seq_2); 
  }
  
  /**
   * Last pop step ends on the idle frame and queues the restart 1.5 s after it starts.
   */
  public void chewing_gum_again_3(){
   AudioManager.playEffect(R.raw.chewgum5);
   
   Texture2D[] chewing_gum_again_3 = new Texture2D[8];   
   chewing_gum_again_3 [0]=Textures.chewing_gum_2_15;
   chewing_gum_again_3 [1]=Textures.chewing_gum_2_16;
   chewing_gum_again_3 [2]=Textures.chewing_gum_2_17;
   chewing_gum_again_3 [3]=Textures.chewing_gum_2_18;
   chewing_gum_again_3 [4]=Textures.chewing_gum_2_19;
   chewing_gum_again_3 [5]=Textures.chewing_gum_2_20;
   chewing_gum_again_3 [6]=Textures.chewing_gum_2_21;
   chewing_gum_again_3 [7]=Textures.kiki;
   
   playAnimate(0.1f, chewing_gum_again_3, true);
   
   CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
   Sequence seq = (Sequence) Sequence.make(DelayTime.make(1.5f), nextStratFunc).autoRelease();
   getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);
   
   
  }
  
 // 4,dragonfly
 public void dragonfly() {
  
  // Flight setup: balls and trees are reset and disabled, the ad removed and
  // ballsAndTreesOffForFlight set. A 5 s timer replays the flight sound while isdragonfly_black
  // is false.
  ballTouch(false);
  // The ad is removed for the whole flight; dragonfly_three calls showAD when Kiki lands.
  SYBo.removeAD();
  CommonData.ballsAndTreesOffForFlight=true;
  
  stopAllActions();
  // Stopping before playing restarts the flight sound from the beginning instead of layering a
  // second copy.
  AudioManager.stopEffect(R.raw.dragonfly1);

  AudioManager.playEffect(R.raw.dragonfly1);
  // Every 5 s dragonfly_black_music replays the flight sound while isdragonfly_black is false;
  // flyInSky replaces this timer when the take-off frames end.
  dragonflyMusicSelector =new TargetSelector(this, "dragonfly_black_music(float)", new Object[] {0.0f});
  schedule(dragonflyMusicSelector, 5f);
  
  isdragonfly_black=false;
  Texture2D[] dragonfly1 = new Texture2D[26];

  // Take-off uses frames 1 to 26 of Textures.dragonfly1; frame 0 is kept for the ground shadow
  // below.
  for (int i = 0; i < (dragonfly1.length); i++) {
   dragonfly1[i] = Textures.dragonfly1[i + 1];
  }

  Animate fly = getAnimate(0.1f, dragonfly1, true);
  CallFunc anims = (CallFunc) CallFunc.make(this, "flyInSky")
    .autoRelease();

  Sequence seq_1 = (Sequence) Sequence.make(fly, anims).autoRelease();

  runAction(seq_1);

  Node mainBackground = getParent().getChild(TagConst.MAIN_LAYER_BG);
  
  // The shadow is added to the background so it scrolls away with it; dragonfly_three
  // removes it by the same tag.
  SYSprite dragonfly_shadows =new SYSprite(Textures.dragonfly1[0], getPositionX(), getPositionY());
  dragonfly_shadows.setAnchor(0.5f, 0);
  dragonfly_shadows.setTag(TagConst.MAIN_LAYER_SHADOW);
  
  mainBackground.addChild(dragonfly_shadows);
  
  // The three props are hidden instead of scrolled, so they cannot be touched during the flight.
  Node hulaHoop = getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP);
  hulaHoop.setVisible(false);
  Node chewing_gum = getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM);
  chewing_gum.setVisible(false);
  Node dragonfly = getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY);
  dragonfly.setVisible(false);

  // The scene moves down by BASE_WIDTH*135/480 over 2.6 s, making Kiki appear to rise; with a
  // width of 800 that is 225 units. Width, not height, sets this vertical distance.
  MoveBy moveBy_1 = (MoveBy) MoveBy.make(2.6f, 0, -Const.BASE_WIDTH*135/480).autoRelease();
  mainBackground.runAction(moveBy_1);
  
  Node fenceTop = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  // Each node gets its own copy because one action instance is run on one node at a time.
  fenceTop.runAction((MoveBy) moveBy_1.copy().autoRelease());

  Node slideWays =getParent().getChild(TagConst.MAIN_LAYER_SLIDES);
  slideWays.runAction((MoveBy) moveBy_1.copy().autoRelease());
  
  //球和投影
  Node ball_1 = getParent().getChild(TagConst.MAIN_LAYER_BALL1);
  ball_1.runAction((MoveBy) moveBy_1.copy().autoRelease());
  Node ball_2 = getParent().getChild(TagConst.MAIN_LAYER_BALL2);
  ball_2.runAction((MoveBy) moveBy_1.copy().autoRelease());

  Node ball_1_shadow = getParent().getChild(TagConst.MAIN_LAYER_BALL1_SHADOW);
  ball_1_shadow.runAction((MoveBy) moveBy_1.copy().autoRelease());
  Node ball_2_shadow = getParent().getChild(TagConst.MAIN_LAYER_BALL2_SHADOW);
  ball_2_shadow.runAction((MoveBy) moveBy_1.copy().autoRelease());
  
  //树
  Node tree_1=getParent().getChild(TagConst.MAIN_LAYER_TREE1);
  tree_1.runAction((MoveBy) moveBy_1.copy().autoRelease());
  Node tree_2=getParent().getChild(TagConst.MAIN_LAYER_TREE2);
  tree_2.runAction((MoveBy) moveBy_1.copy().autoRelease());
  Node tree_3=getParent().getChild(TagConst.MAIN_LAYER_TREE3);
  tree_3.runAction((MoveBy) moveBy_1.copy().autoRelease());
  Node tree_4=getParent().getChild(TagConst.MAIN_LAYER_TREE4);
  tree_4.runAction((MoveBy) moveBy_1.copy().autoRelease());
  
  // The back button is hidden, the slide disabled and the three items hidden for the flight;
  // dragonfly_three_2 restores them all. The app tile may be absent, hence the null check.
  getParent().getChild(TagConst.MAIN_LAYER_BACK_BTN).setVisible(false);
  getParent().getChild(TagConst.MAIN_LAYER_SLIDES).setEnabled(false);
  if(getParent().getChild(TagConst.MAIN_LAYER_APP)!=null){
   Node app =getParent().getChild(TagConst.MAIN_LAYER_APP);
   app.setVisible(false);
  }
  
  // The dragonfly4 sound plays 1.0 s into take-off; this sequence runs on Kiki, so the
  // stopAllActions in a tap reaction cancels it if it has not fired.
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "dragonfly_musci").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(1.0f), nextStratFunc).autoRelease();
  runAction(seq);
 }
 
 // 飞行期间定时重播飞行音效
 public void dragonfly_black_music(float t) {
    // The timer keeps firing on schedule; the flag alone decides whether a tick restarts the
    // sound.
    if(!isdragonfly_black){
    Log.e("traceVoice", "kk111111111111111");
    AudioManager.stopEffect(R.raw.dragonfly1);
    AudioManager.playEffect(R.raw.dragonfly1);
   }
 }
 
 public void dragonfly_musci() {
  AudioManager.playEffect(R.raw.dragonfly4);
 }
 
 //第二个dragonfly
 public void dragonfly_again(){
  // First tap in flight: stops the loop and the flight sound and timer, plays a falling sound plus
  // one of two cries, runs 15 frames and then flyInSky resumes flying.
  stopAllActions();
  AudioManager.stopEffect(R.raw.dragonfly1);
  isdragonfly_black=true;
  unschedule(dragonflyMusicSelector);
  
  AudioManager.playEffect(R.raw.kikidown);
  
  // Picks one of two cries depending on whether rand(2) returns 0.
  int rand=Utilities.rand(2);
  if(rand==0){
   AudioManager.playEffect(R.raw.dragonfly2);
  }else{
   AudioManager.playEffect(R.raw.dragonfly2_2);
  }

  Texture2D[] dragonfly_2 = new Texture2D[15];

  dragonfly_2[0] = Textures.dragonfly2[0];
  dragonfly_2[1] = Textures.dragonfly2[1];
  dragonfly_2[2] = Textures.dragonfly2[2];
  dragonfly_2[3] = Textures.dragonfly2[3];
  dragonfly_2[4] = Textures.dragonfly2[4];
  dragonfly_2[5] = Textures.dragonfly2[5];
  dragonfly_2[6] = Textures.dragonfly2[6];
  dragonfly_2[7] = Textures.dragonfly2[7];
  dragonfly_2[8] = Textures.dragonfly2[8];
  dragonfly_2[9] = Textures.dragonfly2[9];
  dragonfly_2[10] = Textures.dragonfly2[10];
  dragonfly_2[11] = Textures.dragonfly2[11];
  dragonfly_2[12] = Textures.dragonfly2[12];
  dragonfly_2[13] = Textures.dragonfly2[13];
  dragonfly_2[14] = Textures.dragonfly2[14];

  Animate fly2 = getAnimate(0.1f, dragonfly_2, true);
  // flyInSky sets the flag back to false and arms a new timer, so the flight sound resumes after
  // the bob.
  CallFunc anims2 = (CallFunc) CallFunc.make(this, "flyInSky").autoRelease();

  Sequence seq_1 = (Sequence) Sequence.make(fly2, anims2).autoRelease();

  runAction(seq_1);
  
  Node mainBackground = getParent().getChild(TagConst.MAIN_LAYER_BG);
  
  // The scene rises by BASE_WIDTH*70/480 and comes back, 0.9 s each way after 0.05 s. The net move
  // is zero, so the offset from dragonfly() stays. Unlike dragonfly(), this also moves the three
  // items.
  MoveBy moveBy2 = (MoveBy) MoveBy.make(0.9f, 0, Const.BASE_WIDTH*70/480).autoRelease();
  // The reverse of the upward MoveBy brings each node back by the same amount, which is why the
  // bob has no net effect.
  MoveBy moveBy_3 = (MoveBy) moveBy2.reverse().autoRelease();
  DelayTime delay=(DelayTime) DelayTime.make(0.05f).autoRelease();
  Sequence sequence=(Sequence) Sequence.make(delay, moveBy2,moveBy_3).autoRelease();
  mainBackground.runAction(sequence);
  
  Node fenceTop = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  // Running the bob on the fence replaces nothing pending there because hitEnd skips the fence
  // stop while flying.
  fenceTop.runAction((Sequence) sequence.copy().autoRelease());
  
  Node hulaHoop = getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP);
  hulaHoop.runAction((Sequence) sequence.copy().autoRelease());
  Node chewing_gum = getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM);
  chewing_gum.runAction((Sequence) sequence.copy().autoRelease());
  Node dragonfly = getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY);
  dragonfly.runAction((Sequence) sequence.copy().autoRelease());

   Node slideWays =getParent().getChild(TagConst.MAIN_LAYER_SLIDES);
   slideWays.runAction((Sequence) sequence.copy().autoRelease());
   
   //球和投影
   Node ball_1 = getParent().getChild(TagConst.MAIN_LAYER_BALL1);
   ball_1.runAction((Sequence) sequence.copy().autoRelease());
   Node ball_2 = getParent().getChild(TagConst.MAIN_LAYER_BALL2);
   ball_2.runAction((Sequence) sequence.copy().autoRelease());

   Node ball_1_shadow = getParent().getChild(TagConst.MAIN_LAYER_BALL1_SHADOW);
   ball_1_shadow.runAction((Sequence) sequence.copy().autoRelease());
   Node ball_2_shadow = getParent().getChild(TagConst.MAIN_LAYER_BALL2_SHADOW);
   ball_2_shadow.runAction((Sequence) sequence.copy().autoRelease());
   
   //树
   Node tree_1=getParent().getChild(TagConst.MAIN_LAYER_TREE1);
   tree_1.runAction((Sequence) sequence.copy().autoRelease());
   Node tree_2=getParent().getChild(TagConst.MAIN_LAYER_TREE2);
   tree_2.runAction((Sequence) sequence.copy().autoRelease());
   Node tree_3=getParent().getChild(TagConst.MAIN_LAYER_TREE3);
   tree_3.runAction((Sequence) sequence.copy().autoRelease());
   Node tree_4=getParent().getChild(TagConst.MAIN_LAYER_TREE4);
   tree_4.runAction((Sequence) sequence.copy().autoRelease());
   
 }
 
 // 落地，场景移回原位
 public void dragonfly_three() {
  stopAllActions();
  
  // The first landing frame is set before the animation is built, so the texture changes on the
  // same call rather than waiting for the action to start.
  setTexture(Textures.dragonfly2[0]);
  AudioManager.stopEffect(R.raw.dragonfly1);
  isdragonfly_black=true;
  unschedule(dragonflyMusicSelector);
  
  AudioManager.playEffect(R.raw.kikidown1);
  AudioManager.playEffect(R.raw.dragonfly2_3);
  
  Texture2D[] dragonfly_2_3 = new Texture2D[19];

  dragonfly_2_3[0] = Textures.dragonfly2[0];
  dragonfly_2_3[1] = Textures.dragonfly2[1];
  dragonfly_2_3[2] = Textures.dragonfly2[2];
  dragonfly_2_3[3] = Textures.dragonfly2[3];
  dragonfly_2_3[4] = Textures.dragonfly2[4];
  dragonfly_2_3[5] = Textures.dragonfly2[5];
  dragonfly_2_3[6] = Textures.dragonfly2[6];
  dragonfly_2_3[7] = Textures.dragonfly2[7];
  dragonfly_2_3[8] = Textures.dragonfly2[8];
  dragonfly_2_3[9] = Textures.dragonfly2[9];
  dragonfly_2_3[10] = Textures.dragonfly2[10];
  dragonfly_2_3[11] = Textures.dragonfly2[11];
  dragonfly_2_3[12] = Textures.dragonfly2[12];
  dragonfly_2_3[13] = Textures.dragonfly2[13];
  dragonfly_2_3[14] = Textures.dragonfly2[14];
  
  dragonfly_2_3[15] = Textures.dragonfly2[15];
  dragonfly_2_3[16] = Textures.dragonfly2[16];
  dragonfly_2_3[17] = Textures.dragonfly2[17];
  dragonfly_2_3[18] = Textures.dragonfly2[18];

  Animate dragonflyYuAnim = getAnimate(0.1f, dragonfly_2_3, true);

  CallFunc dragonflyYu = (CallFunc) CallFunc.make(this, "dragonfly_three_2").autoRelease();

  Sequence dragonflyYuSeq = (Sequence) Sequence.make(dragonflyYuAnim,dragonflyYu).autoRelease();
  runAction(dragonflyYuSeq);  
  
  Node mainBackground = getParent().getChild(TagConst.MAIN_LAYER_BG);
  
  // The shadow was added to the background in dragonfly(), so it is removed from there by its tag.
  mainBackground.removeChild(TagConst.MAIN_LAYER_SHADOW, true);
  
  //背景图
  MoveTo moveBy3 = (MoveTo) MoveTo.make(1.9f,mainBackground.getPositionX(),mainBackground.getPositionY(),Const.BASE_WIDTH/2,0).autoRelease();
  mainBackground.runAction(moveBy3);
  Node hulaHoop = getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP);
  hulaHoop.runAction((MoveTo) MoveTo.make(1.9f,hulaHoop.getPositionX(),hulaHoop.getPositionY(),Const.BASE_WIDTH*179/1280,Const.BASE_HEIGHT*102/768).autoRelease());
  Node chewing_gum = getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM);
  chewing_gum.runAction((MoveTo) MoveTo.make(1.9f,chewing_gum.getPositionX(),chewing_gum.getPositionY(),Const.BASE_WIDTH*1100/1280 ,Const.BASE_HEIGHT*102/768).autoRelease());
  Node dragonfly = getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY);
  dragonfly.runAction((MoveTo) MoveTo.make(1.9f,dragonfly.getPositionX(),dragonfly.getPositionY(),Const.BASE_WIDTH*1100/1280,Const.BASE_HEIGHT*253/768).autoRelease());

  Node slideWays =getParent().getChild(TagConst.MAIN_LAYER_SLIDES);
  slideWays.runAction((MoveTo) MoveTo.make(1.9f,slideWays.getPositionX(),slideWays.getPositionY(),0,Const.BASE_HEIGHT*195/480).autoRelease());
  
  //球和投影
  Node ball_1 = getParent().getChild(TagConst.MAIN_LAYER_BALL1);
  // Ball homes match the positions ballTouch(false) puts the balls at: with an 800 by 480 base,
  // ball 1 goes to (45, 130) and ball 2 to (150, 160).
  ball_1.runAction((MoveTo) MoveTo.make(1.9f,ball_1.getPositionX(),ball_1.getPositionY(),Const.BASE_WIDTH*45/800, Const.BASE_HEIGHT*130/480).autoRelease());
  
  Node ball_2 = getParent().getChild(TagConst.MAIN_LAYER_BALL2);
  ball_2.runAction((MoveTo) MoveTo.make(1.9f,ball_2.getPositionX(),ball_2.getPositionY(),Const.BASE_WIDTH*150/800 ,Const.BASE_HEIGHT*160/480).autoRelease());

  Node ball_1_shadow = getParent().getChild(TagConst.MAIN_LAYER_BALL1_SHADOW);
  ball_1_shadow.runAction((MoveTo) MoveTo.make(1.9f,ball_1_shadow.getPositionX(),ball_1_shadow.getPositionY(),Const.BASE_WIDTH*47/800 ,Const.BASE_HEIGHT*112/480).autoRelease());
  
  Node ball_2_shadow = getParent().getChild(TagConst.MAIN_LAYER_BALL2_SHADOW);
  ball_2_shadow.runAction((MoveTo) MoveTo.make(1.9f,ball_2_shadow.getPositionX(),ball_2_shadow.getPositionY(),Const.BASE_WIDTH*153/800 ,Const.BASE_HEIGHT*147/480).autoRelease());
  
  Node fenceTop = getParent().getChild(TagConst.MAIN_LAYER_FENCE);
  // Fence home is the centre raised by 15 percent: with a height of 480, y = 240*1.15 = 276.
  fenceTop.runAction((MoveTo) MoveTo.make(1.9f,fenceTop.getPositionX(),fenceTop.getPositionY(),Const.BASE_WIDTH/2,Const.BASE_HEIGHT/2*1.15f).autoRelease());
  
  //树
  Node tree_1=getParent().getChild(TagConst.MAIN_LAYER_TREE1);
  tree_1.runAction((MoveTo) MoveTo.make(1.9f,tree_1.getPositionX(),tree_1.getPositionY(),Const.BASE_WIDTH*230/800 ,Const.BASE_HEIGHT*237/480).autoRelease());
  Node tree_2=getParent().getChild(TagConst.MAIN_LAYER_TREE2);
  tree_2.runAction((MoveTo) MoveTo.make(1.9f,tree_2.getPositionX(),tree_2.getPositionY(),Const.BASE_WIDTH*450/800 ,Const.BASE_HEIGHT*280/480).autoRelease());
  Node tree_3=getParent().getChild(TagConst.MAIN_LAYER_TREE3);
  tree_3.runAction((MoveTo) MoveTo.make(1.9f,tree_3.getPositionX(),tree_3.getPositionY(),Const.BASE_WIDTH*655/800  ,Const.BASE_HEIGHT*260/480).autoRelease());
  Node tree_4=getParent().getChild(TagConst.MAIN_LAYER_TREE4);
  tree_4.runAction((MoveTo) MoveTo.make(1.9f,tree_4.getPositionX(),tree_4.getPositionY(),Const.BASE_WIDTH*690/800  ,Const.BASE_HEIGHT*257/480).autoRelease());

  // The ad removed at take-off is shown again at the top centre as the landing begins.
  SYBo.showAD(SYBo.TOP_CENTER);
  
 }
 
 /**
  * Reopens recognition only when listening is on and none of the three pause flags is set;
  * otherwise it does nothing and recognition stays paused until something else reopens it. The
  * queue is emptied first so audio captured during the reaction is not recognised.
  */
 public void nextStrat(){
  if (CommonData.isListening  && !CommonData.isRecordPausedForRest && !CommonData.isRecordPausedInBackground && !CommonData.isRecordPausedForAppTile) {
   CommonData.recordedPoolBlockingQueue.clear();
   CommonData.isRecognizing =true;
  } 
 }
 
 /**
  * Uses frames 19 to 26 of Textures.dragonfly2; dragonfly_three uses 0 to 18. This step restores
  * the back button and the slide, the props, balls, trees and the app tile if present, then clears
  * ballsAndTreesOffForFlight.
  */
 public void dragonfly_three_2(){
  // Stops any background music still playing as the flight ends.
  AudioManager.stopBackgroundMusic();
  AudioManager.playEffect(R.raw.dragonfly3);
  // 使其形象恢复正常
  Texture2D[] dragonfly_3 = new Texture2D[8];
  
  // Frames 19 to 26: index i reads Textures.dragonfly2[i + 19], so i = 7 reads frame 26.
  for (int i = 0; i < (dragonfly_3.length); i++) {
   dragonfly_3[i] = Textures.dragonfly2[i + 19];
  }
  
  playAnimate(0.1f, dragonfly_3, true);
  
  CallFunc nextStratFunc = (CallFunc) CallFunc.make(this, "nextStrat").autoRelease();
  Sequence seq = (Sequence) Sequence.make(DelayTime.make(1.5f), nextStratFunc).autoRelease();
  // Restart queued 1.5 s after this step starts.
  getParent().getChild(TagConst.MAIN_LAYER_FENCE).runAction(seq);
  
  getParent().getChild(TagConst.MAIN_LAYER_BACK_BTN).setVisible(true);
  getParent().getChild(TagConst.MAIN_LAYER_SLIDES).setEnabled(true);
  
  Node hulaHoop = getParent().getChild(TagConst.MAIN_LAYER_HULA_HOOP);
  hulaHoop.setVisible(true);
  Node chewing_gum = getParent().getChild(TagConst.MAIN_LAYER_CHEWING_GUM);
  chewing_gum.setVisible(true);
  Node dragonfly = getParent().getChild(TagConst.MAIN_LAYER_DRAGON_FLY);
  dragonfly.setVisible(true);

 // Turns the balls and trees 1 to 3 back on; their positions were already set by the landing
 // moves.
 ballTouch(true);
 
 if(getParent().getChild(TagConst.MAIN_LAYER_APP)!=null){
  Node app =getParent().getChild(TagConst.MAIN_LAYER_APP);
  app.setVisible(true);
 }
 // Cleared last, after every node has been restored.
 CommonData.ballsAndTreesOffForFlight=false;
 }
 
 /**
  * Flight loop: restarts the flight sound, sets the flag false and replaces the replay timer, then
  * repeats 17 frames until a tap stops Kiki's actions.
  */
 public void flyInSky(){
  
  AudioManager.stopEffect(R.raw.dragonfly1);
  AudioManager.playEffect(R.raw.dragonfly1);
  isdragonfly_black=false;
  
  // RepeatForever below keeps an action running, so listenCatnap counts no ticks for the whole
  // flight. The timer dragonfly() started is replaced, not added to.
  unschedule(dragonflyMusicSelector);
  dragonflyMusicSelector =new TargetSelector(this, "dragonfly_black_music(float)", new Object[] {0.0f});
  schedule(dragonflyMusicSelector, 5);
  
  Texture2D[] dragonfly_again_1 = new Texture2D[17];

  for(int i=0;i<dragonfly_again_1.length;i++){
   // The loop uses frames 28 to 44 of Textures.dragonfly1: index i reads frame i + 28, so i = 16
   // reads frame 44.
   dragonfly_again_1[i]=Textures.dragonfly1[i+28];
  }
 
  RepeatForever flying = (RepeatForever) RepeatForever.make(getAnimate(0.1f, dragonfly_again_1)).autoRelease();
  runAction( flying );
 }
 
 /**
  * 39 frames (3.9 s) ending on the idle frame, then the mouse (MAIN_LAYER_MOUSE) stands up; the laugh
  * sound comes at 2.1 s.
  */
 public void laugh(){
  Texture2D[] laugh = new Texture2D[39];

  laugh[0] = Textures.laugh_1;
  laugh[1] = Textures.laugh_2;
  laugh[2] = Textures.laugh_3;
  laugh[3] = Textures.laugh_4;
  laugh[4] = Textures.laugh_5;
  laugh[5] = Textures.laugh_6;
  laugh[6] = Textures.laugh_7;
  laugh[7] = Textures.laugh_8;
  laugh[8] = Textures.laugh_9;
  laugh[9] = Textures.laugh_10;
  laugh[10] = Textures.laugh_11;
  laugh[11] = Textures.laugh_12;
  laugh[12] = Textures.laugh_13;
  laugh[13] = Textures.laugh_14;
  laugh[14] = Textures.laugh_15;
  laugh[15] = Textures.laugh_16;
  laugh[16] = Textures.laugh_17;
  laugh[17] = Textures.laugh_18;
  laugh[18] = Textures.laugh_19;
  laugh[19] = Textures.laugh_20;
  laugh[20] = Textures.laugh_21;
  laugh[21] = Textures.laugh_22;
  laugh[22] = Textures.laugh_23;
  laugh[23] = Textures.laugh_24;
  laugh[24] = Textures.laugh_25;
  laugh[25] = Textures.laugh_26;
  laugh[26] = Textures.laugh_27;
  laugh[27] = Textures.laugh_28;
  laugh[28] = Textures.laugh_29;
  laugh[29] = Textures.laugh_30;
  laugh[30] = Textures.laugh_31;
  laugh[31] = Textures.laugh_32;
  laugh[32] = Textures.laugh_33;
  laugh[33] = Textures.laugh_34;
  
  laugh[34] = Textures.laugh_35;
  laugh[35] = Textures.laugh_36;
  laugh[36] = Textures.laugh_37;
  laugh[37] = Textures.laugh_38;
  laugh[38] = Textures.kiki;//keep

  Animate laughAnim = getAnimate(0.1f, laugh, true);
  
  // mouseWalkout runs only after all 39 frames, including the closing idle frame.
  CallFunc mouseWalkout = (CallFunc) CallFunc.make(this, "mouseWalkout").autoRelease();
  Sequence laughSeq = (Sequence) Sequence.make(laughAnim, mouseWalkout).autoRelease();
  runAction(laughSeq);
  
  CallFunc laughFunc1 = (CallFunc) CallFunc.make(this, "playLaughMusic").autoRelease();
  Sequence seqLaughMusic1 = (Sequence) Sequence.make(DelayTime.make(2.1f), laughFunc1).autoRelease();
  // The laugh sound runs on Kiki as its own delayed action, so stopping Kiki's actions before 2.1
  // s drops it while leaving the rest of the scene.
  runAction(seqLaughMusic1); 
  
 }
 
 public void playLaughMusic(){
  AudioManager.playEffect(R.raw.laugh);
 }
 
 /**
  * Wraps the mouse node found by tag in the parent and asks it to stand up.
  */
 public void mouseWalkout(){
  MainLayer_Mouse mainLayer_mouse=MainLayer_Mouse.from(getParent().getChild(TagConst.MAIN_LAYER_MOUSE).getPointer());
  mainLayer_mouse.standup();
 }

/**
 * Holds the listening pose: ten copies of one texture played as a single action at 1.0 s each, so
 * Kiki shows no motion while the action runs and listenCatnap skips its ticks.
 */
public void listening() {
 stopAllActions();
 Texture2D[] listening = new Texture2D[10];
 listening[0] = Textures.listen;
 listening[1] = Textures.listen;
 listening[2] = Textures.listen;
 listening[3] = Textures.listen;
 listening[4] = Textures.listen;
 listening[5] = Textures.listen;
 listening[6] = Textures.listen;
 listening[7] = Textures.listen;
 listening[8] = Textures.listen;
 listening[9] = Textures.listen;

 Animate anima = getAnimate(1.0f, listening, true);

 runAction(anima);
}

/**
 * Talk loop: RepeatForever never ends by itself, so the mouth keeps moving until stopAllActions
 * runs, for example in hitEnd when istalking is set.
 */
public void talking() {
 stopAllActions();
 Animate talking = getAnimate(0.1f, Textures.talk_s, true);

 runAction(RepeatForever.make(talking));
}

// 开关球和树的点击；关闭时把球放回原位
public void ballTouch(boolean istouch) {
 
 // False turns the balls and trees 1 to 3 off and puts the balls back home; true only turns them
 // back on. Tree 4 is not changed either way.
 if(!istouch){
  // The ball sound is stopped so a ball in mid-bounce does not keep sounding after it is reset.
  AudioManager.stopEffect(R.raw.ball);
  
  MainLayer_Ball ball_1=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL1).getPointer());
  // Stopping the ball's actions first prevents a running bounce from moving it off the home
  // position set on the next line.
  ball_1.stopAllActions();
  ball_1.setPosition(Const.BASE_WIDTH*45/800, Const.BASE_HEIGHT*130/480);
  ball_1.setEnabled(false);
  
  MainLayer_Ball ball_2=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL2).getPointer());
  ball_2.stopAllActions();
  ball_2.setPosition(Const.BASE_WIDTH*150/800,Const.BASE_HEIGHT*160/480);
  ball_2.setEnabled(false);
  
  // The trees are wrapped from their engine nodes each time; only enabled state is changed, their
  // positions are handled by the flight moves.
  MainLayer_Tree tree_1 =MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE1).getPointer());
  tree_1.setEnabled(false);
  MainLayer_Tree tree_2 =MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE2).getPointer());
  tree_2.setEnabled(false);
  MainLayer_Tree tree_3 =MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE3).getPointer());
  tree_3.setEnabled(false);
  
 }else{

  // Re-enabling does not move the balls; dragonfly_three has already glided them back to the same
  // home positions.
  MainLayer_Ball ball_1=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL1).getPointer());
  ball_1.setEnabled(true);
  
  MainLayer_Ball ball_2=MainLayer_Ball.from(getParent().getChild(TagConst.MAIN_LAYER_BALL2).getPointer());
  ball_2.setEnabled(true);
  
  MainLayer_Tree tree_1 =MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE1).getPointer());
  tree_1.setEnabled(true);
  MainLayer_Tree tree_2 =MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE2).getPointer());
  tree_2.setEnabled(true);
  MainLayer_Tree tree_3 =MainLayer_Tree.from(getParent().getChild(TagConst.MAIN_LAYER_TREE3).getPointer());
  tree_3.setEnabled(true);
  
 }
}

}
