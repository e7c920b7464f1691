/*
 * Checks by reflection that each nested class of R holds static int ids with no repeats, sharing
 * one type byte per class, with type bytes unique across six classes under package byte 0x7f.
 */
package com.branedor.rope.skipping.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
	@Test
	public void eachTypeHoldsDistinctIdsUnderItsOwnPackageAndTypeBytes() throws Exception {
		Set<Integer> types = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Set<Integer> ids = new HashSet<>();
			Integer top = null;
			for (Field field : type.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertTrue(name + " repeats another id", ids.add(id));
				if (top == null) {
					// The first field fixes the upper 16 bits, package and type byte together,
					// that every later field must match.
					top = id >>> 16;
				}
				assertEquals(name + " has another type byte than its class", top.intValue(), id >>> 16);
			}
			// For example, id 0x7f020001 gives top 0x7f02, and shifting by 8 leaves 0x7f.
			assertEquals(type.getSimpleName() + " is not in package 0x7f", 0x7f, top >>> 8);
			assertTrue(type.getSimpleName() + " shares its type byte", types.add(top));
		}
		assertEquals(6, types.size());
	}
}
