package cfua.snakedh.game;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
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
		assertNotNull(Assets.snakeHeadSprites[7]);
		assertNotNull(Assets.topRightButtonDown);
	}
}
