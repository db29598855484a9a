/*
 * Shows a long toast over the activity saying the time mode is not yet available. MenuButton runs
 * it on the UI thread for action 12.
 */
package cfua.snakedh.game;

import android.widget.Toast;

class TimeModeToast implements Runnable { 
    final MenuButton view; 
    TimeModeToast(MenuButton view) { this.view = view; } 
    @Override
    public void run() { 
		Toast.makeText(com.app.framework.android.GameActivity.instance, "Time Mode will be released in the next version 1.1", Toast.LENGTH_LONG).show();
    } 
}
