// Stand-in for Kotlin's coroutine DebugMetadata annotation (obfuscated m.n.j.a.e_2).
package m.n.j.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    /** source file */
    String f() default "";

    /** line numbers */
    int[] l() default {};

    /** method name */
    String m() default "";

    /** class name */
    String c() default "";
}
