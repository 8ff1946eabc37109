/*
 * Keys add their bytes to a MessageDigest; CHARSET gives implementors a shared UTF-8 charset.
 */
package engine.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
  Charset CHARSET = Charset.forName("UTF-8");

  void updateDigest(MessageDigest messageDigest);
}
