/*
 * Runs continuous speech recognition on the shared recorder. onPreExecute starts a thread that
 * fills the shared queue with PCM buffers, and doInBackground takes each buffer, classifies it
 * with VoiceHelper.isVoiceValid and feeds runs of voiced buffers to a pocketsphinx Decoder as one
 * utterance. Results reach onProgressUpdate as codes: "1" when an utterance starts, "2" with an
 * answer, "3" for one too short to use, each turned into a call on CommonData.bo on the UI thread.
 * DATA_PATH, recorder, bufferSizeInBytes and bo must be set before the task is built and run.
 */
package com.ralbetec.babybus.talkingkiki.vadasr;

import android.os.AsyncTask;
import android.util.Log;

import com.wiyun.engine.utils.Utilities;

import edu.cmu.pocketsphinx.Config;
import edu.cmu.pocketsphinx.Decoder;
import edu.cmu.pocketsphinx.Hypothesis;

import java.util.Date;

public class RecognitionTask extends AsyncTask<Void, String, String> {
	private final Decoder decoder;

	public RecognitionTask() {
		Log.e("traceVoice", "systemout1111");
		Config config = Decoder.defaultConfig();
		Log.e("traceVoice", "systemout2222222");
		config.setString("-hmm", CommonData.DATA_PATH);
		config.setString("-dict", CommonData.DATA_PATH + "/kiki3d.dic");
		config.setString("-lm", CommonData.DATA_PATH + "/kiki3d.lm");
		// The decoder's sample rate must match the recorder's 8000 Hz, or its features would not
		// fit the audio.
		config.setFloat("-samprate", CommonData.RECORDER_SAMPLERATE);
		config.setInt("-maxhmmpf", 10000);
		config.setBoolean("-backtrace", false);
		config.setBoolean("-bestpath", false);
		config.setBoolean("-remove_noise", false);
		decoder = new Decoder(config);
	}

	@Override
	protected void onPreExecute() {
		Log.i("noiseLevel", "begin excute");
		new Thread(new Runnable() {
			@Override
			public void run() {
				// While recognition is paused this loop keeps spinning without reading.
				while (CommonData.isListening) {
					if (!CommonData.isRecognizing) {

					} else {
						// A fresh array is made for each read because the queue keeps the array
						// itself, not a copy.
						short[] shortdata = new short[CommonData.bufferSizeInBytes / 2];
						int shortRead = CommonData.recorder.read(shortdata, 0,
								CommonData.bufferSizeInBytes / 2);
						if (shortRead > 0) {
							if (CommonData.recordedPoolBlockingQueue.size() < CommonData.voicePoolSize) {
								CommonData.recordedPoolBlockingQueue
										.add(shortdata);
							} else {
								// The pool is full, so the oldest buffer is dropped and the newest
								// audio kept. add throws on a full queue. poll does not wait, as
								// the main thread may have cleared the queue since the check.
								CommonData.recordedPoolBlockingQueue.poll();
								CommonData.recordedPoolBlockingQueue
										.add(shortdata);
								// Set only once the pool has been full at least once.
								CommonData.BlockQueueReady = true;
							}
						}
					}
				}
			}
		}).start();
	}

	protected String doInBackground(Void... params) {
		String resultString = "none";
		Date voiceStartTime = null;
		// Keeps the last unvoiced buffer so the audio just before the first voiced one is also
		// decoded.
		short[] prebuffer = null;
		while (CommonData.isListening) {
			// Skips without blocking on the queue while paused.
			if (!CommonData.isRecognizing) {
				continue;
			}
			try {
				// Blocks until the reader thread supplies a buffer.
				short[] data = CommonData.recordedPoolBlockingQueue.take();
				boolean voiced = VoiceHelper.isVoiceValid(data,
						CommonData.NoiseLevel, CommonData.SNRFixIndex);

				if (voiced) {
					if (!CommonData.RecogniseStart) {
						this.publishProgress("1");
						CommonData.RecogniseStart = true;
						CommonData.RecogniseEnd = false;
						voiceStartTime = new Date();
						decoder.startUtt();
						if (prebuffer != null) {
							decoder.processRaw(prebuffer, prebuffer.length,
									false, false);
						}

					}
					decoder.processRaw(data, data.length, false, false);
					// After 10000 ms of continuous voice the utterance is closed without
					// publishing a result, and the noise level is raised by 3 dB so that ongoing
					// sound is less likely to count as voice.
					if (voiceStartTime != null
							&& (new Date().getTime() - voiceStartTime
									.getTime()) > CommonData.ConitinueVoiceMiSeconds) {
						CommonData.NoiseLevel += 3.0;
						CommonData.recordedPoolBlockingQueue.clear();
						voiceStartTime = null;
						CommonData.RecogniseStart = false;
						CommonData.RecogniseEnd = true;
						decoder.processRaw(data, data.length, false, false);
						decoder.endUtt();
					}
				} else {
					// An unvoiced buffer ends any open utterance.
					prebuffer = data;
					if (CommonData.RecogniseStart) {
						CommonData.RecogniseEnd = true;
						CommonData.RecogniseStart = false;

						// An utterance under 100 ms, e.g. one whose first unvoiced buffer comes 60
						// ms after it started, is ended and reported as "3".
						if (voiceStartTime != null
								&& (new Date().getTime() - voiceStartTime
										.getTime()) < CommonData.ConitinueMinNoiceMiSeconds) {
							Log.i("traceVoice",
									new Date().getTime()
											- voiceStartTime.getTime()
											+ " miSeconds");
							this.publishProgress("3");
							decoder.endUtt();
						} else {
							decoder.processRaw(data, data.length, false, false);
							decoder.endUtt();
							Hypothesis hypothesis = decoder.hyp();
							String result;
							if (hypothesis == null) {
								// "-1" is sent when the decoder yields no hypothesis.
								result = "-1";
							} else {
								// The last word of the hypothesis is the key in pro, and one entry
								// of its comma-separated value is picked by Utilities.rand, so a
								// value "3,7" gives "3" or "7".
								String[] words = hypothesis.getHypstr().trim()
										.split(" ");
								String answer = words[words.length - 1].trim();
								String[] ansArray = DecodeHelper.UTF2ISO(
										CommonData.pro.getProperty(DecodeHelper
												.ISO2UTF(answer))).split(
										",");
								int n = Utilities.rand(ansArray.length);
								result = ansArray[n];// 数字以此方式传递
							}
							this.publishProgress("2", result);
						}
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Always "none", returned only once isListening is cleared.
		return resultString;
	}

	@Override
	protected void onProgressUpdate(String... values) {
		// Updates published before a pause are dropped if they arrive while recognition is off.
		if (!CommonData.isRecognizing) {
		} else {
			int flag = Integer.parseInt(values[0]);
			switch (flag) {
			case 1:
				// canBeExit stays false while the child is speaking and becomes true once an
				// answer has been given.
				CommonData.canBeExit = false;
				CommonData.bo.kikiListening();
				break;
			case 2:
				CommonData.canBeExit = true;
				CommonData.AnswerNumber = values[1];
				CommonData.bo.answers();
				break;
			case 3:
				CommonData.bo.nextStrat();
				break;

			default:
				break;
			}
		}

	}
}
