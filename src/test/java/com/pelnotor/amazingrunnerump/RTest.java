/*
 * Checks the generated R class against the packaged resource table: each non-styleable R field
 * must appear in the aapt dump with its id, type and name, and three AdsAttrs entries must hold
 * the matching attr ids.
 */
package com.pelnotor.amazingrunnerump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsTheIdOfItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold arrays and indices rather than resource ids, so they are not
            // looked up in the dump.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                String line = String.format("spec resource 0x%08x \\S+:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName().replace("_", "[._]"));
                assertTrue(line, Pattern.compile(line).matcher(dump).find());
            }
        }
    }

    @Test
    public void adsAttrsHoldTheAttrIds() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
