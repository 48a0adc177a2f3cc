/*
 * Holds mutable static settings for drawing levels: a completion fraction, a line width, and
 * integer codes 1 to 16 for the drawable items.
 */
package com.ralbetec.babybus.talkingkiki;

public class LevelConst {
	/**
	 * A fraction, so 0.25 means a quarter, not 0.25 percent.
	 */
	public static float COMPLETE_PERCENT = 0.25f;
	public static int LINE_WIDTH = 16;// 线条的宽度

	// 绘制物品
	public static int DRAWING_ITEM = 0x01;
	/**
	 * Equals DRAWING_ITEM, so the two constants compare equal.
	 */
	public static int DRAWING_ITEM_FORK = 0x01;
	public static int DRAWING_ITEM_COMPUTER = 0x02;
	public static int DRAWING_ITEM_FAN = 0x03;
	public static int DRAWING_ITEM_PIANO = 0x04;
	public static int DRAWING_ITEM_RING = 0x05;
	public static int DRAWING_ITEM_MIRROR = 0x06;
	public static int DRAWING_ITEM_TUNK = 0x07;
	public static int DRAWING_ITEM_ALARM = 0x08;
	public static int DRAWING_ITEM_BALLOON = 0x09;
	public static int DRAWING_ITEM_COMB = 0x0A;
	public static int DRAWING_ITEM_HARP = 0x0B;
	public static int DRAWING_ITEM_SLIPPERS = 0x0C;

	public static int DRAWING_ITEM_TENNIS = 0x0D;
	public static int DRAWING_ITEM_CLOTHING = 0x0E;
	public static int DRAWING_ITEM_CHAIR = 0x0F;
	public static int DRAWING_ITEM_BIKE = 0x10;
}
