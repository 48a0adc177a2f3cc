/*
 * Decides which action an animation frame belongs to by checking whether a given Texture2D equals
 * one of that action's frames held in Textures. Each method takes the texture being shown and
 * returns true on the first match, so the cost grows with how far down its list the frame sits.
 * The methods keep no state and read only Textures, so they can be called in any order or combined
 * freely. Some frame sets nest: every frame isAsleep accepts is also idle, and every frame
 * isDragonflying accepts is also flying. Each method calls equals on its argument, so a null
 * texture throws NullPointerException.
 */
package com.ralbetec.babybus.talkingkiki.business;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * All members are static and the class declares no fields. Callers use KikiAction.isX(tex)
 * directly, and one check gives no result that another check depends on.
 */
public class KikiAction {


	/**
	 * 是否呼啦圈动作
	 * 
	 * @param tex
	 * @return
	 */
	public static boolean isHulahooping(Texture2D tex) {
		// Accepts 8 frames of the hula_hoop_1 sequence and 34 of hula_hoop_2, 42 in all, and
		// nothing else. The || chain stops at the first equal frame. For example, hula_hoop_1_2
		// costs two comparisons and returns true, while a texture outside both sequences is
		// compared 42 times before false. The if/else only passes through the value of the whole
		// condition.
		if (tex.equals(Textures.hula_hoop_1_1)
				|| tex.equals(Textures.hula_hoop_1_2)
				|| tex.equals(Textures.hula_hoop_1_3)
				|| tex.equals(Textures.hula_hoop_1_4)
				|| tex.equals(Textures.hula_hoop_1_5)
				|| tex.equals(Textures.hula_hoop_1_6)
				|| tex.equals(Textures.hula_hoop_1_7)
				|| tex.equals(Textures.hula_hoop_1_8)

				|| tex.equals(Textures.hula_hoop_2_1)
				|| tex.equals(Textures.hula_hoop_2_2)
				|| tex.equals(Textures.hula_hoop_2_3)
				|| tex.equals(Textures.hula_hoop_2_4)
				|| tex.equals(Textures.hula_hoop_2_5)
				|| tex.equals(Textures.hula_hoop_2_6)
				|| tex.equals(Textures.hula_hoop_2_7)
				|| tex.equals(Textures.hula_hoop_2_8)
				|| tex.equals(Textures.hula_hoop_2_9)
				|| tex.equals(Textures.hula_hoop_2_10)
				|| tex.equals(Textures.hula_hoop_2_11)
				|| tex.equals(Textures.hula_hoop_2_12)
				|| tex.equals(Textures.hula_hoop_2_13)
				|| tex.equals(Textures.hula_hoop_2_14)
				|| tex.equals(Textures.hula_hoop_2_15)
				|| tex.equals(Textures.hula_hoop_2_16)
				|| tex.equals(Textures.hula_hoop_2_17)
				|| tex.equals(Textures.hula_hoop_2_18)
				|| tex.equals(Textures.hula_hoop_2_19)
				|| tex.equals(Textures.hula_hoop_2_20)
				|| tex.equals(Textures.hula_hoop_2_21)
				|| tex.equals(Textures.hula_hoop_2_22)
				|| tex.equals(Textures.hula_hoop_2_23)
				|| tex.equals(Textures.hula_hoop_2_24)
				|| tex.equals(Textures.hula_hoop_2_25)
				|| tex.equals(Textures.hula_hoop_2_26)
				|| tex.equals(Textures.hula_hoop_2_27)
				|| tex.equals(Textures.hula_hoop_2_28)
				|| tex.equals(Textures.hula_hoop_2_29)
				|| tex.equals(Textures.hula_hoop_2_30)
				|| tex.equals(Textures.hula_hoop_2_31)
				|| tex.equals(Textures.hula_hoop_2_32)
				|| tex.equals(Textures.hula_hoop_2_33)
				|| tex.equals(Textures.hula_hoop_2_34))

			return true;
		else
			return false;
	}

	/**
	 * 是否蜻蜓动作
	 * 
	 * @param tex
	 * @return
	 */
	public static boolean isDragonflying(Texture2D tex) {
		// Only dragonfly1 elements at indices 28 through 44 count here, which is 17 distinct
		// frames. Frames 0 to 27 of dragonfly1 and every dragonfly2 frame return false, although
		// isFlying returns true for them. The indices are fixed, so an array with fewer than 45
		// elements throws ArrayIndexOutOfBoundsException once evaluation reaches an index it
		// lacks. For example, a texture equal to dragonfly1[40] stops the chain partway and
		// returns true without reaching [44].
		if (tex.equals(Textures.dragonfly1[28])
				|| tex.equals(Textures.dragonfly1[29])
				|| tex.equals(Textures.dragonfly1[30])
				|| tex.equals(Textures.dragonfly1[31])
				|| tex.equals(Textures.dragonfly1[32])
				|| tex.equals(Textures.dragonfly1[33])
				|| tex.equals(Textures.dragonfly1[34])
				|| tex.equals(Textures.dragonfly1[34])
				|| tex.equals(Textures.dragonfly1[35])
				|| tex.equals(Textures.dragonfly1[36])
				|| tex.equals(Textures.dragonfly1[37])
				|| tex.equals(Textures.dragonfly1[38])
				|| tex.equals(Textures.dragonfly1[39])
				|| tex.equals(Textures.dragonfly1[40])
				|| tex.equals(Textures.dragonfly1[41])
				|| tex.equals(Textures.dragonfly1[42])
				|| tex.equals(Textures.dragonfly1[43])
				|| tex.equals(Textures.dragonfly1[44]))
			return true;
		else
			return false;
	}

	/**
	 * 是否吹泡泡动作
	 * 
	 * @param tex
	 * @return
	 */

	public static boolean isBlowing(Texture2D tex) {
		// Accepts chewing_gum_1_29 through chewing_gum_1_45, 17 frames. Frames 1 to 28 of that
		// sequence are not in the list, so a texture from the start of the chewing-gum animation
		// returns false and only the later part counts.
		if (tex.equals(Textures.chewing_gum_1_29)
				|| tex.equals(Textures.chewing_gum_1_30)
				|| tex.equals(Textures.chewing_gum_1_31)
				|| tex.equals(Textures.chewing_gum_1_32)
				|| tex.equals(Textures.chewing_gum_1_33)
				|| tex.equals(Textures.chewing_gum_1_34)
				|| tex.equals(Textures.chewing_gum_1_35)
				|| tex.equals(Textures.chewing_gum_1_36)
				|| tex.equals(Textures.chewing_gum_1_37)
				|| tex.equals(Textures.chewing_gum_1_38)
				|| tex.equals(Textures.chewing_gum_1_39)
				|| tex.equals(Textures.chewing_gum_1_40)
				|| tex.equals(Textures.chewing_gum_1_41)
				|| tex.equals(Textures.chewing_gum_1_42)
				|| tex.equals(Textures.chewing_gum_1_43)
				|| tex.equals(Textures.chewing_gum_1_44)
				|| tex.equals(Textures.chewing_gum_1_45))
			return true;
		else
			return false;

	};

	/**
	 * 是否打盹动作
	 * 
	 * @param tex
	 * @return
	 */

	public static boolean isAsleep(Texture2D tex) {
		// Covers only catnap_1_1 to catnap_1_27, a subset of what isIdle accepts. A catnap_2
		// or catnap_3 frame returns false here but true there.
		if (tex.equals(Textures.catnap_1_1)
				|| tex.equals(Textures.catnap_1_2)
				|| tex.equals(Textures.catnap_1_3)
				|| tex.equals(Textures.catnap_1_4)
				|| tex.equals(Textures.catnap_1_5)
				|| tex.equals(Textures.catnap_1_6)
				|| tex.equals(Textures.catnap_1_7)
				|| tex.equals(Textures.catnap_1_8)
				|| tex.equals(Textures.catnap_1_9)
				|| tex.equals(Textures.catnap_1_10)
				|| tex.equals(Textures.catnap_1_11)
				|| tex.equals(Textures.catnap_1_12)
				|| tex.equals(Textures.catnap_1_13)
				|| tex.equals(Textures.catnap_1_14)
				|| tex.equals(Textures.catnap_1_15)
				|| tex.equals(Textures.catnap_1_16)
				|| tex.equals(Textures.catnap_1_17)
				|| tex.equals(Textures.catnap_1_18)
				|| tex.equals(Textures.catnap_1_19)
				|| tex.equals(Textures.catnap_1_20)
				|| tex.equals(Textures.catnap_1_21)
				|| tex.equals(Textures.catnap_1_22)
				|| tex.equals(Textures.catnap_1_23)
				|| tex.equals(Textures.catnap_1_24)
				|| tex.equals(Textures.catnap_1_25)
				|| tex.equals(Textures.catnap_1_26)
				|| tex.equals(Textures.catnap_1_27))
			return true;
		else
			return false;

	};

	/**
	 * 是否睡觉动作
	 * 
	 * @param tex
	 * @return
	 */
	public static boolean isIdle(Texture2D tex) {
		// The frames on which a tap hits and a swipe caresses: the plain kiki texture, all blink,
		// catnap_1 to catnap_3, hithead_1, caress_1 and caress_2 frames, and every frame of the
		// wall and looking arrays. hithead_2 frames are left to isHeadHit, so the two checks do not
		// overlap.
		if (tex.equals(Textures.kiki)
				|| tex.equals(Textures.blink_1)
				|| tex.equals(Textures.blink_2)
				|| tex.equals(Textures.blink_3)
				|| tex.equals(Textures.blink_4)
				|| tex.equals(Textures.blink_5)
				|| tex.equals(Textures.blink_6)
				|| tex.equals(Textures.blink_7)
				|| tex.equals(Textures.blink_8)
				|| tex.equals(Textures.blink_9)
				|| tex.equals(Textures.blink_10)
				|| tex.equals(Textures.blink_11)
				|| tex.equals(Textures.blink_12)
				|| tex.equals(Textures.blink_13)
				|| tex.equals(Textures.blink_14)
				|| tex.equals(Textures.blink_15)
				|| tex.equals(Textures.blink_16)

				|| tex.equals(Textures.catnap_1_1)
				|| tex.equals(Textures.catnap_1_2)
				|| tex.equals(Textures.catnap_1_3)
				|| tex.equals(Textures.catnap_1_4)
				|| tex.equals(Textures.catnap_1_5)
				|| tex.equals(Textures.catnap_1_6)
				|| tex.equals(Textures.catnap_1_7)
				|| tex.equals(Textures.catnap_1_8)
				|| tex.equals(Textures.catnap_1_9)
				|| tex.equals(Textures.catnap_1_10)
				|| tex.equals(Textures.catnap_1_11)
				|| tex.equals(Textures.catnap_1_12)
				|| tex.equals(Textures.catnap_1_13)
				|| tex.equals(Textures.catnap_1_14)
				|| tex.equals(Textures.catnap_1_15)
				|| tex.equals(Textures.catnap_1_16)
				|| tex.equals(Textures.catnap_1_17)
				|| tex.equals(Textures.catnap_1_18)
				|| tex.equals(Textures.catnap_1_19)
				|| tex.equals(Textures.catnap_1_20)
				|| tex.equals(Textures.catnap_1_21)
				|| tex.equals(Textures.catnap_1_22)
				|| tex.equals(Textures.catnap_1_23)
				|| tex.equals(Textures.catnap_1_24)
				|| tex.equals(Textures.catnap_1_25)
				|| tex.equals(Textures.catnap_1_26)
				|| tex.equals(Textures.catnap_1_27)
				|| tex.equals(Textures.catnap_2_1)
				|| tex.equals(Textures.catnap_2_2)
				|| tex.equals(Textures.catnap_2_3)
				|| tex.equals(Textures.catnap_2_4)
				|| tex.equals(Textures.catnap_2_5)
				|| tex.equals(Textures.catnap_2_6)
				|| tex.equals(Textures.catnap_2_7)
				|| tex.equals(Textures.catnap_2_8)
				|| tex.equals(Textures.catnap_2_9)
				|| tex.equals(Textures.catnap_2_10)
				|| tex.equals(Textures.catnap_2_11)
				|| tex.equals(Textures.catnap_2_12)
				|| tex.equals(Textures.catnap_2_13)
				|| tex.equals(Textures.catnap_3_1)
				|| tex.equals(Textures.catnap_3_2)
				|| tex.equals(Textures.catnap_3_3)
				|| tex.equals(Textures.catnap_3_4)
				|| tex.equals(Textures.catnap_3_5)
				|| tex.equals(Textures.catnap_3_6)
				|| tex.equals(Textures.catnap_3_7)
				|| tex.equals(Textures.catnap_3_8)
				|| tex.equals(Textures.catnap_3_9)
				|| tex.equals(Textures.catnap_3_10)
				|| tex.equals(Textures.catnap_3_11)
				|| tex.equals(Textures.catnap_3_12)
				|| tex.equals(Textures.catnap_3_13)
				|| tex.equals(Textures.catnap_3_14)
				|| tex.equals(Textures.catnap_3_15)
				|| tex.equals(Textures.catnap_3_16)
				|| tex.equals(Textures.catnap_3_17)
				|| tex.equals(Textures.catnap_3_18)
				|| tex.equals(Textures.catnap_3_19)
				|| tex.equals(Textures.catnap_3_20)
				|| tex.equals(Textures.catnap_3_21)
				|| tex.equals(Textures.catnap_3_22)
				|| tex.equals(Textures.catnap_3_23)
				|| tex.equals(Textures.catnap_3_24)
				|| tex.equals(Textures.catnap_3_25)
				|| tex.equals(Textures.catnap_3_26)
				|| tex.equals(Textures.catnap_3_27)
				|| tex.equals(Textures.catnap_3_28)
				|| tex.equals(Textures.catnap_3_29)
				|| tex.equals(Textures.hithead_1_1)
				|| tex.equals(Textures.hithead_1_2)
				|| tex.equals(Textures.hithead_1_3)
				|| tex.equals(Textures.hithead_1_4)
				|| tex.equals(Textures.hithead_1_5)
				|| tex.equals(Textures.hithead_1_6)
				|| tex.equals(Textures.hithead_1_7)
				|| tex.equals(Textures.hithead_1_8)
				|| tex.equals(Textures.hithead_1_9)
				|| tex.equals(Textures.hithead_1_10)
				|| tex.equals(Textures.hithead_1_11)
				|| tex.equals(Textures.hithead_1_12)
				|| tex.equals(Textures.hithead_1_13)
				|| tex.equals(Textures.hithead_1_14)
				|| tex.equals(Textures.hithead_1_15)
				|| tex.equals(Textures.hithead_1_16)
				|| tex.equals(Textures.caress_1_1)
				|| tex.equals(Textures.caress_1_2)
				|| tex.equals(Textures.caress_1_3)
				|| tex.equals(Textures.caress_1_4)
				|| tex.equals(Textures.caress_1_5)
				|| tex.equals(Textures.caress_1_6)
				|| tex.equals(Textures.caress_1_7)
				|| tex.equals(Textures.caress_1_8)
				|| tex.equals(Textures.caress_1_9)
				|| tex.equals(Textures.caress_1_10)
				|| tex.equals(Textures.caress_1_11)
				|| tex.equals(Textures.caress_1_12)
				|| tex.equals(Textures.caress_1_13)
				|| tex.equals(Textures.caress_1_14)
				|| tex.equals(Textures.caress_1_15)
				|| tex.equals(Textures.caress_1_16)
				|| tex.equals(Textures.caress_1_17)
				|| tex.equals(Textures.caress_1_18)
				|| tex.equals(Textures.caress_1_19)
				|| tex.equals(Textures.caress_1_20)
				|| tex.equals(Textures.caress_1_21)
				|| tex.equals(Textures.caress_1_22)
				|| tex.equals(Textures.caress_2_1)
				|| tex.equals(Textures.caress_2_2)
				|| tex.equals(Textures.caress_2_3)
				|| tex.equals(Textures.caress_2_4)
				|| tex.equals(Textures.caress_2_5)
				|| tex.equals(Textures.caress_2_6)
				|| tex.equals(Textures.caress_2_7)
				|| tex.equals(Textures.caress_2_8)
				|| tex.equals(Textures.caress_2_9)
				|| tex.equals(Textures.caress_2_10)
				|| tex.equals(Textures.caress_2_11)
				|| tex.equals(Textures.caress_2_12)
				|| tex.equals(Textures.caress_2_13)
				|| tex.equals(Textures.caress_2_14)
				|| tex.equals(Textures.caress_2_15)
				|| tex.equals(Textures.caress_2_16)
				|| tex.equals(Textures.caress_2_17)
				|| tex.equals(Textures.caress_2_18)
				|| tex.equals(Textures.caress_2_19)
				|| tex.equals(Textures.caress_2_20)
				|| tex.equals(Textures.caress_2_21)
				|| tex.equals(Textures.caress_2_22)
				|| tex.equals(Textures.caress_2_23)
				|| tex.equals(Textures.caress_2_24)
				|| tex.equals(Textures.caress_2_25)
				|| tex.equals(Textures.caress_2_26)
				|| tex.equals(Textures.caress_2_27)
				|| tex.equals(Textures.caress_2_28)
				|| tex.equals(Textures.caress_2_29)
				|| tex.equals(Textures.caress_2_30)
				|| tex.equals(Textures.caress_2_31)
				|| tex.equals(Textures.caress_2_32)
				|| tex.equals(Textures.caress_2_33)
				|| tex.equals(Textures.caress_2_34)
				|| tex.equals(Textures.caress_2_35)
				|| tex.equals(Textures.caress_2_36)
				|| tex.equals(Textures.caress_2_37))
			return true;
		else {
			// Reached only when none of the named fields matched. Here whole arrays are scanned
			// rather than fixed fields, so any element added to wall or looking becomes an idle
			// frame without a change in this method. An empty array skips its loop and adds no
			// frames.
			for (int i = 0; i < Textures.wall.length; i++) {
				// Each array element is compared with equals on the argument, the same test the
				// fixed list uses, so the rules for a match do not change between the two parts of
				// the check.
				if (tex.equals(Textures.wall[i])) {
					// Returns at the first element that matches, so the rest of wall and all of
					// looking are skipped. For example, a match on wall[0] costs one comparison
					// after the fixed list.
					return true;
				}
			}
			// looking is scanned only after every wall element failed. The order changes only how
			// many comparisons are made, not the result, because a texture in either array returns
			// true.
			for (int i = 0; i < Textures.looking.length; i++) {
				// An element equal to the texture ends the search, as in the wall loop.
				if (tex.equals(Textures.looking[i])) {
					// Returning from inside the loop means the final false below is reached only
					// after both arrays were scanned in full.
					return true;
				}
			}
			// False means the texture matched none of the kiki, blink, catnap, hithead_1 and
			// caress fields and no element of wall or looking.
			return false;
		}
	};

	/**
	 * 是否飞行动作
	 */
	public static boolean isFlying(Texture2D tex) {
		// Scans every element of dragonfly1, so indices 28 to 44 are covered too. Any texture for
		// which isDragonflying returns true also returns true here, but not the reverse. Unlike
		// the fixed indices in isDragonflying, the loop is bounded by the array length and cannot
		// run past the end.
		for (int i = 0; i < Textures.dragonfly1.length; i++) {
			// Uses equals on the argument, the same test as the other checks, so a frame counts as
			// flying exactly when one of these checks would find it equal.
			if (tex.equals(Textures.dragonfly1[i])) {
				// Stops at the first match. A frame early in dragonfly1 costs few comparisons and
				// dragonfly2 is never read.
				return true;
			}
		}
		// dragonfly2 is consulted only when no dragonfly1 element matched. An empty dragonfly2
		// adds no frames and the method then falls through to false.
		for (int i = 0; i < Textures.dragonfly2.length; i++) {
			// Same comparison as in the dragonfly1 loop, applied to the second array.
			if (tex.equals(Textures.dragonfly2[i])) {
				// A match in dragonfly2 returns true on its own, so a frame needs to belong to
				// only one of the two arrays.
				return true;
			}
		}

		// Reached only after both arrays were scanned in full without a match. For example, a
		// hula-hoop or chewing-gum frame ends here and returns false.
		return false;
	};

	/**
	 * 是否撞头动作
	 * 
	 * @return
	 */

	public static boolean isHeadHit(Texture2D tex) {
		// Only hithead_2 frames 1 to 42 count as a head hit. The hithead_1 frames are recognised
		// by isIdle instead.
		if (tex.equals(Textures.hithead_2_1)
				|| tex.equals(Textures.hithead_2_2)
				|| tex.equals(Textures.hithead_2_3)
				|| tex.equals(Textures.hithead_2_4)
				|| tex.equals(Textures.hithead_2_5)
				|| tex.equals(Textures.hithead_2_6)
				|| tex.equals(Textures.hithead_2_7)
				|| tex.equals(Textures.hithead_2_8)

				|| tex.equals(Textures.hithead_2_1)
				|| tex.equals(Textures.hithead_2_2)
				|| tex.equals(Textures.hithead_2_3)
				|| tex.equals(Textures.hithead_2_4)
				|| tex.equals(Textures.hithead_2_5)
				|| tex.equals(Textures.hithead_2_6)
				|| tex.equals(Textures.hithead_2_7)
				|| tex.equals(Textures.hithead_2_8)
				|| tex.equals(Textures.hithead_2_9)
				|| tex.equals(Textures.hithead_2_10)
				|| tex.equals(Textures.hithead_2_11)
				|| tex.equals(Textures.hithead_2_12)
				|| tex.equals(Textures.hithead_2_13)
				|| tex.equals(Textures.hithead_2_14)
				|| tex.equals(Textures.hithead_2_15)
				|| tex.equals(Textures.hithead_2_16)
				|| tex.equals(Textures.hithead_2_17)
				|| tex.equals(Textures.hithead_2_18)
				|| tex.equals(Textures.hithead_2_19)
				|| tex.equals(Textures.hithead_2_20)
				|| tex.equals(Textures.hithead_2_21)
				|| tex.equals(Textures.hithead_2_22)
				|| tex.equals(Textures.hithead_2_23)
				|| tex.equals(Textures.hithead_2_24)
				|| tex.equals(Textures.hithead_2_25)
				|| tex.equals(Textures.hithead_2_26)
				|| tex.equals(Textures.hithead_2_27)
				|| tex.equals(Textures.hithead_2_28)
				|| tex.equals(Textures.hithead_2_29)
				|| tex.equals(Textures.hithead_2_30)
				|| tex.equals(Textures.hithead_2_31)
				|| tex.equals(Textures.hithead_2_32)
				|| tex.equals(Textures.hithead_2_33)
				|| tex.equals(Textures.hithead_2_34)
				|| tex.equals(Textures.hithead_2_35)
				|| tex.equals(Textures.hithead_2_36)
				|| tex.equals(Textures.hithead_2_37)
				|| tex.equals(Textures.hithead_2_38)
				|| tex.equals(Textures.hithead_2_39)
				|| tex.equals(Textures.hithead_2_40)
				|| tex.equals(Textures.hithead_2_41)
				|| tex.equals(Textures.hithead_2_42))
			return true;
		else
			return false;
	}
}
