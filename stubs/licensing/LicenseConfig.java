package licensing;

/** Stand-in for the licence library's obfuscator of stored responses; nothing is stored. */
public class LicenseConfig {

    public LicenseConfig(byte[] salt, String packageName, String deviceId) {
    }
}
