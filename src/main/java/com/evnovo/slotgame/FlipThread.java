package com.evnovo.slotgame;

// flips the card graphic
final class FlipThread extends Thread {
	
	// animation data
	private long frameDelayMs = 50;
	/**
	 * Long division gives 1000/50 = 20 frames, so 180/20 = 9 degrees per frame, about one second
	 * in all.
	 */
	private float stepDegrees = 180.0f / (1000 / frameDelayMs);
	private long startDelayMs = 0L;
	
	final FlipView flipView;
	
	public FlipThread(FlipView flipView) {
		super();
		
		// store parameters
		this.flipView = flipView;
		// Reset here, so each new thread restarts the flip from 0.
		this.flipView.rotation = 0.0f;
	}
	
	// rotates the card by 180 degrees in equal steps, then notifies the listener
	@Override
	public final void run() {
		
		// wait prior to motion
		try {
			Thread.sleep(startDelayMs);
		} catch (InterruptedException e) {;}

		// Stops at the first value of 180 or more; 20 steps of 9 land on exactly 180.
		while (flipView.rotation < 180.0f) {
			
			flipView.rotation += stepDegrees;
			
			FlipView.updateMatrix(flipView);
			
			flipView.postInvalidate();
			try {
				Thread.sleep(frameDelayMs);
			} catch (InterruptedException e) {;}
		}
		
		// signal notification of card flip end
		flipView.flipListener.onFinished();
	}
}
