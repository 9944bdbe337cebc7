/*
 * Runs the main slot machine screen. The credit lives in a CreditCounter and is written to the
 * default SharedPreferences under "KEY_START_CREDIT" after each change. spin takes the bet and
 * starts the ReelView; the view reports each reel through onReelStopped, and once all three slots
 * of reelResults hold a symbol the result either arms the bonus wheel or is priced by reelGame,
 * added to the credit and counted up on screen by a CountUpThread. A win taken to the double
 * screen comes back through onActivityResult with request code 1. onCreate fits the layout into an
 * 11:18 area beside the add_lay strip.
 */
package com.evnovo.slotgame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnovo.slotmachine.CreditCounter;
import com.evnovo.slotmachine.ReelConfig;
import com.evnovo.slotmachine.ReelListener;
import com.evnovo.slotmachine.ReelView;

import java.util.Arrays;

public class SlotActivity extends Activity implements ReelListener,
		OnWinListener {
	SettingsController backHandler;
	/**
	 * Only one count-up runs at a time: each new one is preceded by setting stopped on the old
	 * one.
	 */
	CountUpThread countUp;

	SharedPreferences prefs;
	CreditCounter credit;
	DigitalTextView1 betText;
	DigitalTextView1 wonText;
	DigitalTextView1 creditText;
	Button betOneButton;
	Button doubleButton;
	ImageView soundIcon;
	ReelView reelsView;
	Button spinButton;
	WheelView wheelView;
	ReelConfig reelGame;

	int lastWin;
	int bet = 1;
	boolean soundOn = true;

	/**
	 * A value of -1 marks a reel that has not stopped yet in the current spin.
	 */
	int[] reelResults = new int[3];
	boolean bonusPending = false;

	static void enableButtons(SlotActivity activity, boolean enabled) {
		activity.setButtonsEnabled(enabled);
	}

	private void setButtonsEnabled(boolean enabled) {
		betOneButton.setEnabled(enabled);
		spinButton.setEnabled(enabled);
		if (enabled) {
			betOneButton.setTextColor(Color.WHITE);
			spinButton.setTextColor(Color.WHITE);
		} else {
			betOneButton.setTextColor(Color.BLACK);
			spinButton.setTextColor(Color.BLACK);
		}
	}
	
	final void saveCredit()
	{
		// commit writes synchronously, so the stored credit is current before the next step runs.
		prefs.edit().putInt("KEY_START_CREDIT", credit.amount).commit();
	}

	/**
	 * Edits the section's existing params object in place rather than setting a new one.
	 */
	private void setSectionHeight(int height, int id) {
		LinearLayout section = (LinearLayout) findViewById(id);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) section
				.getLayoutParams();
		params.width = LinearLayout.LayoutParams.FILL_PARENT;
		params.height = height;
	}

	// takes the bet from the credit (lowered to the credit if needed) and spins the reels
	static void spin(SlotActivity activity) {
		if (activity.countUp != null)
			activity.countUp.stopped = true;
		// Worked case: credit 3 and bet 5 lower the bet to 3; credit 0 returns without spinning or
		// playing a sound.
		if (activity.bet > activity.credit.amount) {
			if (activity.credit.amount <= 0) {
				return;
			}
			activity.bet = activity.credit.amount;
			activity.betText.setText(String.valueOf(activity.bet));
		}
		SlotApplication.soundPool.play(2);
		activity.setButtonsEnabled(false);
		activity.setDoubleEnabled(false);
		activity.lastWin = 0;
		// The bet is taken and saved before the reels turn, so the stored credit already lacks it
		// during the spin.
		activity.credit.amount -= activity.bet;
		activity.saveCredit();
		activity.creditText.setText(String.valueOf(activity.credit.amount));
		activity.wonText.setText("0");
		activity.reelsView.spin(activity);
	}

	final void setDoubleEnabled(boolean enabled) {
		doubleButton.setEnabled(enabled);
		if (enabled) {
			doubleButton.setTextColor(Color.WHITE);
			spinButton.setTextColor(Color.WHITE);
		} else {
			doubleButton.setTextColor(Color.BLACK);
		}
	}

	static void exitGame(SlotActivity activity) {
		activity.superOnBackPressed();
	}

	public final void resetGame() {
		credit.amount = 100;
		bet = 1;
		saveCredit();
		betText.setText(String.valueOf(bet));
		creditText.setText(String.valueOf(credit.amount));
	}

	@Override
	public final void onWin(int lastWin) {
		if (countUp != null)
			countUp.stopped = true;
		// The count-up runs from the old to the new credit while the field is updated and saved at
		// once, so the stored value never waits on the animation.
		countUp = new CountUpThread(this, credit.amount, credit.amount
				+ lastWin);
		countUp.start();
		credit.amount += lastWin;
		saveCredit();
		SlotApplication.soundPool.play(13);
		runOnUiThread(new SlotUpdateThread(this));
	}

	@Override
	public final void onReelStopped(int reel, int symbol) {
		SlotApplication.soundPool.play(3);
		System.out.println("" + reel + ": " + symbol);
		// The lock covers filling, checking and clearing, so the check always sees a consistent
		// set of three results.
		synchronized (reelResults) {
			reelResults[reel] = symbol;
			if (reelResults[0] >= 0 && reelResults[1] >= 0
					&& reelResults[2] >= 0) {
				// symbol 6 on the third reel starts the bonus wheel instead of paying
				if (reelResults[2] == 6) {
					System.out
							.println("SPIN+++++++++++++++++++++===");
					// No payout is evaluated here; bonusPending marks that the wheel still has to
					// be spun.
					bonusPending = true;
					// the wheel blinks until a tap on it spins it
					wheelView.blinker = new BlinkThread(wheelView);
					wheelView.blinker.start();
				}

				else {
					lastWin = this.reelGame.evaluate(reelResults, bet);
					// Sound tiers: 1 to 9 plays clip 4, 10 to 1198 plays 4 and 8, and 1199 or more
					// plays 6 and 7; a zero win plays nothing.
					if (lastWin > 0 && lastWin < 10)
						SlotApplication.soundPool.play(4);
					else if (lastWin >= 10 && lastWin < 1199) {
						SlotApplication.soundPool.play(4);
						SlotApplication.soundPool.play(8);
					} else if (lastWin >= 1199) {
						SlotApplication.soundPool.playSound(6);
						SlotApplication.soundPool.playSound(7);
					}
					System.out
							.println("+++++++++++==== check line+++++++++ "
									+ Arrays.toString(reelResults));
					if (countUp != null)
						countUp.stopped = true;
					countUp = new CountUpThread(this, credit.amount, credit.amount + lastWin);
					countUp.start();
					credit.amount += lastWin;
					saveCredit();

					runOnUiThread(new SlotResumeThread(this));

				}
				// Clearing only after all three results have arrived resets the slots for the next
				// spin.
				for (int index = 0; index < reelResults.length; index++) {
					reelResults[index] = -1;
				}
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result from request 1 adds the returned win and re-enables the buttons; a
		// cancel just logs.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			System.out.println("RESULT_OK");
			int current_win = data.getIntExtra("current_win", 0);
			credit.amount += current_win;
			saveCredit();
			wonText.setText(String.valueOf(current_win));
			creditText.setText(String.valueOf(credit.amount));
			setButtonsEnabled(true);
		}
		if (resultCode == RESULT_CANCELED) {
			System.out.println("RESULT_CANCELED ");
		}
	}

	@Override
	public void onBackPressed() {
		// Back opens the settings dialog; leaving the game goes through exitGame, which reaches
		// the inherited onBackPressed.
		backHandler.showSettingsDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		float scale_density = getResources().getDisplayMetrics().scaledDensity;

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		backHandler = new SettingsController(this);

		SlotApplication.getSoundPool().setEnabled(soundOn);
		credit = new CreditCounter();
		credit.amount = 100;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The saved credit overrides the 100 set just above; 100 is also the default when nothing
		// is stored.
		credit.amount = prefs.getInt("KEY_START_CREDIT", 100);
		for (int index = 0; index < reelResults.length; index++) {
			reelResults[index] = -1;
		}
		betText = (DigitalTextView1) findViewById(R.id.tv_bet);
		betText.setText(String.valueOf(bet));
		wonText = (DigitalTextView1) findViewById(R.id.tv_won);
		creditText = (DigitalTextView1) findViewById(R.id.tv_credit);
		creditText.setText(String.valueOf(credit.amount));
		betOneButton = (Button) findViewById(R.id.btn_bet_one);
		betOneButton.setOnClickListener(new BetClickListener(this));
		doubleButton = (Button) findViewById(R.id.btn_max_bet);
		doubleButton.setOnClickListener(new DoubleUpClickListener(this));
		findViewById(R.id.ll_reels).setOnClickListener(new MenuClickListener(this));

		reelGame = new SlotPayRules();

		int display_width = getResources().getDisplayMetrics().widthPixels;
		int display_height = getResources().getDisplayMetrics().heightPixels;
		System.out.println(display_width);
		System.out.println(display_height);
		
		LinearLayout main_lay = (LinearLayout) findViewById(R.id.ll_main);
		LinearLayout top_lay = (LinearLayout) findViewById(R.id.ll_top_image);
		
		RelativeLayout add_lay = (RelativeLayout) findViewById(R.id.ll_add_view);
		// The strip is 10.5% of the screen height but no less than 52 scaled units: 1280 px tall
		// at density 2 gives max(134.4, 104) = 134.4 px.
		int add_size = (int) (52 * scale_density);
		float add_height = display_height * 0.105f;
		if (add_height < add_size)
			add_height = add_size;
		float width = display_width;
		float height = display_height - add_height;

		// the game area keeps an 11:18 aspect ratio
		float unit;
		// 0.6111111 is 11/18. For example, 720 wide and 1146 tall gives 0.628, so the height
		// limits: unit 63.7, area 700x1146.
		if (width / height < 0.6111111f) {
			unit = width / 11f;
		} else {
			unit = height / 18f;
		}

		LinearLayout.LayoutParams mainParams = (LinearLayout.LayoutParams) main_lay
				.getLayoutParams();
		mainParams.width = (int) (11f * unit);
		mainParams.height = (int) (unit * 18f);
		mainParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		GameArea area = new GameArea(this, mainParams.width, mainParams.height);
		// The four sections take 7/18, 5/18, 3/18 and 3/18 of the area height, which add up to the
		// whole 18 units.
		this.setSectionHeight((int) (area.final_height * 0.3888889f),
				R.id.ll_top_image);
		this.setSectionHeight((int) (area.final_height * 0.2777778f),
				R.id.ll_reels);
		this.setSectionHeight((int) (area.final_height * 0.16666667f),
				R.id.ll_table);
		this.setSectionHeight((int) (area.final_height * 0.16666667f),
				R.id.ll_buttons);

		LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) add_lay
				.getLayoutParams();
		addParams.width = LinearLayout.LayoutParams.FILL_PARENT;
		addParams.height = (int) add_height;

		System.out.println("dim.width: " + area.final_width);
		System.out.println("dim.height: " + area.final_height);
		System.out.println("add_size: " + add_height);
		System.out.println("dim.display_height: " + display_height);
		System.out.println("dim.display_height - add_size: "
				+ (display_height - add_height));

		wheelView = new WheelView(this);
		top_lay.addView(wheelView);

		LinearLayout ll_reels = (LinearLayout) findViewById(R.id.ll_reels);
		ll_reels.removeAllViews();
		// Reel margins are 2.5% of the screen width, 18 px on a 720 px screen.
		int margin = (int) (display_width * 0.025f);
		LinearLayout.LayoutParams reel_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		reel_params.setMargins(margin, margin, margin, margin);

		reelsView = new ReelView(this, reelGame);
		reelsView.setBackgroundResource(R.drawable.reels_bg_all_transp);
		reelsView.setLayoutParams(reel_params);
		ll_reels.addView(reelsView);

		spinButton = (Button) findViewById(R.id.spin);
		spinButton.setOnClickListener(new SpinButtonClickListener(this));
		wheelView.setOnClickListener(new WheelClickListener(this));		
		soundIcon = (ImageView) findViewById(R.id.iv_sound);
		soundIcon.setOnClickListener(new SoundToggleListener(this));

		// Spinning starts allowed and the double button starts off.
		setButtonsEnabled(true);
		setDoubleEnabled(false);

	}

	@Override
	protected void onDestroy() {
		reelsView.stop();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Sound is off while the screen is paused and back as the speaker sets it at resume.
		SlotApplication.soundPool.setEnabled(false);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SlotApplication.soundPool.setEnabled(soundOn);
	}

	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
