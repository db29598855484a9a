package cfua.snakedh.game;

public class MenuButton {
	int x, y, action;
	boolean pressed, visible;
	com.a.a.e image, pressedImage;
	com.a.a.j bounds;
	public MenuButton(int x, int y, com.a.a.e image, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.image = image;
		visible = true;
		this.bounds = new com.a.a.j(x, y, image.a(), image.b());
	}
	/**
	 * This constructor leaves visible false, so draw takes the branch that swaps to pressedImage
	 * while pressed.
	 */
	public MenuButton(int x, int y, com.a.a.e image, com.a.a.e pressedImage, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.image = image;
		this.pressedImage = pressedImage;
		this.bounds = new com.a.a.j(x, y, image.a(), image.b());
	}
	public void draw(com.a.a.d g) {
		if (visible) {
			if (pressed) {
				g.a(image, x, y, 120);
			} else {
				g.a(image, x, y);
			}
		} 
		if (!visible) {
			if (pressed) {
				g.a(pressedImage, x, y);
			} else {
				g.a(image, x, y);
			}
		}
	}
	public void press(com.a.a.g event) {
		// A press registers once until release; action 1 also sets the first snake's eating flag
		// while held.
		if (!pressed && isInside(event, bounds)) {
			pressed = true;
			if (action == 1) {
				((Snake) GameScreen.snakes.get(0)).eating = true;
			}
		}
	}
    /**
     * Edges are exclusive, so a touch exactly on the border counts as outside.
     */
    public boolean isInside(com.a.a.g touchEvent, com.a.a.j bounds) {
        if (touchEvent.b > bounds.a && touchEvent.b < bounds.a + bounds.c &&
            touchEvent.c > bounds.b && touchEvent.c < bounds.b + bounds.d)
            return true;
        return false;
    }
	public void release(com.a.a.g event) {
		// Release acts only if the press started here and still ends inside; action 1 never
		// switches screens, it only clears eating.
		if(pressed) {
		if (isInside(event, bounds) && action != 1) {
			if (action == 2) {
				com.a.a.k.b.a(new GameScreen());				
			} else if (action == 3) {
				com.a.a.k.b.a(new MenuScreen());				
			} else if (action == 11) {
				com.a.a.a.d.k_2.runOnUiThread(new HideViewRunnable(this));
				com.a.a.k.b.a(new GameScreen());
			} else if (action == 12) {
				com.a.a.a.d.k_2.runOnUiThread(new TimeModeToast(this));
			} else if (action == 13) {
				com.a.a.a.d.k_2.runOnUiThread(new LocalMultiplayerToast(this));
			} else if (action == 14) {
				com.a.a.a.d.k_2.runOnUiThread(new HideViewTask(this));
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
		pressed = false;
		if (action == 1) {
			((Snake) GameScreen.snakes.get(0)).eating = false;
		}
		}
	}	
	public void cancelPressIfOutside(com.a.a.g event) {
		if (pressed && !isInside(event, bounds)) {
		pressed = false;
	}
	}
}
