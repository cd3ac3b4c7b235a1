// Stand-in for the Ads SDK's mediation adapter creator (obfuscated ra): no mediation adapters in the stand-in.
package e.f.b.c.h.a;

public final class ra {
}
