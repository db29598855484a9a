/*
 * Fills every slot of the four body-sprite arrays in Assets from one sheet, so each colorIndex 0
 * to 23 has an image at each size before the flag is raised.
 */
package cfua.snakedh.game;

import com.app.framework.Graphics;

/**
 * Background thread that cuts the body sheet into 24 sprites at four scales, then sets
 * owner.bodySpritesLoaded so the loading scene can move on.
 */
public class SpritePreloader extends Thread
{
	final LoadingScene owner;
	
	public SpritePreloader(LoadingScene o) {
		super();
		owner = o;
	}
	
	@Override
	public void run() {
		// Does nothing if the body sprites are already loaded.
		if(owner.bodySpritesLoaded) return;
		
		Graphics g = LoadingScene.game.getGraphics();
		
		// Column edges are uneven: cells are 100 or 101 pixels wide, and column z spans sx[z] to
		// sx[z+1].
		int[] sx = {0, 100, 200, 301, 402, 503, 604, 704, 804};
		// Three 100-pixel rows. Row r of column z lands at index z + 8r, so row 1, column 3 is
		// slot 11, cut from x 301 to 402 and y 100 to 200.
		int[] sy = {0, 100, 200, 300};
		
		for(int z = 0; z < 8; ++z) {
			Assets.bodySpritesSmall[z] = g.loadImageRegion("bodycolors3.png", sx[z], sy[0], sx[z+1], sy[1], 25, 25);
			Assets.bodySpritesSmall[z + 8] = g.loadImageRegion("bodycolors3.png", sx[z], sy[1], sx[z+1], sy[2], 25, 25);
			Assets.bodySpritesSmall[z + 16] = g.loadImageRegion("bodycolors3.png", sx[z], sy[2], sx[z+1], sy[3], 25, 25);
			
			Assets.bodySpritesMedium[z] = g.loadImageRegion("bodycolors3.png", sx[z], sy[0], sx[z+1], sy[1], 28, 28);
			Assets.bodySpritesMedium[z + 8] = g.loadImageRegion("bodycolors3.png", sx[z], sy[1], sx[z+1], sy[2], 28, 28);
			Assets.bodySpritesMedium[z + 16] = g.loadImageRegion("bodycolors3.png", sx[z], sy[2], sx[z+1], sy[3], 28, 28);
			
			Assets.bodySpritesLarge[z] = g.loadImageRegion("bodycolors3.png", sx[z], sy[0], sx[z+1], sy[1], 31, 31);
			Assets.bodySpritesLarge[z + 8] = g.loadImageRegion("bodycolors3.png", sx[z], sy[1], sx[z+1], sy[2], 31, 31);
			Assets.bodySpritesLarge[z + 16] = g.loadImageRegion("bodycolors3.png", sx[z], sy[2], sx[z+1], sy[3], 31, 31);
			
			Assets.bodySpritesExlarge[z] = g.loadImageRegion("bodycolors3.png", sx[z], sy[0], sx[z+1], sy[1], 34, 34);
			Assets.bodySpritesExlarge[z + 8] = g.loadImageRegion("bodycolors3.png", sx[z], sy[1], sx[z+1], sy[2], 34, 34);
			Assets.bodySpritesExlarge[z + 16] = g.loadImageRegion("bodycolors3.png", sx[z], sy[2], sx[z+1], sy[3], 34, 34);
		}
		
		// Raised only after all 96 images are assigned.
		owner.bodySpritesLoaded = true;
	}
}
