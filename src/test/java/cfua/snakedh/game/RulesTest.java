/*
 * Tests rules that the job tests do not reach: how dead bots are replaced, and how a snake's size
 * class moves with its segment count. kill only marks snakes dead; the next frame removes them and
 * appends their replacements.
 */
package cfua.snakedh.game;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules that the jobs rest on and that their tests do not reach.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	static void kill(int first, int last) {
		for(int i = first; i <= last; i++)
			((Snake) GameScreen.snakes.get(i)).dead = true;
	}
	
	@Test
	public void deadBotsAreReplacedFromTheReserveThenFromTheShuffledNames() throws Exception {
		Device d = JobsTest.play("Ann");
		ArrayList<String> reserve = new ArrayList<>();
		for(Object o : GameScreen.reserveNames)
			reserve.add(((ScoreEntry) o).name);
		
		// Four of the 25 snakes die; the frame is expected to leave 22 snakes and 9 reserve names,
		// with the one snake taken from the reserve at index 21.
		kill(1, 4);
		d.frames(1);
		assertEquals(22, GameScreen.snakes.size());
		assertEquals(9, GameScreen.reserveNames.size());
		assertTrue(reserve.contains(((Snake) GameScreen.snakes.get(21)).name));
		
		GameScreen.reserveNames.clear();
		// With the reserve empty, replacement names are expected to come from shuffledNames
		// starting at nextNameIndex, set here to 40.
		GameScreen.nextNameIndex = 40;
		kill(1, 8);
		d.frames(1);
		// Eight more of the 22 die, leaving 15, and the new snake at index 14 takes
		// shuffledNames[40].
		assertEquals(15, GameScreen.snakes.size());
		assertEquals(Assets.shuffledNames.get(40), ((Snake) GameScreen.snakes.get(14)).name);
	}
	
	@Test
	public void theSizeClassStepsUpPastFortySegmentsAndDownAsTheBodySheds() throws Exception {
		JobsTest.play("Ann");
		Snake s = JobsTest.player();
		Pellet p = new Pellet(0, 0, false);
		p.target = s;
		// grow is called with s as the pellet's target, so the snake grows without any frame
		// running.
		while(s.segments.size() < 40)
			p.grow();
		assertEquals(SnakeSize.small, s.sizeClass);
		while(s.segments.size() < 45)
			p.grow();
		assertEquals(SnakeSize.medium, s.sizeClass);
		// segmentBounds is expected to grow from 4 + 5 to 4 + 8 entries when the class steps up.
		assertEquals(4 + 8, s.segmentBounds.size());
		
		// Shrinking to 35 parts keeps medium, and one more shrink drops to small, so the way down
		// switches lower than the way up, which goes from small at 40 to medium by 45.
		while(s.segments.size() > 35)
			s.shrink();
		assertEquals(SnakeSize.medium, s.sizeClass);
		s.shrink();
		assertEquals(SnakeSize.small, s.sizeClass);
		assertEquals(4 + 5, s.segmentBounds.size());
	}
}
