/*
 * Runs a round of the snake game. init builds the player snake, 24 bots, 10 reserve leaderboard
 * names and 680 pellets; update advances the world, and draw renders it with a leaderboard. State
 * lives in static lists shared with Pellet, BodyPart and the UI-thread Runnables. Index 0 of
 * snakes is the player until it dies and is removed. Touch handlers steer that snake and drive
 * pause, sound, boost and the end-of-round buttons.
 */
package cfua.snakedh.game;

import android.graphics.Color;
import android.graphics.Paint;

import com.app.framework.Graphics;
import com.app.framework.Hitbox;
import com.app.framework.Screen;
import com.app.framework.TouchEvent;
import com.app.framework.android.GameActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class GameScreen extends Screen
{
	Random random = new Random();
	
	/**
	 * Must exist before any Pellet is built, since the Pellet constructor copies
	 * GameScreen.camera.
	 */
	static GridBackground camera;
	static ArrayList snakes;
	static ArrayList pendingSpawns;
	static ArrayList pellets;
	static ArrayList bonusScores;
	static ArrayList spawnIds;
	static ArrayList scoreEntryPool;
	static ArrayList<ScoreEntry> leaderboard;
	/**
	 * Holds ScoreEntry objects for names shown on the leaderboard without a live snake; update
	 * takes them out as it respawns bots.
	 */
	static ArrayList reserveNames;
	
	public static int totalBodyParts;
	
	boolean musicOn = true;
	boolean sfxOn = true;
	String selectedName = "";
	
	int selectedScore;
	int selectedLength;
	
	public static int highScore, lastScore;
	
	static int nextNameIndex = 0;
	
	Hitbox boostArea;
	Hitbox soundArea;
	Hitbox pauseArea;
	
	int fps;
	/**
	 * Collision and pellet-attach checks run on one update in every collisionDelay, when
	 * collisionTicks has climbed to it.
	 */
	int collisionDelay = 6;
	int collisionTicks;
	final AtomicInteger frameCounter = new AtomicInteger(); // this gets incremented by a background thread and is
						// read by the main thread
	int fpsTicks;
	
	MenuButton boostButton;
	MenuButton leftButton;
	MenuButton rightButton;
	
	ScoreComparator scoreComparator;
	
	boolean gameOver;
	boolean showScores;
	boolean endShown;
	boolean paused;
	
	int endTimer;
	
	static Paint scoreTextPaint;
	static Paint titlePaint;
	
	static int spareCount;
	
	public GameScreen() {
		init();
		
		Graphics g = game.getGraphics();
		g.clearScreen(0xFF000000);
		
		new FrameTicker(this).start();
		
		scoreTextPaint = g.createPaint(14, 0xFFFFFFFF);
		titlePaint = g.createPaint(24, 0xFF000000);
	}
	
	@Override
	public void onPress(TouchEvent t) {
		
		if(inBounds(t, pauseArea)) {
			if(paused)
				paused = false;
			else
				paused = true;
		}
		
		if(!gameOver && !inBounds(t, boostArea))
			((Snake) snakes.get(0)).onTouchDown(t);
		
		if(gameOver) {
			leftButton.press(t);
			rightButton.press(t);
		}
		
		if(inBounds(t, soundArea)) {
			if(musicOn)
				musicOn = false;
			else
				musicOn = true;
		}
		
		boostButton.press(t);
	}
	
	@Override
	public void onDrag(TouchEvent t) {
		boostButton.cancelPressIfOutside(t);
		
		if(gameOver) {
			leftButton.cancelPressIfOutside(t);
			rightButton.cancelPressIfOutside(t);
		}
		
		if(!inBounds(t, boostArea))
			((Snake) snakes.get(0)).onTouchMove(t);
		
		if(inBounds(t, boostArea) && ((Snake) snakes.get(0)).eating)
			((Snake) snakes.get(0)).eating = false;
	}
	
	public void drawText(String text, int x, int y) {
		game.getGraphics().drawString(text, x, y, scoreTextPaint);
	}
	
	@Override
	public void onRelease(TouchEvent t) {
		boostButton.release(t);
		
		if(gameOver) {
			leftButton.release(t);
			rightButton.release(t);
		}
		
		if(!inBounds(t, boostArea))
			((Snake) snakes.get(0)).onTouchUp(t);
	}
	
	@Override
	public void update() {
		
		// End sequence: endTimer counts up to 70. At 51 onGameOver runs once, guarded by endShown,
		// and at 70 the score panel turns on and this block stops.
		if(gameOver) {
			if(!showScores) {
				if(endTimer < 70)
					endTimer++;
				
				if(endTimer > 50 && !endShown) {
					onGameOver();
					
					endShown = true;
				} else if(endTimer >= 70)
					showScores = true;
			}
		}
		
		if(pendingSpawns.size() > 0) {
			// Walks backwards so remove(v) does not shift unvisited entries; each SpawnPoint
			// becomes a snake-drop pellet offset by 0 to 24 pixels per axis.
			for(int v = pendingSpawns.size() - 1; v >= 0; v--) {
				pellets.add(new Pellet(((SpawnPoint) pendingSpawns.get(v)).spawnX
								+ random.nextInt(25),
								((SpawnPoint) pendingSpawns.get(v)).spawnY
										+ random.nextInt(25), true));
				pendingSpawns.remove(v);
			}
		}
		
		// The rest of the simulation runs only while musicOn is true, and a tap on soundArea flips
		// it, so that tap also freezes the world.
		if(musicOn) {
			
			// Below 350 pellets, 180 more are scattered at once, so 349 becomes 529.
			if(pellets.size() < 350) {
				for(int r = 0; r < 180; r++) {
					pellets.add(new Pellet(random.nextInt(Assets.worldWidth - 50) + 50,
									random.nextInt(Assets.worldHeight - 50) + 50, false));
				}
			}
			
			if(collisionTicks < collisionDelay)
				collisionTicks++;
			
			totalBodyParts = 0;
			
			if(!paused) {
				// On collision ticks every snake is checked against every snake, itself included.
				// totalBodyParts sums segment counts taken before each update.
				for(int t = 0; t < snakes.size(); t++) {
					Snake s = (Snake) snakes.get(t);
					totalBodyParts += s.segments.size();
					
					s.update();
					s.checkNearby(pellets);
					
					if(collisionTicks >= collisionDelay) {
						
						for(int q = 0; q < snakes.size(); q++) {
							
							Snake o = (Snake) snakes.get(q);
							o.checkFeelers(s);
							o.checkCollision(s);
							
						}
					}
				}
			}
			
			// Backwards so removals skip nothing. A dead player fixes lastScore on the first pass
			// only, sets gameOver and saves any new best under the key highest.
			for(int q = snakes.size() - 1; q >= 0; q--) {
				// check if the snake is dead
				if(((Snake) snakes.get(q)).dead) {
					if(q == 0) {
						// store player's just received score
						if(!gameOver)
							lastScore = ((Snake) snakes.get(0)).bodyLength;
						
						gameOver = true;
						
						if(lastScore > highScore) {
							saveInt("highest", lastScore);
							highScore = lastScore;
						}
					}
					snakes.remove(q);
					
					// respawn a new snake
					
					if(snakes.size() < 22 && reserveNames.size() > 6) {
						
						int ri = random.nextInt(reserveNames.size() - 1);
						ScoreEntry se = (ScoreEntry) reserveNames.get(ri);
						snakes.add(new Snake(true, se.name, se.score));
						reserveNames.remove(ri);
					} else if(snakes.size() < 19 && reserveNames.size() > 0) {
						int ri = 0;
						
						if(reserveNames.size() > 1)
							ri = random.nextInt(reserveNames.size() - 1);
						
						else if(reserveNames.size() == 1)
							ri = 0;
						
						ScoreEntry se = (ScoreEntry) reserveNames.get(ri);
						snakes.add(new Snake(true, se.name, se.score));
						reserveNames.remove(ri);
					} else if(snakes.size() < 15) {
						if(nextNameIndex < 78)
							snakes.add(new Snake(true, (String) Assets.shuffledNames.get(nextNameIndex), 0));
						else {
							nextNameIndex = 1;
							snakes.add(new Snake(true, (String) Assets.shuffledNames.get(nextNameIndex), 0));
						}
					}
				}
			}
			
			fpsTicks++;
			
			// Every 61 updates, fps becomes the ticker's count since the last read, and the
			// counter is zeroed in the same atomic step.
			if(fpsTicks > 60) {
				fps = frameCounter.getAndSet(0);
				fpsTicks = 0;
			}
			
			if(!paused) {
				// The camera follows index 0 only while it is not a bot, so it stops once the
				// player has been removed.
				if(!((Snake) snakes.get(0)).isBot) {
					camera.offsetX -= ((Snake) snakes.get(0)).dx;
					camera.offsetY -= ((Snake) snakes.get(0)).dy;
				}
			}
			
			for(int b = 0; b < pellets.size(); b++)
				((Pellet) pellets.get(b)).update();
			
			// Backwards for the same reason. On collision ticks a pellet tries each snake, and the
			// first head it overlaps keeps it. An attached pellet that reaches its target grows
			// that snake and is dropped.
			for(int y = pellets.size() - 1; y >= 0; y--) {
				
				if(collisionTicks >= collisionDelay) {
					
					for(int r = 0; r < snakes.size(); r++) {
						Snake s = (Snake) snakes.get(r);
						
						((Pellet) pellets.get(y)).attachTo(s);
					}
				}
				if(((Pellet) pellets.get(y)).attached
						&& ((Pellet) pellets.get(y)).reachedTarget()) {
					((Pellet) pellets.get(y)).grow();
					
					pellets.remove(y);
				}
			}
			
			if(collisionTicks >= collisionDelay)
				collisionTicks = 0;
			
		}
	}
	
	@Override
	public void draw(float d) {
		Graphics g = game.getGraphics();
		// Dark grey fill first, then grid, pellets, snakes and UI, so later layers cover earlier
		// ones.
		g.fillRect(0, 0, 900, 600, Color.rgb(35, 35, 35));
		
		camera.draw(g);
		
		for(int z = 0; z < pellets.size(); z++)
			((Pellet) pellets.get(z)).draw(g);
		
		for(int o = 0; o < snakes.size(); o++)
			((Snake) snakes.get(o)).draw(g);
		
		// ui
		
		boostButton.draw(g);
		
		leaderboard.clear();
		
		for(int i = 0; i < snakes.size(); i++) {
			this.selectedLength = ((Snake) snakes.get(i)).segments.size();
			this.selectedScore = ((Snake) snakes.get(i)).bodyLength;
			this.selectedName = ((Snake) snakes.get(i)).name;
			
			leaderboard.add(new ScoreEntry(selectedScore, selectedName));
		}
		
		// Reserve entries are reused and rescored each frame as the bodyLength of the snake at the
		// same index plus that slot's fixed bonus, e.g. 40 + 200 = 240. snakes must hold at least
		// as many entries as reserveNames.
		for(int o = 0; o < reserveNames.size(); o++) {
			ScoreEntry entry = (ScoreEntry) reserveNames.get(o);
			
			int snakeScore = ((Snake) snakes.get(o)).bodyLength;
			int bonus = (Integer) bonusScores.get(o);
			
			entry.score = snakeScore + bonus;
			
			leaderboard.add(entry);
		}
		
		Collections.sort(leaderboard, this.scoreComparator);
		
		// The sort is ascending, so this reads up to eight entries from the end. y = size - 1
		// draws rank #1 at height 18, and y = size - 2 draws #2 at 36. The y >= 0 check guards
		// short lists.
		for(int y = leaderboard.size() - 1; y > leaderboard.size() - 9; y--) {
			if(y >= 0) {
				this.drawText(
						"#" + (leaderboard.size() - y), 500,
						(leaderboard.size() - y) * 18);
				this.drawText(leaderboard.get(y).name + "", 550,
						(leaderboard.size() - y) * 18);
				this.drawText(leaderboard.get(y).score + "", 750,
						(leaderboard.size() - y) * 18);
			}
		}
		
		if(!gameOver)
			this.drawText("Score:  " + ((Snake) snakes.get(0)).bodyLength,
				10, 460);
		
		if(showScores) {
			g.drawImage(Assets.gameOverPanel, 160, 120);
			leftButton.draw(g);
			rightButton.draw(g);
			
			g.drawNumber(lastScore, 400, 178, titlePaint);
			g.drawNumber(highScore, 400, 230, titlePaint);
		}
	}
	
	@Override
	public void exitApp() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	public void init() {
		highScore = loadInt("highest");
		
		scoreComparator = new ScoreComparator(this);
		
		pendingSpawns = new ArrayList();
		bonusScores = new ArrayList();
		spawnIds = new ArrayList();
		leaderboard = new ArrayList();
		reserveNames = new ArrayList();
		scoreEntryPool = new ArrayList();
		
		this.soundArea = new Hitbox(500, 500, 100, 100);
		this.boostArea = new Hitbox(620, 320, 100, 100);
		this.pauseArea = new Hitbox(10, 10, 100, 100);
		
		boostButton = new MenuButton(620, 320, Assets.boostButtonUp,
						Assets.boostButtonDown, 1);
		leftButton = new MenuButton(210, 270, Assets.leftButtonImage, 2);
		rightButton = new MenuButton(380, 270, Assets.rightButtonImage, 3);
		
		Assets.shuffledNames = new ArrayList();
		
		for(int a = 0; a < Assets.botNames.length; a++) {
			Assets.shuffledNames.add(Assets.botNames[a]);
		}
		
		Collections.shuffle(Assets.shuffledNames);
		
		camera = new GridBackground();
		
		snakes = new ArrayList();
		
		Snake playerSnake = new Snake(false, "You", 0);
		
		snakes.add(playerSnake);
		
		// Bots take shuffled names 1 to 24; index 0 is skipped here.
		for(int p = 1; p < 25; p++)
			snakes.add(new Snake(true, (String) Assets.shuffledNames.get(p), 0));
		
		// Posted after the player is at index 0, since the Runnable writes that snake's name.
		GameActivity.instance.runOnUiThread(new HideNameInput(this));
		
		// Ten reserve names come from shuffled indices 25 to 34, each paired with a bonus of 150
		// to 299 at the same index.
		for(int n = 0; n < 10; n++) {
			bonusScores.add(random.nextInt(150) + 150);
			spawnIds.add(n);
			
			reserveNames.add(new ScoreEntry(0, (String) Assets.shuffledNames.get(n + 25)));
		}
		
		pellets = new ArrayList();
		for(int x = 0; x < 680; x++) {
			pellets.add(new Pellet(random.nextInt(Assets.worldWidth - 50) + 50,
				random.nextInt(Assets.worldHeight - 50) + 50, false));
		}
	}
}
