// Stand-in for the crypto library's factory of JCA engines.
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
