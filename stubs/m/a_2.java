// Stand-in for Firebase's ComponentFactory under the obfuscated name m.a_2: creates a component for a container
package m;

public interface a_2 {
    Object k(okhttp3.Request container);
}
