package app.util;

/**
 * Texts of the user agreement and privacy policy that the consent dialog shows.
 */
public final class AgreementText {
    /**
     * Holds only static members and is never instantiated.
     */
    private AgreementText() {
    }

    /** The line under the consent dialog's buttons. */
    public static String getFooterText() {
        return "继续使用即表示您已阅读并同意《用户协议》和《隐私政策》";
    }
}
