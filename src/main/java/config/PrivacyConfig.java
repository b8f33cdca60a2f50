package config;

/**
 * Settings of the privacy consent dialog.
 */
public final class PrivacyConfig {
    /** Set to true to hide the footer line under the dialog's buttons. */
    private static final boolean FOOTER_HIDDEN = false;

    private PrivacyConfig() {
    }

    /**
     * Reads a compile-time constant, so changing it needs a rebuild.
     */
    public static boolean isFooterHidden() {
        return FOOTER_HIDDEN;
    }
}
