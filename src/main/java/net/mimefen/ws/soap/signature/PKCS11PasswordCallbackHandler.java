package net.mimefen.ws.soap.signature;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;

/**
 * Callback Handler for PKCS11 Requests
 */
public class PKCS11PasswordCallbackHandler implements CallbackHandler {

    private String password = "";

    /**
     * Create simple PKCS11 Callback Handler with a specific password
     * @param password the password for hardware access
     */
    public PKCS11PasswordCallbackHandler(String password) {
        // A null password falls back to the empty default, so handle never dereferences null.
        if(password != null){
            this.password = password;
        }
    }

    @Override
    public void handle(Callback[] callbacks) {
        // One array is shared by every password callback; other callback types are skipped without
        // an error.
        char[] pin = password.toCharArray();
        for (Callback callback : callbacks) {
            if (callback instanceof PasswordCallback) {
                PasswordCallback pc = (PasswordCallback) callback;
                pc.setPassword(pin);
            }
        }
    }
}
