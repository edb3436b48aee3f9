/*
 * Holds one user both as parsed by Gson and as a Realm row. Every string field starts as an empty
 * string, so a reply that omits a key leaves "" in place of null, while an explicit JSON null
 * still sets null. The two flags have no serialized name and are reached through plain accessors.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The user as the backend returns it after login, also kept in Realm (the main user and the family members).
 */
public class UserDto extends RealmObject {

    /**
     * Realm primary key, so the store holds at most one row per id.
     */
    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name = "";

    @SerializedName("last_name")
    public String lastName = "";

    @SerializedName("second_name")
    public String secondName = "";

    @SerializedName("gender")
    public String gender = "";

    @SerializedName("email")
    public String email = "";

    @SerializedName("image")
    public String imageURL = "";

    @SerializedName("birth_date")
    public String birthDate = "";

    @SerializedName("phone")
    public String phone = "";

    @SerializedName("tin")
    public String tin = "";

    @SerializedName("role")
    public String role = "";

    @SerializedName("crm_id")
    public String crmId = "";

    @SerializedName("coach_user_id_1c")
    public String coachUserId1c = "";

    @SerializedName("token")
    public String token = "";

    public boolean authenticated;

    public boolean selected;

    /**
     * Realm needs a public no-argument constructor. Gson also uses it, which is why the field
     * initializers above apply to parsed users.
     */
    public UserDto() {
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
