// Stand-in for the Ads SDK's internal ad request (obfuscated qj2): the test device ids in force when it was built.
package e.f.b.c.h.a;

import java.util.ArrayList;
import java.util.List;

public final class qj2 {
    public final List<String> a;

    public qj2() { this.a = new ArrayList<>(tj2.c().e_4.d); }
}
