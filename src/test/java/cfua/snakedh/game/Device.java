/*
 * Test helper that plays the device's part: it builds GameActivity through Robolectric, advances
 * the main looper 17 ms at a time so frameLoop runs, and paints the activity's window into the
 * shown bitmap after each step. Touches go through dispatchTouchEvent in view coordinates, so they
 * pass through the view's scaling. Keys and typed text also go through the normal dispatch and
 * input-connection paths.
 */
package cfua.snakedh.game;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import com.app.framework.Screen;
import com.app.framework.android.GameActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Does a device's part for GameActivity under Robolectric: it launches the activity, lets frames go
 * by, draws the activity's views once a frame, and sends touches, keys and typed text.
 */
class Device
{
	final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	final Bitmap shown = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	long downTime;
	
	Device() {
		draw();
	}
	
	void draw() {
		activity.getWindow().getDecorView().draw(new Canvas(shown));
	}
	
	void frames(int n) throws InterruptedException {
		for(int i = 0; i < n; i++) {
			Thread.sleep(17);
			// idleFor moves the looper's clock forward 17 ms and runs the tasks that come due,
			// including the reposted frameLoop.
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(17));
			draw();
		}
	}
	
	/**
	 * Lets frames go by until the menu opens, for at most 20 seconds.
	 */
	void untilMenu() throws InterruptedException {
		// The loop stops as soon as the screen is a MenuScreen, and never runs more than 1000
		// frames.
		for(int i = 0; i < 1000 && !(screen() instanceof MenuScreen); i++)
			frames(1);
	}
	
	Screen screen() {
		return activity.screen;
	}
	
	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// downTime is kept from the last DOWN, so the MOVE and UP events that follow share the
		// gesture's start time.
		if(action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		activity.dispatchTouchEvent(e);
		// The event comes from the pool that obtain draws on, so it is returned once dispatch is
		// done.
		e.recycle();
	}
	
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
	
	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
	
	/**
	 * Types into the name field the way a soft keyboard does.
	 */
	void type(String text) {
		// commitText goes through the field's input connection, so the text arrives the way
		// keyboard input does rather than through setText.
		GameActivity.nameInput.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
	}
}
