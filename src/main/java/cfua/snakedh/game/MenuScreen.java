/*
 * Title menu: draws the background, the title, four buttons and two label images. It forwards
 * every press, drag and release to all four buttons, and on its first drawn frame it shows the
 * name field.
 */
package cfua.snakedh.game;

import android.graphics.Paint;

import com.app.framework.Graphics;
import com.app.framework.Hitbox;
import com.app.framework.Screen;
import com.app.framework.TouchEvent;
import com.app.framework.android.GameActivity;

public class MenuScreen extends Screen
{
	// buttons
	MenuButton playButton;
	MenuButton timeModeButton;
	MenuButton multiplayerButton;
	MenuButton exitButton;
	
	String playerName = "";
	
	boolean menuShown;
	
	Hitbox buttonArea;
	
	Paint textPaint;
	
	/**
	 * Buttons are built first because draw and the touch handlers use them without null checks.
	 */
	public MenuScreen() {
		createButtons();
		
		Graphics g = game.getGraphics();
		g.clearScreen(0xFF000000);
		
		textPaint = g.createPaint(14, 0xFFFFFFFF);
	}
	
	@Override
	public void onPress(TouchEvent t) {
		playButton.press(t);
		timeModeButton.press(t);
		multiplayerButton.press(t);
		exitButton.press(t);
	}
	
	@Override
	public void update() {
		
	}
	
	@Override
	public void onDrag(TouchEvent t) {
		playButton.cancelPressIfOutside(t);
		timeModeButton.cancelPressIfOutside(t);
		multiplayerButton.cancelPressIfOutside(t);
		exitButton.cancelPressIfOutside(t);
	}
	
	@Override
	public void draw(float d) {
		Graphics g = game.getGraphics();
		// Black fill first, so any area outside the 800 by 480 background image stays black.
		g.fillRect(0, 0, 900, 500, 0xFF000000);
		
		g.drawImage(Assets.mainBackground, 0, 0);
		g.drawImage(Assets.menuTitle, 260, 125);
		
		playButton.draw(g);
		timeModeButton.draw(g);
		multiplayerButton.draw(g);
		exitButton.draw(g);
		
		g.drawImage(Assets.menuLabelOne, 335, 265);
		g.drawImage(Assets.menuLabelTwo, 275, 360);
		
		g.drawString("ver 1.0", 10, 470, textPaint);
		
		// menuShown limits this to the first frame. The change goes through runOnUiThread because
		// Android views are changed on the UI thread.
		if(!menuShown) {
			GameActivity.instance.runOnUiThread(new ShowNameInput(this));
			
			menuShown = true;
		}
	}
	
	@Override
	public void onRelease(TouchEvent t) {
		playButton.release(t);
		timeModeButton.release(t);
		multiplayerButton.release(t);
		exitButton.release(t);
	}
	
	@Override
	public void exitApp() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	public void createButtons() {
		playButton = new MenuButton(250, 190, Assets.menuPlayButton, 11);
		timeModeButton = new MenuButton(250, 285, Assets.menuTimeModeButton, 12);
		multiplayerButton = new MenuButton(250, 380, Assets.menuMultiplayerButton, 13);
		// Only the exit button has separate up and down images; each button gets its own id, 11 to
		// 14.
		exitButton = new MenuButton(700, 400, Assets.menuExitButtonUp, Assets.menuExitButtonDown, 14);
		buttonArea = new Hitbox(0, 125, 260, 50);
	}
}
