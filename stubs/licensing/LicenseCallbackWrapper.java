package licensing;

import android.content.Context;

/** Stand-in for the licence library's policy; the stand-in checker never consults it. */
public class LicenseCallbackWrapper {

    public LicenseCallbackWrapper(Context context, LicenseConfig obfuscator) {
    }
}
