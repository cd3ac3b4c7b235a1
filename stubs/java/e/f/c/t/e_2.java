// Stand-in for FirebaseRemoteConfig's set-settings callable (obfuscated e.f.c.t.e_2): stores the settings in the config.
package e.f.c.t;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    private final f remoteConfig;
    private final k_2 settings;

    public e_2(f remoteConfig, k_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
