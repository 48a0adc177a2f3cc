/*
 * Declares an empty class with no fields or methods.
 */
package com.ralbetec.babybus.talkingkiki.particle;

public class Test {
}
