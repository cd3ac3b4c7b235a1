// Stand-in for Glide's RequestBuilder (also the obfuscated e.d.a.h): fetches the URL with okhttp off the main thread, sets the decoded bitmap on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike Glide, there is no memory or disk cache, so every into() fetches the URL again, and an
 * earlier load into the same view is not cancelled, so whichever finishes last sets the image.
 */
public class RequestBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "glide-load");
        thread.setDaemon(true);
        return thread;
    });
    private static final Object LOCK = new Object();
    /**
     * Loads started but not yet finished. It drops after the bitmap is posted, and awaitIdle waits
     * on it; Glide has no such count.
     */
    private static int inFlight;

    protected final Context context;
    private final String url;
    private boolean centerCrop;

    public RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        synchronized (LOCK) {
            inFlight++;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = fetch(url);
            } catch (Exception e) {
                // A failed load leaves the view as it is.
            }
            Bitmap result = bitmap;
            if (result != null) {
                main.post(() -> {
                    // Only the view's scale type changes, where Glide crops the bitmap itself.
                    if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setImageBitmap(result);
                });
            }
            synchronized (LOCK) {
                inFlight--;
                LOCK.notifyAll();
            }
        });
    }

    private static Bitmap fetch(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) return null;
            return BitmapFactory.decodeStream(body.byteStream());
        }
    }

    static boolean awaitIdle(long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (LOCK) {
            while (inFlight > 0) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) return false;
                LOCK.wait(left);
            }
            return true;
        }
    }
}
