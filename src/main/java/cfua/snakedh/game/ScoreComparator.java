/*
 * Orders ScoreEntry objects by ascending score through subtraction, so sorting puts the highest
 * score last, where GameScreen starts its leaderboard.
 */
package cfua.snakedh.game;

import java.util.Comparator;

public class ScoreComparator implements Comparator
{
	final GameScreen game;
	
	public ScoreComparator(GameScreen g) {
		game = g;
	}
	
	public int compareEntries(ScoreEntry s, ScoreEntry v) {
		return s.score - v.score;
	}
	
	@Override
	public int compare(Object s, Object v) {
		return compareEntries((ScoreEntry) s, (ScoreEntry) v);
	}
	
}
