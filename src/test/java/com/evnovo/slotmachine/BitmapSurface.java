package com.evnovo.slotmachine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Stand-in for the device's display surface behind a ReelView: Robolectric's SurfaceView has
 * none. It hands out a Canvas over a Bitmap of the view's size and makes the surfaceCreated and
 * surfaceChanged calls that a device makes, so the view's own RenderThread draws and stops the
 * reels.
 */
public final class BitmapSurface implements SurfaceHolder {
	public final ReelView view;
	public final Bitmap bitmap;

	public BitmapSurface(ReelView view) {
		this.view = view;
		bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.surfaceCreated(this);
		view.surfaceChanged(this, PixelFormat.RGBA_8888, bitmap.getWidth(), bitmap.getHeight());
	}

	// true from a spin until the third reel has stopped
	public boolean turning() {
		return view.listening;
	}

	public void destroy() {
		view.surfaceDestroyed(this);
	}

	@Override
	public Canvas lockCanvas() {
		return new Canvas(bitmap);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public Surface getSurface() {
		return null;
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}
}
