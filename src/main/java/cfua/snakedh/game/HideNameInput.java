/*
 * UI-thread Runnable that copies the name field's text onto snakes index 0, the player, then
 * removes the field from the layout.
 */
package cfua.snakedh.game;

import android.widget.EditText;

import com.app.framework.android.GameActivity;

class HideNameInput implements Runnable
{
	final GameScreen game;
	
	HideNameInput(GameScreen g) {
		game = g;
	}
	
	@Override
	public void run() {
		((Snake) GameScreen.snakes.get(0)).name = GameActivity.nameInput.getText().toString();
		GameActivity.nameInput.setVisibility(EditText.GONE);
	}
}
