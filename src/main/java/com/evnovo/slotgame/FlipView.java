/*
 * Shows a card turning about its vertical axis. updateMatrix turns the rotation angle into a
 * drawing matrix through an android.graphics.Camera, and dispatchDraw draws the back bitmap below
 * 90 degrees and the front from 90 on. The angle and the matrix update are driven from outside the
 * view, and flipListener is held for whoever reports the end of the turn.
 */
package com.evnovo.slotgame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

public class FlipView extends View {
	OnFinishListener flipListener;
	float rotation = 0f;
	Bitmap frontBitmap, backBitmap;
	Camera camera = new Camera();
	Matrix matrix = new Matrix();
	float offsetX, offsetY;
	int viewWidth;
	int viewHeight;

	public FlipView(Context context, int viewWidth, int viewHeight) {
		super(context);
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		this.frontBitmap = SlotApplication.spadeBitmap;
		this.backBitmap = SlotApplication.backBitmap;
		this.setBitmaps(this.backBitmap, this.frontBitmap);
	}

	public FlipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// rotates the card around its vertical center line by the current angle
	static void updateMatrix(FlipView view) {
		int centerX = view.getWidth() / 2;
		// save and restore leave the camera as it was, so each call builds the matrix from the
		// current angle alone.
		view.camera.save();
		view.camera.translate(centerX, 0.0f, 0.0f);
		view.camera.rotateY(view.rotation);
		view.camera.translate(-centerX, 0.0f, 0.0f);
		view.camera.getMatrix(view.matrix);
		view.camera.restore();
		// preTranslate applies the centering offset before the rotation.
		view.matrix.preTranslate(view.offsetX, view.offsetY);
	}

	public final void setBitmaps(Bitmap back, Bitmap front) {
		this.frontBitmap = front;
		this.backBitmap = back;
		// Centers by the front bitmap's size: a 240 px view and a 180 px bitmap give an offset of
		// 30. The front bitmap must be non-null here.
		this.offsetX = (this.viewWidth - this.frontBitmap.getWidth()) / 2.0f;
		this.offsetY = (this.viewHeight - this.frontBitmap.getHeight()) / 2.0f;
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (rotation < 90) {
			canvas.drawBitmap(this.backBitmap, this.matrix, null);
		} else {
			canvas.drawBitmap(this.frontBitmap, this.matrix, null);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.viewWidth = w;
		this.viewHeight = h;
		this.setBitmaps(this.backBitmap, this.frontBitmap);
		this.matrix.preTranslate(this.offsetX, this.offsetY);
	}
}
