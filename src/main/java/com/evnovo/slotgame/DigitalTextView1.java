/*
 * Draws a number as lit digits over a row of dim "8" cells, right-aligned like a seven-segment
 * display. onSizeChanged loads the digital font, sizes it to 70% of the view height and measures
 * one "8" to get the cell width and glyph height; onDraw lays out its cells from those
 * measurements, so it depends on a size pass having run. setText stores the string and asks for a
 * redraw through postInvalidate, which may be called off the UI thread.
 */
package com.evnovo.slotgame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class DigitalTextView1 extends View {
	public String text = "0";
	Paint paint = new Paint();
	float digitWidth;
	float textHeight;
	int width;
	int height;

	public DigitalTextView1(Context context) {
		super(context);
	}

	public DigitalTextView1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DigitalTextView1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void setText(String text) {
		this.text = text;
		this.postInvalidate();
	}
	
    @Override
    protected void onDraw(Canvas canvas) {
    	float digit_width = digitWidth;
		// The count leaves two cells of room on the left: width 300 and cell width 30 give
		// round(240 / 30) = 8 cells, drawn at x = 270, 240, down to 60.
		int background_digit_count = Math.round((width - digit_width * 2) / digit_width);
		float pos_x = width;

		// Centers the measured "8" vertically: height 100 and glyph height 50 give offset 25 and
		// baseline 75.
		float offsetY = (height - textHeight) * 0.5f;
		float baseline = height - offsetY;

		// dim "8" digits fill the display behind the value
		paint.setColor(0x44FFFFFF);
		for (int index = 0; index < background_digit_count; index++) {
			pos_x -= digit_width;
			canvas.drawText("8", pos_x, baseline, paint);
		}
		paint.setColor(Color.WHITE);
		pos_x = width;
		// Characters are placed from the last one leftward, so "125" puts 5 in the rightmost cell
		// at x = 270, then 2 at 240 and 1 at 210.
		for (int index = text.length() - 1; index >= 0 && background_digit_count >= 0; index--, background_digit_count--) {
			pos_x -= digit_width;
			canvas.drawText("" + text.charAt(index), pos_x, baseline, paint);
		}
		super.onDraw(canvas);
    }
    
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		this.width = w;
		this.height = h;
		paint.setAntiAlias(true);
		Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/digital_7_italic.ttf");
		paint.setTypeface(typeFace);
		// With LEFT alignment, pos_x is each glyph's left edge, so stepping left by one cell before
		// each draw fills the cells from the right edge and lines every character up with an "8".
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setTextSize(h * 0.7f);
		Rect bounds = new Rect();
		paint.getTextBounds("8", 0, 1, bounds);
		textHeight = bounds.height();
		digitWidth = bounds.width();

		super.onSizeChanged(w, h, oldw, oldh);
	}
}
