package cfua.snakedh.game;

public class GridBackground {
	float offsetX;
	float offsetY;
	void draw(com.app.framework.Graphics g) {
		g.fillRect((int) offsetX, (int) offsetY, Assets.worldWidth, Assets.worldHeight + 30, 0xff000000);
		// Rows sit 70 apart with one extra row; each 120-wide column places two sprites, the
		// second shifted 60 across and 30 down.
		for (int x = 0; x < (Assets.worldHeight/70)+1; x++) {
			for (int y = 0; y < (Assets.worldWidth/120); y++) {
				g.drawImage(Assets.floorTile, y*120 + 0 + offsetX, x*70 + 0 + offsetY);
				g.drawImage(Assets.floorTile, y*120 + 60 + offsetX, x*70 + 30 + offsetY);
			}
		}		
		g.drawRect((int) offsetX, (int) offsetY, Assets.worldWidth, Assets.worldHeight + 30, 0xff888888, 20);		
	}
}
