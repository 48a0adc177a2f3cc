package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.talkingkiki.vadasr.CommonData;

/**
 * The voice assistant's start for a new scene.
 */
public class AssistantBo {
	/** Puts the recognition pause flags back to their start values. */
	public static void init() {
		CommonData.isRecordPausedForRest = false;
		CommonData.isRecordPausedInBackground = false;
		CommonData.isRecordPausedForAppTile = false;
		CommonData.ballsAndTreesOffForFlight = false;
		CommonData.ballsAndTreesOffForSlide = false;
		CommonData.ballsAndTreesOffForAppTile = false;
	}
}
