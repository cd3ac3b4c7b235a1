/*
 * Streams a response body to the file at path in 2048-byte chunks and reports to a
 * DownloadListener. Method a handles a received response: it reports percent progress after each
 * chunk, then completion, and turns any exception into onDownloadFailed. Both streams are closed
 * in finally. Method b handles a call that failed before any response and only reports failure.
 */
package app.walls.config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import n.g_2;
import n.i0;
import n.k0;

public final class FileDownloadCallback implements g_2 {


    public final ApiClient.DownloadListener listener;

    public final String path;

    public FileDownloadCallback(ApiClient.DownloadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }


    @Override
    public void a(n.f call, i0 response) {
        if (call == null) {
            m.q.b.e_2.f("call");
            throw null;
        }

        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;

        try {
            // A null body ends in a throw, which the catch below turns into onDownloadFailed.
            k0 body = response.k;
            if (body == null) {
                m.q.b.e_2.e();
                throw null;
            }
            is = body.d().z0();

            k0 body2 = response.k;
            if (body2 == null) {
                m.q.b.e_2.e();
                throw null;
            }
            long total = body2.a();
            File file = new File(this.path);
            // Opening the stream creates the file or truncates it; a missing parent directory
            // throws and reports failure.
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Progress is worked out in float and then truncated; for example, 1024 of 4096
                // bytes gives 0.25 × 100 = 25. When total is not positive, meaning the length is
                // unknown, every report is 0.
                int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;

                listener.onProgress(progress);
            }
            fos.flush();
            listener.onComplete();
        } catch (Exception e2) {
            listener.onDownloadFailed();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {

                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {

                }
            }
        }
    }


    @Override
    public void b(n.f call, IOException e) {
        if (call == null) {
            m.q.b.e_2.f("call");
            throw null;
        }

        if (e == null) {
            m.q.b.e_2.f("e");
            throw null;
        }
        listener.onDownloadFailed();
    }


}
