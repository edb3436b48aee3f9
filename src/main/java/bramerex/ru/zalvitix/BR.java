package bramerex.ru.zalvitix;

/**
 * A generated class to help manage all
 * the binding variable ids.
 *
 * This class contains all of the variable IDs
 * used in the Data Binding Library. Each
 * Layout file will use a subset of these
 * IDs. Each Binding class that results from
 * a layout file will contain a subset of these
 * IDs.
 */
public class BR {
    public static final int _all = 0;

    public static final int card = 1;

    public static final int cardItem = 2;

    public static final int client = 3;

    public static final int data = 4;

    public static final int friend = 5;

    public static final int item = 6;

    public static final int lesson = 7;

    public static final int money = 8;

    public static final int payment = 9;

    public static final int presenter = 10;

    public static final int user = 11;
}
