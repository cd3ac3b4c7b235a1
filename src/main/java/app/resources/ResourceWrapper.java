package app.resources;

import android.content.res.Resources;

/**
 * Class which wrapping resources instance.
 *
 * @see android.content.res.Resources
 * @see ResourceSource
 *
 */
public class ResourceWrapper implements ResourceSource {
    public final Resources resources;

    public ResourceWrapper(Resources resources) {
        // Fails fast at construction, so the public final field is never null.
        if (resources == null) {
            throw new NullPointerException();
        }
        this.resources = resources;
    }
}
