// Stand-in for AndroidX Lifecycle's @OnLifecycleEvent annotation (obfuscated i.q.u).
package i.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface u {
    g_2.a value();
}
