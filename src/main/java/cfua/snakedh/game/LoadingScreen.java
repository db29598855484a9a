package cfua.snakedh.game;

import com.app.framework.Graphics;
import com.app.framework.Screen;

/**
 * Loads the background and the loading bar that the loading scene draws, then switches to that
 * scene.
 */
public class LoadingScreen extends Screen
{
	@Override
	public void load(float delta) {
		Graphics k = game.getGraphics();
		
		Assets.mainBackground = k.loadImage("mainbg.png", 800, 480);
		Assets.loadingBar = k.loadImage("wloading.png", 200, 60);
		
		game.setScreen(new LoadingScene());
	}
	
	@Override
	public void draw(float d) {
		
	}
	
	@Override
	public void exitApp() {
		
	}
}
