/*
 * End-to-end tests that drive GameActivity through Device and then read or change the round's
 * static state in GameScreen, Snake, Pellet and Assets. play opens a round with a typed name. solo
 * strips the round down to the player alone at (1400, 1500), and place moves a whole snake, so a
 * test can set up turns and collisions by hand. Rounds keep their state in static lists, so each
 * test changes that state only after play has built it.
 */
package cfua.snakedh.game;

import static org.junit.Assert.*;

import android.os.Process;
import android.view.MotionEvent;
import android.view.View;

import com.app.framework.android.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * One test for each job in the game, driven through GameActivity with touches, keys and frames.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
	/**
	 * Starts the app and presses Play after typing the name.
	 */
	static Device play(String name) throws Exception {
		Device d = new Device();
		d.untilMenu();
		// One more frame runs after the menu opens before typing, because the name field becomes
		// visible only on that frame.
		d.frames(1);
		d.type(name);
		d.tap(390, 225);
		return d;
	}
	
	static Snake player() {
		// The player is the first snake in the list; solo keeps it by clearing from index 1 on.
		return (Snake) GameScreen.snakes.get(0);
	}
	
	/**
	 * Leaves the player alone in the middle of the world: no bots, no reserve entries, and every
	 * pellet moved off the world, so that nothing but the test touches it.
	 */
	static Snake solo() {
		// subList(1, size).clear() removes every snake after the first in one call.
		GameScreen.snakes.subList(1, GameScreen.snakes.size()).clear();
		GameScreen.reserveNames.clear();
		for(Object o : GameScreen.pellets)
			((Pellet) o).bounds.y = -5000;
		return place(player(), 1400, 1500, 0);
	}
	
	/**
	 * Puts the whole snake at (x, y), heading at the given angle.
	 */
	static Snake place(Snake s, int x, int y, float angle) {
		s.headX = x;
		s.headY = y;
		for(BodyPart b : s.segments) {
			b.posX = x;
			b.posY = y;
		}
		// headBounds moves along with the head, so collision checks use the new place and not the
		// old one.
		s.headBounds.x = x;
		s.headBounds.y = y;
		// angle and targetAngle are set equal, so the snake does not start turning on its own.
		s.angle = s.targetAngle = angle;
		return s;
	}
	
	static boolean killed() {
		// Robolectric records killProcess instead of ending the test run, so wasKilled shows
		// whether the app ended itself.
		return ShadowProcess.wasKilled(Process.myPid());
	}
	
	@Test
	public void loadingOpensTheMenuWithEverySpriteCut() throws Exception {
		Device d = new Device();
		assertTrue(d.screen() instanceof LoadingScene);
		d.untilMenu();
		assertTrue(d.screen() instanceof MenuScreen);
		for(int i = 0; i < 24; i++) {
			assertEquals(25, Assets.bodySpritesSmall[i].getWidth());
			assertEquals(34, Assets.bodySpritesExlarge[i].getHeight());
		}
		assertEquals(280, Assets.menuPlayButton.getWidth());
		assertNotNull(Assets.pelletSprites[7]);
		assertNotNull(Assets.boostButtonDown);
	}
	
	@Test
	public void menuShowsTheNameFieldOnceAndIgnoresMissedPresses() throws Exception {
		Device d = new Device();
		d.untilMenu();
		d.frames(1);
		assertEquals(View.VISIBLE, GameActivity.nameInput.getVisibility());
		// The test hides the field again to show that later menu frames do not show it a second
		// time.
		GameActivity.nameInput.setVisibility(View.GONE);
		d.frames(2);
		assertEquals(View.GONE, GameActivity.nameInput.getVisibility());
		
		// A tap away from the buttons, and a press on Play that drags off and is released back on
		// it, must both leave the menu open and show no toast.
		d.tap(100, 100);
		d.touch(MotionEvent.ACTION_DOWN, 390, 225);
		d.touch(MotionEvent.ACTION_MOVE, 100, 225);
		d.touch(MotionEvent.ACTION_UP, 390, 225);
		assertTrue(d.screen() instanceof MenuScreen);
		assertEquals(0, ShadowToast.shownToastCount());
	}
	
	@Test
	public void playOpensTheRoundWithTheTypedName() throws Exception {
		Device d = play("Ann");
		assertTrue(d.screen() instanceof GameScreen);
		assertEquals(View.GONE, GameActivity.nameInput.getVisibility());
		assertEquals("Ann", player().name);
		player().bodyLength = 5000;
		d.frames(1);
		int n = GameScreen.leaderboard.size();
		assertEquals("Ann", GameScreen.leaderboard.get(n - 2).name);
	}
	
	@Test
	public void timeModeAndLocalMultiplayerShowTheirToasts() throws Exception {
		Device d = new Device();
		d.untilMenu();
		d.tap(390, 320);
		assertEquals("Time Mode will be released in the next version 1.1",
						ShadowToast.getTextOfLatestToast());
		d.tap(390, 415);
		assertEquals("Local Multiplayer will be released in version 1.2",
						ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void exitButtonAndBackKeyEndTheApp() throws Exception {
		Device d = new Device();
		// Back before the menu has opened must not end the app; in every later case it does.
		d.back();
		assertFalse(killed());
		d.untilMenu();
		d.frames(1);
		d.tap(725, 425);
		assertTrue(killed());
		assertEquals(View.GONE, GameActivity.nameInput.getVisibility());
		
		// The killed record is cleared before each later check, so each check sees only its own
		// result.
		ShadowProcess.clearKilledProcesses();
		d.back();
		assertTrue(killed());
		
		ShadowProcess.clearKilledProcesses();
		d.tap(390, 225);
		d.back();
		assertTrue(killed());
	}
	
	@Test
	public void roundStartsWithItsSnakesPelletsAndReserve() throws Exception {
		Device d = play("Ann");
		// 25 snakes including the player, 680 pellets and 10 reserve names; the 35 leaderboard
		// entries after one frame equal 25 snakes plus 10 reserve entries.
		assertEquals(25, GameScreen.snakes.size());
		assertEquals(680, GameScreen.pellets.size());
		assertEquals(10, GameScreen.reserveNames.size());
		assertFalse(player().isBot);
		assertEquals(12, player().bodyLength);
		d.frames(1);
		assertEquals(35, GameScreen.leaderboard.size());
	}
	
	@Test
	public void dragTurnsThePlayerWithTheArrowShown() throws Exception {
		Device d = play("Ann");
		Snake s = solo();
		// (400, 240) is the frame's centre; dragging to (400, 400) points straight down, which is
		// 90 degrees because y grows downward.
		d.touch(MotionEvent.ACTION_DOWN, 400, 240);
		assertTrue(s.showArrow);
		d.touch(MotionEvent.ACTION_MOVE, 400, 400);
		assertEquals(90, s.targetAngle, 2);
		// Thirty frames give the turn time to reach targetAngle within 2 degrees.
		d.frames(30);
		assertEquals(s.targetAngle, s.angle, 2);
		d.touch(MotionEvent.ACTION_UP, 400, 400);
		assertFalse(s.showArrow);
	}
	
	@Test
	public void holdingBoostShedsTheTailAsAPellet() throws Exception {
		Device d = play("Ann");
		Snake s = solo();
		for(int i = 0; i < 4; i++)
			s.segments.add(new BodyPart(s.colorIndex, 1400, 1500, s));
		int pellets = GameScreen.pellets.size();
		
		// Holding at (670, 370) is expected to raise speed to 6 and, over 15 frames, shed a part
		// into one new pellet.
		d.touch(MotionEvent.ACTION_DOWN, 670, 370);
		d.frames(15);
		assertEquals(6, s.speed);
		assertEquals(9, s.segments.size());
		assertEquals(10, s.bodyLength);
		assertEquals(pellets + 1, GameScreen.pellets.size());
		
		// Moving the finger to (680, 380) is expected to end the boost, so speed falls back to 3
		// on the next frame.
		d.touch(MotionEvent.ACTION_MOVE, 680, 380);
		assertFalse(s.eating);
		d.frames(1);
		assertEquals(3, s.speed);
	}
	
	@Test
	public void pelletsAtTheHeadAreEatenAndGrowTheSnake() throws Exception {
		Device d = play("Ann");
		Snake s = solo();
		for(int n = 1; n <= 2; n++) {
			// Each pellet is dropped on the head box, and frames run until the length grows by one
			// or 30 frames pass.
			GameScreen.pellets.add(new Pellet(s.headBounds.x, s.headBounds.y, false));
			for(int i = 0; i < 30 && s.bodyLength < 12 + n; i++)
				d.frames(1);
			assertEquals(12 + n, s.bodyLength);
		}
		assertEquals(7, s.segments.size());
		
		// With 349 pellets left, the next frame is expected to add 180, giving 529.
		GameScreen.pellets.subList(349, GameScreen.pellets.size()).clear();
		d.frames(1);
		assertEquals(349 + 180, GameScreen.pellets.size());
	}
	
	@Test
	public void botsSteerRoundOtherSnakesWithTheirFeelers() throws Exception {
		Device d = play("Ann");
		solo();
		// The bot will be placed at (600, 2200) facing 0, that is toward +x, with this snake 50
		// units ahead, so a target between 120 and 240 degrees means it turned away.
		GameScreen.snakes.add(place(new Snake(true, "other", 0), 650, 2200, 90));
		// Two frames let the other snake run before the bot is added.
		d.frames(2);
		Snake bot = place(new Snake(true, "bot", 0), 600, 2200, 0);
		bot.wandering = false;
		bot.wanderLimit = 1000;
		GameScreen.snakes.add(bot);
		for(int i = 0; i < 8 && bot.targetAngle == 0; i++)
			d.frames(1);
		assertTrue(bot.targetAngle >= 120 && bot.targetAngle < 240);
	}
	
	@Test
	public void aHeadOnAnotherBodyOrPastTheEdgeDies() throws Exception {
		Device d = play("Ann");
		solo();
		Snake body = place(new Snake(true, "body", 10), 600, 2200, 90);
		// Only the head moves to y 2400, so the body parts stay at (600, 2200), right where the
		// bot's head will be.
		body.headY = 2400;
		GameScreen.snakes.add(body);
		d.frames(2);
		Snake bot = place(new Snake(true, "bot", 0), 600, 2200, 0);
		// y -100 lies above the top edge of the world.
		Snake lost = place(new Snake(true, "lost", 0), 1400, -100, 0);
		GameScreen.snakes.add(bot);
		GameScreen.snakes.add(lost);
		int pellets = GameScreen.pellets.size();
		
		d.frames(13);
		assertTrue(bot.dead);
		assertFalse(GameScreen.snakes.contains(bot));
		assertFalse(GameScreen.snakes.contains(lost));
		assertTrue(GameScreen.snakes.contains(body));
		// A snake that dies is expected to leave one pellet for each of its body parts.
		assertEquals(pellets + bot.segments.size(), GameScreen.pellets.size());
	}
	
	@Test
	public void gameOverKeepsTheScoreAndOffersAgainAndMenu() throws Exception {
		Device d = play("Ann");
		Snake s = solo();
		// At x -100 the player is past the left edge; a length of 400 is the score the round
		// should keep.
		place(s, -100, 1500, 0).bodyLength = 400;
		d.frames(12);
		assertEquals(400, GameScreen.lastScore);
		assertFalse(((GameScreen) d.screen()).showScores);
		// The score panel is still hidden 12 frames after the death and is shown by 82 frames.
		d.frames(70);
		assertTrue(((GameScreen) d.screen()).showScores);
		
		// (275, 297) is pressed as Again and (445, 297) as Menu on the score panel.
		d.tap(275, 297);
		assertEquals(400, GameScreen.highScore);
		place(solo(), -100, 1500, 0);
		d.frames(82);
		assertEquals(12, GameScreen.lastScore);
		// The high score of 400 stays saved under "highest" while lastScore drops to the new
		// round's 12.
		assertEquals(400, d.screen().loadInt("highest"));
		d.tap(445, 297);
		assertTrue(d.screen() instanceof MenuScreen);
	}
	
	@Test
	public void touchInTheCornerPausesAndRestartsTheSnakes() throws Exception {
		Device d = play("Ann");
		Snake s = solo();
		// A tap at (50, 50) toggles the pause: after the first tap the head stays at x 1400, and
		// after the second it moves again.
		d.tap(50, 50);
		d.frames(5);
		assertEquals(1400, s.headX, 0);
		d.tap(50, 50);
		d.frames(5);
		assertNotEquals(1400, s.headX, 0);
	}
}
