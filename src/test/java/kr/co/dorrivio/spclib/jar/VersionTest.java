/*
 * Checks that SPCLib.VERSION reads 1.0.0 when SPCLib is loaded from the packaged jar.
 */
package kr.co.dorrivio.spclib.jar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kr.co.dorrivio.spclib.SPCLib;

// Runs at package time against the built jar, whose manifest carries the version.
// It stays out of SPCLib's package, so that the jar is the first to define that package.
class VersionTest {

  @Test
  void versionFromJar() {
    assertEquals("1.0.0", SPCLib.VERSION);
  }
}
