/*
 * Loads the menu background at 800 by 480 and the loading bar at 200 by 60, then switches to
 * LoadingScene; draw and exitApp do nothing.
 */
package cfua.snakedh.game;

import com.app.framework.Graphics;
import com.app.framework.Screen;

public class LoadingScreen extends Screen
{
	@Override
	public void load(float delta) {
		Graphics g = game.getGraphics();
		
		Assets.mainBackground = g.loadImage("mainbg.png", 800, 480);
		Assets.loadingBar = g.loadImage("wloading.png", 200, 60);
		
		game.setScreen(new LoadingScene());
	}
	
	@Override
	public void draw(float d) {
		
	}
	
	@Override
	public void exitApp() {
		
	}
}
