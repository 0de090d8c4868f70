/*
 * Builds MAC objects from one fixed parameter set and key: each newMac call creates a new
 * DropDownState, configures it with the parameters and returns it wrapped with the key in an
 * AppSession. The Builder starts with HMAC parameters and refuses to build without a key.
 */
package crypto.mac;

import crypto.AddressPredictions;
import crypto.AppSession;
import crypto.DismissConfig;
import crypto.DropDownState;
import errors.CryptoException;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

public class MacFactory {

    public final AddressPredictions parameters;
    public final Key key;

    public MacFactory(AddressPredictions parameters, Key key) {
        this.parameters = parameters;
        this.key = key;
    }

    /**
     * Every call gets its own configured DropDownState; only the key and parameters objects are
     * shared between results.
     */
    public DismissConfig newMac() throws CryptoException {
        final DropDownState mac = new DropDownState();
        mac.configure(parameters);
        return new AppSession(key, mac, null);
    }

    public static class Builder {
        public Key key;
        public AddressPredictions parameters = AddressPredictions.of("HMAC");

        public MacFactory build() throws CryptoException {
            Key currentKey = key;
            // Only the key is checked here; the parameters go to the factory as they are.
            if (currentKey == null) {
                throw new CryptoException("key cannot be null");
            }
            return new MacFactory(parameters, currentKey);
        }

        public MacFactory.Builder setParameters(AddressPredictions parameters) {
            this.parameters = parameters;
            return this;
        }

        // The key takes the algorithm of the parameters set at this point.
        public MacFactory.Builder setKey(byte[] keyBytes) {
            this.key = new SecretKeySpec(keyBytes, parameters.getAlgorithm());
            return this;
        }
    }

}
