/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralbetec.babybus.talkingkiki;

public class XXXSoundResourceDecoder {
}
