/*
 * Binds CipherBase to DefaultCipherCore: the key goes to the base constructor, and createCipher
 * builds each core from a key and offset.
 */
package app.core;

import java.security.InvalidKeyException;

public final class AesCipherKey extends CipherBase {

    public AesCipherKey(final byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    CipherCore createCipher(
            final byte[] key,
            final int offset
    ) throws InvalidKeyException {
        return new DefaultCipherCore(key, offset);
    }
}
