package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;

/**
 * The voice assistant's start for a new scene.
 */
public class AssistantBo {
	/** Puts the recognition pause flags back to their start values. */
	public static void init() {
		CommonData.isRecordPause = false;
		CommonData.isRecordPause1 = false;
		CommonData.isRecordPause2 = false;
		CommonData.ballORtree = false;
		CommonData.ballORtree1 = false;
		CommonData.ballORtree2 = false;
	}
}
