/*
 * Spins the bonus wheel off the UI thread, so redraws are requested with postInvalidate. Every 50
 * ms it turns the wheel one slice further about its centre for a random duration. It then maps the
 * final angle to a slice and passes that slice's prize to the listener, if one is set.
 */
package com.evnovo.slotgame;

final class WheelSpinThread extends Thread {
	
	// host reference
	final WheelView wheel;
	
	// constructor
	WheelSpinThread(WheelView wheel) {
		super();
		
		// store parameters
		this.wheel = wheel;
	}
	
	// spins the wheel, then selects the winning prize for the final position
	@Override
	public final void run() {
		
		wheel.angle = 0f;
		// With 22 slices this gives 2200 to 4300 ms, that is 44 to 86 one-slice steps.
		int duration = wheel.sliceCount * 100 + (wheel.random.nextInt(wheel.sliceCount) * 100);
		wheel.sliceAngle = 360.000f / wheel.sliceCount;
		
		float px = wheel.wheelRect.width() * 0.5f;
		float py = wheel.wheelRect.height() * 0.5f;
		
		System.out.println("rotation: " + wheel.sliceAngle);
		
		while (duration > 0) {
			wheel.angle += wheel.sliceAngle;
			wheel.wheelMatrix.setTranslate(-px, -py);
			wheel.wheelMatrix.postRotate(wheel.angle);
			wheel.wheelMatrix.postTranslate(wheel.wheelRect.left + px, wheel.wheelRect.top + py);
			duration -= 50;
			wheel.postInvalidate();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				;
			}
		}
		
		wheel.angle %= 360.000f;
		
		System.out.println("deg: " + String.format("%f", wheel.angle));
		
		// Example: at an angle of 32.7, 360-32=328, and 328/16=20 gives slice 20.
		int slice = 360 - (int)wheel.angle;
		slice = slice / (int)wheel.sliceAngle;
		slice = slice % wheel.sliceCount;
		System.out.println("pppppppp: " + slice);
		System.out.println("rot: " + wheel.sliceAngle);
		System.out.println("win: " + wheel.prizes[slice]);
		
		wheel.postInvalidate();
		
		// notify any listeners about the final position
		if (wheel.listener != null) {
			wheel.listener.onWin(wheel.prizes[slice]);
		}
	}
}
