/*
 * A snake built from BodyPart segments that moves, turns toward a target angle, sheds tail
 * segments, and reports deaths to GameScreen. Each update() moves the head by dx,dy and turns
 * angle toward targetAngle. On a step it shifts every segment into the place of the one ahead and
 * moves the hit boxes. Slots 0 to 2 of segmentBounds are the tail and two probes ahead of the
 * head; later slots follow every fifth segment. Bots steer with updateAi, detectEdge and
 * checkFeelers, while the player steers through the touch handlers. Deaths come from checkBounds
 * at the world edges and from checkCollision, when the head meets another snake's hit boxes.
 */
package cfua.snakedh.game;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Random;
import pack.snakeio.SnakeEntity;

/**
 * When isBot is true the snake runs updateAi and the random boost logic; otherwise its view
 * offset centres on its own head.
 */
public class Snake implements SnakeEntity {
	float baseX = 0, baseY = 0;
	float arrowX, arrowY;
	Point touchPoint = new Point();	
	float touchOffsetX, touchOffsetY, touchX, touchY;
	int arrowPivotX = 365, arrowPivotY = 213;
	float angle = 0, targetAngle = 0, touchDistance, dragDistance, dragDelta;
	float viewOffsetX, viewOffsetY;
	float dx, dy, degrees, radians;
	float rightDx, rightDy, rightRadians;
	float leftDx, leftDy, leftRadians;
	int stepCounter, wanderCounter, wanderLimit, stepInterval, shedCounter, cooldownCounter, cooldown, nearbyCount;
	int deathCheckCounter;
	int boostCounter, boostDelay, boostElapsed, boostLimit;
	com.app.framework.Hitbox headBounds, neckBounds, midBounds, leftFeelerBounds, rightFeelerBounds, viewBounds;
	/**
	 * eating is also the boost flag: while it is true and more than six segments remain, speed is
	 * 6 and shrink runs on every update.
	 */
	boolean showArrow, turnLeft, edgeHit, steering, firstFrame = true, wandering = true, blockedRight, blockedLeft, eating, boosting;
	boolean isBot, collided, dead, killed;
	/**
	 * The start point 350,200 is the screen point on which the player's view offset centres its
	 * head.
	 */
	float headX = 350, headY = 200;
	SnakeSize sizeClass = SnakeSize.small;
	ArrayList<BodyPart> segments;
	ArrayList<com.app.framework.Hitbox> segmentBounds, segmentHitBounds;
	/**
	 * segmentTotal is the starting segment count. bodyLength starts at twice that, and only the
	 * player's is reduced in shrink.
	 */
	int speed = 2, bodyLength, segmentTotal = 6;
	Random random = new Random();
	int colorIndex = random.nextInt(24);
	/**
	 * camera is GameScreen's shared GridBackground. Bots copy its offsets into their own view
	 * offset.
	 */
	GridBackground camera;
	/**
	 * index comes from GameScreen.nextNameIndex, which rises by one per snake. Only index 0 adds
	 * to GameScreen.spareCount on probe hits.
	 */
	int index;
	/**
	 * edge holds "left", "right", "top", "bottom" or "". updateAi compares it with ==, which works
	 * because every value assigned to it is a string literal, and Java interns those.
	 */
	String edge = "", name = "";
	public Snake(boolean isBot, String name, int baseSegments) {
		this.isBot = isBot;
		camera = GameScreen.camera;
		index = GameScreen.nextNameIndex;
		GameScreen.nextNameIndex++;
		this.name = name;
		segmentBounds = new ArrayList<>();
		segmentHitBounds = new ArrayList<>();		
		if (isBot) {
			// A bot with baseSegments 0 spawns anywhere in the world. Otherwise it spawns away
			// from snake 0, which must already be in GameScreen.snakes.
			if (baseSegments == 0) {
				headX = random.nextInt(Assets.worldWidth);
				headY = random.nextInt(Assets.worldHeight);				
			} else {
			spawnAwayFromPlayer();
			}
			// Gives 6 to 35 segments plus baseSegments; snakes with isBot false keep 6.
			segmentTotal = random.nextInt(30) + 6 + baseSegments;
		}	
		bodyLength = segmentTotal * 2;					
		touchPoint.x = 200;
		touchPoint.y = 200;
		spacing = 300;
		// 41 to 100 segments is medium, 101 to 200 is large, and above 200 is exlarge. The
		// player's 6 stays small.
		if (segmentTotal > 200) {
			sizeClass = SnakeSize.exlarge;
		} else if (segmentTotal > 100) {
			sizeClass = SnakeSize.large;
		} else if (segmentTotal > 40) {
			sizeClass = SnakeSize.medium;
		}
		segments = new ArrayList<>();
		for (int x = 0; x < segmentTotal; x++) {
			segments.add(new BodyPart(colorIndex, headX, headY, this));
		}
		// This makes one hit-box pair per five segments plus three extra slots. For 20 segments
		// that is 7 slots, and slots 3 to 6 later follow segments 0, 5, 10 and 15.
		for (int x = 0; x < (segmentTotal/5)+3; x++) {
			segmentBounds.add(new com.app.framework.Hitbox(0, 0, 25, 25));
			segmentHitBounds.add(new com.app.framework.Hitbox(0, 0, 15, 15));
		}
		// the first three hit boxes sit near the head and are moved off-screen
		for (int x = 0; x < 3; x++) {
			// checkCollision also starts at slot 3, so these three hit boxes never cause a death.
			segmentHitBounds.get(x).x = -50;
			segmentHitBounds.get(x).y = -50;
		}
		segments.get(0).isHead = true;
		BodyPart head = segments.get(0);
		// All five head-area boxes take the head's small sprite size.
		headBounds = new com.app.framework.Hitbox((int) head.posX, (int) head.posY, head.smallSprite.getWidth(), head.smallSprite.getHeight());
		neckBounds = new com.app.framework.Hitbox((int) head.posX, (int) head.posY, head.smallSprite.getWidth(), head.smallSprite.getHeight());
		midBounds = new com.app.framework.Hitbox((int) head.posX, (int) head.posY, head.smallSprite.getWidth(), head.smallSprite.getHeight());
		leftFeelerBounds = new com.app.framework.Hitbox((int) head.posX, (int) head.posY, head.smallSprite.getWidth(), head.smallSprite.getHeight());
		rightFeelerBounds = new com.app.framework.Hitbox((int) head.posX, (int) head.posY, head.smallSprite.getWidth(), head.smallSprite.getHeight());
		// checkNearby uses viewBounds to find pellets around the head. update re-centres it with
		// offsets of 300 and 170.
		viewBounds = new com.app.framework.Hitbox((int) (head.posX - 350), (int) (head.posY - 200), 700, 400);
		dx = speed;
		dy = 0;
		angle = random.nextInt(360);
		targetAngle = angle;
		markerBounds = new com.app.framework.Hitbox(300, 300, 25, 25);
	}
	float distance(float dx, float dy) {
		return (float) Math.sqrt((float) (Math.pow(dx, 2) + Math.pow(dy, 2)));
	}
	float angleTo(int x, int y) {
		// The angle is measured from the head box's top-left corner. atan2 gives -180 to 180, and
		// negatives are moved into 0 to 360. For example, a point straight above gives -90, which
		// is returned as 270.
		float angle = (float)Math.toDegrees(Math.atan2(y - headBounds.y, x - headBounds.x));
		if(angle < 0){
			angle += 360;
		}
		return angle;
	}
	int absolute(int i) {
		if (i < 0) {
			i *= -1;			
		} 
		return i;
	}
	void update() {
		if (isBot) {
			if (boosting) {
				if (boostCounter < boostDelay) {
					boostCounter++;
					} else {
					if (boostElapsed < boostLimit) {
						boostElapsed++;
						eating = true;
					} else {
						// resetBoost also clears eating, which ends the speed-up it forced.
						resetBoost();
					}
				}
			} else {
				// A boostDelay of 0 means no cycle is pending, so a new one is scheduled only
				// after resetBoost. Bots with 35 or fewer segments never boost on their own here.
				if (segments.size() > 35 && boostDelay == 0) {
					// boostDelay counts frames of waiting (20 to 49 seconds at 60 per second),
					// then boostLimit frames of eating (3 to 7 seconds) before resetBoost.
					boostDelay = (random.nextInt(30) + 20) * 60;
					boostLimit = (random.nextInt(5) + 3) * 60;						
					boosting = true;						
				}
			}
		}
		// checkBounds runs on every 12th call: eleven calls count up to 11, then the next call
		// resets the counter and checks.
		if (deathCheckCounter < 11) {
			deathCheckCounter++;
			} else {
			deathCheckCounter = 0;
			checkBounds();
		}
		// With stepInterval 1 the body moves on every other call. While boosting it is 0, so the
		// body moves on every call.
		stepInterval = 1;
			// The int cast truncates, so any difference under 1 degree either way counts as
			// reached and steering ends.
			if (steering && absolute((int)(targetAngle - angle)) < 1) {
				steering = false;
			}
		// Edge detection is skipped during a turn or a collision response, so the edge already
		// chosen is not overwritten.
		if (!steering && !collided) {
			edge = detectEdge();
		}
		// Boosting needs more than six segments, so shrinking never takes a snake below six.
		if (eating && segments.size() > 6) {
			speed = 6;
			stepInterval = 0;
			shedCounter++;
		} else {			
			speed = 3;
			shedCounter = 0;
		}		
		if (eating && segments.size() > 6) {
			shrink();
		}
		if (isBot) {
			updateAi();
		}
		// The head moves by the dx,dy that updateSteering computed on the previous call, before
		// this call's turn is applied.
		headX += dx;
		headY += dy;
		// These tests pick the shorter turn. A difference between 0 and 180 turns right, meaning
		// angle grows, and a difference below -180 wraps and also turns right. For example, angle
		// 350 with target 10 gives -340, so angle grows past 360.
		turnLeft = true;
			if ((targetAngle - angle) > 0 && (targetAngle - angle) < 180) {
				turnLeft = false;
			}
			if ((targetAngle - angle) < 0 && (targetAngle - angle) < -180) {
				turnLeft = false;
			}			
			// A feeler block overrides that choice. blockedLeft, set by the right feeler, forces a
			// left turn; blockedRight, set by the left feeler, forces a right turn.
			if (!turnLeft && blockedLeft) {
				turnLeft = true;
			}
			if (turnLeft && blockedRight) {
				turnLeft = false;
			}			
			// The turn is 1 degree per call, plus 10 more while over 10 degrees remain, so a large
			// turn moves 11 degrees a call.
			if (absolute((int)(targetAngle - angle)) > 0) {					
				if (turnLeft) {
					angle--;
				} else {
					angle++;
				}
			}		
			if (absolute((int)(targetAngle - angle)) > 10) {					
				if (turnLeft) {
					angle -= 10;
				} else {
					angle += 10;
				}
			}		
			//degree wraparound
			if (angle < 0) {
				angle += 360;
			} else if (angle > 360) {
				angle -= 360;
			}
			updateSteering();
			
		// The copy runs from the tail forward, so each segment takes its leader's old position,
		// and rotation, before the leader is overwritten. The head then takes the new head
		// position.
		if (stepCounter >= stepInterval) {
			stepCounter = 0;
			for (int x = segments.size() - 1; x > 0; x--) {
				segments.get(x).posX = segments.get(x - 1).posX;
				segments.get(x).posY = segments.get(x - 1).posY;
				segments.get(x).rotation = segments.get(x - 1).rotation;
			}
			// Slots 3 and up follow every fifth segment. The +7 centres each 15-pixel hit box
			// inside its 25-pixel box.
			for (int x = 3; x < segmentBounds.size(); x++) {
				segmentBounds.get(x).x = (int) (segments.get((x - 3) * 5)).posX;
				segmentBounds.get(x).y = (int) (segments.get((x - 3) * 5)).posY;
				segmentHitBounds.get(x).x = (int) (segments.get((x - 3) * 5)).posX + 7;
				segmentHitBounds.get(x).y = (int) (segments.get((x - 3) * 5)).posY + 7;
			}
			// Slot 0 tracks the tail, and slots 1 and 2 are probes 15 and 30 steps of dx,dy ahead.
			// They use headBounds before it moves to the new head position below, so they trail by
			// one step.
			segmentBounds.get(0).x = (int) segments.get(segments.size() - 1).posX;
			segmentBounds.get(0).y = (int) segments.get(segments.size() - 1).posY;
			segmentBounds.get(1).x = (int) (headBounds.x + (dx * 15));
			segmentBounds.get(1).y = (int) (headBounds.y + (dy * 15));
			segmentBounds.get(2).x = (int) (headBounds.x + (dx * 30));
			segmentBounds.get(2).y = (int) (headBounds.y + (dy * 30));
			// The feelers sit 15 steps along directions 65 degrees either side of the heading.
			rightFeelerBounds.x = (int) (headBounds.x + (rightDx * 15));
			rightFeelerBounds.y = (int) (headBounds.y + (rightDy * 15));
			leftFeelerBounds.x = (int) (headBounds.x + (leftDx * 15));
			leftFeelerBounds.y = (int) (headBounds.y + (leftDy * 15));
			segments.get(0).posX = headX;
			segments.get(0).posY = headY;
			headBounds.x = (int) headX;
			headBounds.y = (int) headY;
			viewBounds.x = (int) (headX - 300);
			viewBounds.y = (int) (headY - 170);
			segments.get(0).rotation = angle;
			// The player's offset places its head at screen point 350,200. Bots copy the camera's
			// offsets instead.
			if (!isBot) {
				viewOffsetX = 350 - segments.get(0).posX;
				viewOffsetY = 200 - segments.get(0).posY;
			} else {
				viewOffsetX = camera.offsetX;
				viewOffsetY = camera.offsetY;
			}
			} else {
			stepCounter++;
		}
		if (firstFrame) {
			firstFrame = false;
		}
	}
	void checkCollision(Snake other) {
		if (other == this) return; 
		if (other.dead) return;
		// The first hit marks this snake dead, turns its body into spawn points and stops
		// checking.
		for (int x = 3; x < other.segmentHitBounds.size(); x++) {
				if (headBounds.intersects(other.segmentHitBounds.get(x))) {
					dead = true;
					dieAndLeaveRemains();
					return;
				}
		}
	}
	float spacing;
	com.app.framework.Hitbox markerBounds;
	void draw(com.app.framework.Graphics g) {		
		// Segments are drawn from tail to head, so the head is painted last. Only even-indexed
		// segments are drawn.
		for (int x = segments.size() - 1; x >= 0; x--) {
			if (x % 2 == 0) {
			segments.get(x).draw(g);
			}
		}
		if (showArrow) {
			g.drawImageRotated(Assets.arrowSprite, targetAngle, arrowX, arrowY, arrowPivotX, arrowPivotY);
		}		
	}
	void onTouchDown(com.app.framework.TouchEvent event) {
		touchPoint.x = event.x;
		touchPoint.y = event.y;
		touchX = event.x;
		touchY = event.y;
		arrowX = 400;
		arrowY = 200;
		showArrow = true;
		// updateHeading uses the current angle, not the touch, so dx,dy here are just the current
		// velocity.
		updateHeading();		
		// The origin is the touch minus the velocity, so touchDistance equals the speed, about 3
		// at speed 3. onTouchMove measures later drags from this same origin.
		touchOffsetX = event.x - dx;
		touchOffsetY = event.y - dy;
		touchDistance = distance(event.x - touchOffsetX, event.y - touchOffsetY);
	}
	void checkNearby(ArrayList pellets) {
		nearbyCount = 0;
		// A bot that is steering or colliding drops any boost and then waits a fresh cooldown of
		// 60 to 360 frames.
		if (isBot && (steering || collided)) {
			resetBoost();
			cooldown = ((random.nextInt(6)) * 60) + 60;
			cooldownCounter = 0;
		} else if (cooldownCounter >= cooldown) {
			cooldown = 22;
		}
		if (isBot && !steering && !collided) {
			if (cooldownCounter < cooldown) {
				cooldownCounter++;
				} else {
				cooldownCounter = 0;
				// This counts unattached pellets dropped by snakes inside viewBounds. The sixth
				// one found becomes the target and starts a short boost: a 1 to 3 second wait,
				// then a 2 to 3 second burst at 60 frames per second.
				for (int i = 0; i < pellets.size(); i++) {
					Pellet p = (Pellet) pellets.get(i);
					if (p.bounds.intersects(viewBounds)) {
						if (p.fromSnake) {
							if (!p.attached) {
								if (nearbyCount >= 5) {
									targetAngle = angleTo(p.posX, p.posY);											
									boostDelay = (random.nextInt(3) + 1) * 60;
									boostLimit = (random.nextInt(2) + 2) * 60;
									boosting = true;
									break;
								}
								nearbyCount++;
							}
						}
					}
				}
			}
		}
	}
	void spawnAwayFromPlayer() {		
		// Each axis picks the half away from snake 0's head. If the player is at x 1300 or more,
		// the bot gets x 100 to 1399, otherwise 1300 to 2599. y works the same way around 1400,
		// giving 100 to 1499 or 1400 to 2799.
		if (((Snake) GameScreen.snakes.get(0)).segments.get(0).posX >= 1300) {
			headX = random.nextInt(1300) + 100;
		} else {
			headX = random.nextInt(1300) + 1300;
		}
		if (((Snake) GameScreen.snakes.get(0)).segments.get(0).posY >= 1400) {
			headY = random.nextInt(1400) + 100;
		} else {
			headY = random.nextInt(1400) + 1400;
		}
	}
	void checkFeelers(Snake s) {
	    blockedLeft = false;
	    blockedRight = false;
	    if (s != this) {			
		    // Each of the other snake's slots is tested against this snake's tail and its two
		    // probes, slots 0 to 2, to start a collision turn. Each feeler sets the block flag for
		    // the opposite side.
		    if (!steering && !collided) {
		    	for(int y = 0; y < s.segmentBounds.size(); y++) {
		    	  for(int x = 0; x < 3; x++) {	    	 
		    		if (segmentBounds.get(x).intersects(s.segmentBounds.get(y))) {
					    collided = true;
					    edgeHit = true;
					    steering = true;
					    if (index == 0) {
					    	GameScreen.spareCount++;
					    }
				    }	
		    	}
			    if (rightFeelerBounds.intersects(s.segmentBounds.get(y))) {
			        blockedLeft = true;
			    }
			    if (leftFeelerBounds.intersects(s.segmentBounds.get(y))) {
			        blockedRight = true;			    	
			    }
			  }
			}
		}
    // The heading decides which edge to react to. Up to 45, or from 315, means the right edge;
    // then come bottom up to 135, left up to 225 and top up to 315. A blocked side skips its
    // range, so angle 200 with blockedLeft becomes top.
    if (edgeHit) {
	    if (angle <= 45 || (angle >= 315 && !blockedRight)) {
	        edge = "right";			        
	    } else if (angle < 135) {
	        edge = "bottom";			        
	    } else if (angle < 225 && !blockedLeft) {
	        edge = "left";			        
	    } else if (angle < 315) {
	        edge = "top";			        
	    }			        
    }
}
	void onTouchUp(com.app.framework.TouchEvent event) {
		showArrow = false;
	}
	void dieAndLeaveRemains() {
		// Every segment position is queued as a SpawnPoint in GameScreen.pendingSpawns.
		for (int i = 0; i < segments.size(); i++) {
			BodyPart bp = segments.get(i);
			GameScreen.pendingSpawns.add(new SpawnPoint((int) bp.posX, (int) bp.posY));
		}	
		killed = true;
	}
	void onTouchMove(com.app.framework.TouchEvent event) {
		touchPoint.x = event.x;
		touchPoint.y = event.y;
		touchX = event.x;
		touchY = event.y;
		// targetAngle is the direction from the touch-down origin to the current finger position.
		targetAngle = angleToTouch();
		dragDistance = distance(event.x - touchOffsetX, event.y - touchOffsetY);
		dragDelta = dragDistance - touchDistance;
		// arrowX grows by how much the drag has lengthened since touch down.
		arrowX = 400 + dragDelta;
		updateHeading();			
	}
	void resetBoost() {
		boostElapsed = 0;
		boostCounter = 0;
		boostLimit = 0;
		boostDelay = 0;
		boosting = false;
		eating = false;
	}
	void shrink() {
		// shedCounter is incremented before this runs, so the first shed happens at 15 and then
		// every 15 frames; each shed drops the tail segment as a pellet.
		if (shedCounter % 15 == 0) {
		// On each shed where the count is a multiple of five, one slot pair is dropped and
		// sizeClass may step down one class. For example, a medium snake becomes small at the
		// check made at 35 segments.
		if (segments.size() % 5 == 0) {
		segmentBounds.remove(segmentBounds.size() - 1);
		segmentHitBounds.remove(segmentHitBounds.size() - 1);
		if (segments.size() < 40 && sizeClass == SnakeSize.medium) {
			sizeClass = SnakeSize.small;
		} else if (segments.size() < 100 && sizeClass == SnakeSize.large) {
			sizeClass = SnakeSize.medium;
		} else if (segments.size() < 200 && sizeClass == SnakeSize.exlarge) {
			sizeClass = SnakeSize.large;				
		}}
		BodyPart bp = segments.get(segments.size() - 1);
		GameScreen.pellets.add(new Pellet((int) bp.posX, (int) bp.posY, false));
		segments.remove(segments.size() - 1);
		// bodyLength falls by 2 per shed segment, matching the two units per segment set in the
		// constructor.
		if (!isBot) {
		bodyLength -= 2;
		}}
	}
	void updateAi() {
		if (edgeHit) {
			// After an edge or a collision the new target points away from it: right gives 120 to
			// 239, top 30 to 149, bottom 210 to 329, and left 0 to 59 or 300 to 359.
			int value = random.nextInt(120);
			int endGroup = (random.nextInt(2)) * 300;
			if (edge == "left") {			
				targetAngle = (value / 2) + endGroup;
			} else if (edge == "right") {
				targetAngle = value + 120;
			} else if (edge == "top") {
				targetAngle = value + 30;
			} else if (edge == "bottom") {
				targetAngle = value + 210;
			}
			edgeHit = false;				
			collided = false;
			wanderCounter = 0;
			wandering = false;
		} 
		// wandering starts true, so the first call sets a wander time of 0 to 199 frames. When
		// that time runs out and neither side is blocked, a random heading is picked and the cycle
		// repeats.
		if (wandering) {
			wanderLimit = random.nextInt(200);
			wandering = false;
		}
		if (!wandering) {
			if (wanderCounter < wanderLimit) {
				wanderCounter++;
				} else {
					if (!blockedRight && !blockedLeft) {
					targetAngle = random.nextInt(360);
					wandering = true;
					wanderCounter = 0;
					}
				}
		}
	}
	String detectEdge() {
		String edge;
		// The test uses the probe 30 steps ahead, slot 2, so bots turn before the head reaches the
		// border. The 30-pixel margin on the right and bottom is the same one checkBounds uses.
		if (segmentBounds.get(2).x < 0) {
			 edge = "left";
		} else if (segmentBounds.get(2).x > Assets.worldWidth - 30) {
			 edge = "right";
		} else if (segmentBounds.get(2).y < 0) {
			 edge = "top";
		} else if (segmentBounds.get(2).y > Assets.worldHeight - 30) {
			 edge = "bottom";
		} else {
			 edge = "";
		}	
		if (edge == "") { 			
			edgeHit = false;
		} else {
			edgeHit = true;
			steering = true;
		}		
		return edge;
	}
	void checkBounds() {
		if (headBounds.x < 0 || headBounds.x > Assets.worldWidth - 30) {
			dead = true;
			return;
		}
		if (headBounds.y < 0 || headBounds.y > Assets.worldHeight - 30) {
			dead = true;
			return;
		}
	}
	void updateHeading() {	
		radians = (float) Math.toRadians(angle);
		dx = (float) Math.cos(radians) * speed;
		dy = (float) Math.sin(radians) * speed;
		degrees = (float) Math.toDegrees(radians);
		if (degrees < 0) {
			degrees += 360;
		}
	}
	void updateSteering() {	
		radians = (float) Math.toRadians(angle);
		dx = (float) Math.cos(radians) * speed;
		dy = (float) Math.sin(radians) * speed;
		// The feeler directions are 65 degrees either side of the heading, scaled by speed like dx
		// and dy.
		rightRadians = (float) Math.toRadians(angle + 65);
		rightDx = (float) Math.cos(rightRadians) * speed;
		rightDy = (float) Math.sin(rightRadians) * speed;
		leftRadians = (float) Math.toRadians(angle - 65);
		leftDx = (float) Math.cos(leftRadians) * speed;
		leftDy = (float) Math.sin(leftRadians) * speed;
	}
	float angleToTouch() {		
		float angle = (float)Math.toDegrees(Math.atan2(touchPoint.y - touchOffsetY, touchPoint.x - touchOffsetX));
		if(angle < 0){
			angle += 360;
		}
		return angle;
	}
}
