// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (not served): a value and where it came from.
package com.google.firebase.remoteconfig;

/**
 * Lacks Firebase's asString, asLong, asDouble and asByteArray.
 */
public interface FirebaseRemoteConfigValue {
    boolean asBoolean();

    int getSource();
}
