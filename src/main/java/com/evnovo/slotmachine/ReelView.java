/*
 * Draws three slot reels on a SurfaceView and times their spins. onSizeChanged must run first: it
 * lays out the columns, loads and scales the symbol bitmaps, and builds the shuffled reels once.
 * surfaceCreated starts a RenderThread that calls drawFrame about every 50 ms, and each frame
 * steps the reels through updateReel before painting three rows per reel. spin gives each reel a
 * countdown; when the countdown reaches zero, the reel stops and reports its middle symbol to the
 * ReelListener. The reels, the listener and the flags are shared between the UI thread and the
 * render thread.
 */
package com.evnovo.slotmachine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public final class ReelView extends SurfaceView implements
		SurfaceHolder.Callback {
	ReelConfig reelConfig;

	Bitmap[] symbolBitmaps;
	/**
	 * Set in onSizeChanged to 60% of a reel's width; it serves both as the target bitmap width and
	 * as the row step in drawFrame.
	 */
	float symbolHeight; // symbol bitmap height
	Paint paint = new Paint();
	Paint glowPaint;
	Rect clipRect;
	private Reel[] reels;
	float[] reelX = new float[3];
	int height;
	int width;
	Bitmap paylineBitmap;
	ReelListener listener;
	private RenderThread thread;
	boolean listening;
	Bitmap background;
	RectF reelBounds;
	int colorDarkGray = 0xff8c7853;
	int colorGold = 0xffd9d919;
	int colorSlate = 0xff856363;
	int colorPale = 0xffe6e8fa;
	int frameCount = 0;
	int lastFrame = 0;
	long[] timestamps = new long[TIMESTAMP_COUNT];
	static int TIMESTAMP_COUNT = 100;

	public ReelView(Context context, ReelConfig reelConfig) {
		super(context);
		this.reelConfig = reelConfig;
		paint.setColor(0xff000000);
		glowPaint = new Paint();
		glowPaint.setColor(0xaaffffff);
		glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
		getHolder().addCallback(this);
	}

	private Reel createReel(int reelIndex) {
		// Repeats symbol index i weights[i] times, then applies a Fisher-Yates shuffle: weights
		// {2,1,1} give {0,0,1,2} in random order. The weights must total at least four, and a
		// symbol with weight 0 never appears.
		int[] weights = reelConfig.getReelSet(reelIndex);
		int count = 0;
		for (int i = 0; i < weights.length; i++) {
			count += weights[i];
		}
		int[] symbols = new int[count];
		int k = 0;
		for (int i = 0; i < weights.length; i++) {
			for (int j = 0; j < weights[i]; j++) {
				symbols[k++] = i;
			}
		}
		Random r = new Random();
		// shuffle array
		for (int i = symbols.length - 1; i > 0; i--) {
			int index = r.nextInt(i + 1);
			// Simple swap
			int a = symbols[index];
			symbols[index] = symbols[i];
			symbols[i] = a;
		}

		return new Reel(symbols, reelIndex);
	}

	private void updateReel(int which) {
		Reel reel = reels[which];
		// Each call is one frame, so the countdown drops by 50 per frame and is clamped at 0; a
		// 1900 delay stops on the 38th call. The stop check runs before advance, so the reel does
		// not move on its stopping frame, and the listener receives visible[1], the middle row.
		reel.delayMs -= 50;
		if (reel.delayMs < 0) {
			reel.delayMs = 0;
		}

		if (reel.delayMs == 0 && reel.spinning) {
			listener.onReelStopped(which, reels[which].visible[1]);
			reel.spinning = false;
			reel.offset = 0;
		}
		if (reel.spinning) {
			reel.advance(symbolHeight);
		}
	}

	public final void stop() {
		if (thread != null) {
			thread.running = false;
		}
	}

	protected final void drawFrame(Canvas c) {
		if (c == null)
			return;
		height = c.getHeight();

		paint.setColor(0xffffffff);
		// Uses clipRect from onSizeChanged, so layout must come before the first frame.
		c.drawRect(clipRect, paint);

		if (reels != null) {
			updateReel(0);
			updateReel(1);
			updateReel(2);

			Reel r1 = reels[0];
			Reel r2 = reels[1];
			Reel r3 = reels[2];

			if (listening && !r1.spinning && !r2.spinning && !r3.spinning) {
				listening = false;
			}

			for (int i = 0; i < reels.length; i++) {
				if (reels[i] != null) {
					// Rows start one symbol above the centered slot: a 600-pixel canvas with
					// symbolHeight 120 puts rows at 120, 240 and 360, so the middle row spans the
					// center at 300.
					float y = (c.getHeight() - symbolHeight) * 0.5f
							- symbolHeight;
					c.drawBitmap(symbolBitmaps[reels[i].visible[0]], reelX[i],
							reels[i].offset + y, null);
					y += symbolHeight;
					c.drawBitmap(symbolBitmaps[reels[i].visible[1]], reelX[i],
							reels[i].offset + y, null);
					y += symbolHeight;
					c.drawBitmap(symbolBitmaps[reels[i].visible[2]], reelX[i],
							reels[i].offset + y, null);
				}
			}

		}
	}

	public final void spin(ReelListener listener) {
		Reel r1 = reels[0];
		Reel r2 = reels[1];
		Reel r3 = reels[2];
		// Delays are 300 ms apart, so the reels stop left to right, six frames apart; the reels
		// must already exist.
		r1.delayMs = 1900;
		r2.delayMs = 2200;
		r3.delayMs = 2500;
		r1.spinning = true;
		r2.spinning = true;
		r3.spinning = true;
		listening = true;
		this.listener = listener;
	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;

		// With w 1000: reelWidth is 333, symbolHeight is 199.8, and reelX is 66.6, 399.6 and
		// 732.6, which centers each column in its third of the view.
		float reelWidth = w * 0.333f; // each reel occupies one-third of the
										// view width
		symbolHeight = reelWidth * .60f;
		reelX[0] = (reelWidth - symbolHeight) * 0.5f;
		reelX[1] = (reelWidth - symbolHeight) * 0.5f + reelWidth;
		reelX[2] = (reelWidth - symbolHeight) * 0.5f + reelWidth* 2;

		Context context = getContext();
		int[] imageIds = reelConfig.getReelImageIds();
		// Load the symbol bitmaps, scaled to the symbol width.
		int symbolW = (int) (symbolHeight);
		// Exactly eight symbols are loaded, so getReelImageIds needs at least eight entries.
		symbolBitmaps = new Bitmap[8];
		for (int i = 0; i < symbolBitmaps.length; i++) {
			symbolBitmaps[i] = BitmapFactory.decodeResource(context
					.getResources(), imageIds[i]);
			double scale = (symbolW / (double) (symbolBitmaps[i].getWidth()));
			int symbolH = (int) (symbolBitmaps[i].getHeight() * scale);
			symbolBitmaps[i] = Bitmap.createScaledBitmap(symbolBitmaps[i],
					symbolW, symbolH, true);
		}

		// generate the reels
		if (reels == null) {
			reels = new Reel[3];
			reels[0] = createReel(0);
			reels[1] = createReel(1);
			reels[2] = createReel(2);
		}
		paylineBitmap = BitmapFactory.decodeResource(getContext()
				.getResources(), ReelDrawables.payline);
		float paylineH = h * 0.077f;
		float scale = paylineH / paylineBitmap.getHeight();
		float paylineW = paylineBitmap.getWidth() * scale;
		paylineBitmap = Bitmap.createScaledBitmap(paylineBitmap, (int) paylineW,
				(int) paylineH, true);

		background = BitmapFactory.decodeResource(getContext().getResources(),
				ReelDrawables.reels_bg_all_transp);
		background = Bitmap.createScaledBitmap(background, w, h, true);

		// The reel area is 96.5% of each dimension and ends at the right and bottom edges: w 1000
		// gives x from 35 to 1000.
		int rw = (int) (w * 0.965f);
		int rh = (int) (h * 0.965f);
		float x = w - rw;
		float y = h - rh;
		reelBounds = new RectF(x, y, x + rw, y + rh);

		clipRect = new Rect((int) x, (int) y, (int) (x + rw), (int) (y + rh));

		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public final void surfaceChanged(SurfaceHolder surfaceholder, int format,
			int w, int h) {
		// Paints one frame at once, under the same holder lock that RenderThread takes, so the two
		// threads never draw at the same time.
		Canvas c = null;
		try {
			c = surfaceholder.lockCanvas(null);
			synchronized (surfaceholder) {
				drawFrame(c);
			}
		} finally {
			if (c != null) {
				surfaceholder.unlockCanvasAndPost(c);
			}
		}

		// Relies on surfaceCreated having set thread; notify must be called while holding the
		// thread's monitor.
		synchronized (thread) {
			if (thread.getState() == Thread.State.WAITING) {
				thread.notify();
			}
		}
	}

	@Override
	public final void surfaceCreated(SurfaceHolder surfaceholder) {
		thread = new RenderThread(this, surfaceholder);
		// activate must come before start, or run sees running as false and exits immediately.
		thread.activate();
		thread.start();
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder surfaceholder) {
		thread.running = false;
	}

}
