/*
 * Hides the activity's static name input view when run. MenuButton posts it to the UI thread
 * before ending the process.
 */
package cfua.snakedh.game;

import android.view.View;

class HideViewTask implements Runnable { 
    final MenuButton view; 
    HideViewTask(MenuButton view) { this.view = view; } 
    @Override
    public void run() { 
        com.app.framework.android.GameActivity.nameInput.setVisibility(View.GONE); 
    } 
}
