/*
 * Paints the play field at the camera offset held in offsetX and offsetY: a black backing
 * rectangle, then rows of floor tiles, then a grey border drawn over the edge.
 */
package cfua.snakedh.game;

public class GridBackground {
	float offsetX;
	float offsetY;
	void draw(com.app.framework.Graphics g) {
		g.fillRect((int) offsetX, (int) offsetY, Assets.worldWidth, Assets.worldHeight + 30, 0xff000000);
		for (int row = 0; row < (Assets.worldHeight/70)+1; row++) {
			for (int column = 0; column < (Assets.worldWidth/120); column++) {
				g.drawImage(Assets.floorTile, column*120 + 0 + offsetX, row*70 + 0 + offsetY);
				// The second tile in each 120-pixel column is shifted 60 across and 30 down, which
				// staggers the grid.
				g.drawImage(Assets.floorTile, column*120 + 60 + offsetX, row*70 + 30 + offsetY);
			}
		}		
		g.drawRect((int) offsetX, (int) offsetY, Assets.worldWidth, Assets.worldHeight + 30, 0xff888888, 20);		
	}
}
