/*
 * Keeps the user's diamond balance in shared preferences. The balance is written as a decimal
 * string passed through Base64Encoder.encodeRepeatedly and read back with five rounds of Base64
 * decoding. All reads and writes go through getBalance and setBalance. A preference listener
 * pushes the decoded value into balance whenever the balance key changes, so add and setBalance
 * both reach it. getInstance hands out one instance per process.
 */
package app.walls.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import i.q.s;

import app.util.codec.Base64Encoder;

import java.nio.charset.Charset;

public final class DiamondWallet {
    /**
     * You should use instance instead.
     */
    public DiamondWallet(Context context) {
        this.context = context;

        this.balance = new s<Integer>();

        // prefs available
        SharedPreferences pref = this.context.getSharedPreferences(PrefKeys.PREFS_FILE, Context.MODE_PRIVATE);
        m.q.b.e_2.b(pref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.prefs = pref;


        // The listener is kept in a field because Android holds preference listeners only weakly.
        // It reacts to the balance key only and ignores other keys in the same file.
        this.prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                if (m.q.b.e_2.a(key, PrefKeys.BALANCE_KEY)) {
                    balance.j(getBalance());
                }
            }
        };


        // The holder is seeded before the listener is registered, so it has a value even if no
        // write ever happens.
        balance.j(getBalance());
        this.prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }


    public final Context context;

    public final SharedPreferences prefs;

    public final SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    public s<Integer> balance;


    /**
     * The method reads the decoded balance, adds, and stores the sum. For example, a balance of 5
     * plus 3 stores 8, and a negative amount subtracts.
     */
    public final void add(int diamond) {
        int b = this.getBalance() + diamond;
        this.setBalance(b);
    }

    /**
     * The result falls back to 5 in two ways. An absent key reads the encoded default, which
     * decodes to 5. If decoding or parsing throws, for example because the stored text is not five
     * Base64 layers over an integer, num stays 5.
     */
    public final int getBalance() {
        int num = 5;
        String bls = this.prefs.getString(PrefKeys.BALANCE_KEY, Base64Encoder.encodeRepeatedly(String.valueOf(5)));
        if (bls != null) {
            try {
                int i;
                for (i = 1; i <= 5; ++i) {
                    byte[] decodedBytes = Base64.decode(bls, Base64.DEFAULT);
                    m.q.b.e_2.b(decodedBytes, "base64decodedBytes");
                    String charsetName = "utf-8";
                    Charset forName = Charset.forName(charsetName);
                    m.q.b.e_2.b(forName, "Charset.forName(charsetName)");
                    bls = new String(decodedBytes, forName);
                }
                num = Integer.parseInt(bls);
            } catch (Exception ignored) {
            }
        }
        return num;
    }


    /**
     * commit writes synchronously, unlike apply. The change listener then pushes the new value
     * into balance.
     */
    @SuppressLint(value = "ApplySharedPref")
    public final void setBalance(int n) {
        this.prefs.edit().putString(PrefKeys.BALANCE_KEY, Base64Encoder.encodeRepeatedly(String.valueOf(n))).commit();
    }


    public static final Companion Companion = new Companion(null);

    public static volatile DiamondWallet instance;

    public static final class Companion {
        public Companion(m.q.b.c marker) {
        }


        public final DiamondWallet getInstance(Context context) {
            if (context == null) {
                m.q.b.e_2.f("context");
                throw null;
            }

            // This is the same double-checked pattern as the other singletons: a lock-free fast
            // path, then a recheck under the lock before building an instance on the application
            // context.
            DiamondWallet instance = DiamondWallet.instance;
            if (instance != null) {
                return instance;
            }

            synchronized (this) {
                if (DiamondWallet.instance != null) return DiamondWallet.instance;
                Context c = context.getApplicationContext();
                m.q.b.e_2.b(c, "context.applicationContext");
                DiamondWallet newInstance = new DiamondWallet(c);
                DiamondWallet.instance = newInstance;
                return newInstance;
            }
        }
    }
}
