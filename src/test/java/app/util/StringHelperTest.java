/*
 * Pins StringHelper's number, builder and map helpers to fixed inputs and outputs, so a change in
 * any helper shows as a single failing assertion.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import c.c.b.b.h.a.k42;

import java.util.LinkedHashMap;

import org.junit.Test;

public class StringHelperTest {

    @Test
    public void numericHelpers() {
        assertEquals(65, StringHelper.scaleAndOffset(30, 200, 100, 5));
        assertEquals(7, StringHelper.offsetByLength(null, 3));
        assertEquals(2.5f, StringHelper.interpolateDouble(2.0, new android.animation.FloatEvaluator(), 0.25f, 4f), 0f);
        assertEquals(3.5f, StringHelper.interpolateFloat(2f, new android.animation.FloatEvaluator(), 0.25f, 4f), 0f);
    }

    @Test
    public void builderHelpersAppendToTheCallersBuilder() {
        assertEquals("a1b2", StringHelper.buildStringWithInts(1, "a", 1, "b", 2));
        StringBuilder builder = new StringBuilder("x");
        // appendPair must return the text as a String, since it is compared with one, and must
        // also append to the caller's builder, which the next check relies on.
        assertEquals("xyz", StringHelper.appendPair(builder, "y", "z"));
        StringHelper.appendQuad(builder, "1", "2", "3", "4");
        assertEquals("xyz1234", builder.toString());
        // A zero capacity still gives a working builder that grows as it is appended to.
        assertEquals("abcd!", StringHelper.newBuilderWithCapacity(0, "a", "b", "c", "d").append('!').toString());
    }

    @Test
    public void putIntoMapStoresOnlyKeyAndSecondValue() {
        LinkedHashMap<String, k42> map = new LinkedHashMap<>();
        k42 value = new k42();
        // Of all the arguments, only the pair "key" and value lands in the map; the other strings
        // and the spare k42 leave no entry.
        StringHelper.putIntoMap("m1", "m2", new k42(), "m3", map, "key", value);
        assertEquals(1, map.size());
        assertEquals(value, map.get("key"));
        assertFalse(map.containsKey("m1"));
    }
}
