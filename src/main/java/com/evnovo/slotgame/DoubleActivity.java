/*
 * Runs a double-or-nothing card gamble on a win passed in the "current_win" extra. Each red or
 * black pick draws a random 0 or 1, doubles or clears currentWin, writes the new total as the
 * activity result at once, then loads the card back and the drawn face into the FlipView and
 * starts a FlipThread on it. The view reports the end of the flip through onFinished, which hands
 * DoubleResultThread to the UI thread. The three card bitmaps live in static SlotApplication
 * fields and are decoded and scaled only when one of them is missing.
 */
package com.evnovo.slotgame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class DoubleActivity extends Activity implements OnFinishListener {
	Button redButton;
	Button blackButton;
	Button splitButton;
	Button backButton;
	Random random;

	FlipView flipView;
	DigitalTextView1 digitalText;
	TextView winLabel;
	Animation blinkAnimation;

	int currentWin;
	int carriedWin;
	int flipCount = 0;

	int pickedColor;
	int flipResult;

	/**
	 * Card 0 is the heart and 1 the spade, matching pickColor's colors, so a red pick (0) wins
	 * exactly when the heart is drawn; 2 is the card back, and any other value gives null.
	 */
	static Bitmap getCardBitmap(int cardType) {
		if (cardType == 0)
			return SlotApplication.heartBitmap;
		if (cardType == 1)
			return SlotApplication.spadeBitmap;
		if (cardType == 2)
			return SlotApplication.backBitmap;
		return null;
	}

	/**
	 * The result is set before finish so the caller receives the final total.
	 */
	static void collectAndFinish(DoubleActivity activity) {
		activity.returnResult();
		activity.finish();
	}

	// color 0 is red, 1 is black; a right guess doubles the win, a wrong one loses it
	static void pickColor(DoubleActivity activity, int color) {
		activity.flipCount++;
		activity.showWinHint();
		SlotApplication.soundPool.play(11);
		// The draw is settled before the card turns: with currentWin 20, a match gives 40 and a
		// miss gives 0.
		activity.flipResult = activity.random.nextInt(2);
		activity.pickedColor = color;
		if (activity.flipResult == activity.pickedColor) {
			activity.currentWin *= 2;
		} else {
			activity.currentWin = 0;
		}
		// Writing the result now means the outcome already counts if the screen is left while the
		// card is still turning.
		activity.returnResult();
		activity.flipView.setBitmaps(getCardBitmap(2), getCardBitmap(activity.flipResult));

		// The listener is attached before the thread starts so it is in place when the flip ends.
		activity.flipView.flipListener = activity;
		new FlipThread(activity.flipView).start();
	}

	static void setButtonsClickable(DoubleActivity activity, boolean clickable) {
		activity.redButton.setClickable(clickable);
		activity.blackButton.setClickable(clickable);
		activity.splitButton.setClickable(clickable);
		activity.backButton.setClickable(clickable);
	}

	/**
	 * setResult replaces any earlier result, so the last call decides what the caller gets; the
	 * value is currentWin plus carriedWin.
	 */
	final void returnResult() {
		Intent i = new Intent();
		i.putExtra("current_win", currentWin + carriedWin);
		setResult(RESULT_OK, i);
	}

	static void showWin(DoubleActivity activity) {
		activity.winLabel.setTextColor(Color.RED);
		activity.winLabel.setText("WIN");
	}

	final void showWinHint() {
		winLabel.setTextColor(Color.WHITE);
		winLabel.setText("Choose RED or BLACK to take WIN.");
	}

	@Override
	public final void onFinished() {
		// runOnUiThread makes DoubleResultThread work on the views from the UI thread, whichever
		// thread reports the end of the flip.
		runOnUiThread(new DoubleResultThread(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int display_width = getResources().getDisplayMetrics().widthPixels;

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_double);
		// Padding is 8% of the screen width, 57 px on a 720 px screen.
		int margin = (int) (display_width * 0.08f);
		((LinearLayout) findViewById(R.id.ll_double)).setPadding(margin,
				margin, margin, margin);
		((LinearLayout) findViewById(R.id.ll_sss)).setPadding(0, margin, 0,
				margin);

		((LinearLayout) findViewById(R.id.ll_bottom)).setPadding(margin,
				margin, margin, margin);

		// Red and black take a quarter of the width at half that height (180 x 90 on 720 px); back
		// and split below use a fifth (144 x 72).
		int button_width = (int) (display_width * 0.25f);
		int button_height = (int) (button_width * 0.5f);
		redButton = (Button) findViewById(R.id.btn_red);
		redButton.getLayoutParams().width = button_width;
		redButton.getLayoutParams().height = button_height;

		blackButton = (Button) findViewById(R.id.btn_black);
		blackButton.getLayoutParams().width = button_width;
		blackButton.getLayoutParams().height = button_height;

		button_width = (int) (display_width * 0.2f);
		button_height = (int) (button_width * 0.5f);
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.getLayoutParams().width = button_width;
		backButton.getLayoutParams().height = button_height;

		splitButton = (Button) findViewById(R.id.btn_split);
		splitButton.getLayoutParams().width = button_width;
		splitButton.getLayoutParams().height = button_height;

		Bundle extras = getIntent().getExtras();
		currentWin = extras.getInt("current_win");
		// Called before any pick so that leaving straight away returns the untouched win.
		returnResult();

		digitalText = (DigitalTextView1) findViewById(R.id.tv_double);
		digitalText.setText(String.valueOf(currentWin));
		digitalText.getLayoutParams().width = (int) (display_width * 0.3f);
		digitalText.getLayoutParams().height = (int) (display_width * 0.1f);

		int card_size = (int) (display_width / 3f);
		SlotApplication app = (SlotApplication) getApplication();
		if (SlotApplication.heartBitmap == null
				|| SlotApplication.spadeBitmap == null
				|| SlotApplication.backBitmap == null) {
			SlotApplication.heartBitmap = BitmapFactory.decodeResource(
					app.getResources(), R.drawable.ace_heart);
			SlotApplication.spadeBitmap = BitmapFactory.decodeResource(app
					.getResources(), R.drawable.ace_spade);
			SlotApplication.backBitmap = BitmapFactory.decodeResource(app
					.getResources(), R.drawable.cb);

			// One factor from the back's longer side fits it in a card_size square: card_size 240
			// and a 300 x 400 back give 0.6, so 180 x 240. Both faces are scaled by that same
			// factor.
			float scale_factor = (float) card_size
					/ (float) (SlotApplication.backBitmap.getWidth() > SlotApplication.backBitmap
							.getHeight() ? SlotApplication.backBitmap
							.getWidth() : SlotApplication.backBitmap
							.getHeight());
			SlotApplication.backBitmap = Bitmap.createScaledBitmap(
					SlotApplication.backBitmap,
					(int) (SlotApplication.backBitmap.getWidth() * scale_factor),
					(int) (SlotApplication.backBitmap.getHeight() * scale_factor),
					true);
			SlotApplication.heartBitmap = Bitmap.createScaledBitmap(
					SlotApplication.heartBitmap,
					(int) (SlotApplication.heartBitmap.getWidth() * scale_factor),
					(int) (SlotApplication.heartBitmap.getHeight() * scale_factor),
					true);

			SlotApplication.spadeBitmap = Bitmap.createScaledBitmap(
					SlotApplication.spadeBitmap,
					(int) (SlotApplication.spadeBitmap.getWidth() * scale_factor),
					(int) (SlotApplication.spadeBitmap.getHeight() * scale_factor),
					true);
		}

		LinearLayout.LayoutParams flip_params = new LinearLayout.LayoutParams(
				card_size, card_size);
		// Built only after the bitmaps exist, since its constructor reads the spade and back
		// bitmaps and their sizes.
		flipView = new FlipView(this, card_size, card_size);
		flipView.setLayoutParams(flip_params);
		((LinearLayout) findViewById(R.id.ll_card)).addView(flipView);

		random = new Random();

		redButton = (Button) findViewById(R.id.btn_red);
		redButton.setOnClickListener(new RedBetListener(this));
		blackButton = (Button) findViewById(R.id.btn_black);
		blackButton.setOnClickListener(new BlackBetListener(this));
		splitButton = (Button) findViewById(R.id.btn_split);
		splitButton.setOnClickListener(new DoubleHalveListener(this));
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new DoubleBackListener(this));
		// The label fades from invisible to full over 500 ms, reversing each time, with no end.
		blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
		blinkAnimation.setDuration(500);
		blinkAnimation.setStartOffset(20);
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		blinkAnimation.setRepeatCount(Animation.INFINITE);

		winLabel = (TextView) findViewById(R.id.tv_win);
		winLabel.startAnimation(blinkAnimation);
	}

	@Override
	protected void onDestroy() {
		showWinHint();
		super.onDestroy();
	}

}
