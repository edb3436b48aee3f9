package bramerex.ru.zalvitix.app.club;

import io.realm.RealmObject;

/**
 * The club the user chose; one record in the database.
 */
public class SelectedClub extends RealmObject {

    private Club club;

    public SelectedClub() {
    }

    public SelectedClub(Club club) {
        this.club = club;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    // the accessors Realm's bytecode transformer adds to a model class
    public Club realmGet$club() {
        return club;
    }

    public void realmSet$club(Club club) {
        this.club = club;
    }
}
