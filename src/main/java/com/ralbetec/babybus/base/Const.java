package com.ralbetec.babybus.base;

/**
 * The base size the game lays out for, set by Main; PIX names the image folder of that size.
 */
public class Const {
	public static int BASE_WIDTH = 800;
	public static int BASE_HEIGHT = 480;
	public static String PIX = "800_480";
}
