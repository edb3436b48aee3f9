package bramerex.ru.zalvitix.app.menu.presenter;

/**
 * A badge beside a menu item: its text (a counter), colours and whether the arrow stays visible.
 */
public class BadgeData {

    public String text;
    public int backgroundColor;
    public int textColor;
    public boolean arrowVisible;

    public BadgeData(String text, int backgroundColor, int textColor, boolean arrowVisible) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.arrowVisible = arrowVisible;
    }

    public String getText() {
        return text;
    }
}
