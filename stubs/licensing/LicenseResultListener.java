package licensing;

/** The licence library's callback, as the checked screens implement it. */
public interface LicenseResultListener {

    void allow();

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
