/*
 * Render loop for ReelView: while running is true, it locks the holder's canvas, calls drawFrame
 * under the holder lock, posts the canvas, then sleeps 50 ms. An interrupted sleep is ignored and
 * the loop continues.
 */
package com.evnovo.slotmachine;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

final class RenderThread extends Thread {
	boolean running = false;
	final ReelView owner;
	private SurfaceHolder holder;

	public RenderThread(ReelView owner, SurfaceHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}

	public final void activate() {
		running = true;
	}

	@Override
	public final void run() {
		while (running) {
			Canvas c = null;
			try {
				c = holder.lockCanvas();
				synchronized (holder) {
					// A null canvas ends the loop after this pass; drawFrame still runs but
					// returns at once on null.
					if (c == null) {
						running = false;
					}
					owner.drawFrame(c);
				}
			} finally {
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}
			
			try {
				Thread.sleep(50);
			}catch(InterruptedException ex){
				
			}
		}
	}
}
