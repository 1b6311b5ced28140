/*
 * Checks under Robolectric that the test application is MyApplication, that starting it mapped two
 * native libraries into the process, and that getApplicationName returns the manifest label.
 */
package com.drarotia.tcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
	@Test
	public void onCreateLoadsBothLibraries() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		// /proc/self/maps lists each file mapped into this process, so a loaded .so shows up there
		// by its path.
		String maps = new String(Files.readAllBytes(Paths.get("/proc/self/maps")));
		assertTrue(maps.contains("/libmegjb.so"));
		assertTrue(maps.contains("/libdqcrt.so"));
	}

	@Test
	public void applicationNameIsTheManifestLabel() {
		assertEquals("Tcs", ((MyApplication) RuntimeEnvironment.getApplication()).getApplicationName());
	}
}
