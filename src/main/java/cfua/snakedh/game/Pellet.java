/*
 * A food item. A pellet sits still until, on a collision tick, it overlaps a snake's head. It then
 * stays bound to that snake and steps 2 pixels per axis each update toward where the head was. On
 * arrival it grows the snake. Its hitboxes are reused and are repositioned only in overlaps.
 */
package cfua.snakedh.game;

import com.app.framework.Graphics;
import com.app.framework.Hitbox;
import com.app.framework.Image;

import java.util.Random;

public class Pellet
{
	Image sprite;
	
	Hitbox bounds;
	Hitbox spriteBounds;
	
	Hitbox attractBox;
	Hitbox movingBox;
	Hitbox targetBox;
	
	Snake target;
	
	GridBackground camera;
	
	Random random = new Random();
	
	int posX, posY;
	
	int age;
	
	boolean attached;
	boolean fromSnake;
	boolean expired;
	
	public Pellet(int x, int y, boolean sp) {
		// z is 1 to 4, and 3 or 4 shift up by 3, so snake drops use sprites 1, 2, 6 or 7; world
		// pellets use 0 to 5.
		int z = random.nextInt(4) + 1;
		
		if(z >= 3)
			z += 3;
		
		fromSnake = sp;
		
		if(fromSnake)
			sprite = Assets.pelletSprites[z];
		else
			sprite = Assets.pelletSprites[random.nextInt(6)];
		
		camera = GameScreen.camera;
		
		posX = x;
		posY = y;
		
		// Box twice the sprite's size, starting half a sprite up and left: a 10-pixel sprite at x
		// 100 gets x 95 and width 20.
		bounds = new Hitbox((int) (x - sprite.getWidth() * 0.5),
						(int) (y - sprite.getHeight() * 0.5), sprite.getWidth() * 2,
						sprite.getHeight() * 2);
		
		spriteBounds = new Hitbox(0, 0, sprite.getWidth() * 2, sprite.getHeight() * 2);
		
		attractBox = new Hitbox(0, 0, 30, 30);
		
		movingBox = new Hitbox(0, 0, 10, 10);
		
		targetBox = new Hitbox(0, 0, 10, 10);
	}
	
	void grow() {
		target.bodyLength++;
		
		// a new segment is added on every second pellet eaten
		if(target.bodyLength % 2 == 0) {
			target.segments.add(new BodyPart(target.colorIndex, -400,
							-400, target));
			
			if(target.segments.size() % 5 == 0) {
				target.segmentBounds.add(new Hitbox(0, 0, 25, 25));
				target.segmentHitBounds.add(new Hitbox(0, 0, 15, 15));
				
				if(target.segments.size() > 40
								&& target.sizeClass == SnakeSize.small)
					target.sizeClass = SnakeSize.medium;
				else if(target.segments.size() > 100
								&& target.sizeClass == SnakeSize.medium)
					target.sizeClass = SnakeSize.large;
				else if(target.segments.size() > 200
								&& target.sizeClass == SnakeSize.large)
					target.sizeClass = SnakeSize.exlarge;
			}
		}
	}
	
	void attachTo(Snake snake) {
		if(!attached && overlaps(snake.headBounds)) {
			attached = true;
			
			target = snake;
		}
		
	}
	
	void draw(Graphics g) {
		g.drawImage(sprite, posX + camera.offsetX, posY + camera.offsetY);
	}
	
	boolean overlaps(Hitbox head) {
		// Positions are copied only while unattached, so after attachment the target stays where
		// the head was at that moment.
		if(!attached) {
			spriteBounds.x = bounds.x;
			spriteBounds.y = bounds.y;
			
			attractBox.x = head.x;
			attractBox.y = head.y;
			
			movingBox.x = bounds.x;
			movingBox.y = bounds.y;
			
			targetBox.x = head.x;
			targetBox.y = head.y;
		}
		
		return spriteBounds.intersects(attractBox);
	}
	
	void update() {

		if(attached) {
			age++;
			
			if(age > 10) {
				age = 0;
				
				expired = true;
			}
			
			if(movingBox.x < targetBox.x) {
				posX += 2;
				movingBox.x += 2;
			} else if(movingBox.x > targetBox.x) {
				posX -= 2;
				movingBox.x -= 2;
			}
			
			if(movingBox.y < targetBox.y) {
				posY += 2;
				movingBox.y += 2;
			} else if(movingBox.y > targetBox.y) {
				posY -= 2;
				movingBox.y -= 2;
			}
		}
	}
	
	boolean reachedTarget() {
		return movingBox.intersects(targetBox);
	}
}
