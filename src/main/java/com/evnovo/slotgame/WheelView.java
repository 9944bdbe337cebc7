package com.evnovo.slotgame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import java.util.Random;

/**
 * Displays the bonus wheel, rotated through its matrix, with an overlay
 * that can blink.
 */
public final class WheelView extends View {
	Paint paint = new Paint();
	int colorBackground = 0xff567873;
	int colorFirst = 0x558cfcce;
	int colorSecond = 0x77cf7bd9;
	int colorThird = 0x77c629da;
	float centerX, centerY;
	float angle, sliceAngle;
	Random random = new Random();
	/**
	 * Set by WheelClickListener before each spin.
	 */
	OnWinListener listener;
	Bitmap backBitmap, wheelBitmap, highlightBitmap;
	RectF wheelRect;
	/**
	 * While non-null, onDraw alternates the overlay according to blinkOn.
	 */
	BlinkThread blinker;
	Matrix wheelMatrix = new Matrix();
	int width, height;
	RectF viewRect;
	/**
	 * Must equal prizes.length, because WheelSpinThread indexes prizes with a slice reduced mod
	 * sliceCount.
	 */
	int sliceCount = 22;

	/**
	 * Prizes in slice order, 22 entries, matching sliceCount.
	 */
	int[] prizes = { 1000, 40, 100, 50, 200, 20, 400, 25, 100, 75, 60, 30,
			500, 50, 100, 40, 250, 75, 125, 30, 150, 25 };
	
	// constructor
	public WheelView(Context context) {
		super(context);
		
		// default paint configuration
		paint.setAntiAlias(true);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/comicbd.ttf");
		paint.setTypeface(typeface);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
	}
	
	// renders the wheel with optional blinking highlight
	@Override
	protected final void onDraw(Canvas canvas) {
		// draw the rotated wheel
		canvas.drawBitmap(wheelBitmap, wheelMatrix, null);
		
		// draw the overlay, highlighted while blinking
		if (blinker != null) {
			// Overlays are drawn unrotated at the wheelRect origin; only wheelBitmap turns.
			if (blinker.blinkOn) canvas.drawBitmap(highlightBitmap, wheelRect.left, wheelRect.top, null);	
			else canvas.drawBitmap(backBitmap, wheelRect.left, wheelRect.top, null);
		}
		else {
			// draw the plain overlay
			canvas.drawBitmap(backBitmap, wheelRect.left, wheelRect.top, null);
		}
		
		// set drawing properties
		paint.setColor(colorFirst);
		
		super.onDraw(canvas);
	}
	
	// computes the centred square wheel rectangle and loads the bitmaps
	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		// store new view size
		width = w;
		height = h;
		
		// The ratio picks the shorter side for the square.
		float ratio = (float) width / (float) height;
		
		// fit a square to the shorter side
		float m;
		// An 800x600 view gives a 600 square at left 100, top 0.
		if (ratio < 1.0f) m = (float) width / 1.0f;
		else m = (float) height / 1.0f;
		
		float hh = 1.0f * m;
		float hw = 1.0f * m;

		float left = (width - hw) * 0.5f;
		float top = (height - hh) * 0.5f;

		wheelRect = new RectF(left, top, left + hw, top + hh);
		
		// load wheel images
		Resources res = getContext().getResources();
		backBitmap = BitmapFactory.decodeResource(res, R.drawable.wheel_bg);
		wheelBitmap = BitmapFactory.decodeResource(res, R.drawable.wheel7);
		highlightBitmap = BitmapFactory.decodeResource(res, R.drawable.wheel_bg_n);

		// scale wheel images
		backBitmap = Bitmap.createScaledBitmap(backBitmap, (int)wheelRect.width(), (int)wheelRect.height(), true);
		wheelBitmap = Bitmap.createScaledBitmap(wheelBitmap, (int)wheelRect.width(), (int)wheelRect.height(), true);
		highlightBitmap = Bitmap.createScaledBitmap(highlightBitmap, (int)wheelRect.width(), (int)wheelRect.height(), true);
		
		// calculate basic sizes
		float multiplier = 0.143f;
		float cellSize = height * multiplier;
		
		multiplier = 0.091f;
		float textSize = height * multiplier;
		paint.setTextSize(textSize);
		Rect bounds = new Rect();
		paint.getTextBounds("Ag", 0, 1, bounds);
		
		multiplier = 0.500f;
		// WheelSpinThread takes its pivot from wheelRect, not from these values.
		centerX = cellSize * multiplier;
		centerY = cellSize * multiplier;
		
		viewRect = new RectF(0, 0, width, height);
		
		// Resets any rotation; after a resize the wheel shows unrotated until the next spin step.
		wheelMatrix.setTranslate(wheelRect.left, wheelRect.top);
		
		// call superclass
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
