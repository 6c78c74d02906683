/*
 * Uses reflection to check that each nested class of R holds ids that are unique within it, lie in
 * package byte 0x7f and share one type byte, and that the classes' type bytes all differ.
 */
package com.ralnerex.science18060;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsDistinctIdsInItsOwnBlock() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> blocks = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // Passing null reads a static field.
                int id = field.getInt(null);
                assertTrue(name + " shares its id", ids.add(id));
                assertTrue(name + " is outside package 0x7f", id >>> 24 == 0x7f);
                // The type byte sits in bits 16 to 23; 0x7f030001 gives 0x03.
                blocks.add(id >>> 16 & 0xff);
            }
            assertTrue(type.getSimpleName() + " spans several types", blocks.size() == 1);
            // addAll returns false when this type byte was already collected.
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.addAll(blocks));
        }
        assertTrue("R has eight resource types", typeBytes.size() == 8);
    }
}
