// Stand-in for AndroidX Core's ActivityOptionsCompat (obfuscated i.i.e.b): a = makeSceneTransitionAnimation, b() = toBundle.
package i.i.e;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

public class b extends ActivityOptionsCompat {
    private b(ActivityOptions options) {
        super(options);
    }

    public static b a(Activity activity, View sharedElement, String sharedElementName) {
        // Unlike AndroidX, this stub has no API-level check; below Lollipop, AndroidX returns
        // options whose toBundle gives null.
        return new b(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    public Bundle b() {
        return toBundle();
    }
}
