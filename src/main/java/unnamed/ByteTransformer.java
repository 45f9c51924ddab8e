package unnamed;

import java.security.GeneralSecurityException;

/** An interface for byte transformers */
public interface ByteTransformer {
  /**
   * Transforms a byte array into another.
   *
   * @param in the input byte array.
   * @return the output byte array, which is the transform of the input byte array.
   */
  public byte[] transform(byte[] in) throws GeneralSecurityException;
}
