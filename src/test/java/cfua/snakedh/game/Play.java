/*
 * Runs the game from the command line as a single Robolectric test: the steps property is split on
 * ';', and each step's first word picks a Device action while the rest are its arguments. After
 * every step it prints any new toast text, and it stops early once the app has killed its own
 * process. shot writes the last painted window, d.shown, to the named file as a PNG.
 */
package cfua.snakedh.game;

import android.graphics.Bitmap;
import android.os.Process;
import android.view.MotionEvent;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: launches GameActivity and performs the steps given in -Dsteps, separated by
 * ';': frames N, down X Y, move X Y, up X Y, type TEXT, back, shot FILE.
 */
@RunWith(RobolectricTestRunner.class)
public class Play
{
	@Test
	public void play() throws Exception {
		Device d = new Device();
		int toasts = 0;
		// With no property the string is empty, and splitting it gives one empty step, which the
		// "" case skips.
		for(String step : System.getProperty("steps", "").split(";")) {
			String[] w = step.trim().split(" ");
			// rest keeps everything after the first word, inner spaces included, so "type Ann Lee"
			// types "Ann Lee" and a shot path may contain spaces.
			String rest = step.trim().substring(w[0].length()).trim();
			switch(w[0]) {
				// A missing or non-numeric argument throws, which ends the run with that
				// exception.
				case "frames": d.frames(Integer.parseInt(w[1])); break;
				case "down": d.touch(MotionEvent.ACTION_DOWN, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "move": d.touch(MotionEvent.ACTION_MOVE, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "up": d.touch(MotionEvent.ACTION_UP, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "type": d.type(rest); break;
				case "back": d.back(); break;
				case "shot":
					try(FileOutputStream out = new FileOutputStream(rest)) {
						d.shown.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
					System.out.println("saved " + rest);
					break;
				case "": break;
				default: throw new IllegalArgumentException("unknown step: " + step);
			}
			// toasts counts the toasts already printed, so each is printed once; if two appear in
			// one step, only the latest is printed.
			if(ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			if(ShadowProcess.wasKilled(Process.myPid())) {
				System.out.println("the app ended itself (killProcess)");
				return;
			}
		}
	}
}
