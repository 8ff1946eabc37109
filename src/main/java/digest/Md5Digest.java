/*
 * Holds MD5 working state, namely four chaining words, a 64-byte buffer, a running count and a
 * fresh flag; the constructor calls reset.
 */
package digest;

public final class Md5Digest {
   public boolean fresh = true;
   public final int[] state = new int[4];
   public final byte[] buffer = new byte[64];
   /**
    * Reset sets this count to zero but leaves buffer and fresh as they are.
    */
   public long bitCount;

   public Md5Digest() {
      this.reset();
   }

   // Restores the MD5 initial chaining values.
   public final void reset() {
      this.state[0] = 1732584193;
      this.state[1] = -271733879;
      this.state[2] = -1732584194;
      this.state[3] = 271733878;
      this.bitCount = 0L;
   }
}
