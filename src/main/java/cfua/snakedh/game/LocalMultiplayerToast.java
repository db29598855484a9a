/*
 * Shows a long toast over the activity saying local multiplayer is not yet available. MenuButton
 * runs it on the UI thread for action 13.
 */
package cfua.snakedh.game;

import android.widget.Toast;

class LocalMultiplayerToast implements Runnable { 
    final MenuButton view; 
    LocalMultiplayerToast(MenuButton view) { this.view = view; } 
    @Override
    public void run() { 
		Toast.makeText(com.app.framework.android.GameActivity.instance, "Local Multiplayer will be released in version 1.2", Toast.LENGTH_LONG).show();
    } 
}
