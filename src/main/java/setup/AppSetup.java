package setup;

import android.app.Application;

/**
 * Application-wide set-up step of the start. The app's code gives it nothing to set up.
 */
public class AppSetup {

    public void apply(Application application) {
    }
}
