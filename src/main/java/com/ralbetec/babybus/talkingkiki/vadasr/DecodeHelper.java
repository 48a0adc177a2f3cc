package com.ralbetec.babybus.talkingkiki.vadasr;

import java.nio.charset.StandardCharsets;

/**
 * The word table is read by Properties.load as ISO-8859-1, so its keys hold the UTF-8 bytes of
 * the words one char a byte; these turn a word into that form and back.
 */
public class DecodeHelper {
	/** A word as the recognizer gives it to the form of the table's keys. */
	public static String ISO2UTF(String word) {
		return new String(word.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
	}

	/** A text read from the table to the word it stands for. */
	public static String UTF2ISO(String text) {
		return new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
	}
}
