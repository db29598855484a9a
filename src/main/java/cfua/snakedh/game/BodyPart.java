package cfua.snakedh.game;

import com.app.framework.Graphics;
import com.app.framework.Image;

import pack.snakeio.SnakeEntity;

/**
 * A single segment. It holds all four scaled sprites so that changing the owner's sizeClass
 * switches the drawn size without reloading.
 */
public class BodyPart
{
	Snake owner;
	
	Image smallSprite, mediumSprite, largeSprite, exlargeSprite;
	
	float posX, posY;
	
	float rotation;
	
	boolean isHead;
	
	GridBackground camera;
	
	/**
	 * bi must be in 0-23.
	 */
	public BodyPart(int bi, float x, float y, SnakeEntity s) {
		owner = (Snake) s;
		camera = GameScreen.camera;
		posX = x;
		posY = y;
		
		// get the different size variants of the spritesheet
		
		smallSprite = Assets.bodySpritesSmall[bi];
		mediumSprite = Assets.bodySpritesMedium[bi];
		largeSprite = Assets.bodySpritesLarge[bi];
		exlargeSprite = Assets.bodySpritesExlarge[bi];
	}
	
	void draw(Graphics b) {
		// Screen position is the world position plus the owner's view offset. The eyes are drawn
		// over the sprite only on the head. A sizeClass outside the four draws nothing.
		if(owner.sizeClass == SnakeSize.small) {
			
			b.drawImage(smallSprite, posX + owner.viewOffsetX, posY
					+ owner.viewOffsetY);
			
			if(isHead)
				b.drawImageRotated(Assets.eyesSmall, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
			
		} else if(owner.sizeClass == SnakeSize.medium) {
			
			b.drawImage(mediumSprite, posX + owner.viewOffsetX, posY + owner.viewOffsetY);
			
			if(isHead)
				b.drawImageRotated(Assets.eyesMedium, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
		} else if(owner.sizeClass == SnakeSize.large) {
			
			b.drawImage(largeSprite, posX + owner.viewOffsetX, posY + owner.viewOffsetY);
			
			if(isHead)
				b.drawImageRotated(Assets.eyesLarge, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
			
		} else if(owner.sizeClass == SnakeSize.exlarge) {
			b.drawImage(exlargeSprite, posX + owner.viewOffsetX, posY
					+ owner.viewOffsetY);
			
			if(isHead)
				b.drawImageRotated(Assets.eyesExlarge, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
		}
	}
}
