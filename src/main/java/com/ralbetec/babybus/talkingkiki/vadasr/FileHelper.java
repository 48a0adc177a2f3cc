package com.ralbetec.babybus.talkingkiki.vadasr;

import android.content.Context;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {
	/** The assets folder of the speech data: acoustic model, dictionary and language model. */
	static final String SPHINX_DIR = "sphinx";
	private final Context context;

	public FileHelper(Context context) {
		this.context = context;
	}

	/** Copies the speech data of the assets into the folder. */
	public void copyAssetsSphinxDir(File dir) {
		try {
			for (String name : context.getAssets().list(SPHINX_DIR)) {
				try (InputStream in = context.getAssets().open(SPHINX_DIR + "/" + name);
						OutputStream out = new FileOutputStream(new File(dir, name))) {
					IOUtils.copy(in, out);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
