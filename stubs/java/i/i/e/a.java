// Stand-in for AndroidX Core's ActivityCompat (obfuscated i.i.e.a): k = setExitSharedElementCallback, l = startActivityForResult.
package i.i.e;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import java.util.List;
import java.util.Map;

public class a extends ActivityCompat {
    public static void k(Activity activity, final p_2 callback) {
        // Only onMapSharedElements reaches the callback in this stub; AndroidX's wrapper forwards
        // the other callback methods too.
        activity.setExitSharedElementCallback(callback == null ? null : new android.app.SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                callback.a(names, sharedElements);
            }
        });
    }

    public static void l(Activity activity, Intent intent, int requestCode, Bundle options) {
        startActivityForResult(activity, intent, requestCode, options);
    }
}
