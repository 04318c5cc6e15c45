/* Stand-in for Firebase Realtime Database's IgnoreExtraProperties (obfuscated b.e.b.n.i_2). */
package b.e.b.n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface i_2 {
}
