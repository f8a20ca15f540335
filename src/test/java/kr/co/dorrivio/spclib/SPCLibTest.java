/*
 * Round-trip tests for SPCLib's RSA, SEED and SHA-512 helpers, plus a run of its main method with
 * both console streams captured.
 */
package kr.co.dorrivio.spclib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.util.encoders.Base64;
import org.junit.jupiter.api.Test;

class SPCLibTest {

  private static final String TEXT = "안녕하세요 SPCLib 123";

  // The key parts Base64'd as generateKeyPair makes them: N, E of the public key, N, D of the private key.
  private static String[] keyParts() {
    RSAKeyPairGenerator generator = new RSAKeyPairGenerator();
    // Public exponent 65537, a 1024-bit modulus and certainty 80 for the prime tests; a fresh pair
    // is made per call, so tests share no keys.
    generator.init(new RSAKeyGenerationParameters(BigInteger.valueOf(65537), new SecureRandom(), 1024, 80));
    AsymmetricCipherKeyPair keyPair = generator.generateKeyPair();
    RSAKeyParameters pub = (RSAKeyParameters) keyPair.getPublic();
    RSAKeyParameters priv = (RSAKeyParameters) keyPair.getPrivate();
    return new String[] {
        new String(Base64.encode(pub.getModulus().toByteArray())),
        new String(Base64.encode(pub.getExponent().toByteArray())),
        new String(Base64.encode(priv.getModulus().toByteArray())),
        new String(Base64.encode(priv.getExponent().toByteArray()))
    };
  }

  @Test
  void rsaRawRoundTrip() {
    String[] k = keyParts();
    // Encrypts with the public N and E and must decrypt with the private N and D back to the same
    // text.
    String enc = SPCLib.encRSA_Raw(k[0], k[1], TEXT);
    assertNotEquals(TEXT, enc);
    assertEquals(TEXT, SPCLib.decRSA_Raw(k[2], k[3], enc));
  }

  @Test
  void rsaWithSeedWrappedKeys() {
    String[] k = keyParts();
    for (int i = 0; i < k.length; i++) {
      // Each key part is SEED-encrypted under the key decode("") yields, so the test passes only
      // if encRSA and decRSA unwrap it with that same key.
      k[i] = SPCLib.encSEED(SPCLib.decode(""), k[i]);
    }
    String enc = SPCLib.encRSA(k[0], k[1], TEXT);
    assertEquals(TEXT, SPCLib.decRSA(k[2], k[3], enc));
  }

  @Test
  void seedRoundTripAndWrongKey() {
    String key = "0123456789abcdef";
    String enc = SPCLib.encSEED(key, TEXT);
    assertNotEquals(TEXT, enc);
    assertEquals(TEXT, SPCLib.decSEED(key, enc));
    // A wrong key must make decSEED return null rather than throw.
    assertNull(SPCLib.decSEED("fedcba9876543210", enc));
  }

  @Test
  void seedKeyIsCutAt16Bytes() {
    // Keys that agree in their first 16 bytes must give identical ciphertext, which also holds
    // only because ECB with no IV is deterministic.
    assertEquals(SPCLib.encSEED("0123456789abcdef", TEXT),
        SPCLib.encSEED("0123456789abcdefXYZ", TEXT));
  }

  @Test
  void sha512() {
    assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
        + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
        SPCLib.getSHA512("abc"));
    // Requires getSHA512 to hash the string's default-charset bytes, the same way SHA512.hex
    // receives them here.
    assertEquals(spclib.g.SHA512.hex("가나다".getBytes()), SPCLib.getSHA512("가나다"));
    assertEquals("0d1c41eec1477130e85068cda5fe544087f775688ab10535e6cd4f12a4dca590"
        + "8d0a2a8ad35d3b5fda7ec0984f28d39a08aa4c314cddf40fa8e2c052c8149cd2",
        SPCLib.getSHA512("가나다"));
  }

  // The strings hidden behind decode("") are empty in this source, so the demo
  // prints its time line and stops at the public exponent of generateKeyPair.
  @Test
  void demoStopsAtHiddenExponent() {
    // The original streams are kept and restored in finally, so a failing main cannot leave later
    // tests writing into these buffers.
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
    ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
    try {
      System.setOut(new PrintStream(outBytes, true));
      System.setErr(new PrintStream(errBytes, true));
      SPCLib.main(new String[0]);
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    // Standard output must be exactly one run of digits and one line break.
    assertTrue(outBytes.toString().matches("\\d+\\R"), outBytes.toString());
    // The exception text arrives on standard error while main returns normally, so main must catch
    // and print it.
    assertTrue(errBytes.toString().contains("NumberFormatException: Zero length BigInteger"));
  }
}
