/*
 * Fans log text and errors out to a replaceable array of sinks. log and logError pass their
 * arguments to the shared broadcast sink, which hands the same arguments to each entry of sinks in
 * array order. While sinks is the empty default, nothing is written.
 */
package app.log;

import java.util.ArrayList;

public final class LogHub {

    public static final LogSink[] EMPTY_SINKS = new LogSink[0]; // the array with size 0

    static {
        new ArrayList<LogSink>();
    }

    public static volatile LogSink[] sinks = EMPTY_SINKS; // the array that is used for dispatching the log data

    // forwards every call to all current sinks
    public static final LogSink broadcast = new LogSink() {
        @Override
        public void write(String text, Object... args) {
            // The volatile field is read once, so each call walks a single array from start to
            // end, and a swap made meanwhile applies from the next call.
            LogSink[] aSinks = sinks;
            for(LogSink sink : aSinks) {
                sink.write(text, args);
            }
        }


        @Override
        public void error(Throwable tr) {
            LogSink[] aSinks = sinks;
            for(LogSink sink : aSinks) {
                sink.error(tr);
            }
        }
    };

    public static void log(String text, Object... args) {
        broadcast.write(text, args);
    }

    public static void logError(Throwable tr) {
        broadcast.error(tr);
    }

    public abstract static class LogSink {

        public LogSink() {
            new ThreadLocal<StringBuilder>();
        }

        public abstract void write(String text, Object...args);
        public abstract void error(Throwable tr);
    }

}
