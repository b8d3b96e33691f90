// Stand-in for AndroidX's ArrayMap: a map.
package b.e;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
