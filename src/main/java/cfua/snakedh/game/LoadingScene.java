/*
 * Fills the Assets sprite fields over several frames and then opens the menu. The constructor
 * starts a SpritePreloader and hands it this scene. Each load() call does part of the work: the
 * first call cuts the game sprites, the next two only count, and a later call cuts the menu
 * sprites. load() replaces the screen with MenuScreen only when both its own menu flag and the
 * preloader's flag are true. Until then, draw() shows just a background and a loading bar.
 */
package cfua.snakedh.game;

public class LoadingScene extends com.app.framework.Screen {
	int frameCounter = 0;
	boolean assetsLoaded, menuLoaded, bodySpritesLoaded;
	public LoadingScene() {		
		new SpritePreloader(this).start();
	}	
	@Override
	public void load(float deltaTime) {
		com.app.framework.Graphics g = game.getGraphics();

		if (!assetsLoaded) {
			for (int x = 0; x < 4; x++) {
				// The four coordinates are a cell's left, top, right and bottom edges. Each pass
				// takes one 160-pixel cell from the top row and one from the bottom row of
				// mms.png. Indices 0 to 3 come from the top row and 4 to 7 from the bottom, all
				// scaled to 22 by 22.
				Assets.pelletSprites[x] = g.loadImageRegion("mms.png", 160 * x, 0, 160 * (x + 1), 160, 22, 22);
				Assets.pelletSprites[x + 4] = g.loadImageRegion("mms.png", 160 * x, 160, 160 * (x + 1), 320, 22, 22);
			}
			Assets.arrowSprite = g.loadImage("arrow.png", 40f, 30f);			
			Assets.eyesSmall = g.loadImage("eyes.png", 25f, 25f);			
			Assets.eyesMedium = g.loadImage("eyes.png", 28f, 28f);			
			Assets.eyesLarge = g.loadImage("eyes.png", 31f, 31f);			
			Assets.eyesExlarge = g.loadImage("eyes.png", 34f, 34f);			
			Assets.floorTile = g.loadImage("bghexa2.png", 15f, 15f);
			
			Assets.gameOverPanel = g.loadImageRegion("cimages3.png", 0, 0, 588, 354, 400, 240);			
			Assets.leftButtonImage = g.loadImageRegion("cimages3.png", 0, 354, 218, 422, 130, 55);
			Assets.rightButtonImage = g.loadImageRegion("cimages3.png", 218, 354, 435, 422, 130, 55);
			Assets.boostButtonUp = g.loadImageRegion("cimages3.png", 3, 422, 134, 551, 100, 100);
			Assets.boostButtonDown = g.loadImageRegion("cimages3.png", 134, 422, 264, 551, 100, 100);
			assetsLoaded = true;
		}
		// the menu sprites are cut a few frames later
		if (frameCounter < 2) {
			// frameCounter starts at 0, so the first two passes through here only count and the
			// menu sprites are cut on the third.
			frameCounter++;
		} else {
		if (!menuLoaded) {
			Assets.menuPlayButton = g.loadImageRegion("mainn.png", 0, 0, 597, 154, 280, 70);
			Assets.menuTimeModeButton = g.loadImageRegion("mainn.png", 0, 154, 597, 310, 280, 70);
			Assets.menuMultiplayerButton = g.loadImageRegion("mainn.png", 0, 310, 597, 467, 280, 70);
			Assets.menuTitle = g.loadImageRegion("mainn.png", 0,  467, 468, 558, 260, 48);
			Assets.menuExitButtonUp = g.loadImageRegion("mainn.png", 0, 562, 244, 803, 50, 50);
			Assets.menuExitButtonDown = g.loadImageRegion("mainn.png", 254, 562, 499, 803, 50, 50);
			Assets.menuLabelOne = g.loadImage("wcoming1.png", 100f, 20f);
			Assets.menuLabelTwo = g.loadImage("wcoming2.png", 250f, 20f);
			menuLoaded = true;
		}}
		// SpritePreloader sets bodySpritesLoaded, so both flags are needed before the menu
		// opens.
		if (menuLoaded && bodySpritesLoaded) {
				game.setScreen(new MenuScreen());
		}	
	}
	@Override
	public void draw(float deltaTime) {
		com.app.framework.Graphics g = game.getGraphics();
		// The 900 by 500 black fill clears the frame before the background and loading bar images
		// go on top.
		g.fillRect(0, 0, 900, 500, 0xff000000);
		g.drawImage(Assets.mainBackground, 0f, 0f);
		g.drawImage(Assets.loadingBar, 300f, 250f);
	}
}
