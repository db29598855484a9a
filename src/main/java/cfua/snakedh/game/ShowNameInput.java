/*
 * UI-thread Runnable that shows the name field and places its cursor after any text already in it.
 */
package cfua.snakedh.game;

import android.widget.EditText;

import com.app.framework.android.GameActivity;

class ShowNameInput implements Runnable
{
	final MenuScreen menu;
	
	ShowNameInput(MenuScreen m) {
		menu = m;
	}
	
	@Override
	public void run() {
		GameActivity.nameInput.setVisibility(EditText.VISIBLE);
		GameActivity.nameInput.setSelection(GameActivity.nameInput.getText().toString().length());
	}
}
