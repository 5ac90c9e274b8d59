/*
 * Runs a bitmap through a DefaultBitmapFilter strategy and keeps the output. process stores what
 * the filter returns, so getResult stays null until process has been called and then returns the
 * latest output.
 */
package com.melbemex.core;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapProcessor {
	/**
	 * Sized so the fixed pool gets one thread per available processor.
	 */
	static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(CPU_COUNT);

	private static volatile boolean enabled = true;

	private final Bitmap source;
	private Bitmap result;

	private final BitmapFilter strategy;

	public BitmapProcessor(Bitmap source) {
		this.source = source;
		this.strategy = new DefaultBitmapFilter();
	}

	public Bitmap getResult() {
		return result;
	}

	public Bitmap process(int blur) {
		result = strategy.apply(source, blur);
		return result;
	}
}
