/*
 * Background thread that adds one to GameScreen.frameCounter about every 17 ms, forever; an
 * interrupt is only printed.
 */
package cfua.snakedh.game;

public class FrameTicker extends Thread
{
	final GameScreen game;
	
	public FrameTicker(GameScreen g) {
		super();
		game = g;
	}
	
	@Override
	public void run() {
		while(true) {
			game.frameCounter.incrementAndGet();
			
			try {
				sleep(17);
			} catch(InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
