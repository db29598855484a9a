/*
 * World position that GameScreen.update turns into a jittered snake-drop pellet.
 */
package cfua.snakedh.game;

public class SpawnPoint
{
	int spawnX, spawnY;
	
	public SpawnPoint(int x, int y) {
		spawnX = x;
		spawnY = y;
	}
}
