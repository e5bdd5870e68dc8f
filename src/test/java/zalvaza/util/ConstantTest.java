/*
 * Checks that Constant draws a boolean r on each class load, which decides whether the grouped ad
 * position ids end in _A or _B, while two other ids stay fixed. Each pass loads a fresh Constant
 * from its code location with no parent loader and reads its fields reflectively.
 */
package zalvaza.util;

import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConstantTest {
    private static final String[] GROUPED = {"BANNER_POS_ID", "INTERSTITIAL_POS_ID", "VIDEO_INTERSTITIAL_POS_ID", "VIDEO_POS_ID", "Feed_POS_ID"};

    /** Each fresh class loader stands for a new process: it loads Constant, and so draws r, anew. */
    @Test
    public void groupedIdsFollowROthersDoNot() throws Exception {
        URL classes = Constant.class.getProtectionDomain().getCodeSource().getLocation();
        Set<Boolean> drawn = new HashSet<>();
        // The loop stops once both values of r have appeared or after 64 loads; the final size of
        // 2 proves r varies.
        for (int i = 0; i < 64 && drawn.size() < 2; i++) {
            Class<?> constant = new URLClassLoader(new URL[]{classes}, null).loadClass(Constant.class.getName());
            boolean r = (Boolean) constant.getField("r").get(null);
            drawn.add(r);
            for (String id : GROUPED) {
                assertTrue(id, ((String) constant.getField(id).get(null)).endsWith(r ? "_A" : "_B"));
            }
            assertEquals(Constant.Feed_BANNER_POS_ID, constant.getField("Feed_BANNER_POS_ID").get(null));
            assertEquals(Constant.NATIVE_POS_ID, constant.getField("NATIVE_POS_ID").get(null));
        }
        assertEquals(2, drawn.size());
    }
}
