package bramerex.ru.zalvitix.app.analytics;

/**
 * The names of the events reported to AppMetrica (YandexMetrica.reportEvent).
 */
public final class MetricaEvent {

    private MetricaEvent() {
    }

    /** followed by the screen's name */
    public static final String OPEN_SCREEN = "Open screen: ";
    public static final String RATE_APP = "Rate app";
    public static final String PHONE_CLICK = "Phone click";
    public static final String SHARE_IN_SOCIALS = "Share in socials";
    public static final String SHARE_NOTIFICATION = "Share notification";
    public static final String SEND_CHAT_MESSAGE = "Send chat message";
    public static final String USER_APPLIED_ON_GROUP_LESSON = "User applied on group lesson";
    public static final String USER_APPLIED_ON_PERSONAL_LESSON = "User applied on personal lesson";
    /** followed by the kind of the payment */
    public static final String DEPOSIT_PAYMENT_SUCCESS = "Deposit payment success: ";
}
