// Stand-in for the WiEngine 2D engine: an image, known by its path and its size (read from the
// PNG header; nothing is decoded or drawn). Two textures are equal only if they are the same one.
package com.wiyun.engine.opengl;

import com.wiyun.engine.nodes.Director;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Texture2D {
	private final String path;
	private int width, height;

	protected Texture2D(String path, InputStream in) {
		this.path = path;
		try (DataInputStream data = new DataInputStream(in)) {
			data.skipBytes(16);
			width = data.readInt();
			height = data.readInt();
		} catch (IOException e) {
			throw new IllegalArgumentException("no image at " + path, e);
		}
	}

	/** An image from the assets. */
	public static Texture2D make(String assetPath) {
		try {
			return new Texture2D(assetPath, Director.getInstance().getContext().getAssets().open(assetPath));
		} catch (IOException e) {
			throw new IllegalArgumentException("no image at " + assetPath, e);
		}
	}

	/** An image from a file. */
	public static Texture2D makeFile(String filePath) {
		try {
			return new Texture2D(filePath, new FileInputStream(filePath));
		} catch (IOException e) {
			throw new IllegalArgumentException("no image at " + filePath, e);
		}
	}

	public String getPath() {
		return path;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return path;
	}
}
