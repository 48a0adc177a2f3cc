package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files under a folder path (which ends with a separator) and a name (which may hold subfolders).
 */
public class SDCardUtil {
	public static boolean checkFileExist(String dir, String name) {
		return new File(dir + name).isFile();
	}

	public static boolean checkFileExistAndNotEmpty(String dir, String name) {
		return checkFileExist(dir, name) && new File(dir + name).length() > 0;
	}

	/** Creates the file and its folders; null when that fails. */
	public static File createFile2SDCard(String dir, String name) {
		File file = new File(dir + name);
		file.getParentFile().mkdirs();
		try {
			file.createNewFile();
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean deleteFile4SDCard(String dir, String name) {
		return new File(dir + name).delete();
	}

	public static void writeContent2SDCard(String content, String dir, String name) {
		File file = createFile2SDCard(dir, name);
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(content.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
