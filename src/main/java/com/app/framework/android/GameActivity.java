/*
 * Hosts the game: onCreate builds the 800 x 480 frame bitmap, the Graphics that draws on it, a
 * View that stretches the frame over the screen and forwards scaled touches, and a hidden name
 * field, then starts on a LoadingScreen. onResume posts frameLoop on the main Handler and onPause
 * removes it, so stepping, drawing, touches and keys all run on the UI thread without locking.
 * Screens are swapped with setScreen, and instance, nameInput and Screen.game are static handles
 * that onCreate fills in.
 */
package com.app.framework.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import cfua.snakedh.game.LoadingScreen;

import com.app.framework.Graphics;
import com.app.framework.Screen;
import com.app.framework.TouchEvent;

/**
 * The launcher activity. The current screen steps and draws an 800 x 480 frame about every 17 ms
 * on the UI thread, where touches reach it too; the game view shows the frame scaled to its size,
 * with the name field over it.
 */
public class GameActivity extends Activity
{
	public static GameActivity instance;
	public static EditText nameInput;
	
	static final int FRAME_WIDTH = 800, FRAME_HEIGHT = 480;
	
	public Screen screen;
	
	Bitmap frame;
	Graphics graphics;
	View gameView;
	
	final Handler handler = new Handler(Looper.getMainLooper());
	long lastFrame;
	
	/**
	 * Each run measures the time since the previous run, steps and draws the current screen into
	 * frame, asks the view to repaint, and schedules itself again.
	 */
	final Runnable frameLoop = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			// Delta is in seconds, about 0.017 at the usual pace; it comes from real elapsed time,
			// so a stalled thread gives a larger value.
			float delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			
			screen.load(delta);
			screen.draw(delta);
			gameView.invalidate();
			
			// It is rescheduled after the work, so the period is 17 ms plus however long the frame
			// itself took.
			handler.postDelayed(this, 17);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		Screen.game = this;
		
		frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
		graphics = new Graphics(getAssets(), frame);
		
		gameView = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				// A null source rect takes the whole frame and stretches it to the view's size,
				// without keeping the aspect ratio.
				canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
			}
			
			@Override
			public boolean onTouchEvent(MotionEvent e) {
				// Scales view pixels to frame coordinates: on a 1600 x 960 view a touch at (800,
				// 480) becomes (400, 240).
				TouchEvent t = new TouchEvent((int) (e.getX() * FRAME_WIDTH / getWidth()),
								(int) (e.getY() * FRAME_HEIGHT / getHeight()));
				
				if(e.getActionMasked() == MotionEvent.ACTION_DOWN)
					screen.onPress(t);
				else if(e.getActionMasked() == MotionEvent.ACTION_MOVE)
					screen.onDrag(t);
				else if(e.getActionMasked() == MotionEvent.ACTION_UP)
					screen.onRelease(t);
				// Returning true for every event, ACTION_DOWN included, keeps the later MOVE and
				// UP events of the gesture coming to this view.
				return true;
			}
		};
		
		// hidden until the menu shows it
		nameInput = new EditText(this);
		nameInput.setSingleLine();
		nameInput.setVisibility(View.GONE);
		
		FrameLayout layout = new FrameLayout(this);
		layout.addView(gameView);
		// The field is 280 px wide, centred horizontally and 60 px from the top; it is added after
		// gameView, so it is drawn above the game.
		FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(280,
						FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		place.topMargin = 60;
		layout.addView(nameInput, place);
		setContentView(layout);
		
		// The screen is set at the end of onCreate, and frameLoop is only posted in onResume,
		// which runs later, so the loop always finds a screen.
		screen = new LoadingScreen();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resetting the time here keeps the first delta after a pause from counting the paused
		// time.
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frameLoop);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Removing the callback stops the loop; otherwise it would keep stepping while the
		// activity is not shown.
		handler.removeCallbacks(frameLoop);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			screen.exitApp();
			// Back is always consumed, so the system never closes the activity on it; the current
			// screen's exitApp decides what happens.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public Graphics getGraphics() {
		return graphics;
	}
	
	public void setScreen(Screen s) {
		screen = s;
	}
}
