/*
 * Database entity for one promotion, filled from JSON by its SerializedName keys. The string
 * getters return an empty string instead of null, and the int fields read 0 when the key is
 * absent.
 */
package bramerex.ru.zalvitix.modules.promotions.model.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A promotion of the club as the backend sends it; kept in the database.
 * The accessors carry the names the Realm transformer gives them.
 */
public class Promotion extends RealmObject {

    /**
     * The id is the primary key, so ids must be unique among stored promotions.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("url")
    private String url;

    @SerializedName("manager_id")
    private int managerId;

    @SerializedName("call_to_action_text")
    private String call_to_action_text;

    /**
     * Realm requires a public no-argument constructor.
     */
    public Promotion() {
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$title() {
        return title != null ? title : "";
    }

    public String realmGet$description() {
        return description != null ? description : "";
    }

    public String realmGet$imageUrl() {
        return imageUrl != null ? imageUrl : "";
    }

    public String realmGet$url() {
        return url != null ? url : "";
    }

    public int realmGet$managerId() {
        return managerId;
    }

    public String realmGet$call_to_action_text() {
        return call_to_action_text != null ? call_to_action_text : "";
    }
}
