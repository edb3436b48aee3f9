/*
 * Caches the client's account data in one instance: each setter replaces its list with a copy, and
 * the paired getters return that same stored list. The received flags are public fields as well as
 * bean accessors, and both reach the same value. A single listener can be registered; only the
 * memberships setter calls it, and clear resets the data and flags without calling or removing it.
 */
package bramerex.ru.zalvitix.user;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Debt;
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit;
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service;
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails;
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager;

/**
 * The account data of the signed-in client (memberships, deposits, debts, purchased services,
 * personal manager) as loaded at start and by the account screens, with flags telling what has
 * been received. Listeners learn when the memberships or the services change.
 */
public class UserProfile {

    /**
     * Created with the class; the private constructor keeps it the only instance.
     */
    public static final UserProfile instance = new UserProfile();

    public static UserProfile getInstance() {
        return instance;
    }

    public interface UserProfileDataChangeListener {
        void onDataChanged();
    }

    /**
     * The lists start empty, and the setters and clear keep them non-null.
     */
    private List<MembershipDetails> userMemberships = new ArrayList<>();
    private List<Deposit> userDeposits = new ArrayList<>();
    private List<Debt> userDebts = new ArrayList<>();
    private List<Service> userServices = new ArrayList<>();
    /**
     * Never null: the setter and clear put a new empty PersonalManager in place of null.
     */
    private PersonalManager userPersonalManager = new PersonalManager();

    /**
     * Set by callers, not by the data setters; setNewMemberships does not change
     * membershipsReceived.
     */
    public boolean membershipsRequested;
    public boolean membershipsReceived;
    public boolean depositsReceived;
    public boolean debtsReceived;
    public boolean servicesReceived;
    public boolean personalManagerReceived;

    /**
     * Holds one listener at a time; setting a new one replaces the previous one.
     */
    private UserProfileDataChangeListener dataListener;

    private UserProfile() {
    }

    public List<MembershipDetails> getUserMemberships() {
        return userMemberships;
    }

    /**
     * The same list object as getUserMemberships, not a copy, so changes made through it alter the
     * cached data without notifying.
     */
    public List<MembershipDetails> getNewMemberships() {
        return userMemberships;
    }

    public void setNewMemberships(List<MembershipDetails> memberships) {
        // Copying means later changes to the caller's list do not reach the cache; null becomes an
        // empty list.
        userMemberships = memberships == null ? new ArrayList<>() : new ArrayList<>(memberships);
        // Notified after the list is replaced, so the listener already reads the new data.
        notifyDataChanged();
    }

    public List<Deposit> getUserDeposits() {
        return userDeposits;
    }

    public List<Deposit> getNewDeposits() {
        return userDeposits;
    }

    public void setNewDeposits(List<Deposit> deposits) {
        // Unlike the memberships setter, this one does not notify the listener.
        userDeposits = deposits == null ? new ArrayList<>() : new ArrayList<>(deposits);
    }

    public List<Debt> getUserDebts() {
        return userDebts;
    }

    public List<Debt> getNewDebts() {
        return userDebts;
    }

    public void setNewDebts(List<Debt> debts) {
        userDebts = debts == null ? new ArrayList<>() : new ArrayList<>(debts);
    }

    public List<Service> getUserServices() {
        return userServices;
    }

    public List<Service> getPurchasedServices() {
        return userServices;
    }

    public void setPurchasedServices(List<Service> services) {
        // Replaces the list without notifying the listener.
        userServices = services == null ? new ArrayList<>() : new ArrayList<>(services);
    }

    public PersonalManager getUserPersonalManager() {
        return userPersonalManager;
    }

    public PersonalManager getNewPersonalManager() {
        return userPersonalManager;
    }

    public void setNewPersonalManager(PersonalManager personalManager) {
        // Stored as given, not copied.
        userPersonalManager = personalManager == null ? new PersonalManager() : personalManager;
    }

    public boolean isMembershipsRequested() {
        return membershipsRequested;
    }

    public void setMembershipsRequested(boolean membershipsRequested) {
        this.membershipsRequested = membershipsRequested;
    }

    public boolean isMembershipsReceived() {
        return membershipsReceived;
    }

    public void setMembershipsReceived(boolean membershipsReceived) {
        this.membershipsReceived = membershipsReceived;
    }

    public boolean isDepositsReceived() {
        return depositsReceived;
    }

    public void setDepositsReceived(boolean depositsReceived) {
        this.depositsReceived = depositsReceived;
    }

    public boolean isDebtsReceived() {
        return debtsReceived;
    }

    public void setDebtsReceived(boolean debtsReceived) {
        this.debtsReceived = debtsReceived;
    }

    public boolean isServicesReceived() {
        return servicesReceived;
    }

    public void setServicesReceived(boolean servicesReceived) {
        this.servicesReceived = servicesReceived;
    }

    public boolean isPersonalManagerReceived() {
        return personalManagerReceived;
    }

    public void setPersonalManagerReceived(boolean personalManagerReceived) {
        this.personalManagerReceived = personalManagerReceived;
    }

    public UserProfileDataChangeListener getDataListener() {
        return dataListener;
    }

    public void setDataListener(UserProfileDataChangeListener dataListener) {
        this.dataListener = dataListener;
    }

    private void notifyDataChanged() {
        // Without a listener the change goes unreported.
        if (dataListener != null) {
            dataListener.onDataChanged();
        }
    }

    /**
     * Forgets everything (the user signed out or switched).
     */
    public void clear() {
        // New lists rather than clearing the old ones, so lists a caller got earlier keep their
        // content.
        userMemberships = new ArrayList<>();
        userDeposits = new ArrayList<>();
        userDebts = new ArrayList<>();
        userServices = new ArrayList<>();
        userPersonalManager = new PersonalManager();
        membershipsRequested = false;
        membershipsReceived = false;
        depositsReceived = false;
        debtsReceived = false;
        servicesReceived = false;
        personalManagerReceived = false;
    }
}
