// Stand-in for AndroidX Lifecycle's ViewModel (obfuscated i.q.a0).
package i.q;

import androidx.lifecycle.ViewModel;

public abstract class a0 extends ViewModel {
}
