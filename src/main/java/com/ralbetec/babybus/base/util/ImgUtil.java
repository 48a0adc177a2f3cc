/*
 * Reads only the first and last few bytes of the file with random access and compares them to the
 * format's fixed signature and trailer, so a truncated download fails the check without the image
 * being decoded.
 */
package com.ralbetec.babybus.base.util;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Whether an image file was written whole: its format's first bytes and its last bytes are there.
 */
public class ImgUtil {
	private static final byte[] PNG_START = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' };
	private static final byte[] PNG_END = { 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82 };
	private static final byte[] JPG_START = { (byte) 0xff, (byte) 0xd8 };
	private static final byte[] JPG_END = { (byte) 0xff, (byte) 0xd9 };

	public static boolean isCompletePng(String path) {
		return hasEnds(path, PNG_START, PNG_END);
	}

	/** type is the file's extension: png, jpg or jpeg. */
	public static boolean isCompleteImg(String path, String type) {
		if ("png".equalsIgnoreCase(type)) {
			return isCompletePng(path);
		}
		if ("jpg".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type)) {
			return hasEnds(path, JPG_START, JPG_END);
		}
		// Any other type, including null, is reported incomplete.
		return false;
	}

	private static boolean hasEnds(String path, byte[] start, byte[] end) {
		try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
			// A file shorter than signature plus trailer cannot hold both; for example, a PNG
			// under 16 bytes is rejected before anything is read.
			if (f.length() < start.length + end.length) {
				return false;
			}
			byte[] head = new byte[start.length];
			byte[] tail = new byte[end.length];
			f.readFully(head);
			f.seek(f.length() - end.length);
			f.readFully(tail);
			return Arrays.equals(head, start) && Arrays.equals(tail, end);
		} catch (IOException e) {
			return false;
		}
	}
}
