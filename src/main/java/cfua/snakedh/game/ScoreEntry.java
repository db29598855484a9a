/*
 * Mutable score and name pair for leaderboard rows and reserve names.
 */
package cfua.snakedh.game;

public class ScoreEntry
{
	int score;
	String name;
	
	public ScoreEntry(int s, String n) {
		score = s;
		name = n;
	}
}
