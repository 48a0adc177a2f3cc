package com.ralbetec.babybus.box.bo;

import android.content.Context;

import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.wiyun.engine.nodes.Director;

import java.io.IOException;

/**
 * Play-time statistics: the stretches of play are added up in the settings and sent to the box
 * server, which answers "ok" once it has kept them.
 */
public class CollectDataBo extends BoxBo {
	private static final Object lock = new Object();

	/** Notes when play started. */
	public void startCollection() {
		synchronized (lock) {
			SharedPreUtil.setValue(context(), "collect_start", System.currentTimeMillis());
		}
	}

	/** Adds the stretch since startCollection to what is stored. */
	public void endCollection() {
		synchronized (lock) {
			long start = SharedPreUtil.getValueLong(context(), "collect_start");
			if (start > 0) {
				long played = SharedPreUtil.getValueLong(context(), "collect_time");
				SharedPreUtil.setValue(context(), "collect_time", played + System.currentTimeMillis() - start);
				SharedPreUtil.setValue(context(), "collect_start", 0);
			}
		}
	}

	/** Sends what is stored, takes it off once the server has it, and starts collecting. */
	public void uploadDataAndStartCollection() {
		final Context context = context();
		final long played;
		synchronized (lock) {
			played = SharedPreUtil.getValueLong(context, "collect_time");
		}
		if (played > 0) {
			new Thread() {
				public void run() {
					try {
						String answer = NetUtil.sendGetRequest(HOST + "collect.php?key=" + context.getPackageName()
								+ "&time=" + played);
						if ("ok".equals(answer.trim())) {
							synchronized (lock) {
								SharedPreUtil.setValue(context, "collect_time",
										SharedPreUtil.getValueLong(context, "collect_time") - played);
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}.start();
		}
		startCollection();
	}

	private static Context context() {
		return Director.getInstance().getContext();
	}
}
