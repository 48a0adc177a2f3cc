/*
 * Keeps the game's sprite textures in public static fields and fills them in two batches.
 * loadWelcomeLayer loads the welcome-screen images from the welcome folder and passes every sound
 * effect this class preloads to AudioManager.preloadEffect. loadMainLayer loads the fence,
 * background, props and all animation frames from the main folder. Each field stays null (each
 * array holds only null slots) until this class assigns it in the matching load method, so any
 * code that reads a texture must run after that method. The two methods assign separate sets of
 * fields, so either can run without the other. Calling one again overwrites each reference with
 * whatever makePNG returns.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.talkingkiki.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * All members added here are static, so callers read textures as Textures.name without creating an
 * instance. By Java inheritance rules, accessible static members of BoxTextures can also be
 * reached through the Textures name.
 */
public class Textures extends BoxTextures {
	/**
	 * Only delegates to the BoxTextures constructor. Creating an instance loads nothing, because
	 * all loading happens in the static load methods below.
	 */
	public Textures() {
		super();
	}

	/**
	 * Two welcome-screen backgrounds, read from welcome/bg1.png and welcome/bg2.png by
	 * loadWelcomeLayer and null before that call.
	 */
	public static Texture2D welcomeBg1;
	public static Texture2D welcomeBg2;
	/**
	 * Read from welcome/car1.png and welcome/car2.png in the same loadWelcomeLayer call that sets
	 * the backgrounds, so all welcome images become available together.
	 */
	public static Texture2D car1;
	public static Texture2D car2;
	/**
	 * Single image from welcome/title.png, assigned right after the two car textures.
	 */
	public static Texture2D title;
	/**
	 * b1 and b2 come from the welcome/showkiki subfolder, not the welcome root where the five
	 * fields above are read from.
	 */
	public static Texture2D b1;
	public static Texture2D b2;
	/**
	 * c1 to c22 are separate fields rather than an array, so each is matched by hand to
	 * welcome/showkiki/cN.png with the same N. Adding a c23 needs both a declaration here and a
	 * load line in loadWelcomeLayer, because no loop covers these.
	 */
	public static Texture2D c1;
	public static Texture2D c2;
	public static Texture2D c3;
	public static Texture2D c4;
	public static Texture2D c5;
	public static Texture2D c6;
	public static Texture2D c7;
	public static Texture2D c8;
	public static Texture2D c9;
	public static Texture2D c10;
	public static Texture2D c11;
	public static Texture2D c12;
	public static Texture2D c13;
	public static Texture2D c14;
	public static Texture2D c15;
	public static Texture2D c16;
	public static Texture2D c17;
	public static Texture2D c18;
	public static Texture2D c19;
	public static Texture2D c20;
	public static Texture2D c21;
	public static Texture2D c22;
	// 主菜单图片
	public static Texture2D kiki;
	/**
	 * Read from main/bg.png. Like the other fields declared from kiki onward, it is assigned only
	 * by loadMainLayer, so it is still null after loadWelcomeLayer alone.
	 */
	public static Texture2D mainBg;
	/**
	 * Read from main/ball1.png and main/ball2.png. They are assigned later in loadMainLayer than
	 * ball_shadow, which is one of the first two loads there.
	 */
	public static Texture2D ball1;
	public static Texture2D ball2;
	/**
	 * Separate texture from main/ball_shadow.png. It is not derived from the ball images; it is
	 * its own file, loaded directly after fence.
	 */
	public static Texture2D ball_shadow;
	/**
	 * Four single prop images, each from a file in the main root named after its field, such as
	 * main/hula_hoop.png. The first three share names with frame folders loaded later
	 * (main/hula_hoop, main/chewing_gum, main/slides). dragon_fly.png, with its underscore, sits
	 * apart from the main/dragonfly frame folders.
	 */
	public static Texture2D hula_hoop;
	public static Texture2D dragon_fly;
	public static Texture2D chewing_gum;
	public static Texture2D slides;
	/**
	 * Thirty-four frames where mouse_N holds main/mouse/aN.png; for example, mouse_34 holds
	 * a34.png. Because they are numbered fields rather than an array, any code stepping through
	 * them has to name each field itself.
	 */
	public static Texture2D mouse_1;
	public static Texture2D mouse_2;
	public static Texture2D mouse_3;
	public static Texture2D mouse_4;
	public static Texture2D mouse_5;
	public static Texture2D mouse_6;
	public static Texture2D mouse_7;
	public static Texture2D mouse_8;
	public static Texture2D mouse_9;
	public static Texture2D mouse_10;
	public static Texture2D mouse_11;
	public static Texture2D mouse_12;
	public static Texture2D mouse_13;
	public static Texture2D mouse_14;
	public static Texture2D mouse_15;
	public static Texture2D mouse_16;
	public static Texture2D mouse_17;
	public static Texture2D mouse_18;
	public static Texture2D mouse_19;
	public static Texture2D mouse_20;
	public static Texture2D mouse_21;
	public static Texture2D mouse_22;
	public static Texture2D mouse_23;
	public static Texture2D mouse_24;
	public static Texture2D mouse_25;
	public static Texture2D mouse_26;
	public static Texture2D mouse_27;
	public static Texture2D mouse_28;
	public static Texture2D mouse_29;
	public static Texture2D mouse_30;
	public static Texture2D mouse_31;
	public static Texture2D mouse_32;
	public static Texture2D mouse_33;
	public static Texture2D mouse_34;
	/**
	 * Three textures from main/cloud/c1.png to c3.png. The file prefix in this folder is c, while
	 * the animation folders use a.
	 */
	public static Texture2D cloud1;
	public static Texture2D cloud2;
	public static Texture2D cloud3;
	/**
	 * Sixteen frames where blink_N holds main/blink/aN.png, from a1 to a16.
	 */
	public static Texture2D blink_1;
	public static Texture2D blink_2;
	public static Texture2D blink_3;
	public static Texture2D blink_4;
	public static Texture2D blink_5;
	public static Texture2D blink_6;
	public static Texture2D blink_7;
	public static Texture2D blink_8;
	public static Texture2D blink_9;
	public static Texture2D blink_10;
	public static Texture2D blink_11;
	public static Texture2D blink_12;
	public static Texture2D blink_13;
	public static Texture2D blink_14;
	public static Texture2D blink_15;
	public static Texture2D blink_16;
	/**
	 * The hithead frames are split by subfolder: hithead_1_N reads main/hithead/1/aN.png, so the
	 * first number picks the folder and the second the file. Folder 1 supplies 16 frames.
	 */
	public static Texture2D hithead_1_1;
	public static Texture2D hithead_1_2;
	public static Texture2D hithead_1_3;
	public static Texture2D hithead_1_4;
	public static Texture2D hithead_1_5;
	public static Texture2D hithead_1_6;
	public static Texture2D hithead_1_7;
	public static Texture2D hithead_1_8;
	public static Texture2D hithead_1_9;
	public static Texture2D hithead_1_10;
	public static Texture2D hithead_1_11;
	public static Texture2D hithead_1_12;
	public static Texture2D hithead_1_13;
	public static Texture2D hithead_1_14;
	public static Texture2D hithead_1_15;
	public static Texture2D hithead_1_16;
	/**
	 * Folder 2 supplies 42 frames, the longest of the three hithead sequences; for example,
	 * hithead_2_42 reads main/hithead/2/a42.png.
	 */
	public static Texture2D hithead_2_1;
	public static Texture2D hithead_2_2;
	public static Texture2D hithead_2_3;
	public static Texture2D hithead_2_4;
	public static Texture2D hithead_2_5;
	public static Texture2D hithead_2_6;
	public static Texture2D hithead_2_7;
	public static Texture2D hithead_2_8;
	public static Texture2D hithead_2_9;
	public static Texture2D hithead_2_10;
	public static Texture2D hithead_2_11;
	public static Texture2D hithead_2_12;
	public static Texture2D hithead_2_13;
	public static Texture2D hithead_2_14;
	public static Texture2D hithead_2_15;
	public static Texture2D hithead_2_16;
	public static Texture2D hithead_2_17;
	public static Texture2D hithead_2_18;
	public static Texture2D hithead_2_19;
	public static Texture2D hithead_2_20;
	public static Texture2D hithead_2_21;
	public static Texture2D hithead_2_22;
	public static Texture2D hithead_2_23;
	public static Texture2D hithead_2_24;
	public static Texture2D hithead_2_25;
	public static Texture2D hithead_2_26;
	public static Texture2D hithead_2_27;
	public static Texture2D hithead_2_28;
	public static Texture2D hithead_2_29;
	public static Texture2D hithead_2_30;
	public static Texture2D hithead_2_31;
	public static Texture2D hithead_2_32;
	public static Texture2D hithead_2_33;
	public static Texture2D hithead_2_34;
	public static Texture2D hithead_2_35;
	public static Texture2D hithead_2_36;
	public static Texture2D hithead_2_37;
	public static Texture2D hithead_2_38;
	public static Texture2D hithead_2_39;
	public static Texture2D hithead_2_40;
	public static Texture2D hithead_2_41;
	public static Texture2D hithead_2_42;
	/**
	 * Folder 3 supplies 12 frames, a1 to a12, and is the last hithead group loaded.
	 */
	public static Texture2D hithead_3_1;
	public static Texture2D hithead_3_2;
	public static Texture2D hithead_3_3;
	public static Texture2D hithead_3_4;
	public static Texture2D hithead_3_5;
	public static Texture2D hithead_3_6;
	public static Texture2D hithead_3_7;
	public static Texture2D hithead_3_8;
	public static Texture2D hithead_3_9;
	public static Texture2D hithead_3_10;
	public static Texture2D hithead_3_11;
	public static Texture2D hithead_3_12;
	/**
	 * Thirty-eight frames where laugh_N holds main/laugh/aN.png. This group is the final step of
	 * loadMainLayer, after the two dragonfly loops.
	 */
	public static Texture2D laugh_1;
	public static Texture2D laugh_2;
	public static Texture2D laugh_3;
	public static Texture2D laugh_4;
	public static Texture2D laugh_5;
	public static Texture2D laugh_6;
	public static Texture2D laugh_7;
	public static Texture2D laugh_8;
	public static Texture2D laugh_9;
	public static Texture2D laugh_10;
	public static Texture2D laugh_11;
	public static Texture2D laugh_12;
	public static Texture2D laugh_13;
	public static Texture2D laugh_14;
	public static Texture2D laugh_15;
	public static Texture2D laugh_16;
	public static Texture2D laugh_17;
	public static Texture2D laugh_18;
	public static Texture2D laugh_19;
	public static Texture2D laugh_20;
	public static Texture2D laugh_21;
	public static Texture2D laugh_22;
	public static Texture2D laugh_23;
	public static Texture2D laugh_24;
	public static Texture2D laugh_25;
	public static Texture2D laugh_26;
	public static Texture2D laugh_27;
	public static Texture2D laugh_28;
	public static Texture2D laugh_29;
	public static Texture2D laugh_30;
	public static Texture2D laugh_31;
	public static Texture2D laugh_32;
	public static Texture2D laugh_33;
	public static Texture2D laugh_34;
	public static Texture2D laugh_35;
	public static Texture2D laugh_36;
	public static Texture2D laugh_37;
	public static Texture2D laugh_38;
	/**
	 * Caress folder 1: caress_1_N reads main/caress/1/aN.png for N from 1 to 22.
	 */
	public static Texture2D caress_1_1;
	public static Texture2D caress_1_2;
	public static Texture2D caress_1_3;
	public static Texture2D caress_1_4;
	public static Texture2D caress_1_5;
	public static Texture2D caress_1_6;
	public static Texture2D caress_1_7;
	public static Texture2D caress_1_8;
	public static Texture2D caress_1_9;
	public static Texture2D caress_1_10;
	public static Texture2D caress_1_11;
	public static Texture2D caress_1_12;
	public static Texture2D caress_1_13;
	public static Texture2D caress_1_14;
	public static Texture2D caress_1_15;
	public static Texture2D caress_1_16;
	public static Texture2D caress_1_17;
	public static Texture2D caress_1_18;
	public static Texture2D caress_1_19;
	public static Texture2D caress_1_20;
	public static Texture2D caress_1_21;
	public static Texture2D caress_1_22;
	/**
	 * Caress folder 2 holds 37 frames, so caress_2_37 reads main/caress/2/a37.png.
	 */
	public static Texture2D caress_2_1;
	public static Texture2D caress_2_2;
	public static Texture2D caress_2_3;
	public static Texture2D caress_2_4;
	public static Texture2D caress_2_5;
	public static Texture2D caress_2_6;
	public static Texture2D caress_2_7;
	public static Texture2D caress_2_8;
	public static Texture2D caress_2_9;
	public static Texture2D caress_2_10;
	public static Texture2D caress_2_11;
	public static Texture2D caress_2_12;
	public static Texture2D caress_2_13;
	public static Texture2D caress_2_14;
	public static Texture2D caress_2_15;
	public static Texture2D caress_2_16;
	public static Texture2D caress_2_17;
	public static Texture2D caress_2_18;
	public static Texture2D caress_2_19;
	public static Texture2D caress_2_20;
	public static Texture2D caress_2_21;
	public static Texture2D caress_2_22;
	public static Texture2D caress_2_23;
	public static Texture2D caress_2_24;
	public static Texture2D caress_2_25;
	public static Texture2D caress_2_26;
	public static Texture2D caress_2_27;
	public static Texture2D caress_2_28;
	public static Texture2D caress_2_29;
	public static Texture2D caress_2_30;
	public static Texture2D caress_2_31;
	public static Texture2D caress_2_32;
	public static Texture2D caress_2_33;
	public static Texture2D caress_2_34;
	public static Texture2D caress_2_35;
	public static Texture2D caress_2_36;
	public static Texture2D caress_2_37;
	/**
	 * Catnap folder 1: catnap_1_N reads main/catnap/1/aN.png for N from 1 to 27.
	 */
	public static Texture2D catnap_1_1;
	public static Texture2D catnap_1_2;
	public static Texture2D catnap_1_3;
	public static Texture2D catnap_1_4;
	public static Texture2D catnap_1_5;
	public static Texture2D catnap_1_6;
	public static Texture2D catnap_1_7;
	public static Texture2D catnap_1_8;
	public static Texture2D catnap_1_9;
	public static Texture2D catnap_1_10;
	public static Texture2D catnap_1_11;
	public static Texture2D catnap_1_12;
	public static Texture2D catnap_1_13;
	public static Texture2D catnap_1_14;
	public static Texture2D catnap_1_15;
	public static Texture2D catnap_1_16;
	public static Texture2D catnap_1_17;
	public static Texture2D catnap_1_18;
	public static Texture2D catnap_1_19;
	public static Texture2D catnap_1_20;
	public static Texture2D catnap_1_21;
	public static Texture2D catnap_1_22;
	public static Texture2D catnap_1_23;
	public static Texture2D catnap_1_24;
	public static Texture2D catnap_1_25;
	public static Texture2D catnap_1_26;
	public static Texture2D catnap_1_27;
	/**
	 * Catnap folder 2 is the shortest catnap group, 13 frames from a1 to a13.
	 */
	public static Texture2D catnap_2_1;
	public static Texture2D catnap_2_2;
	public static Texture2D catnap_2_3;
	public static Texture2D catnap_2_4;
	public static Texture2D catnap_2_5;
	public static Texture2D catnap_2_6;
	public static Texture2D catnap_2_7;
	public static Texture2D catnap_2_8;
	public static Texture2D catnap_2_9;
	public static Texture2D catnap_2_10;
	public static Texture2D catnap_2_11;
	public static Texture2D catnap_2_12;
	public static Texture2D catnap_2_13;
	/**
	 * Catnap folder 3 holds 29 frames, a1 to a29, the longest of the three catnap sequences.
	 */
	public static Texture2D catnap_3_1;
	public static Texture2D catnap_3_2;
	public static Texture2D catnap_3_3;
	public static Texture2D catnap_3_4;
	public static Texture2D catnap_3_5;
	public static Texture2D catnap_3_6;
	public static Texture2D catnap_3_7;
	public static Texture2D catnap_3_8;
	public static Texture2D catnap_3_9;
	public static Texture2D catnap_3_10;
	public static Texture2D catnap_3_11;
	public static Texture2D catnap_3_12;
	public static Texture2D catnap_3_13;
	public static Texture2D catnap_3_14;
	public static Texture2D catnap_3_15;
	public static Texture2D catnap_3_16;
	public static Texture2D catnap_3_17;
	public static Texture2D catnap_3_18;
	public static Texture2D catnap_3_19;
	public static Texture2D catnap_3_20;
	public static Texture2D catnap_3_21;
	public static Texture2D catnap_3_22;
	public static Texture2D catnap_3_23;
	public static Texture2D catnap_3_24;
	public static Texture2D catnap_3_25;
	public static Texture2D catnap_3_26;
	public static Texture2D catnap_3_27;
	public static Texture2D catnap_3_28;
	public static Texture2D catnap_3_29;
	/**
	 * Hula hoop folder 1 holds only 8 frames, read from main/hula_hoop/1/a1.png to a8.png.
	 */
	public static Texture2D hula_hoop_1_1;
	public static Texture2D hula_hoop_1_2;
	public static Texture2D hula_hoop_1_3;
	public static Texture2D hula_hoop_1_4;
	public static Texture2D hula_hoop_1_5;
	public static Texture2D hula_hoop_1_6;
	public static Texture2D hula_hoop_1_7;
	public static Texture2D hula_hoop_1_8;
	/**
	 * Hula hoop folder 2: hula_hoop_2_N reads main/hula_hoop/2/aN.png for N from 1 to 34.
	 */
	public static Texture2D hula_hoop_2_1;
	public static Texture2D hula_hoop_2_2;
	public static Texture2D hula_hoop_2_3;
	public static Texture2D hula_hoop_2_4;
	public static Texture2D hula_hoop_2_5;
	public static Texture2D hula_hoop_2_6;
	public static Texture2D hula_hoop_2_7;
	public static Texture2D hula_hoop_2_8;
	public static Texture2D hula_hoop_2_9;
	public static Texture2D hula_hoop_2_10;
	public static Texture2D hula_hoop_2_11;
	public static Texture2D hula_hoop_2_12;
	public static Texture2D hula_hoop_2_13;
	public static Texture2D hula_hoop_2_14;
	public static Texture2D hula_hoop_2_15;
	public static Texture2D hula_hoop_2_16;
	public static Texture2D hula_hoop_2_17;
	public static Texture2D hula_hoop_2_18;
	public static Texture2D hula_hoop_2_19;
	public static Texture2D hula_hoop_2_20;
	public static Texture2D hula_hoop_2_21;
	public static Texture2D hula_hoop_2_22;
	public static Texture2D hula_hoop_2_23;
	public static Texture2D hula_hoop_2_24;
	public static Texture2D hula_hoop_2_25;
	public static Texture2D hula_hoop_2_26;
	public static Texture2D hula_hoop_2_27;
	public static Texture2D hula_hoop_2_28;
	public static Texture2D hula_hoop_2_29;
	public static Texture2D hula_hoop_2_30;
	public static Texture2D hula_hoop_2_31;
	public static Texture2D hula_hoop_2_32;
	public static Texture2D hula_hoop_2_33;
	public static Texture2D hula_hoop_2_34;
	/**
	 * Hula hoop folder 3 holds 26 frames, a1 to a26.
	 */
	public static Texture2D hula_hoop_3_1;
	public static Texture2D hula_hoop_3_2;
	public static Texture2D hula_hoop_3_3;
	public static Texture2D hula_hoop_3_4;
	public static Texture2D hula_hoop_3_5;
	public static Texture2D hula_hoop_3_6;
	public static Texture2D hula_hoop_3_7;
	public static Texture2D hula_hoop_3_8;
	public static Texture2D hula_hoop_3_9;
	public static Texture2D hula_hoop_3_10;
	public static Texture2D hula_hoop_3_11;
	public static Texture2D hula_hoop_3_12;
	public static Texture2D hula_hoop_3_13;
	public static Texture2D hula_hoop_3_14;
	public static Texture2D hula_hoop_3_15;
	public static Texture2D hula_hoop_3_16;
	public static Texture2D hula_hoop_3_17;
	public static Texture2D hula_hoop_3_18;
	public static Texture2D hula_hoop_3_19;
	public static Texture2D hula_hoop_3_20;
	public static Texture2D hula_hoop_3_21;
	public static Texture2D hula_hoop_3_22;
	public static Texture2D hula_hoop_3_23;
	public static Texture2D hula_hoop_3_24;
	public static Texture2D hula_hoop_3_25;
	public static Texture2D hula_hoop_3_26;
	/**
	 * Chewing gum folder 1 is the largest set of individually named frames in the class: 45
	 * fields, each chewing_gum_1_N from main/chewing_gum/1/aN.png.
	 */
	public static Texture2D chewing_gum_1_1;
	public static Texture2D chewing_gum_1_2;
	public static Texture2D chewing_gum_1_3;
	public static Texture2D chewing_gum_1_4;
	public static Texture2D chewing_gum_1_5;
	public static Texture2D chewing_gum_1_6;
	public static Texture2D chewing_gum_1_7;
	public static Texture2D chewing_gum_1_8;
	public static Texture2D chewing_gum_1_9;
	public static Texture2D chewing_gum_1_10;
	public static Texture2D chewing_gum_1_11;
	public static Texture2D chewing_gum_1_12;
	public static Texture2D chewing_gum_1_13;
	public static Texture2D chewing_gum_1_14;
	public static Texture2D chewing_gum_1_15;
	public static Texture2D chewing_gum_1_16;
	public static Texture2D chewing_gum_1_17;
	public static Texture2D chewing_gum_1_18;
	public static Texture2D chewing_gum_1_19;
	public static Texture2D chewing_gum_1_20;
	public static Texture2D chewing_gum_1_21;
	public static Texture2D chewing_gum_1_22;
	public static Texture2D chewing_gum_1_23;
	public static Texture2D chewing_gum_1_24;
	public static Texture2D chewing_gum_1_25;
	public static Texture2D chewing_gum_1_26;
	public static Texture2D chewing_gum_1_27;
	public static Texture2D chewing_gum_1_28;
	public static Texture2D chewing_gum_1_29;
	public static Texture2D chewing_gum_1_30;
	public static Texture2D chewing_gum_1_31;
	public static Texture2D chewing_gum_1_32;
	public static Texture2D chewing_gum_1_33;
	public static Texture2D chewing_gum_1_34;
	public static Texture2D chewing_gum_1_35;
	public static Texture2D chewing_gum_1_36;
	public static Texture2D chewing_gum_1_37;
	public static Texture2D chewing_gum_1_38;
	public static Texture2D chewing_gum_1_39;
	public static Texture2D chewing_gum_1_40;
	public static Texture2D chewing_gum_1_41;
	public static Texture2D chewing_gum_1_42;
	public static Texture2D chewing_gum_1_43;
	public static Texture2D chewing_gum_1_44;
	public static Texture2D chewing_gum_1_45;
	/**
	 * Chewing gum folder 2: 21 frames, chewing_gum_2_1 to chewing_gum_2_21.
	 */
	public static Texture2D chewing_gum_2_1;
	public static Texture2D chewing_gum_2_2;
	public static Texture2D chewing_gum_2_3;
	public static Texture2D chewing_gum_2_4;
	public static Texture2D chewing_gum_2_5;
	public static Texture2D chewing_gum_2_6;
	public static Texture2D chewing_gum_2_7;
	public static Texture2D chewing_gum_2_8;
	public static Texture2D chewing_gum_2_9;
	public static Texture2D chewing_gum_2_10;
	public static Texture2D chewing_gum_2_11;
	public static Texture2D chewing_gum_2_12;
	public static Texture2D chewing_gum_2_13;
	public static Texture2D chewing_gum_2_14;
	public static Texture2D chewing_gum_2_15;
	public static Texture2D chewing_gum_2_16;
	public static Texture2D chewing_gum_2_17;
	public static Texture2D chewing_gum_2_18;
	public static Texture2D chewing_gum_2_19;
	public static Texture2D chewing_gum_2_20;
	public static Texture2D chewing_gum_2_21;

	/**
	 * Twenty-one frames where slides_N holds main/slides/aN.png. They are loaded right after the
	 * single slides texture from main/slides.png, which is a different file.
	 */
	public static Texture2D slides_1;
	public static Texture2D slides_2;
	public static Texture2D slides_3;
	public static Texture2D slides_4;
	public static Texture2D slides_5;
	public static Texture2D slides_6;
	public static Texture2D slides_7;
	public static Texture2D slides_8;
	public static Texture2D slides_9;
	public static Texture2D slides_10;
	public static Texture2D slides_11;
	public static Texture2D slides_12;
	public static Texture2D slides_13;
	public static Texture2D slides_14;
	public static Texture2D slides_15;
	public static Texture2D slides_16;
	public static Texture2D slides_17;
	public static Texture2D slides_18;
	public static Texture2D slides_19;
	public static Texture2D slides_20;
	public static Texture2D slides_21;

	/**
	 * The length of 45 fixes how many files loadMainLayer requests. Unlike the other arrays, the
	 * loop uses the index as is, so slot 0 holds a0.png and slot 44 holds a44.png.
	 */
	public static Texture2D[] dragonfly1 = new Texture2D[45];
	/**
	 * Twenty-seven slots filled with 1-based names, so slot 0 holds main/dragonfly/2/a1.png and
	 * slot 26 holds a27.png.
	 */
	public static Texture2D[] dragonfly2 = new Texture2D[27];
	/**
	 * Single image from main/fence.png, the first texture loadMainLayer assigns.
	 */
	public static Texture2D fence;
	/**
	 * Thirty-three slots filled from main/wall/a1.png to a33.png; slot i holds file a(i+1).
	 */
	public static Texture2D[] wall = new Texture2D[33];

	/**
	 * Forty-seven slots filled from main/look, so the folder name differs from the field name;
	 * slot 46 holds a47.png.
	 */
	public static Texture2D[] looking = new Texture2D[47];
	/**
	 * Single texture taken from main/listen/a14.png. It is the only file of that folder this class
	 * requests, and it is not an array.
	 */
	public static Texture2D listen;
	/**
	 * Fifty-one slots, the largest array here, filled from main/push/a1.png to a51.png.
	 */
	public static Texture2D[] pushing = new Texture2D[51];
	/**
	 * Thirteen slots filled from the main/talk folder; the field name adds _s but the folder name
	 * does not.
	 */
	public static Texture2D[] talk_s = new Texture2D[13];
	/**
	 * Thirty-one slots filled from main/tree/a1.png to a31.png.
	 */
	public static Texture2D[] tree = new Texture2D[31];

	/**
	 * Assigns the welcome-screen textures first, then passes each sound effect of this class to
	 * AudioManager.preloadEffect. That includes effects whose names match main-screen actions, so
	 * those effects are handed over here and not in loadMainLayer. The calls are issued one after
	 * another in the written order, so each extra file adds one more call to this method.
	 */
	public static void loadWelcomeLayer() {
		// The five welcome-root images. Their relative path strings are passed unchanged to
		// Texture2DUtil.makePNG, and each result is stored directly in its field.
		welcomeBg1 = Texture2DUtil.makePNG("welcome/bg1.png");
		welcomeBg2 = Texture2DUtil.makePNG("welcome/bg2.png");
		car1 = Texture2DUtil.makePNG("welcome/car1.png");
		car2 = Texture2DUtil.makePNG("welcome/car2.png");
		title = Texture2DUtil.makePNG("welcome/title.png");
		// These two paths add the showkiki subfolder, matching where the c frames below are read
		// from.
		b1 = Texture2DUtil.makePNG("welcome/showkiki/b1.png");
		b2 = Texture2DUtil.makePNG("welcome/showkiki/b2.png");

		// One line per frame, c1 through c22, each matched by number to its file. The compiler
		// cannot catch a field paired with the wrong file number here, so check each pair when
		// editing.
		c1 = Texture2DUtil.makePNG("welcome/showkiki/c1.png");
		c2 = Texture2DUtil.makePNG("welcome/showkiki/c2.png");
		c3 = Texture2DUtil.makePNG("welcome/showkiki/c3.png");
		c4 = Texture2DUtil.makePNG("welcome/showkiki/c4.png");
		c5 = Texture2DUtil.makePNG("welcome/showkiki/c5.png");
		c6 = Texture2DUtil.makePNG("welcome/showkiki/c6.png");
		c7 = Texture2DUtil.makePNG("welcome/showkiki/c7.png");
		c8 = Texture2DUtil.makePNG("welcome/showkiki/c8.png");
		c9 = Texture2DUtil.makePNG("welcome/showkiki/c9.png");
		c10 = Texture2DUtil.makePNG("welcome/showkiki/c10.png");
		c11 = Texture2DUtil.makePNG("welcome/showkiki/c11.png");
		c12 = Texture2DUtil.makePNG("welcome/showkiki/c12.png");
		c13 = Texture2DUtil.makePNG("welcome/showkiki/c13.png");
		c14 = Texture2DUtil.makePNG("welcome/showkiki/c14.png");
		c15 = Texture2DUtil.makePNG("welcome/showkiki/c15.png");
		c16 = Texture2DUtil.makePNG("welcome/showkiki/c16.png");
		c17 = Texture2DUtil.makePNG("welcome/showkiki/c17.png");
		c18 = Texture2DUtil.makePNG("welcome/showkiki/c18.png");
		c19 = Texture2DUtil.makePNG("welcome/showkiki/c19.png");
		c20 = Texture2DUtil.makePNG("welcome/showkiki/c20.png");
		c21 = Texture2DUtil.makePNG("welcome/showkiki/c21.png");
		c22 = Texture2DUtil.makePNG("welcome/showkiki/c22.png");

		// sound
		AudioManager.preloadEffect(R.raw.welcome_opendoor);
		// Chooses one box_kiki.ogg variant by language. The Chinese check runs first, so if both
		// helpers returned true the raw-zh file would win. Otherwise the Japanese check selects
		// raw-ja, and any other language falls back to the plain raw folder. Exactly one of the
		// three files is preloaded per call.
		if (LanguageUtil.isChinese()) {
			AudioManager.preloadEffect("box_music/raw-zh/box_kiki.ogg");
		} else if (LanguageUtil.isJanpnese()) {
			AudioManager.preloadEffect("box_music/raw-ja/box_kiki.ogg");
		} else {
			AudioManager.preloadEffect("box_music/raw/box_kiki.ogg");
		}
		// box_click.ogg has a single copy under box_music/raw and is preloaded for every language.
		// Like box_kiki above, it uses the path-string form of preloadEffect, while the effects
		// below use R.raw constants.
		AudioManager.preloadEffect("box_music/raw/box_click.ogg");

		// From here to the end, effects are named through R.raw constants, so a misspelled name is
		// a compile error, a check the path-string calls above do not get. This group covers the
		// hit and hula_loop variants plus catnap_2 and catnap_3.
		AudioManager.preloadEffect(R.raw.hit);
		AudioManager.preloadEffect(R.raw.hit2);
		AudioManager.preloadEffect(R.raw.hit3);
		AudioManager.preloadEffect(R.raw.hit_again);
		AudioManager.preloadEffect(R.raw.hit_cry);
		AudioManager.preloadEffect(R.raw.hit_cry1);
		AudioManager.preloadEffect(R.raw.hit_shake);
		AudioManager.preloadEffect(R.raw.hit_stars);
		AudioManager.preloadEffect(R.raw.hit_jump);
		AudioManager.preloadEffect(R.raw.hit_three);
		AudioManager.preloadEffect(R.raw.hula_loop);
		AudioManager.preloadEffect(R.raw.hula_loop_again);
		AudioManager.preloadEffect(R.raw.hula_loop_angry);
		AudioManager.preloadEffect(R.raw.catnap_2);
		AudioManager.preloadEffect(R.raw.catnap_3);

		// Seven chewing gum effects, chewgum1 to chewgum6 plus the extra variant chewgum4_2,
		// preloaded in that order.
		AudioManager.preloadEffect(R.raw.chewgum1);
		AudioManager.preloadEffect(R.raw.chewgum2);
		AudioManager.preloadEffect(R.raw.chewgum3);
		AudioManager.preloadEffect(R.raw.chewgum4);
		AudioManager.preloadEffect(R.raw.chewgum4_2);
		AudioManager.preloadEffect(R.raw.chewgum5);
		AudioManager.preloadEffect(R.raw.chewgum6);

		// Six dragonfly effects. dragonfly2 has two extra variants, _2 and _3, so it has three
		// entries where the others have one.
		AudioManager.preloadEffect(R.raw.dragonfly1);
		AudioManager.preloadEffect(R.raw.dragonfly2);
		AudioManager.preloadEffect(R.raw.dragonfly2_2);
		AudioManager.preloadEffect(R.raw.dragonfly2_3);
		AudioManager.preloadEffect(R.raw.dragonfly3);
		AudioManager.preloadEffect(R.raw.dragonfly4);

		// A single effect, preloaded on its own between the dragonfly and mouse groups.
		AudioManager.preloadEffect(R.raw.panda);

		// Three mouse effects: the plain name followed by numbered variants 1 and 2.
		AudioManager.preloadEffect(R.raw.mouse);
		AudioManager.preloadEffect(R.raw.mouse1);
		AudioManager.preloadEffect(R.raw.mouse2);

		// laugh, ball and tree each have one effect, unlike the groups with several variants
		// around them.
		AudioManager.preloadEffect(R.raw.laugh);

		AudioManager.preloadEffect(R.raw.ball);

		AudioManager.preloadEffect(R.raw.tree);

		// Three push effects, push, push1 and push2, preloaded together.
		AudioManager.preloadEffect(R.raw.push);
		AudioManager.preloadEffect(R.raw.push1);
		AudioManager.preloadEffect(R.raw.push2);

		// Two look effects, the plain one and look1.
		AudioManager.preloadEffect(R.raw.look);
		AudioManager.preloadEffect(R.raw.look1);

		// Three wall effects numbered 1 to 3, with no unnumbered wall entry.
		AudioManager.preloadEffect(R.raw.wall1);
		AudioManager.preloadEffect(R.raw.wall2);
		AudioManager.preloadEffect(R.raw.wall3);

		// Two kikidown effects, the plain one and kikidown1.
		AudioManager.preloadEffect(R.raw.kikidown);
		AudioManager.preloadEffect(R.raw.kikidown1);

		// R.raw.click is a different reference from the box_click.ogg path preloaded above, and
		// both are handed to preloadEffect.
		AudioManager.preloadEffect(R.raw.click);

	}

	/**
	 * Assigns every texture field from kiki onward. It starts with fence, ball_shadow, listen and
	 * the five 1-based arrays, then loads the single props, then the numbered frame fields group
	 * by group, and ends with the two dragonfly loops and the laugh frames. No step reads a field
	 * set by an earlier step, so the order only sets the order of the makePNG calls and lines can
	 * be moved without changing which texture lands in which field.
	 */
	public static void loadMainLayer() {
		// Two single images from the main root, taken before any of the animation folders.
		fence = Texture2DUtil.makePNG("main/fence.png");
		ball_shadow = Texture2DUtil.makePNG("main/ball_shadow.png");
		// Takes one frame, a14, from main/listen instead of looping over that folder.
		listen = Texture2DUtil.makePNG("main/listen/a14.png");
		// The loop bound is the array length, so resizing pushing above changes how many files are
		// read. (i + 1) must stay in parentheses: without them, string concatenation turns i = 0
		// into "a01" instead of "a1". With them, i runs from 0 to 50 and the files run from a1.png
		// to a51.png.
		for (int i = 0; i < pushing.length; i++) {
			pushing[i] = Texture2DUtil.makePNG("main/push/a" + (i + 1)
					+ ".png");
		}

		// Same 1-based scheme: i = 0 requests main/look/a1.png and the last index, 46, requests
		// a47.png.
		for (int i = 0; i < looking.length; i++) {
			looking[i] = Texture2DUtil.makePNG("main/look/a" + (i + 1)
					+ ".png");
		}

		// Thirty-one requests from main/tree; slot 30 gets a31.png.
		for (int i = 0; i < tree.length; i++) {
			tree[i] = Texture2DUtil.makePNG("main/tree/a" + (i + 1) + ".png");
		}

		// The path uses main/talk even though the field is talk_s. Thirteen files, a1.png to
		// a13.png, fill slots 0 to 12.
		for (int i = 0; i < talk_s.length; i++) {
			talk_s[i] = Texture2DUtil.makePNG("main/talk/a" + (i + 1)
					+ ".png");
		}

		// Thirty-three requests, a1.png to a33.png. This is the last of the five 1-based loops
		// before the single images.
		for (int i = 0; i < wall.length; i++) {
			wall[i] = Texture2DUtil.makePNG("main/wall/a" + (i + 1) + ".png");
		}

		// Four single images from the main root: the background, kiki and the two ball textures.
		mainBg = Texture2DUtil.makePNG("main/bg.png");
		kiki = Texture2DUtil.makePNG("main/kiki.png");
		ball1 = Texture2DUtil.makePNG("main/ball1.png");
		ball2 = Texture2DUtil.makePNG("main/ball2.png");

		// The four prop images. Each path is the field name plus .png, directly under main.
		hula_hoop = Texture2DUtil.makePNG("main/hula_hoop.png");
		dragon_fly = Texture2DUtil.makePNG("main/dragon_fly.png");
		chewing_gum = Texture2DUtil.makePNG("main/chewing_gum.png");
		slides = Texture2DUtil.makePNG("main/slides.png");
		// Each slides frame is assigned by its own line even though the folder follows the same
		// aN.png pattern as the looped arrays; slides_N gets main/slides/aN.png for N from 1 to
		// 21.
		slides_1 = Texture2DUtil.makePNG("main/slides/a1.png");
		slides_2 = Texture2DUtil.makePNG("main/slides/a2.png");
		slides_3 = Texture2DUtil.makePNG("main/slides/a3.png");
		slides_4 = Texture2DUtil.makePNG("main/slides/a4.png");
		slides_5 = Texture2DUtil.makePNG("main/slides/a5.png");
		slides_6 = Texture2DUtil.makePNG("main/slides/a6.png");
		slides_7 = Texture2DUtil.makePNG("main/slides/a7.png");
		slides_8 = Texture2DUtil.makePNG("main/slides/a8.png");
		slides_9 = Texture2DUtil.makePNG("main/slides/a9.png");
		slides_10 = Texture2DUtil.makePNG("main/slides/a10.png");
		slides_11 = Texture2DUtil.makePNG("main/slides/a11.png");
		slides_12 = Texture2DUtil.makePNG("main/slides/a12.png");
		slides_13 = Texture2DUtil.makePNG("main/slides/a13.png");
		slides_14 = Texture2DUtil.makePNG("main/slides/a14.png");
		slides_15 = Texture2DUtil.makePNG("main/slides/a15.png");
		slides_16 = Texture2DUtil.makePNG("main/slides/a16.png");
		slides_17 = Texture2DUtil.makePNG("main/slides/a17.png");
		slides_18 = Texture2DUtil.makePNG("main/slides/a18.png");
		slides_19 = Texture2DUtil.makePNG("main/slides/a19.png");
		slides_20 = Texture2DUtil.makePNG("main/slides/a20.png");
		slides_21 = Texture2DUtil.makePNG("main/slides/a21.png");

		// Thirty-four mouse frames in order; the field number and the file number must stay equal,
		// for example mouse_17 gets a17.png.
		mouse_1 = Texture2DUtil.makePNG("main/mouse/a1.png");
		mouse_2 = Texture2DUtil.makePNG("main/mouse/a2.png");
		mouse_3 = Texture2DUtil.makePNG("main/mouse/a3.png");
		mouse_4 = Texture2DUtil.makePNG("main/mouse/a4.png");
		mouse_5 = Texture2DUtil.makePNG("main/mouse/a5.png");
		mouse_6 = Texture2DUtil.makePNG("main/mouse/a6.png");
		mouse_7 = Texture2DUtil.makePNG("main/mouse/a7.png");
		mouse_8 = Texture2DUtil.makePNG("main/mouse/a8.png");
		mouse_9 = Texture2DUtil.makePNG("main/mouse/a9.png");
		mouse_10 = Texture2DUtil.makePNG("main/mouse/a10.png");
		mouse_11 = Texture2DUtil.makePNG("main/mouse/a11.png");
		mouse_12 = Texture2DUtil.makePNG("main/mouse/a12.png");
		mouse_13 = Texture2DUtil.makePNG("main/mouse/a13.png");
		mouse_14 = Texture2DUtil.makePNG("main/mouse/a14.png");
		mouse_15 = Texture2DUtil.makePNG("main/mouse/a15.png");
		mouse_16 = Texture2DUtil.makePNG("main/mouse/a16.png");
		mouse_17 = Texture2DUtil.makePNG("main/mouse/a17.png");
		mouse_18 = Texture2DUtil.makePNG("main/mouse/a18.png");
		mouse_19 = Texture2DUtil.makePNG("main/mouse/a19.png");
		mouse_20 = Texture2DUtil.makePNG("main/mouse/a20.png");
		mouse_21 = Texture2DUtil.makePNG("main/mouse/a21.png");
		mouse_22 = Texture2DUtil.makePNG("main/mouse/a22.png");
		mouse_23 = Texture2DUtil.makePNG("main/mouse/a23.png");
		mouse_24 = Texture2DUtil.makePNG("main/mouse/a24.png");
		mouse_25 = Texture2DUtil.makePNG("main/mouse/a25.png");
		mouse_26 = Texture2DUtil.makePNG("main/mouse/a26.png");
		mouse_27 = Texture2DUtil.makePNG("main/mouse/a27.png");
		mouse_28 = Texture2DUtil.makePNG("main/mouse/a28.png");
		mouse_29 = Texture2DUtil.makePNG("main/mouse/a29.png");
		mouse_30 = Texture2DUtil.makePNG("main/mouse/a30.png");
		mouse_31 = Texture2DUtil.makePNG("main/mouse/a31.png");
		mouse_32 = Texture2DUtil.makePNG("main/mouse/a32.png");
		mouse_33 = Texture2DUtil.makePNG("main/mouse/a33.png");
		mouse_34 = Texture2DUtil.makePNG("main/mouse/a34.png");
		
		// The cloud files use a c prefix, c1.png to c3.png, not the a prefix used elsewhere in
		// main.
		cloud1 = Texture2DUtil.makePNG("main/cloud/c1.png");
		cloud2 = Texture2DUtil.makePNG("main/cloud/c2.png");
		cloud3 = Texture2DUtil.makePNG("main/cloud/c3.png");

		// Sixteen blink frames; blink_N gets main/blink/aN.png.
		blink_1 = Texture2DUtil.makePNG("main/blink/a1.png");
		blink_2 = Texture2DUtil.makePNG("main/blink/a2.png");
		blink_3 = Texture2DUtil.makePNG("main/blink/a3.png");
		blink_4 = Texture2DUtil.makePNG("main/blink/a4.png");
		blink_5 = Texture2DUtil.makePNG("main/blink/a5.png");
		blink_6 = Texture2DUtil.makePNG("main/blink/a6.png");
		blink_7 = Texture2DUtil.makePNG("main/blink/a7.png");
		blink_8 = Texture2DUtil.makePNG("main/blink/a8.png");
		blink_9 = Texture2DUtil.makePNG("main/blink/a9.png");
		blink_10 = Texture2DUtil.makePNG("main/blink/a10.png");
		blink_11 = Texture2DUtil.makePNG("main/blink/a11.png");
		blink_12 = Texture2DUtil.makePNG("main/blink/a12.png");
		blink_13 = Texture2DUtil.makePNG("main/blink/a13.png");
		blink_14 = Texture2DUtil.makePNG("main/blink/a14.png");
		blink_15 = Texture2DUtil.makePNG("main/blink/a15.png");
		blink_16 = Texture2DUtil.makePNG("main/blink/a16.png");

		// hithead folder 1. In this block and the next two, the folder number in the path must
		// match the first number in the field name.
		hithead_1_1 = Texture2DUtil.makePNG("main/hithead/1/a1.png");
		hithead_1_2 = Texture2DUtil.makePNG("main/hithead/1/a2.png");
		hithead_1_3 = Texture2DUtil.makePNG("main/hithead/1/a3.png");
		hithead_1_4 = Texture2DUtil.makePNG("main/hithead/1/a4.png");
		hithead_1_5 = Texture2DUtil.makePNG("main/hithead/1/a5.png");
		hithead_1_6 = Texture2DUtil.makePNG("main/hithead/1/a6.png");
		hithead_1_7 = Texture2DUtil.makePNG("main/hithead/1/a7.png");
		hithead_1_8 = Texture2DUtil.makePNG("main/hithead/1/a8.png");
		hithead_1_9 = Texture2DUtil.makePNG("main/hithead/1/a9.png");
		hithead_1_10 = Texture2DUtil.makePNG("main/hithead/1/a10.png");
		hithead_1_11 = Texture2DUtil.makePNG("main/hithead/1/a11.png");
		hithead_1_12 = Texture2DUtil.makePNG("main/hithead/1/a12.png");
		hithead_1_13 = Texture2DUtil.makePNG("main/hithead/1/a13.png");
		hithead_1_14 = Texture2DUtil.makePNG("main/hithead/1/a14.png");
		hithead_1_15 = Texture2DUtil.makePNG("main/hithead/1/a15.png");
		hithead_1_16 = Texture2DUtil.makePNG("main/hithead/1/a16.png");
		// hithead folder 2 runs to a42.png, so this block has 42 assignments.
		hithead_2_1 = Texture2DUtil.makePNG("main/hithead/2/a1.png");
		hithead_2_2 = Texture2DUtil.makePNG("main/hithead/2/a2.png");
		hithead_2_3 = Texture2DUtil.makePNG("main/hithead/2/a3.png");
		hithead_2_4 = Texture2DUtil.makePNG("main/hithead/2/a4.png");
		hithead_2_5 = Texture2DUtil.makePNG("main/hithead/2/a5.png");
		hithead_2_6 = Texture2DUtil.makePNG("main/hithead/2/a6.png");
		hithead_2_7 = Texture2DUtil.makePNG("main/hithead/2/a7.png");
		hithead_2_8 = Texture2DUtil.makePNG("main/hithead/2/a8.png");
		hithead_2_9 = Texture2DUtil.makePNG("main/hithead/2/a9.png");
		hithead_2_10 = Texture2DUtil.makePNG("main/hithead/2/a10.png");
		hithead_2_11 = Texture2DUtil.makePNG("main/hithead/2/a11.png");
		hithead_2_12 = Texture2DUtil.makePNG("main/hithead/2/a12.png");
		hithead_2_13 = Texture2DUtil.makePNG("main/hithead/2/a13.png");
		hithead_2_14 = Texture2DUtil.makePNG("main/hithead/2/a14.png");
		hithead_2_15 = Texture2DUtil.makePNG("main/hithead/2/a15.png");
		hithead_2_16 = Texture2DUtil.makePNG("main/hithead/2/a16.png");
		hithead_2_17 = Texture2DUtil.makePNG("main/hithead/2/a17.png");
		hithead_2_18 = Texture2DUtil.makePNG("main/hithead/2/a18.png");
		hithead_2_19 = Texture2DUtil.makePNG("main/hithead/2/a19.png");
		hithead_2_20 = Texture2DUtil.makePNG("main/hithead/2/a20.png");
		hithead_2_21 = Texture2DUtil.makePNG("main/hithead/2/a21.png");
		hithead_2_22 = Texture2DUtil.makePNG("main/hithead/2/a22.png");
		hithead_2_23 = Texture2DUtil.makePNG("main/hithead/2/a23.png");
		hithead_2_24 = Texture2DUtil.makePNG("main/hithead/2/a24.png");
		hithead_2_25 = Texture2DUtil.makePNG("main/hithead/2/a25.png");
		hithead_2_26 = Texture2DUtil.makePNG("main/hithead/2/a26.png");
		hithead_2_27 = Texture2DUtil.makePNG("main/hithead/2/a27.png");
		hithead_2_28 = Texture2DUtil.makePNG("main/hithead/2/a28.png");
		hithead_2_29 = Texture2DUtil.makePNG("main/hithead/2/a29.png");
		hithead_2_30 = Texture2DUtil.makePNG("main/hithead/2/a30.png");
		hithead_2_31 = Texture2DUtil.makePNG("main/hithead/2/a31.png");
		hithead_2_32 = Texture2DUtil.makePNG("main/hithead/2/a32.png");
		hithead_2_33 = Texture2DUtil.makePNG("main/hithead/2/a33.png");
		hithead_2_34 = Texture2DUtil.makePNG("main/hithead/2/a34.png");
		hithead_2_35 = Texture2DUtil.makePNG("main/hithead/2/a35.png");
		hithead_2_36 = Texture2DUtil.makePNG("main/hithead/2/a36.png");
		hithead_2_37 = Texture2DUtil.makePNG("main/hithead/2/a37.png");
		hithead_2_38 = Texture2DUtil.makePNG("main/hithead/2/a38.png");
		hithead_2_39 = Texture2DUtil.makePNG("main/hithead/2/a39.png");
		hithead_2_40 = Texture2DUtil.makePNG("main/hithead/2/a40.png");
		hithead_2_41 = Texture2DUtil.makePNG("main/hithead/2/a41.png");
		hithead_2_42 = Texture2DUtil.makePNG("main/hithead/2/a42.png");
		// hithead folder 3, 12 assignments ending with a12.png.
		hithead_3_1 = Texture2DUtil.makePNG("main/hithead/3/a1.png");
		hithead_3_2 = Texture2DUtil.makePNG("main/hithead/3/a2.png");
		hithead_3_3 = Texture2DUtil.makePNG("main/hithead/3/a3.png");
		hithead_3_4 = Texture2DUtil.makePNG("main/hithead/3/a4.png");
		hithead_3_5 = Texture2DUtil.makePNG("main/hithead/3/a5.png");
		hithead_3_6 = Texture2DUtil.makePNG("main/hithead/3/a6.png");
		hithead_3_7 = Texture2DUtil.makePNG("main/hithead/3/a7.png");
		hithead_3_8 = Texture2DUtil.makePNG("main/hithead/3/a8.png");
		hithead_3_9 = Texture2DUtil.makePNG("main/hithead/3/a9.png");
		hithead_3_10 = Texture2DUtil.makePNG("main/hithead/3/a10.png");
		hithead_3_11 = Texture2DUtil.makePNG("main/hithead/3/a11.png");
		hithead_3_12 = Texture2DUtil.makePNG("main/hithead/3/a12.png");

		// Caress folder 1, 22 assignments from a1.png to a22.png.
		caress_1_1 = Texture2DUtil.makePNG("main/caress/1/a1.png");
		caress_1_2 = Texture2DUtil.makePNG("main/caress/1/a2.png");
		caress_1_3 = Texture2DUtil.makePNG("main/caress/1/a3.png");
		caress_1_4 = Texture2DUtil.makePNG("main/caress/1/a4.png");
		caress_1_5 = Texture2DUtil.makePNG("main/caress/1/a5.png");
		caress_1_6 = Texture2DUtil.makePNG("main/caress/1/a6.png");
		caress_1_7 = Texture2DUtil.makePNG("main/caress/1/a7.png");
		caress_1_8 = Texture2DUtil.makePNG("main/caress/1/a8.png");
		caress_1_9 = Texture2DUtil.makePNG("main/caress/1/a9.png");
		caress_1_10 = Texture2DUtil.makePNG("main/caress/1/a10.png");
		caress_1_11 = Texture2DUtil.makePNG("main/caress/1/a11.png");
		caress_1_12 = Texture2DUtil.makePNG("main/caress/1/a12.png");
		caress_1_13 = Texture2DUtil.makePNG("main/caress/1/a13.png");
		caress_1_14 = Texture2DUtil.makePNG("main/caress/1/a14.png");
		caress_1_15 = Texture2DUtil.makePNG("main/caress/1/a15.png");
		caress_1_16 = Texture2DUtil.makePNG("main/caress/1/a16.png");
		caress_1_17 = Texture2DUtil.makePNG("main/caress/1/a17.png");
		caress_1_18 = Texture2DUtil.makePNG("main/caress/1/a18.png");
		caress_1_19 = Texture2DUtil.makePNG("main/caress/1/a19.png");
		caress_1_20 = Texture2DUtil.makePNG("main/caress/1/a20.png");
		caress_1_21 = Texture2DUtil.makePNG("main/caress/1/a21.png");
		caress_1_22 = Texture2DUtil.makePNG("main/caress/1/a22.png");

		// Caress folder 2, 37 assignments; caress_2_37 gets main/caress/2/a37.png.
		caress_2_1 = Texture2DUtil.makePNG("main/caress/2/a1.png");
		caress_2_2 = Texture2DUtil.makePNG("main/caress/2/a2.png");
		caress_2_3 = Texture2DUtil.makePNG("main/caress/2/a3.png");
		caress_2_4 = Texture2DUtil.makePNG("main/caress/2/a4.png");
		caress_2_5 = Texture2DUtil.makePNG("main/caress/2/a5.png");
		caress_2_6 = Texture2DUtil.makePNG("main/caress/2/a6.png");
		caress_2_7 = Texture2DUtil.makePNG("main/caress/2/a7.png");
		caress_2_8 = Texture2DUtil.makePNG("main/caress/2/a8.png");
		caress_2_9 = Texture2DUtil.makePNG("main/caress/2/a9.png");
		caress_2_10 = Texture2DUtil.makePNG("main/caress/2/a10.png");
		caress_2_11 = Texture2DUtil.makePNG("main/caress/2/a11.png");
		caress_2_12 = Texture2DUtil.makePNG("main/caress/2/a12.png");
		caress_2_13 = Texture2DUtil.makePNG("main/caress/2/a13.png");
		caress_2_14 = Texture2DUtil.makePNG("main/caress/2/a14.png");
		caress_2_15 = Texture2DUtil.makePNG("main/caress/2/a15.png");
		caress_2_16 = Texture2DUtil.makePNG("main/caress/2/a16.png");
		caress_2_17 = Texture2DUtil.makePNG("main/caress/2/a17.png");
		caress_2_18 = Texture2DUtil.makePNG("main/caress/2/a18.png");
		caress_2_19 = Texture2DUtil.makePNG("main/caress/2/a19.png");
		caress_2_20 = Texture2DUtil.makePNG("main/caress/2/a20.png");
		caress_2_21 = Texture2DUtil.makePNG("main/caress/2/a21.png");
		caress_2_22 = Texture2DUtil.makePNG("main/caress/2/a22.png");
		caress_2_23 = Texture2DUtil.makePNG("main/caress/2/a23.png");
		caress_2_24 = Texture2DUtil.makePNG("main/caress/2/a24.png");
		caress_2_25 = Texture2DUtil.makePNG("main/caress/2/a25.png");
		caress_2_26 = Texture2DUtil.makePNG("main/caress/2/a26.png");
		caress_2_27 = Texture2DUtil.makePNG("main/caress/2/a27.png");
		caress_2_28 = Texture2DUtil.makePNG("main/caress/2/a28.png");
		caress_2_29 = Texture2DUtil.makePNG("main/caress/2/a29.png");
		caress_2_30 = Texture2DUtil.makePNG("main/caress/2/a30.png");
		caress_2_31 = Texture2DUtil.makePNG("main/caress/2/a31.png");
		caress_2_32 = Texture2DUtil.makePNG("main/caress/2/a32.png");
		caress_2_33 = Texture2DUtil.makePNG("main/caress/2/a33.png");
		caress_2_34 = Texture2DUtil.makePNG("main/caress/2/a34.png");
		caress_2_35 = Texture2DUtil.makePNG("main/caress/2/a35.png");
		caress_2_36 = Texture2DUtil.makePNG("main/caress/2/a36.png");
		caress_2_37 = Texture2DUtil.makePNG("main/caress/2/a37.png");

		// Catnap folder 1, 27 assignments.
		catnap_1_1 = Texture2DUtil.makePNG("main/catnap/1/a1.png");
		catnap_1_2 = Texture2DUtil.makePNG("main/catnap/1/a2.png");
		catnap_1_3 = Texture2DUtil.makePNG("main/catnap/1/a3.png");
		catnap_1_4 = Texture2DUtil.makePNG("main/catnap/1/a4.png");
		catnap_1_5 = Texture2DUtil.makePNG("main/catnap/1/a5.png");
		catnap_1_6 = Texture2DUtil.makePNG("main/catnap/1/a6.png");
		catnap_1_7 = Texture2DUtil.makePNG("main/catnap/1/a7.png");
		catnap_1_8 = Texture2DUtil.makePNG("main/catnap/1/a8.png");
		catnap_1_9 = Texture2DUtil.makePNG("main/catnap/1/a9.png");
		catnap_1_10 = Texture2DUtil.makePNG("main/catnap/1/a10.png");
		catnap_1_11 = Texture2DUtil.makePNG("main/catnap/1/a11.png");
		catnap_1_12 = Texture2DUtil.makePNG("main/catnap/1/a12.png");
		catnap_1_13 = Texture2DUtil.makePNG("main/catnap/1/a13.png");
		catnap_1_14 = Texture2DUtil.makePNG("main/catnap/1/a14.png");
		catnap_1_15 = Texture2DUtil.makePNG("main/catnap/1/a15.png");
		catnap_1_16 = Texture2DUtil.makePNG("main/catnap/1/a16.png");
		catnap_1_17 = Texture2DUtil.makePNG("main/catnap/1/a17.png");
		catnap_1_18 = Texture2DUtil.makePNG("main/catnap/1/a18.png");
		catnap_1_19 = Texture2DUtil.makePNG("main/catnap/1/a19.png");
		catnap_1_20 = Texture2DUtil.makePNG("main/catnap/1/a20.png");
		catnap_1_21 = Texture2DUtil.makePNG("main/catnap/1/a21.png");
		catnap_1_22 = Texture2DUtil.makePNG("main/catnap/1/a22.png");
		catnap_1_23 = Texture2DUtil.makePNG("main/catnap/1/a23.png");
		catnap_1_24 = Texture2DUtil.makePNG("main/catnap/1/a24.png");
		catnap_1_25 = Texture2DUtil.makePNG("main/catnap/1/a25.png");
		catnap_1_26 = Texture2DUtil.makePNG("main/catnap/1/a26.png");
		catnap_1_27 = Texture2DUtil.makePNG("main/catnap/1/a27.png");

		// Catnap folder 2, 13 assignments, ending at a13.png.
		catnap_2_1 = Texture2DUtil.makePNG("main/catnap/2/a1.png");
		catnap_2_2 = Texture2DUtil.makePNG("main/catnap/2/a2.png");
		catnap_2_3 = Texture2DUtil.makePNG("main/catnap/2/a3.png");
		catnap_2_4 = Texture2DUtil.makePNG("main/catnap/2/a4.png");
		catnap_2_5 = Texture2DUtil.makePNG("main/catnap/2/a5.png");
		catnap_2_6 = Texture2DUtil.makePNG("main/catnap/2/a6.png");
		catnap_2_7 = Texture2DUtil.makePNG("main/catnap/2/a7.png");
		catnap_2_8 = Texture2DUtil.makePNG("main/catnap/2/a8.png");
		catnap_2_9 = Texture2DUtil.makePNG("main/catnap/2/a9.png");
		catnap_2_10 = Texture2DUtil.makePNG("main/catnap/2/a10.png");
		catnap_2_11 = Texture2DUtil.makePNG("main/catnap/2/a11.png");
		catnap_2_12 = Texture2DUtil.makePNG("main/catnap/2/a12.png");
		catnap_2_13 = Texture2DUtil.makePNG("main/catnap/2/a13.png");

		// Catnap folder 3, 29 assignments, ending at a29.png.
		catnap_3_1 = Texture2DUtil.makePNG("main/catnap/3/a1.png");
		catnap_3_2 = Texture2DUtil.makePNG("main/catnap/3/a2.png");
		catnap_3_3 = Texture2DUtil.makePNG("main/catnap/3/a3.png");
		catnap_3_4 = Texture2DUtil.makePNG("main/catnap/3/a4.png");
		catnap_3_5 = Texture2DUtil.makePNG("main/catnap/3/a5.png");
		catnap_3_6 = Texture2DUtil.makePNG("main/catnap/3/a6.png");
		catnap_3_7 = Texture2DUtil.makePNG("main/catnap/3/a7.png");
		catnap_3_8 = Texture2DUtil.makePNG("main/catnap/3/a8.png");
		catnap_3_9 = Texture2DUtil.makePNG("main/catnap/3/a9.png");
		catnap_3_10 = Texture2DUtil.makePNG("main/catnap/3/a10.png");
		catnap_3_11 = Texture2DUtil.makePNG("main/catnap/3/a11.png");
		catnap_3_12 = Texture2DUtil.makePNG("main/catnap/3/a12.png");
		catnap_3_13 = Texture2DUtil.makePNG("main/catnap/3/a13.png");
		catnap_3_14 = Texture2DUtil.makePNG("main/catnap/3/a14.png");
		catnap_3_15 = Texture2DUtil.makePNG("main/catnap/3/a15.png");
		catnap_3_16 = Texture2DUtil.makePNG("main/catnap/3/a16.png");
		catnap_3_17 = Texture2DUtil.makePNG("main/catnap/3/a17.png");
		catnap_3_18 = Texture2DUtil.makePNG("main/catnap/3/a18.png");
		catnap_3_19 = Texture2DUtil.makePNG("main/catnap/3/a19.png");
		catnap_3_20 = Texture2DUtil.makePNG("main/catnap/3/a20.png");
		catnap_3_21 = Texture2DUtil.makePNG("main/catnap/3/a21.png");
		catnap_3_22 = Texture2DUtil.makePNG("main/catnap/3/a22.png");
		catnap_3_23 = Texture2DUtil.makePNG("main/catnap/3/a23.png");
		catnap_3_24 = Texture2DUtil.makePNG("main/catnap/3/a24.png");
		catnap_3_25 = Texture2DUtil.makePNG("main/catnap/3/a25.png");
		catnap_3_26 = Texture2DUtil.makePNG("main/catnap/3/a26.png");
		catnap_3_27 = Texture2DUtil.makePNG("main/catnap/3/a27.png");
		catnap_3_28 = Texture2DUtil.makePNG("main/catnap/3/a28.png");
		catnap_3_29 = Texture2DUtil.makePNG("main/catnap/3/a29.png");

		// Hula hoop folder 1, 8 assignments, a1.png to a8.png.
		hula_hoop_1_1 = Texture2DUtil.makePNG("main/hula_hoop/1/a1.png");
		hula_hoop_1_2 = Texture2DUtil.makePNG("main/hula_hoop/1/a2.png");
		hula_hoop_1_3 = Texture2DUtil.makePNG("main/hula_hoop/1/a3.png");
		hula_hoop_1_4 = Texture2DUtil.makePNG("main/hula_hoop/1/a4.png");
		hula_hoop_1_5 = Texture2DUtil.makePNG("main/hula_hoop/1/a5.png");
		hula_hoop_1_6 = Texture2DUtil.makePNG("main/hula_hoop/1/a6.png");
		hula_hoop_1_7 = Texture2DUtil.makePNG("main/hula_hoop/1/a7.png");
		hula_hoop_1_8 = Texture2DUtil.makePNG("main/hula_hoop/1/a8.png");

		// Hula hoop folder 2, 34 assignments; hula_hoop_2_34 gets a34.png.
		hula_hoop_2_1 = Texture2DUtil.makePNG("main/hula_hoop/2/a1.png");
		hula_hoop_2_2 = Texture2DUtil.makePNG("main/hula_hoop/2/a2.png");
		hula_hoop_2_3 = Texture2DUtil.makePNG("main/hula_hoop/2/a3.png");
		hula_hoop_2_4 = Texture2DUtil.makePNG("main/hula_hoop/2/a4.png");
		hula_hoop_2_5 = Texture2DUtil.makePNG("main/hula_hoop/2/a5.png");
		hula_hoop_2_6 = Texture2DUtil.makePNG("main/hula_hoop/2/a6.png");
		hula_hoop_2_7 = Texture2DUtil.makePNG("main/hula_hoop/2/a7.png");
		hula_hoop_2_8 = Texture2DUtil.makePNG("main/hula_hoop/2/a8.png");
		hula_hoop_2_9 = Texture2DUtil.makePNG("main/hula_hoop/2/a9.png");
		hula_hoop_2_10 = Texture2DUtil.makePNG("main/hula_hoop/2/a10.png");
		hula_hoop_2_11 = Texture2DUtil.makePNG("main/hula_hoop/2/a11.png");
		hula_hoop_2_12 = Texture2DUtil.makePNG("main/hula_hoop/2/a12.png");
		hula_hoop_2_13 = Texture2DUtil.makePNG("main/hula_hoop/2/a13.png");
		hula_hoop_2_14 = Texture2DUtil.makePNG("main/hula_hoop/2/a14.png");
		hula_hoop_2_15 = Texture2DUtil.makePNG("main/hula_hoop/2/a15.png");
		hula_hoop_2_16 = Texture2DUtil.makePNG("main/hula_hoop/2/a16.png");
		hula_hoop_2_17 = Texture2DUtil.makePNG("main/hula_hoop/2/a17.png");
		hula_hoop_2_18 = Texture2DUtil.makePNG("main/hula_hoop/2/a18.png");
		hula_hoop_2_19 = Texture2DUtil.makePNG("main/hula_hoop/2/a19.png");
		hula_hoop_2_20 = Texture2DUtil.makePNG("main/hula_hoop/2/a20.png");
		hula_hoop_2_21 = Texture2DUtil.makePNG("main/hula_hoop/2/a21.png");
		hula_hoop_2_22 = Texture2DUtil.makePNG("main/hula_hoop/2/a22.png");
		hula_hoop_2_23 = Texture2DUtil.makePNG("main/hula_hoop/2/a23.png");
		hula_hoop_2_24 = Texture2DUtil.makePNG("main/hula_hoop/2/a24.png");
		hula_hoop_2_25 = Texture2DUtil.makePNG("main/hula_hoop/2/a25.png");
		hula_hoop_2_26 = Texture2DUtil.makePNG("main/hula_hoop/2/a26.png");
		hula_hoop_2_27 = Texture2DUtil.makePNG("main/hula_hoop/2/a27.png");
		hula_hoop_2_28 = Texture2DUtil.makePNG("main/hula_hoop/2/a28.png");
		hula_hoop_2_29 = Texture2DUtil.makePNG("main/hula_hoop/2/a29.png");
		hula_hoop_2_30 = Texture2DUtil.makePNG("main/hula_hoop/2/a30.png");
		hula_hoop_2_31 = Texture2DUtil.makePNG("main/hula_hoop/2/a31.png");
		hula_hoop_2_32 = Texture2DUtil.makePNG("main/hula_hoop/2/a32.png");
		hula_hoop_2_33 = Texture2DUtil.makePNG("main/hula_hoop/2/a33.png");
		hula_hoop_2_34 = Texture2DUtil.makePNG("main/hula_hoop/2/a34.png");

		// Hula hoop folder 3, 26 assignments, ending at a26.png.
		hula_hoop_3_1 = Texture2DUtil.makePNG("main/hula_hoop/3/a1.png");
		hula_hoop_3_2 = Texture2DUtil.makePNG("main/hula_hoop/3/a2.png");
		hula_hoop_3_3 = Texture2DUtil.makePNG("main/hula_hoop/3/a3.png");
		hula_hoop_3_4 = Texture2DUtil.makePNG("main/hula_hoop/3/a4.png");
		hula_hoop_3_5 = Texture2DUtil.makePNG("main/hula_hoop/3/a5.png");
		hula_hoop_3_6 = Texture2DUtil.makePNG("main/hula_hoop/3/a6.png");
		hula_hoop_3_7 = Texture2DUtil.makePNG("main/hula_hoop/3/a7.png");
		hula_hoop_3_8 = Texture2DUtil.makePNG("main/hula_hoop/3/a8.png");
		hula_hoop_3_9 = Texture2DUtil.makePNG("main/hula_hoop/3/a9.png");
		hula_hoop_3_10 = Texture2DUtil.makePNG("main/hula_hoop/3/a10.png");
		hula_hoop_3_11 = Texture2DUtil.makePNG("main/hula_hoop/3/a11.png");
		hula_hoop_3_12 = Texture2DUtil.makePNG("main/hula_hoop/3/a12.png");
		hula_hoop_3_13 = Texture2DUtil.makePNG("main/hula_hoop/3/a13.png");
		hula_hoop_3_14 = Texture2DUtil.makePNG("main/hula_hoop/3/a14.png");
		hula_hoop_3_15 = Texture2DUtil.makePNG("main/hula_hoop/3/a15.png");
		hula_hoop_3_16 = Texture2DUtil.makePNG("main/hula_hoop/3/a16.png");
		hula_hoop_3_17 = Texture2DUtil.makePNG("main/hula_hoop/3/a17.png");
		hula_hoop_3_18 = Texture2DUtil.makePNG("main/hula_hoop/3/a18.png");
		hula_hoop_3_19 = Texture2DUtil.makePNG("main/hula_hoop/3/a19.png");
		hula_hoop_3_20 = Texture2DUtil.makePNG("main/hula_hoop/3/a20.png");
		hula_hoop_3_21 = Texture2DUtil.makePNG("main/hula_hoop/3/a21.png");
		hula_hoop_3_22 = Texture2DUtil.makePNG("main/hula_hoop/3/a22.png");
		hula_hoop_3_23 = Texture2DUtil.makePNG("main/hula_hoop/3/a23.png");
		hula_hoop_3_24 = Texture2DUtil.makePNG("main/hula_hoop/3/a24.png");
		hula_hoop_3_25 = Texture2DUtil.makePNG("main/hula_hoop/3/a25.png");
		hula_hoop_3_26 = Texture2DUtil.makePNG("main/hula_hoop/3/a26.png");

		// Each assignment here is wrapped onto two lines but follows the same pattern:
		// chewing_gum_1_N gets main/chewing_gum/1/aN.png for N from 1 to 45.
		chewing_gum_1_1 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a1.png");
		chewing_gum_1_2 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a2.png");
		chewing_gum_1_3 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a3.png");
		chewing_gum_1_4 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a4.png");
		chewing_gum_1_5 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a5.png");
		chewing_gum_1_6 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a6.png");
		chewing_gum_1_7 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a7.png");
		chewing_gum_1_8 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a8.png");
		chewing_gum_1_9 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a9.png");
		chewing_gum_1_10 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a10.png");
		chewing_gum_1_11 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a11.png");
		chewing_gum_1_12 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a12.png");
		chewing_gum_1_13 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a13.png");
		chewing_gum_1_14 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a14.png");
		chewing_gum_1_15 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a15.png");
		chewing_gum_1_16 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a16.png");
		chewing_gum_1_17 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a17.png");
		chewing_gum_1_18 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a18.png");
		chewing_gum_1_19 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a19.png");
		chewing_gum_1_20 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a20.png");
		chewing_gum_1_21 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a21.png");
		chewing_gum_1_22 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a22.png");
		chewing_gum_1_23 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a23.png");
		chewing_gum_1_24 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a24.png");
		chewing_gum_1_25 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a25.png");
		chewing_gum_1_26 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a26.png");
		chewing_gum_1_27 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a27.png");
		chewing_gum_1_28 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a28.png");
		chewing_gum_1_29 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a29.png");
		chewing_gum_1_30 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a30.png");
		chewing_gum_1_31 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a31.png");
		chewing_gum_1_32 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a32.png");
		chewing_gum_1_33 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a33.png");
		chewing_gum_1_34 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a34.png");
		chewing_gum_1_35 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a35.png");
		chewing_gum_1_36 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a36.png");
		chewing_gum_1_37 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a37.png");
		chewing_gum_1_38 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a38.png");
		chewing_gum_1_39 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a39.png");
		chewing_gum_1_40 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a40.png");
		chewing_gum_1_41 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a41.png");
		chewing_gum_1_42 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a42.png");
		chewing_gum_1_43 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a43.png");
		chewing_gum_1_44 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a44.png");
		chewing_gum_1_45 = Texture2DUtil
				.makePNG("main/chewing_gum/1/a45.png");

		// Chewing gum folder 2 uses the same wrapped layout for N from 1 to 21.
		chewing_gum_2_1 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a1.png");
		chewing_gum_2_2 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a2.png");
		chewing_gum_2_3 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a3.png");
		chewing_gum_2_4 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a4.png");
		chewing_gum_2_5 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a5.png");
		chewing_gum_2_6 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a6.png");
		chewing_gum_2_7 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a7.png");
		chewing_gum_2_8 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a8.png");
		chewing_gum_2_9 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a9.png");
		chewing_gum_2_10 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a10.png");
		chewing_gum_2_11 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a11.png");
		chewing_gum_2_12 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a12.png");
		chewing_gum_2_13 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a13.png");
		chewing_gum_2_14 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a14.png");
		chewing_gum_2_15 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a15.png");
		chewing_gum_2_16 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a16.png");
		chewing_gum_2_17 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a17.png");
		chewing_gum_2_18 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a18.png");
		chewing_gum_2_19 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a19.png");
		chewing_gum_2_20 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a20.png");
		chewing_gum_2_21 = Texture2DUtil
				.makePNG("main/chewing_gum/2/a21.png");

		// This loop passes i straight into the file name, so its 45 requests run from
		// main/dragonfly/1/a0.png (i = 0) to a44.png (i = 44). Keep that zero-based naming in mind
		// when files or the array length change; a file named a45.png is not requested.
		for (int i = 0; i < dragonfly1.length; i++) {
			dragonfly1[i] = Texture2DUtil.makePNG("main/dragonfly/1/a" + i
					+ ".png");
		}

		// This loop adds 1 to the index like the earlier loops, so i = 0 requests
		// main/dragonfly/2/a1.png and i = 26 requests a27.png.
		for (int i = 0; i < dragonfly2.length; i++) {
			dragonfly2[i] = Texture2DUtil.makePNG("main/dragonfly/2/a"
					+ (i + 1) + ".png");
		}

		// The last group in loadMainLayer: 38 laugh frames, laugh_N from main/laugh/aN.png.
		laugh_1 = Texture2DUtil.makePNG("main/laugh/a1.png");
		laugh_2 = Texture2DUtil.makePNG("main/laugh/a2.png");
		laugh_3 = Texture2DUtil.makePNG("main/laugh/a3.png");
		laugh_4 = Texture2DUtil.makePNG("main/laugh/a4.png");
		laugh_5 = Texture2DUtil.makePNG("main/laugh/a5.png");
		laugh_6 = Texture2DUtil.makePNG("main/laugh/a6.png");
		laugh_7 = Texture2DUtil.makePNG("main/laugh/a7.png");
		laugh_8 = Texture2DUtil.makePNG("main/laugh/a8.png");
		laugh_9 = Texture2DUtil.makePNG("main/laugh/a9.png");
		laugh_10 = Texture2DUtil.makePNG("main/laugh/a10.png");
		laugh_11 = Texture2DUtil.makePNG("main/laugh/a11.png");
		laugh_12 = Texture2DUtil.makePNG("main/laugh/a12.png");
		laugh_13 = Texture2DUtil.makePNG("main/laugh/a13.png");
		laugh_14 = Texture2DUtil.makePNG("main/laugh/a14.png");
		laugh_15 = Texture2DUtil.makePNG("main/laugh/a15.png");
		laugh_16 = Texture2DUtil.makePNG("main/laugh/a16.png");
		laugh_17 = Texture2DUtil.makePNG("main/laugh/a17.png");
		laugh_18 = Texture2DUtil.makePNG("main/laugh/a18.png");
		laugh_19 = Texture2DUtil.makePNG("main/laugh/a19.png");
		laugh_20 = Texture2DUtil.makePNG("main/laugh/a20.png");
		laugh_21 = Texture2DUtil.makePNG("main/laugh/a21.png");
		laugh_22 = Texture2DUtil.makePNG("main/laugh/a22.png");
		laugh_23 = Texture2DUtil.makePNG("main/laugh/a23.png");
		laugh_24 = Texture2DUtil.makePNG("main/laugh/a24.png");
		laugh_25 = Texture2DUtil.makePNG("main/laugh/a25.png");
		laugh_26 = Texture2DUtil.makePNG("main/laugh/a26.png");
		laugh_27 = Texture2DUtil.makePNG("main/laugh/a27.png");
		laugh_28 = Texture2DUtil.makePNG("main/laugh/a28.png");
		laugh_29 = Texture2DUtil.makePNG("main/laugh/a29.png");
		laugh_30 = Texture2DUtil.makePNG("main/laugh/a30.png");
		laugh_31 = Texture2DUtil.makePNG("main/laugh/a31.png");
		laugh_32 = Texture2DUtil.makePNG("main/laugh/a32.png");
		laugh_33 = Texture2DUtil.makePNG("main/laugh/a33.png");
		laugh_34 = Texture2DUtil.makePNG("main/laugh/a34.png");
		laugh_35 = Texture2DUtil.makePNG("main/laugh/a35.png");
		laugh_36 = Texture2DUtil.makePNG("main/laugh/a36.png");
		laugh_37 = Texture2DUtil.makePNG("main/laugh/a37.png");
		laugh_38 = Texture2DUtil.makePNG("main/laugh/a38.png");
	}
}
