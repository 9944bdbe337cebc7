package com.evnovo.slotgame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

/**
 * Draws the reference paytable screen shown in the pay-table dialog: two
 * columns of symbol combinations with the three payout columns between them.
 */
public final class PayTableView extends View {
	
	// layout and drawing state
	Paint paint = new Paint();
	/**
	 * Filled and scaled in onSizeChanged; drawSymbols reads slots 0 to 8 by index, so all must be
	 * loaded before the first draw.
	 */
	public Bitmap[] symbolBitmaps = new Bitmap[9];
	int backgroundColor = 0xff567873;
	RectF bounds;
	float cornerX, cornerY;
	int viewWidth, viewHeight;
	/**
	 * cellSize is 14.3% of the view height, so seven rows fill 100.1% of it; a height of 300 gives
	 * cells of 42.9 and rows ending at 300.3.
	 */
	float cellSize;
	/**
	 * Box widths are 2.2, 2.3 and 2.6 cells, 7.1 cells in all; with three symbol cells on each
	 * side, the layout is leftMargin plus 13.1 cells wide.
	 */
	float firstBoxWidth, secondBoxWidth, thirdBoxWidth;
	float leftMargin;
	float textBaseline, textHeight;
	int color1 = 0x558cfcce;
	int color2 = 0x77cf7bd9;
	int color3 = 0x77c629da;
	
	// constructor
	public PayTableView(Context context) {
		super(context);
		
		// default paint configuration
		paint.setAntiAlias(true);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/comicbd.ttf");
		paint.setTypeface(typeface);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
	}
	
	// draws a row of three centered numeric labels over the payout boxes
	private void drawLabels(Canvas canvas, float left, float top,
			float width1, float width2, float width3,
			String label1, String label2, String label3) {
		// Text sits textBaseline above the row bottom, and textBaseline is half the spare space,
		// which centres a glyph of textHeight; a 42.9 cell with 20 px text puts the baseline 11.45
		// up.
		float bottom = top + cellSize;
		float centre1 = left + width1 * 0.5f;
		canvas.drawText(label1, centre1, bottom - textBaseline, paint);
		// Each centre is the previous centre plus half of both neighbouring widths; with CENTER
		// alignment the label's middle lands there.
		float centre2 = centre1 + width1 * 0.5f + width2 * 0.5f;
		canvas.drawText(label2, centre2, bottom - textBaseline, paint);
		float centre3 = centre2 + width2 * 0.5f + width3 * 0.5f;
		canvas.drawText(label3, centre3, bottom - textBaseline, paint);
	}
	
	// draws a row of three symbol images (one per reel)
	private void drawSymbols(Canvas canvas, float left, float top,
			int imageIndex1, int imageIndex2, int imageIndex3) {
		float size = cellSize;
		// Bitmaps are drawn at their own size, so they must already be scaled to cellSize for the
		// three images to sit edge to edge.
		canvas.drawBitmap(symbolBitmaps[imageIndex1], left, top, null);
		float right = left + size;
		canvas.drawBitmap(symbolBitmaps[imageIndex2], right, top, null);
		right += size;
		canvas.drawBitmap(symbolBitmaps[imageIndex3], right, top, null);
	}
	
	// tightens a rectangle's horizontal extent by 0.5% of the view width
	// (used to create small gaps between the money box columns)
	private void insetRect(RectF rect) {
		// A width of 600 trims 3 px from each side, leaving a 6 px gap between neighbouring
		// columns.
		float delta = viewWidth * 0.005f;
		rect.left += delta;
		rect.right -= delta;
	}
	
	// assembles the full paytable screen
	@Override
	protected final void onDraw(Canvas canvas) {
		// set drawing properties
		paint.setColor(backgroundColor);
		
		// draw main background
		canvas.drawRoundRect(bounds, cornerX, cornerY, paint);
		
		float symbolColumnX = leftMargin;
		float symbolY = 0;
		float cell = cellSize;
		
		// draw left side wheel symbol columns
		drawSymbols(canvas, symbolColumnX, symbolY, 0, 0, 0);
		symbolY += cell;
		drawSymbols(canvas, symbolColumnX, symbolY, 1, 1, 1);
		symbolY += cell;
		drawSymbols(canvas, symbolColumnX, symbolY, 2, 2, 2);
		symbolY += cell;
		drawSymbols(canvas, symbolColumnX, symbolY, 3, 3, 3);
		symbolY += cell;
		drawSymbols(canvas, symbolColumnX, symbolY, 4, 4, 4);
		symbolY += cell;
		drawSymbols(canvas, symbolColumnX, symbolY, 6, 6, 6);
		symbolY += cell;
		// Each symbol row lines up with the drawLabels call of the same position below, so both
		// lists must keep the same order.
		drawSymbols(canvas, symbolColumnX, symbolY, 8, 8, 5);
		
		// draw payout money boxes
		float boxX = symbolColumnX + 3.00f * cell;
		float boxY = 0;
		float labelX = boxX;
		paint.setColor(color1);
		// Each column spans the full view height rather than only the seven rows.
		RectF columnRect = new RectF(boxX, 0, boxX + firstBoxWidth, viewHeight);
		insetRect(columnRect);
		canvas.drawRoundRect(columnRect, cornerX, cornerY, paint);
		paint.setColor(color2);
		boxX = boxX + firstBoxWidth;
		columnRect = new RectF(boxX, 0, boxX + secondBoxWidth, viewHeight);
		insetRect(columnRect);
		canvas.drawRoundRect(columnRect, cornerX, cornerY, paint);
		paint.setColor(color3);
		boxX = boxX + secondBoxWidth;
		columnRect = new RectF(boxX, boxY, boxX + thirdBoxWidth, viewHeight);
		insetRect(columnRect);
		canvas.drawRoundRect(columnRect, cornerX, cornerY, paint);
		
		// set drawing color for text
		paint.setColor(Color.WHITE);
		
		// draw payout row 1
		symbolY = 0;
		// Label rows run top to bottom in the same order as the left symbol rows.
		drawLabels(canvas, labelX, symbolY, firstBoxWidth, secondBoxWidth, thirdBoxWidth, "800", "1600", "2500");
		symbolY += cell;
		drawLabels(canvas, labelX, symbolY, firstBoxWidth, secondBoxWidth, thirdBoxWidth, "80", "160", "240");
		symbolY += cell;
		drawLabels(canvas, labelX, symbolY, firstBoxWidth, secondBoxWidth, thirdBoxWidth, "40", "80", "120");
		symbolY += cell;
		drawLabels(canvas, labelX, symbolY, firstBoxWidth, secondBoxWidth, thirdBoxWidth, "25", "50", "75");
		symbolY += cell;
		drawLabels(canvas, labelX, symbolY, firstBoxWidth, secondBoxWidth, thirdBoxWidth, "10", "20", "30");
		symbolY += cell;
		drawLabels(canvas, labelX, symbolY, firstBoxWidth, secondBoxWidth, thirdBoxWidth, "5", "10", "15");
		symbolY += cell;
		drawLabels(canvas, labelX, symbolY, firstBoxWidth, secondBoxWidth, thirdBoxWidth, "2", "4", "6");
		
		// position of the right side symbol columns
		boxX = symbolColumnX + 3.00f * cell + firstBoxWidth + secondBoxWidth + thirdBoxWidth;
		
		// draw right side wheel symbol columns
		symbolY = 0;
		drawSymbols(canvas, boxX, symbolY, 0, 0, 0);
		symbolY += cell;
		drawSymbols(canvas, boxX, symbolY, 1, 1, 1);
		symbolY += cell;
		drawSymbols(canvas, boxX, symbolY, 2, 2, 2);
		symbolY += cell;
		drawSymbols(canvas, boxX, symbolY, 3, 3, 3);
		symbolY += cell;
		drawSymbols(canvas, boxX, symbolY, 5, 5, 5);
		symbolY += cell;
		drawSymbols(canvas, boxX, symbolY, 7, 7, 5);
		symbolY += cell;
		drawSymbols(canvas, boxX, symbolY, 8, 8, 5);
		
		// call superclass
		super.onDraw(canvas);
	}
	
	// loads the symbol bitmaps and rebuilds layout metrics on resize
	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		// store new view size
		viewWidth = w;
		viewHeight = h;

		// load wheel symbol bitmaps
		Resources res = getContext().getResources();
		// Decoded again on every size change, replacing the earlier bitmaps; the index order must
		// match the indices used in onDraw.
		symbolBitmaps[0] = BitmapFactory.decodeResource(res, R.drawable.lucky_wheel);
		symbolBitmaps[1] = BitmapFactory.decodeResource(res, R.drawable.red_seven);
		symbolBitmaps[2] = BitmapFactory.decodeResource(res, R.drawable.triple_bar);
		symbolBitmaps[3] = BitmapFactory.decodeResource(res, R.drawable.double_bar);
		symbolBitmaps[4] = BitmapFactory.decodeResource(res, R.drawable.one_bar);
		symbolBitmaps[5] = BitmapFactory.decodeResource(res, R.drawable.cherry);
		symbolBitmaps[6] = BitmapFactory.decodeResource(res, R.drawable.any_bar);
		symbolBitmaps[7] = BitmapFactory.decodeResource(res, R.drawable.any_two);
		symbolBitmaps[8] = BitmapFactory.decodeResource(res, R.drawable.any_one);
		
		// calculate basic sizes
		int height = viewHeight;
		float multiplier = 0.143f;
		// 0.143 per row lets the seven rows fill the height.
		cellSize = height * multiplier;
		
		// determine first box width
		firstBoxWidth = cellSize * 2.2f;
		
		// determine second box width
		secondBoxWidth = cellSize * 2.3f;
		
		// determine third box width
		thirdBoxWidth = cellSize * 2.6f;
		
		// determine left margin
		leftMargin = viewWidth * 0.100f;
		
		// calculate text bounds
		multiplier = 0.091f;
		// The text size is 9.1% of the height, about 64% of a cell.
		float textSize = height * multiplier;
		paint.setTextSize(textSize);
		Rect bounds = new Rect();
		// Only "A" is measured (end index 1), so textHeight is a capital's height with no
		// descender.
		paint.getTextBounds("Ag", 0, 1, bounds);
		textHeight = bounds.height();
		textBaseline = (cellSize - textHeight) * 0.5f;

		// scale wheel symbol bitmaps
		for (int i = 0; i < symbolBitmaps.length; i++) {
			// The size is truncated to int: a 42.9 cell gives 42 px images, up to a pixel narrower
			// than the cell step.
			symbolBitmaps[i] = Bitmap.createScaledBitmap(symbolBitmaps[i], (int) cellSize, (int) cellSize, true);
		}
		
		// calculate corner radius of all rectangles
		multiplier = 0.5f;
		// The corner radius is half a cell for the background and for every money column.
		cornerX = cellSize * multiplier;
		cornerY = cellSize * multiplier;
		
		// set up bounds for background rectangle
		this.bounds = new RectF(0, 0, viewWidth, viewHeight);
		
		// call superclass
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
