/*
 * A touch button that draws an image, tracks one press, and runs its numbered action when the
 * touch is released inside its bounds. Events must come in order: press, then cancelPressIfOutside
 * as the finger moves, then release. release only acts while pressed is still true. Action 1 is a
 * hold control that keeps the first snake's eating flag set for the whole press. Actions 2, 3 and
 * 11 to 14 switch screens, post UI-thread runnables, or end the process.
 */
package cfua.snakedh.game;

public class MenuButton {
	int x, y, action;
	boolean pressed, fadesWhenPressed;
	com.app.framework.Image image, pressedImage;
	com.app.framework.Hitbox bounds;
	public MenuButton(int x, int y, com.app.framework.Image image, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.image = image;
		// With fadesWhenPressed, draw dims the one image while pressed instead of swapping it for
		// a second image.
		fadesWhenPressed = true;
		this.bounds = new com.app.framework.Hitbox(x, y, image.getWidth(), image.getHeight());
	}
	/**
	 * This constructor leaves fadesWhenPressed false, so draw takes the branch that swaps to
	 * pressedImage while pressed.
	 */
	public MenuButton(int x, int y, com.app.framework.Image image, com.app.framework.Image pressedImage, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.image = image;
		this.pressedImage = pressedImage;
		this.bounds = new com.app.framework.Hitbox(x, y, image.getWidth(), image.getHeight());
	}
	public void draw(com.app.framework.Graphics g) {
		if (fadesWhenPressed) {
			if (pressed) {
				g.drawImage(image, x, y, 120);
			} else {
				g.drawImage(image, x, y);
			}
		} 
		if (!fadesWhenPressed) {
			if (pressed) {
				g.drawImage(pressedImage, x, y);
			} else {
				g.drawImage(image, x, y);
			}
		}
	}
	public void press(com.app.framework.TouchEvent event) {
		// The !pressed guard makes repeated down events during a hold do nothing.
		if (!pressed && isInside(event, bounds)) {
			pressed = true;
			if (action == 1) {
				((Snake) GameScreen.snakes.get(0)).eating = true;
			}
		}
	}
    public boolean isInside(com.app.framework.TouchEvent touchEvent, com.app.framework.Hitbox bounds) {
        // The comparisons are strict, so a touch exactly on an edge counts as outside.
        if (touchEvent.x > bounds.x && touchEvent.x < bounds.x + bounds.width &&
            touchEvent.y > bounds.y && touchEvent.y < bounds.y + bounds.height)
            return true;
        return false;
    }
	public void release(com.app.framework.TouchEvent event) {
		if(pressed) {
		// Action 1 acts on press rather than on release, so it is left out here and undone just
		// below.
		if (isInside(event, bounds) && action != 1) {
			if (action == 2) {
				com.app.framework.Screen.game.setScreen(new GameScreen());				
			} else if (action == 3) {
				com.app.framework.Screen.game.setScreen(new MenuScreen());				
			} else if (action == 11) {
				com.app.framework.android.GameActivity.instance.runOnUiThread(new HideViewRunnable(this));
				com.app.framework.Screen.game.setScreen(new GameScreen());
			} else if (action == 12) {
				com.app.framework.android.GameActivity.instance.runOnUiThread(new TimeModeToast(this));
			} else if (action == 13) {
				com.app.framework.android.GameActivity.instance.runOnUiThread(new LocalMultiplayerToast(this));
			} else if (action == 14) {
				com.app.framework.android.GameActivity.instance.runOnUiThread(new HideViewTask(this));
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
		// pressed is cleared on every release that follows a press, inside the bounds or not, so
		// dragging off and lifting resets the button without running its action.
		pressed = false;
		if (action == 1) {
			((Snake) GameScreen.snakes.get(0)).eating = false;
		}
		}
	}	
	public void cancelPressIfOutside(com.app.framework.TouchEvent event) {
		// Clearing pressed here stops the later release from running the action.
		if (pressed && !isInside(event, bounds)) {
		pressed = false;
	}
	}
}
