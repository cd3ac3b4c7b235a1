// Stand-in for AndroidX AppCompat's AppCompatActivity under its clear name (the work is in i.b.k.h_2).
package androidx.appcompat.app;

public class AppCompatActivity extends i.b.k.h_2 {
}
