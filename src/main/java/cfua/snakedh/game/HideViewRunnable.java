/*
 * Hides the activity's static name input view when run. MenuButton posts it to the UI thread
 * before starting a game.
 */
package cfua.snakedh.game;

import android.view.View;

class HideViewRunnable implements Runnable { 
    final MenuButton view; 
    HideViewRunnable(MenuButton view) { this.view = view; } 
    @Override
    public void run() { 
        com.app.framework.android.GameActivity.nameInput.setVisibility(View.GONE); 
    } 
}
