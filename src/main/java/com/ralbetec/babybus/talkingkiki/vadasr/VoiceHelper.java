/*
 * Measures the loudness of 16-bit PCM in decibels and converts samples between byte and short
 * arrays. Each loudness method squares only the positive samples, doubles their mean over the
 * sample count and takes 10·log10 of it. isVoiceValid also moves CommonData.NoiseLevel so the
 * voice threshold follows the background level. The byte conversions use little-endian order, low
 * byte first.
 */
package com.ralbetec.babybus.talkingkiki.vadasr;

import android.media.AudioRecord;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class VoiceHelper {

	public static void push2pool(byte[] buffer, List<Byte> voicePool) {
		for (int i = 0; i < buffer.length; i++) {
			voicePool.add(buffer[i]);
		}
	}

	/**
	 * Compares with the noiseDecibel argument but changes CommonData.NoiseLevel: at 40 dB and a 25
	 * dB margin a buffer is voiced above 65 dB, a level above 70 dB raises the baseline by 1, and
	 * one below 40 dB lowers it by 1.
	 */
	public static boolean isVoiceValid(short[] temparraylist,
			double noiseDecibel, float minSNR) {
		int bufferReadResult = temparraylist.length;
		double sumLevel = 0;
		for (short i : temparraylist) {
			if (i > 0) {
				sumLevel += i * i;
			}
		}
		double noiseDecibelFalse = 10 * Math.log10(2 * sumLevel
				/ bufferReadResult);
		Log.i("noiseDecibel", noiseDecibelFalse + "!!!!");
		// A silent buffer gives log10(0), negative infinity, and an empty one gives NaN, and both
		// end up here as 0.
		double noiseChackLevel = noiseDecibelFalse > 0 ? noiseDecibelFalse : 0;
		boolean result = noiseChackLevel > (noiseDecibel + minSNR);
		if (noiseChackLevel > (noiseDecibel + 30.0)) {
			CommonData.NoiseLevel += 1.0;
			Log.i("noiseDecibel", "+" + CommonData.NoiseLevel);
		}

		if (noiseChackLevel < noiseDecibel) {
			CommonData.NoiseLevel -= 1.0;
			Log.i("noiseDecibel", "reset" + CommonData.NoiseLevel);
		}

		return result;
	}

	public static short[] byte2Short(byte[] src) {
		short[] result = new short[src.length / 2];
		for (int i = 0; i < result.length; i++) {
			// Bytes 0x34 then 0x12 give 0x1234, and an odd trailing byte is ignored.
			result[i] = (short) ((src[i * 2] & 0xff) | ((src[i * 2 + 1] & 0xff))<<8  );

		}
		return result;
	}

	public static short[] byte2Short(List<Byte> src) {
		short[] result = new short[src.size() / 2];
		for (int i = 0; i < result.length; i++) {
			result[i] = (short) (((src.get(i * 2)) & 0xff) | ((src
					.get(i * 2 + 1) & 0xff) <<8));
		}

		return result;
	}

	public static byte[] short2Byte(short[] src) {
		int originalDataLength = src.length;
		byte[] destinationSource = new byte[originalDataLength * 2];
		int iterator = 0;
		for (int i = 0; i < originalDataLength; i++) {
			short Value = src[i];
			byte low = (byte) (Value & 0xff);
			// The high byte is written after the low one, so byte2Short restores the same value.
			byte high = (byte) ((Value >> 8) & 0xff);
			destinationSource[iterator] = low;
			destinationSource[iterator + 1] = high;
			iterator += 2;
		}

		return destinationSource;
	}

	public static double getNoiseDecibelWithShort(
			Double noiseDetectSegmentTime, int bufferSizeInBytes,
			int RECORDER_SAMPLERATE, int RECORDER_BPP,
			AudioRecord... audioRecorders) {
		short[] shortTemp = new short[bufferSizeInBytes / 2];
		double sumLevel = 0;
		int bufferReadResult;
		boolean isBufferRead = false;
		// Number of buffers in the time span, e.g. 0.5 s × 8000 Hz × 16 bits / 8 / 1600 bytes
		// gives 5.
		int count = (int) (noiseDetectSegmentTime * RECORDER_SAMPLERATE
				* RECORDER_BPP / 8.0 / bufferSizeInBytes);
		if (count <= 0)
			count = 1;
		int i = 0;
		while (true) {
			bufferReadResult = audioRecorders[0].read(shortTemp, 0,
					shortTemp.length);

			// Stops early when the recorder returns no samples or an error code.
			if (bufferReadResult <= 0 || i >= count) {
				break;
			}
			isBufferRead = true;
			for (int j = 0; j < bufferReadResult; j++) {
				if (shortTemp[j] > 0) {
					sumLevel += shortTemp[j] * shortTemp[j];
				}

			}

			i++;
		}
		Log.i("noiseLevel", "count==" + count + "buffersize="
				+ bufferSizeInBytes + "noiseTime" + noiseDetectSegmentTime);
		double result = sumLevel / count / shortTemp.length * 2.0;
		// Returns 0 when no buffer was read at all.
		if (isBufferRead) {
			result = 10 * Math.log10(result);
		} else {
			result = 0.0;
		}

		return result;
	}

	/**
	 * Reads a single buffer from the shared recorder, so the recorder must already be recording.
	 */
	public static double getNoiseBeforeLoad() {
		short[] shortTemp = new short[CommonData.bufferSizeInBytes / 2];
		double sumLevel = 0;
		int bufferReadResult;
		bufferReadResult = CommonData.recorder.read(shortTemp, 0,
				shortTemp.length);
		if (bufferReadResult > 0) {
			for (int j = 0; j < bufferReadResult; j++) {
				if (shortTemp[j] > 0) {
					sumLevel += shortTemp[j] * shortTemp[j];
				}

			}
		}

		// A read of no samples or an error code gives 0, as in getNoiseDecibelWithShort.
		return bufferReadResult > 0 ? 10 * Math.log10(sumLevel / bufferReadResult * 2.0) : 0.0;
	}

	public static double getNoiseDecibelFromQueue(
			LinkedBlockingQueue<short[]> immediateNoiseQueue) {
		// The queue must not be empty, and the first buffer's length is used for every buffer.
		int sampleiterator = immediateNoiseQueue.peek().length;
		ArrayList<short[]> immediateNoiseArrayList = new ArrayList<short[]>();
		// Empties the shared queue, so the recogniser then waits for fresh audio.
		immediateNoiseQueue.drainTo(immediateNoiseArrayList);
		double noiseDecibel = 0.0;
		for (short[] i : immediateNoiseArrayList) {
			double tmp = 0.0;
			for (short j : i) {
				if (j > 0)
					tmp += j * j;
			}
			// 取最大值
			if (noiseDecibel == 0.0) {
				noiseDecibel = tmp;
			}
			if (tmp > noiseDecibel)
				noiseDecibel = tmp;

		}

		noiseDecibel = 10 * Math.log10(noiseDecibel / sampleiterator * 2.0);

		return noiseDecibel;

	}

}
