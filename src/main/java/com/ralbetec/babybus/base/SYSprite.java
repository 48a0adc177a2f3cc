package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The game's sprite: placing, frame animations, and layout positions read from
 * assets/<PIX>/layout.properties ("layer.name=x,y", x from the left and y from the top).
 */
public class SYSprite extends Sprite {
	private static final Map<String, Properties> layouts = new HashMap<String, Properties>();

	public SYSprite(Texture2D texture) {
		super(texture);
	}

	public SYSprite(Texture2D texture, float x, float y) {
		super(texture);
		setPosition(x, y);
	}

	/** With isBackground, the sprite is stretched over the whole base size. */
	public SYSprite(Texture2D texture, boolean isBackground) {
		super(texture);
		if (isBackground) {
			setScale(Const.BASE_WIDTH / getWidth(), Const.BASE_HEIGHT / getHeight());
		}
	}

	public SYSprite(Texture2D texture, float x, float y, boolean isBackground) {
		this(texture, isBackground);
		setPosition(x, y);
	}

	protected SYSprite(int pointer) {
		super(pointer);
	}

	public static SYSprite from(int pointer) {
		return pointer == 0 ? null : new SYSprite(pointer);
	}

	public Animate getAnimate(float delay, Texture2D[] frames) {
		return getAnimate(delay, frames, false);
	}

	/** With restore, the sprite shows the texture it was made with once the frames are done. */
	public Animate getAnimate(float delay, Texture2D[] frames, boolean restore) {
		return (Animate) Animate.make((Animation) new Animation(0, delay, frames).autoRelease(), restore).autoRelease();
	}

	public void playAnimate(float delay, Texture2D[] frames, boolean restore) {
		runAction(getAnimate(delay, frames, restore));
	}

	/** With repeat, the frames loop until the sprite's actions are stopped. */
	public void playAnimate(float delay, Texture2D[] frames, boolean restore, boolean repeat) {
		Animate animate = getAnimate(delay, frames, restore);
		runAction(repeat ? (RepeatForever) RepeatForever.make(animate).autoRelease() : animate);
	}

	public float px(String layer, String name) {
		return position(layer, name, 0);
	}

	public float py(String layer, String name) {
		return position(layer, name, 1);
	}

	private static float position(String layer, String name, int index) {
		String value;
		synchronized (layouts) {
			Properties layout = layouts.get(Const.PIX);
			if (layout == null) {
				layout = new Properties();
				try (InputStream in = Director.getInstance().getContext().getAssets()
						.open(Const.PIX + "/layout.properties")) {
					layout.load(in);
				} catch (IOException e) {
					throw new IllegalStateException("no layout for " + Const.PIX, e);
				}
				layouts.put(Const.PIX, layout);
			}
			value = layout.getProperty(layer + "." + name);
		}
		if (value == null) {
			throw new IllegalArgumentException("no layout position " + layer + "." + name);
		}
		return Float.parseFloat(value.split(",")[index].trim());
	}
}
