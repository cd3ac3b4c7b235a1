// Stand-in for AndroidX Core's SharedElementCallback (obfuscated i.i.e.p_2): a = onMapSharedElements.
package i.i.e;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class p_2 {
    public void a(List<String> names, Map<String, ? extends View> sharedElements) {
    }
}
