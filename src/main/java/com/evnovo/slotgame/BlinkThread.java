package com.evnovo.slotgame;

/**
 * Toggles blinkOn every 500 ms until stopRequested is set.
 */
final class BlinkThread extends Thread {
	
	// host reference
	final WheelView wheelView;
	
	// movement control data
	public volatile boolean stopRequested = false;
	public boolean blinkOn = false;
	
	// constructor
	BlinkThread(WheelView wheelView) {
		super();
		
		// store parameters
		this.wheelView = wheelView;
	}
	
	// toggles the blink highlight every half second until stopped
	@Override
	public final void run() {
		while (!stopRequested) {
			
			// toggle blink display 2 times per second
			blinkOn = !blinkOn;
			wheelView.postInvalidate();
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				;
			}
		}
		
		// stop indicated
		blinkOn = false;
		wheelView.postInvalidate();
	}
}
