/*
 * Drives a two-picture difference-finding screen: each level's XML lists difference rectangles
 * that become twinned buttons over a first and a second picture, while a timer, score text, hint
 * button and next-level button track play. onCreate builds the views, sounds and ads. setupLevel,
 * which needs the laid-out image size, then creates the ScaledBitmapLoader and picks a crop mode.
 * loadLevel parses the XML, loads or composes the bitmaps, restores found and hinted buttons from
 * GameProgress and starts a fresh GameTimer. GameProgress, saved through ProgressStore in onPause,
 * finishLevel and skipLevel, is shared with listener classes that reach back through the static
 * accessors, and a ViewFlipper swaps between the game and a settings page.
 */
package com.vallatro.comparator;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.vallatro.comparator.ui.views.DifferenceButton;
import com.vallatro.comparator.ui.views.ImageViewMod;
import com.vallatro.comparator.ui.views.TimeRunnerView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.PictureCatalog;
import unnamed.SettingsStore;
import unnamed.SoundPlayer;
import unnamed.GameHandler;
import unnamed.LevelInfo;
import unnamed.GameTimer;
import unnamed.PopupDialog;
import unnamed.PenaltyClickListener;
import unnamed.PackDismissListener;
import unnamed.ExitCancelListener;
import unnamed.HintButtonListener;
import unnamed.GameTouchListener;
import unnamed.LevelLoadListener;
import unnamed.MainMenuClickListener;
import unnamed.ResetDismissListener;
import unnamed.MainCancelListener;
import unnamed.MainDismissListener;
import unnamed.MainExitCancelListener;
import unnamed.SettingsPanel;
import unnamed.AnimationFactory;
import unnamed.ScaledBitmapLoader;
import unnamed.ProgressStore;
import unnamed.GameProgress;

public class Main extends Activity {
	
	/**
	 * Replaced by startTimer on every level load, so listeners must read it through this field
	 * each time rather than keep a reference; null until the first level loads, which onPause and
	 * onCreateDialog check.
	 */
	public GameTimer gameTimer;
	private ImageViewMod firstImage;
	private ImageViewMod secondImage;
	
	/**
	 * Plays fadeIn and fadeOutSlow together; built with false, so each child keeps its own
	 * interpolator, and updateScore uses it for a brief score flash.
	 */
	private AnimationSet fadeInSet;
	
	public Animation pendingAnimation = null;
	private Animation fadeIn;
	private Animation fadeOutSlow;
	private Animation nextButtonAnim = null;
	private Animation fadeOutInstant;
	
	/**
	 * Set by onPause and onRestart and cleared by onResume, so a level is rebuilt only when the
	 * activity comes back, not on its first resume.
	 */
	private boolean needsReload;
	/**
	 * One entry per diff tag in level order, so an index in progress.buttonIds or
	 * progress.hintButtonIds is a position in this list; only the first-layout button is stored
	 * and its twin is reached through getTwin.
	 */
	private ArrayList diffButtons;
	private ViewFlipper flipper;
	private LinearLayout settingsLayout;
	private RelativeLayout firstLayout;
	private RelativeLayout secondLayout;
	public SettingsStore settingsStore;
	public SoundPlayer soundPlayer;
	
	/**
	 * Created only in setupLevel; loadLevel reads its scales and crop values, so setupLevel must
	 * run before any level is loaded.
	 */
	public ScaledBitmapLoader scaledLoader;
	/**
	 * Static and refilled by initScreenMetrics, which runs in onCreate and again in setupLevel.
	 */
	public static DisplayMetrics displayMetrics;
	
	private static int screenDensityDpi;
	
	private RelativeLayout panel;

	// Accessors used by the listener classes
	public static GameProgress progressOf(Main main) {
		return main.progress;
	}

	public static void showLevel(Main main, LevelInfo level) throws XmlPullParserException, IOException {
		main.loadLevel(level);
	}

	public static void showRedNext(Main main, boolean invert, boolean animate) {
		main.animateRedNext(true, true);
	}

	public static ArrayList diffButtonsOf(Main main) {
		return main.diffButtons;
	}

	public static void showGreenNext(Main main, boolean invert, boolean animate) {
		main.animateGreenNext(true, true);
	}

	public static ImageButton nextLevelButtonOf(Main main) {
		return main.nextLevelButton;
	}

	public static void openSettingsPage(Main main) {
		main.showPreviousPage();
	}

	/**
	 * Only when a level has been started: it saves the elapsed time, drops pending timer tasks,
	 * moves a running timer to STATE_PAUSED and marks the level for reloading in onResume.
	 */
	protected void onPause() {
		if(gameTimer != null) {
		progress.elapsedTime = gameTimer.getElapsed();
		ProgressStore.saveProgress(progress);
		
		// Both tasks are posted with delays by finishLevel and revealButtons; dropping them keeps
		// them from running while the activity is paused, and the reload in onResume builds a new
		// handler anyway.
		gameHandler.removeCallbacks(gameHandler.enableTask);
		gameHandler.removeCallbacks(gameHandler.disableTask);
		if(gameTimer.isPlaying()) {
			gameTimer.setState(GameTimer.STATE_PAUSED);
		}
		// Managed dialogs are kept once created, so removing FINAL and SETTINGS here makes them be
		// built again with current values next time.
		removeDialog(FINAL);
		removeDialog(SETTINGS);
		// The button comes back on reload: for an already solved level loadLevel calls
		// revealButtons(false), which ends in showNextButton.
		nextLevelButton.setVisibility(View.INVISIBLE);
		needsReload = true;
		}
		// Runs even when no level has started; showEndDialog explains why this dialog cannot be
		// rebuilt later.
		removeDialog(PACK_ALL_USED);
		super.onPause();
	}

	/**
	 * Read by onCreateDialog only while showEndDialog's showDialog call runs; zero at all other
	 * times.
	 */
	private int pendingPack = 0;
	
	/**
	 * A new handler is made per level in startTimer and passed to the new GameTimer; its
	 * enableTask and disableTask are the delayed steps posted elsewhere here.
	 */
	private GameHandler gameHandler;
	protected void onRestart()
	{
		super.onRestart();
		needsReload = true;
	}
	protected void onResume()
	{
		super.onResume();
		// A reload happens only after onPause or onRestart. No solved levels and no elapsed time
		// means a new game, so the settings dialog opens. If the settings page is showing, the
		// fresh timer is put back into STATE_PAUSED.
		if(needsReload) {
			needsReload = false;
			PictureCatalog.loadPictures(this);
			boolean hasProgress = ProgressStore.loadProgress(progress);
			if(!hasProgress){
				finish();
			}
			if(PictureCatalog.allUsed(progress.solvedLevels)){
				finish();
			}
			// loadLevel does nothing for a null level, so this is reached safely after the checks
			// above call finish().
			loadCurrentLevel();
			if(progress.solvedLevels.size() == 0 && progress.elapsedTime == 0) {
					showDialog(SETTINGS);
			}
			// loadLevel has just started a playing timer, so it must be paused again if the user
			// left from the settings page.
			if(flipper.getCurrentView() == settingsLayout && gameTimer.isPlaying()) {
				gameTimer.setState(GameTimer.STATE_PAUSED);
			}
		}
	}
	protected void onSaveInstanceState(Bundle outState)
	{
		// Any exception thrown by the framework's state saving is caught and dropped so the pause
		// continues.
		try {
		super.onSaveInstanceState(outState);
		} catch (Exception e) {
			
		}
	}
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		try {
		super.onRestoreInstanceState(savedInstanceState);
		} catch (Exception e)
		{
		}
	}
	
	/**
	 * Rebuilds the whole board for a level: old difference buttons are removed, the XML is read
	 * tag by tag, new bitmaps replace the old ones, saved button states are reapplied and a new
	 * timer is started. A null level leaves everything as it is.
	 */
	private void loadLevel(LevelInfo level) {
		
		if (level != null) {

			XmlResourceParser xml = level.resources.getXml(level.xmlRes);
			if (xml != null) {

				removeAllDifferences();
				int index = 0;
				Rect imgRect = null;
				while (true)
				{
					try {
						// Pull-parser loop: each pass looks at the current event and calls next()
						// at the end, so every branch that continues must advance the parser
						// itself.
						if (xml.getEventType() == XmlPullParser.END_DOCUMENT) {
							break;
						}
						if (xml.getEventType() == XmlPullParser.START_TAG) {
							String tagName = xml.getName();
							
							// The diffs tag carries the picture height and a vertical offset; it
							// must come before the diff tags because they use the crop values set
							// here.
							if (tagName.equals("diffs")) {
								int deltaY = xml.getAttributeIntValue(null, "delta", 0);
								int h = xml.getAttributeIntValue(null, "height", 370);
								// Pictures 555 pixels high are stored at 1.5 times the base size
								if (h == 555) {
									scaledLoader.bitmapScale = 1.5;
								} else {
									scaledLoader.bitmapScale = 1.0;
								}
								scaledLoader.horizontalScale = 480.0 / scaledLoader.viewWidth * scaledLoader.bitmapScale;
								double visibleHeight;
								// With selectedIndex 3, the widest format chosen in setupLevel,
								// the visible height is fixed at 303 base rows instead of being
								// derived from the view size.
								if (scaledLoader.selectedIndex == 3) {
									visibleHeight = 303.0 * scaledLoader.bitmapScale;
								} else {
									visibleHeight = scaledLoader.viewHeight * scaledLoader.horizontalScale;
								}
								// Split the hidden part of the picture above and below the visible area by the delta
								scaledLoader.cropTop = (int) (deltaY * (370.0 * scaledLoader.bitmapScale - visibleHeight) / (67.0 * scaledLoader.bitmapScale));
								double remainingDelta = 67.0 * scaledLoader.bitmapScale - deltaY;
								int cropBottom = (int) ((370.0 * scaledLoader.bitmapScale - visibleHeight) * remainingDelta / (67.0 * scaledLoader.bitmapScale));
								// Example with a 480 × 320 view, height 370 and delta 33:
								// bitmapScale 1.0, horizontalScale 1.0, visibleHeight 320, hidden
								// rows 50, cropTop = 33 × 50 / 67 = 24, cropBottom = 50 × 34 / 67
								// = 25, verticalScale = (370 − 24 − 25) / 320 ≈ 1.003. A delta of
								// 0 crops only from the bottom.
								scaledLoader.verticalScale = (370.0 * scaledLoader.bitmapScale - scaledLoader.cropTop - cropBottom) / scaledLoader.viewHeight;
								scaledLoader.scaleValue(scaledLoader.cropTop);

							}
							
							// Every tag other than diff is skipped here, including diffs after its
							// crop values are set.
							if (!tagName.equals("diff")) {
								xml.next();
								continue;
							}
							
							imgRect = new Rect();
							
							// Each diff tag must carry height, width, x and y attributes; a
							// missing or non-numeric value throws from the number parsing, which
							// is not caught by this loop.
							int height = scaledLoader.scaleValue(Integer.valueOf(xml.getAttributeValue(null, "height")));
							int width = scaledLoader.parseScaledValue(xml.getAttributeValue(null, "width"));
							
							
							imgRect.left = scaledLoader.parseScaledValue(xml.getAttributeValue(null, "x"));
							// y is shifted by cropTop before scaling, so rows cropped off the top
							// move each rectangle up by the same amount.
							imgRect.top = scaledLoader.scaleValue(Integer.parseInt(xml.getAttributeValue(null, "y")) - scaledLoader.cropTop);
							
							imgRect.right = imgRect.left + width;
							imgRect.bottom = imgRect.top + height;
							

							
							// Both buttons share one rectangle and index, one in each picture's
							// layout, and are linked to each other so a hit on either can be
							// reflected on its twin.
							DifferenceButton button1 = new DifferenceButton(this, firstLayout, index, imgRect);
							DifferenceButton button2 = new DifferenceButton(this, secondLayout, index, imgRect);
							button1.setTwinButton(button2);
							button2.setTwinButton(button1);
							diffButtons.add(button1);
							index++;
						}
						
						xml.next();
					} catch (XmlPullParserException e) {
						e.printStackTrace();
						break;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				xml.close();
				// The number of diff tags read becomes the number of buttons the level needs, so
				// index must count only diff tags.
				progress.buttonsRequired = index;
			}
			
			BitmapDrawable firstLoaded = (BitmapDrawable) firstImage.getDrawable();
			BitmapDrawable secondLoaded = (BitmapDrawable) secondImage.getDrawable();
			
			Bitmap firstOldBitmap = (firstLoaded != null) ? firstLoaded .getBitmap() : null;
			Bitmap secondOldBitmap = (secondLoaded != null) ? secondLoaded.getBitmap() : null;
			
			Bitmap firstBitmap, secondBitmap;

			// With an overlay resource the second picture is composed at run time instead of
			// loaded from rightRes.
			boolean hasOverlay = level.overlayRes != 0;
			if (hasOverlay) {

				// The base picture is leftRes, or rightRes when leftRes is 0.
				int mainImg = level.leftRes == 0 ? level.rightRes : level.leftRes;
				
				Bitmap baseImg = scaledLoader.loadScaledBitmap(level.resources, mainImg);
				
				Bitmap.Config config = Bitmap.Config.RGB_565;
				
				// The canvas matches the scaled picture size, 480 × cropHeight base pixels times
				// bitmapScale, so the base and overlay drawn with an identity matrix line up at
				// the origin.
				secondBitmap = Bitmap.createBitmap((int)(480.0 * scaledLoader.bitmapScale), (int)(scaledLoader.cropHeight * scaledLoader.bitmapScale), config);
				
				Matrix matrix = new Matrix();
				Paint p = new Paint();				
				p.setFilterBitmap(true);
				Bitmap baseOverlay = scaledLoader.loadScaledBitmap(level.resources, level.overlayRes);
				Canvas tempCanvas = new Canvas(secondBitmap);
				
				tempCanvas.drawBitmap(baseImg, matrix, p);
				tempCanvas.drawBitmap(baseOverlay, matrix, p);
				
				// The overlay is only needed while drawing; the base bitmap is kept because it
				// also becomes the first picture.
				baseOverlay.recycle();
				
				firstBitmap = baseImg;
						
			} else {
				firstBitmap = scaledLoader.loadScaledBitmap(level.resources, level.leftRes);
				secondBitmap = scaledLoader.loadScaledBitmap(level.resources, level.rightRes);
			}
			
			firstImage.setImageBitmap(firstBitmap);
			secondImage.setImageBitmap(secondBitmap);
			
			// The old bitmaps are recycled only after the views hold the new ones, so a view never
			// draws a recycled bitmap.
			if(firstOldBitmap != null) {
				firstOldBitmap.recycle();
			}
			
			if(secondOldBitmap != null) {
				secondOldBitmap.recycle();
			}			
			
			// Hint text and button states are refreshed after the new buttons exist, since
			// applyDiffStates indexes into diffButtons.
			updateHintButton();
	
			applyDiffStates();
			
			// The level is already solved when it is the last one in the solved list
			boolean isGameComplete = progress.currentLevel != null && progress.solvedLevels.size() > 0
					&& ((LevelInfo) progress.solvedLevels.get(progress.solvedLevels.size() - 1)).id == progress.currentLevel.id;
			// A solved level shows all differences at once with a stopped timer; an unsolved one
			// resumes timing, and the score is flashed only when time had already passed.
			if(isGameComplete) {
				revealButtons(false);
				startTimer(false);
			} else {
				startTimer(true);
				if(progress.elapsedTime > 0)
				{
					updateScore(false);
				}
			}
			
			panel.invalidate();
		}
	}
	
	/**
	 * Each stored button is taken out of the first layout and its twin out of the second, then the
	 * list is emptied so indexes restart at 0 for the next level.
	 */
	private void removeAllDifferences() {
		
		for(Object obj : diffButtons) {
			DifferenceButton diffButton = (DifferenceButton) obj;
			secondLayout.removeView(diffButton.getTwin());
			firstLayout.removeView(diffButton);
		}
		diffButtons.clear();
	}
	
	/**
	 * Shared with the listener classes through progressOf and getProgress; holds the current
	 * level, solved levels, found and hinted button indexes, points, hints and elapsed time.
	 */
	private GameProgress progress;

	private SettingsPanel settingsPanel;
		
	private PenaltyClickListener imageClickListener;

	private HintButtonListener hintClickListener;

	private Button hintButton;

	private GameTouchListener nextTouchListener;

	private LevelLoadListener nextClickListener;

	private ImageButton nextLevelButton;

	private MainMenuClickListener settingsClickListener;

	private TextView scoreText;
	
	/**
	 * Found buttons get outcome 0 and hinted buttons outcome 1; indexes outside the list, which a
	 * saved state from another level could hold, are skipped.
	 */
	private void applyDiffStates() {
		for(Object e : progress.buttonIds) {
			Integer index = (Integer) e;
			if(index >= diffButtons.size() || index < 0) {
				continue;
			}
			DifferenceButton btn = (DifferenceButton) diffButtons.get(index);
			if(btn != null) {
				btn.setOutcome(0);
			}
		}
		for(Object e : progress.hintButtonIds) {
			Integer index = (Integer) e;
			if(index >= diffButtons.size()) {
				continue;
			}
			DifferenceButton btn = (DifferenceButton) diffButtons.get(index);
			if(btn != null) {
				btn.setOutcome(1);
			}
		}
		
	}
	
	/**
	 * Opens the settings page sliding in from below while the game slides up. A running timer is
	 * moved to STATE_PAUSED first.
	 */
	private void showPreviousPage(){
		settingsPanel.refreshButtons();
		
		if(gameTimer.isPlaying()) {
			gameTimer.setState(GameTimer.STATE_PAUSED);
		}
		
		soundPlayer.playSound(soundPageTurn);
		
		Animation showTransition = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		showTransition.setDuration(400);
		showTransition.setInterpolator(new AccelerateInterpolator());
		flipper.setInAnimation(showTransition);
		Animation hideTransition = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
		hideTransition.setDuration(400);
		hideTransition.setInterpolator(new AccelerateInterpolator());
		flipper.setOutAnimation(hideTransition);
		flipper.showPrevious();
	}
	
	
	/**
	 * Slides the game page down into view while the settings page leaves downward; animate only
	 * controls the sound, the slide always runs. A paused timer resumes and the score flashes, but
	 * a timer in STATE_DONE stays done.
	 */
	public final void goNextPage(boolean animate) {
		if(animate) {
			soundPlayer.playSound(soundBackTurn);
		}
		Animation showTransition = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		showTransition.setDuration(400);
		showTransition.setInterpolator(new AccelerateInterpolator());
		flipper.setInAnimation(showTransition);
		Animation hideTransition = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
		hideTransition.setDuration(400);
		hideTransition.setInterpolator(new AccelerateInterpolator());
		flipper.setOutAnimation(hideTransition);
		flipper.showNext();

		if(gameTimer.isPaused()) {
			gameTimer.setState(GameTimer.STATE_PLAYING);
			updateScore(false);
		}
		updateHintButton();
	}
	public int[] soundIds;
	public int hintSound;
	public int showMissedSound;
	public int hintUpSound;
	public int missSound;
	private int levelWonSound;
	private int levelLostSound;
	public int pageTurnSound;
	private int soundPageTurn;
	private int soundBackTurn;
	public  int dialogButtonSound;
	private Drawable nextGreenDrawable;
	private Drawable nextRedDrawable;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		
		diffButtons = new ArrayList();
		
		needsReload = false;
		pendingPack = 0;
		
        // ProgressStore must be set up before GameProgress is created and before setupLevel or
        // onResume read saved progress.
        ProgressStore.init(this);
        
		// The picture catalog is static, so it is loaded only once per process unless onResume
		// reloads it.
		if(PictureCatalog.pictures == null) {
			PictureCatalog.loadPictures(this);
		}
		
        LevelInfo levelInfo = PictureCatalog.pickRandomExcluding(null);
        
		progress = new GameProgress(levelInfo, this );

		// Settings are read from the COMPARATOR shared preferences before SoundPlayer, which is
		// given the store.
		settingsStore = new SettingsStore();
		settingsStore.attach(getSharedPreferences("COMPARATOR", 0));
		settingsStore.load();
		
		progress.applySettings(settingsStore);

		soundPlayer = new SoundPlayer(this, settingsStore);

		// The layout must be set before any findViewById call below.
		setContentView(R.layout.main);
		
		firstLayout = (RelativeLayout) findViewById(R.id.firstLayout);
		secondLayout = (RelativeLayout) findViewById(R.id.secondLayout);

		firstImage = (ImageViewMod) findViewById(R.id.firstImage);
		imageClickListener = new PenaltyClickListener(this);
		firstImage.setOnClickListener(imageClickListener);
		secondImage = (ImageViewMod) findViewById(R.id.secondImage);
		secondImage.setOnClickListener(imageClickListener);
		secondImage.setMain(this);
		panel = (RelativeLayout) findViewById(R.id.panel);
		
		settingsLayout = (LinearLayout) findViewById(R.id.settingsLayout);
		
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		
		Typeface textFont = Typeface
		.createFromAsset(getAssets(), "fonts/analgesics.ttf");
		
		hintButton = (Button) findViewById(R.id.hintButton);
		hintClickListener = new HintButtonListener(this);
		hintButton.setOnClickListener(hintClickListener);
		hintButton.getBackground().setAlpha(240);
		hintButton.setTypeface(textFont);
		
		nextLevelButton = (ImageButton) findViewById(R.id.nextLevelButton);
		
		nextClickListener = new LevelLoadListener(this);
		nextTouchListener = new GameTouchListener(this);
		nextLevelButton.setOnClickListener(nextClickListener );
		nextLevelButton.setOnTouchListener(nextTouchListener );
		
		scoreText = (TextView) findViewById(R.id.scoreCount);
		scoreText.setTypeface(textFont);
		
		timerView = (TimeRunnerView) findViewById(R.id.TimerView);
		// When the timer is off, the timer view uses a single colour.
		timerView.setColorRange(0xFFFF7A,0xC20000);
		
		if(!settingsStore.timerOn) {
			timerView.setSingleColor(true);
		}
		
		nextGreenDrawable = getResources().getDrawable(
				R.drawable.next_level_green_xml);
		
		nextRedDrawable = getResources().getDrawable(
				R.drawable.next_level_red_xml);
		
		ImageButton settingsButton = (ImageButton) findViewById(R.id.settingsButton);
		settingsButton.getBackground().setAlpha(240);
		settingsClickListener = new MainMenuClickListener(this);
		settingsButton.setOnClickListener(settingsClickListener);
		
		View resumeButton = findViewById(R.id.resumeGameButton);
		
		resumeButton.setOnClickListener(settingsClickListener);
		
		settingsPanel = new SettingsPanel(this);
		settingsPanel.bindViews();
		
		
		fadeIn = AnimationFactory.createFadeIn();		
		fadeOutSlow = AnimationFactory.createFadeOut(SCORE_FADE_OUT);
		fadeOutInstant = AnimationFactory.createFadeOut(0);
		// Both animations are added to one set so a single setAnimation call plays the fade-in and
		// the one-second fade-out.
		fadeInSet = new AnimationSet(false);
		fadeInSet.addAnimation(fadeIn);
		fadeInSet.addAnimation(fadeOutSlow);
		
		// screenWidth, screenHeight and screenDensityDpi are read right after this, so the call
		// must stay before these checks.
		initScreenMetrics();
		
		if(screenWidth == 240 && screenHeight == 320) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if(screenDensityDpi == 120 || screenDensityDpi == 160) {
			ViewGroup.LayoutParams params = timerView.getLayoutParams();
			// At 120 or 160 dpi the timer bar is set to 2 pixels high.
			params.height = 2;
		}

		float density = getResources().getDisplayMetrics().density;
		int largeAdLimit = AdSize.d.a();
		
		RelativeLayout adsLayout = (RelativeLayout) findViewById(R.id.adsLayout);
		
		if(Build.VERSION.SDK.equals("3")) {
			LinearLayout.LayoutParams adsLayoutParams = (LinearLayout.LayoutParams) adsLayout.getLayoutParams();
			adsLayoutParams.height = 50;
			adsLayout.setLayoutParams(adsLayoutParams);
		}
		
		// Screen width in pixels is compared with the ad width in density-independent units times
		// density. With density 1.5 and a width W, the large banner is used once the screen is at
		// least 1.5 × W pixels wide.
		boolean largeAdFits = (screenWidth >= largeAdLimit * density);
		
		AdRequest adRequest = new AdRequest();
		LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
		Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		
		AdView mAdView;
		
		if(!largeAdFits) {
			mAdView = new AdView(this, AdSize.b, "YOUR_AD_UNIT_ID_SMALL");
			adsLayout.addView(mAdView);
			RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) mAdView.getLayoutParams();
			newParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			mAdView.setLayoutParams(newParams);
		} else {
			mAdView = new AdView(this, AdSize.d, "YOUR_AD_UNIT_ID_LARGE");
			adsLayout.addView(mAdView);
			adsLayout.setMinimumHeight((int) (AdSize.d.b() * density));

			// A large ad is centred only when fewer than 300 extra density-independent units
			// remain beside it; with at least that much room the bottom banner image is placed to
			// its right instead.
			boolean centreLargeAd = (screenWidth < (largeAdLimit + 300) * density);

			if(centreLargeAd)
			{
				RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) mAdView.getLayoutParams();
				newParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				mAdView.setLayoutParams(newParams);
			}
			
			boolean extraImage = (screenWidth >= (largeAdLimit + 300) * density);
			
			if(extraImage){
				ImageView bottomBanner = (ImageView) findViewById(R.id.bottomBanner);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBanner.getLayoutParams();
										
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				
				params.addRule(RelativeLayout.RIGHT_OF, mAdView.getId());
				bottomBanner.setLayoutParams(params);
			}
		}
		
		adRequest.a(location);
		mAdView.a(adRequest);		
		
		// Five note sounds loaded in a fixed order, so the array index chooses the note.
		soundIds = new int[5] ;
		
		soundIds[0] = soundPlayer.loadSound(R.raw.doo);
		soundIds[1] = soundPlayer.loadSound(R.raw.re);
		soundIds[2] = soundPlayer.loadSound(R.raw.mi);
		soundIds[3] = soundPlayer.loadSound(R.raw.la);
		soundIds[4] = soundPlayer.loadSound(R.raw.sol);
		
		hintSound = soundPlayer.loadSound(R.raw.hint);
		showMissedSound = soundPlayer.loadSound(R.raw.show_missed);
		hintUpSound	= soundPlayer.loadSound(R.raw.hint_up);
		missSound = soundPlayer.loadSound(R.raw.miss);
		levelWonSound = soundPlayer.loadSound(R.raw.level_won);
		levelLostSound = soundPlayer.loadSound(R.raw.level_lost);
		pageTurnSound = soundPlayer.loadSound(R.raw.page_turn);
		soundPageTurn = soundPlayer.loadSound(R.raw.slider);
		soundBackTurn = soundPlayer.loadSound(R.raw.slider_inverted);
		dialogButtonSound = soundPlayer.loadSound(R.raw.dialog_button);
	}
	/**
	 * A null current level finishes the activity; loadLevel then returns without changes for that
	 * null level.
	 */
	private void loadCurrentLevel() {		
		LevelInfo currentLevel = progress.currentLevel;
		
		if(currentLevel == null) {
			finish();
		}
		
		loadLevel(currentLevel);
	}
	public TimeRunnerView timerView;
	public final TimeRunnerView getTimerView() {
		return timerView;
	}
	/**
	 * Marks the current level solved and stops the timer, then posts disableTask after 1000 ms for
	 * failState 1 or 800 ms for 0; other values post nothing. Progress is saved last so it
	 * includes the new solved level.
	 */
	public final void finishLevel(final int failState) {
        progress.addSolvedLevel();
        gameTimer.setState(GameTimer.STATE_DONE);
	    if(failState == 1 ) {
	    	gameHandler.postDelayed(gameHandler.disableTask, 1000);
	    }
		if(failState == 0) {
			gameHandler.postDelayed(gameHandler.disableTask, 800);
		}
		ProgressStore.saveProgress(progress);
	}
	/**
	 * Each level gets a new handler and timer seeded with the saved elapsed time. Without
	 * continueWhereStopped the timer starts in STATE_DONE.
	 */
	private void startTimer(boolean continueWhereStopped) {
		
		gameHandler = new GameHandler(this);
		gameTimer = new GameTimer(gameHandler, settingsStore.timerOn);
		gameTimer.setElapsed(progress.elapsedTime);
		if(!continueWhereStopped) {
			gameTimer.setState(GameTimer.STATE_DONE);
		}
		synchronized(gameTimer) {
			gameTimer.start();
		}
		
	    
	}
	/**
	 * The screen size comes from the default display in pixels, and the density is obtained
	 * through SettingsPanel.getDensityDpi.
	 */
	private void initScreenMetrics() {
		displayMetrics = new DisplayMetrics();
		
		WindowManager wm = getWindowManager();
		
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();

		screenDensityDpi = SettingsPanel.getDensityDpi(wm);
	}

	private int screenWidth;
	public int screenHeight;
	private static final int SCORE_FADE_OUT = 1000;
	
	/**
	 * This does nothing unless hintModeDefault is on. A plain update plays fade-in then fade-out and
	 * leaves the text invisible. An animated increase fades the text in only when it is hidden and
	 * leaves it visible. START_ON_FIRST_FRAME restarts the shared animation on its next frame.
	 */
	public final void updateScore(boolean isAnimatedIncrease) {
				
		if(progress.hintModeDefault) {
		
			scoreText.setText(Integer.toString(progress.points));
			if(!isAnimatedIncrease) {
				fadeInSet.setStartTime(Animation.START_ON_FIRST_FRAME);
				scoreText.setAnimation(fadeInSet);
				scoreText.setVisibility(View.INVISIBLE);
			} else {
				if(scoreText.getVisibility() != View.VISIBLE) {
					fadeIn.setStartTime(Animation.START_ON_FIRST_FRAME);
					scoreText.setAnimation(fadeIn);
					scoreText.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	public final GameProgress getProgress() {
		return progress;
	}
	protected static final int SETTINGS = 2;
	
	protected static final int PACK_ALL_USED = 3;
	protected static final int FINAL = 4;
	
	
	/**
	 * The settings dialog is built only once a timer exists, and opening it moves the timer to
	 * STATE_PAUSED.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
	    // FINAL takes progress.points when it is built, and managed dialogs are reused until
	    // removed, which onPause does. PACK_ALL_USED returns null when no pack is pending.
	    Dialog dialog;
	    switch(id) {
	        case SETTINGS:
	    		if(gameTimer != null) {
	            dialog = new PopupDialog(this, settingsStore, SETTINGS);
	            dialog.setOnDismissListener(new ResetDismissListener(this));
	            dialog.setOnCancelListener(new MainCancelListener(this));
	            gameTimer.setState(GameTimer.STATE_PAUSED);
	    		} else {
	    			dialog = null;
	    		}
	            break;
	        case PACK_ALL_USED:
	        	if(pendingPack > 0) {
	        		dialog = new PopupDialog(this, settingsStore, PACK_ALL_USED);
	        		dialog.setOnDismissListener(new PackDismissListener(this, pendingPack));
	        		dialog.setOnCancelListener(new ExitCancelListener(this));
	        	} else {
	        		return null;
	        	}
	        	break;
	        case FINAL:
	        	dialog = new PopupDialog(this, settingsStore, FINAL, progress.points);
	        	dialog.setOnDismissListener(new MainDismissListener(this));
	        	dialog.setOnCancelListener(new MainExitCancelListener(this));
	        	break;
	        default:
	            dialog = null;
	    }
	    return dialog;
	}
	
	/**
	 * An incomplete level gets the red button at alpha 190 and the lost sound, a complete one the
	 * green button at alpha 210 and the won sound; sounds play only when animate is true. The
	 * score is then faded in and left visible.
	 */
	public final void showNextButton(boolean animate) {

		if(!progress.isComplete()) {
			if(animate) {
				soundPlayer.playSound(levelLostSound);
			}
			animateRedNext(false, animate);
		} else {
			if(animate) {
				soundPlayer.playSound(levelWonSound);
			}
			animateGreenNext(false, animate);
		}
		nextLevelButton.setVisibility(View.VISIBLE);
		updateScore(true);
	}
	/**
	 * In hint mode the button shows the remaining count and is disabled in grey at 0; otherwise it
	 * is blank and always enabled.
	 */
	public final void updateHintButton()
	{

		if(progress.hintMode) {
			hintButton.setText(Integer.toString(progress.hints));
			if(progress.hints > 0) {
				hintButton.setEnabled(true);
				hintButton.setTextColor(0xFF07AB30);
			} else {
				hintButton.setEnabled(false);
				hintButton.setTextColor(0xFF888888);
			}
		} else {
			hintButton.setText("");
			hintButton.setEnabled(true);
		}
		hintButton.invalidate();
	}
	
	public final void setupLevel() {
		
		// cropHeight is the picture height shown at 480 pixels wide. A 480 × 320 view gives 320 ×
		// 480 / 480 = 320, and the result is clamped to 303..370.
		int width = firstImage.getWidth();
		// It reads firstImage's measured size, so it gives usable values only after layout; before
		// that the width is 0.
		int height = firstImage.getHeight();
        
        scaledLoader = new ScaledBitmapLoader(this);
        
        scaledLoader.viewHeight = height;
        scaledLoader.viewWidth = width;
        
        int w = (int)(scaledLoader.viewHeight * 480.0 / scaledLoader.viewWidth);
        
        if(w > 370) {
        	w = 370;
        } else if (w < 303) {
        	w = 303;
        }
        
        scaledLoader.cropHeight = w;
        
        // Example: 800 × 480 gives 0.6 and index 3, 480 × 320 gives 0.667 and index 1, 400 × 320
        // gives 0.8 and index 2. The thresholds equal 303 / 480 and 370 / 480, the same bounds
        // used for cropHeight.
        double formatRatio = ((double) height) / ((double) width);
        
        scaledLoader.mainActivity.initScreenMetrics();
        
        // Only a 240 dpi display of exactly 480 × 854 pixels is matched, and it always gets index
        // 0 whatever the view ratio.
        boolean likelyNexusOne = (screenDensityDpi == 240 && displayMetrics.widthPixels == 480 && displayMetrics.heightPixels == 854);
        
        if(likelyNexusOne) {
        	scaledLoader.selectedIndex = 0;
        } else { 
        	if(formatRatio < 0.63125) {
        		scaledLoader.selectedIndex = 3;
        	} else if(formatRatio > 0.7708333333333334) {
        		scaledLoader.selectedIndex = 2;
        	} else { 
        		scaledLoader.selectedIndex = 1;
        	}
        }
		
        // Without saved settings a new game starts with the timer on, 5 hints and the settings
        // dialog; otherwise saved progress is loaded, and if none can be loaded the end dialog is
        // shown.
        if(!ProgressStore.hasSettings()) {
        	settingsStore.setTimerOn(true);
			timerView.setSingleColor(false);
			progress.hints = 5;
			progress.applySettings(settingsStore);
			loadCurrentLevel();
			showDialog(SETTINGS);
		} else {
			boolean hasProgress = ProgressStore.loadProgress(progress);
			if(!hasProgress){
				showEndDialog();
			} else {
				loadCurrentLevel();
			}
		}
	}
	
	/**
	 * pendingPack is nonzero only while showDialog runs, because onCreateDialog reads it during
	 * that call. Afterwards PACK_ALL_USED cannot be rebuilt, which is why onPause always removes
	 * that dialog.
	 */
	public final void showEndDialog() {
		// A positive pack number shows the pack dialog; otherwise the final dialog with the points
		// is shown.
		int current = progress.findMissingPack();
		if(current > 0) {
			pendingPack = current;
			showDialog(PACK_ALL_USED);
			pendingPack = 0;
		} else {
			showDialog(FINAL);
		}
	}
	
	/**
	 * When gradual, only the first enabled button is revealed with handleOutcome(2), enableTask is
	 * posted for 300 ms later and the method returns, so the next button is reached only once no
	 * enabled button remains. Otherwise every enabled button is set to outcome 2 at once and the
	 * next button appears without sound.
	 */
	public final void revealButtons(boolean gradual) {
		
		for(Object e : diffButtons) {
			DifferenceButton button = (DifferenceButton) e;
			if(!button.isEnabled())
				continue;
			if(gradual) {
				button.handleOutcome(2);
				gameHandler.postDelayed(gameHandler.enableTask, 300);
				return;
			} else {
				button.setOutcome(2);
			}			
		}
		showNextButton(gradual);		
	}
	/**
	 * Hides the score at once with a zero-length fade, only if it is visible.
	 */
	public final void hideScore() {
		
		if(scoreText.getVisibility() == View.VISIBLE) {
			fadeOutInstant.setStartTime(Animation.START_ON_FIRST_FRAME);
			scoreText.setAnimation(fadeOutInstant);
			scoreText.setVisibility(View.INVISIBLE);
		} 
	}
	
	/**
	 * Does nothing when invert is true. The zoom animation is created once, pivoting on the
	 * button's centre at its first use, and then reused; START_ON_FIRST_FRAME restarts it, and it
	 * is attached only when animate is true.
	 */
	private void animateNextButton(boolean invert, Drawable nextDrawable, int alpha, boolean animate) {
		
			if(!invert) {
				nextLevelButton.setImageDrawable(nextDrawable);
				nextLevelButton.setAlpha(alpha);
				if(nextButtonAnim == null) {
					nextButtonAnim = AnimationFactory.createZoomIn(nextLevelButton.getWidth() / 2, nextLevelButton.getHeight() / 2);
				}
				nextButtonAnim.setStartTime(Animation.START_ON_FIRST_FRAME);
				if(animate) {
					nextLevelButton.setAnimation(nextButtonAnim);
				}
			}
	
	}
	
	private void animateRedNext(boolean invert, boolean animate) {
		animateNextButton(invert, nextRedDrawable, 190, animate);
	}
	
	private void animateGreenNext(boolean invert, boolean animate) {
		animateNextButton(invert, nextGreenDrawable, 210, animate);
	}
	
	/**
	 * Counts the current level as solved, then picks a level not yet solved; when all are used, or
	 * none is returned, the end dialog opens. On success the old timer is stopped before loadLevel
	 * replaces it, and progress is saved with the new level.
	 */
	public final void skipLevel() {
		try {
			progress.addSolvedLevel();
			

			boolean success = false;
			if(!PictureCatalog.allUsed(progress.solvedLevels)) {
				LevelInfo currentLevel = PictureCatalog.pickRandomExcluding(progress.solvedLevels);
				if(currentLevel != null) {
					progress.setLevel(currentLevel);
					success = true;
				}
			}
			
			if(success) {
				gameTimer.setState(GameTimer.STATE_DONE);
				loadLevel(progress.currentLevel);
				ProgressStore.saveProgress(progress);
				soundPlayer.playSound(pageTurnSound);
			} else {
				showEndDialog();
			}
		} catch (Exception e)
		{
			Log.e("FD", e.getMessage());
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		super.onConfigurationChanged(newConfig);
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// On the settings page both Back and Menu return to the game; from the game Menu opens
		// settings and Back goes to the default handling. Returning true marks the key as
		// consumed.
		if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)
		{
			if(settingsLayout.isShown()){
				goNextPage(true);
			} else if(keyCode == KeyEvent.KEYCODE_MENU) {
				showPreviousPage();
			} else {
				return super.onKeyDown(keyCode, event);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	

	@Override
	protected void onStop() {
		super.onStop();
	}
}
