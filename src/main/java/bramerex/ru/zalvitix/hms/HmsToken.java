/*
 * Realm model for the Huawei push token. It holds an int primary key, the token text and a flag
 * for whether the backend has the token. The no-argument constructor lets Realm create instances.
 * The token starts as an empty string rather than null, and savedOnBackend starts as false.
 */
package bramerex.ru.zalvitix.hms;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The Huawei push token of this device, kept in Realm (one object).
 */
public class HmsToken extends RealmObject {

    @PrimaryKey
    private int id;

    private String token = "";

    private boolean savedOnBackend;

    public HmsToken() {
    }

    public HmsToken(int id, String token, boolean savedOnBackend) {
        this.id = id;
        this.token = token;
        this.savedOnBackend = savedOnBackend;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isSavedOnBackend() {
        return savedOnBackend;
    }

    public void setSavedOnBackend(boolean savedOnBackend) {
        this.savedOnBackend = savedOnBackend;
    }
}
