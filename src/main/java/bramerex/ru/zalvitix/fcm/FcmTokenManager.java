package bramerex.ru.zalvitix.fcm;

import android.util.Log;

import java.util.List;
import java.util.UUID;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.hms.HmsToken;
import bramerex.ru.zalvitix.network.ServiceFactory;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the push token of this device (Firebase or Huawei) in the local database and registers it
 * on the backend. Until a push token arrives, a generated "local_token_..." identifies the device.
 */
public class FcmTokenManager {

    private static final String TAG = "FcmTokenManager";
    private static final String LOCAL_TOKEN_PREFIX = "local_token_";
    private static final String PUSH_SERVICE_FCM = "fcm";
    private static final String PUSH_SERVICE_HMS = "hms";

    public static final FcmTokenManager instance = new FcmTokenManager(DB.instance);

    private final DB db;

    private FcmTokenManager(DB db) {
        this.db = db;
    }

    public static FcmTokenManager getInstance() {
        return instance;
    }

    /**
     * The identifier of this device for the backend: the push token, or a generated local one.
     */
    public synchronized String getDeviceId() {
        String token = loadFcmToken();
        if (token == null) {
            token = loadHmsToken();
        }
        if (token == null) {
            token = LOCAL_TOKEN_PREFIX + UUID.randomUUID().toString();
            db.init();
            db.saveObject(new FcmToken(0, token, false));
            db.close();
        }
        return token;
    }

    /**
     * Stores a new push token and registers it on the backend.
     */
    public synchronized void save(String token, boolean isHmsToken) {
        db.init();
        if (isHmsToken) {
            db.saveObject(new HmsToken(0, token, false));
        } else {
            db.saveObject(new FcmToken(0, token, false));
        }
        db.close();
        send();
    }

    /**
     * The token has to be registered again (the user has changed).
     */
    public synchronized void invalidateTokenOnBackend() {
        db.fcmTokenSavedOnbackend(false);
    }

    /**
     * Registers the push token on the backend unless that has been done already.
     */
    public synchronized void send() {
        db.init();
        List<FcmToken> fcmTokens = db.getObjects(FcmToken.class);
        List<HmsToken> hmsTokens = db.getObjects(HmsToken.class);
        String token = null;
        String pushService = null;
        boolean saved = false;
        if (fcmTokens.size() == 1 && isPushToken(fcmTokens.get(0).getToken())) {
            token = fcmTokens.get(0).getToken();
            saved = fcmTokens.get(0).getSavedOnBackend();
            pushService = PUSH_SERVICE_FCM;
        } else if (hmsTokens.size() == 1 && isPushToken(hmsTokens.get(0).getToken())) {
            token = hmsTokens.get(0).getToken();
            saved = hmsTokens.get(0).isSavedOnBackend();
            pushService = PUSH_SERVICE_HMS;
        }
        db.close();
        if (token == null || saved) {
            return;
        }
        ServiceFactory.getFcmWebDataStore()
                .setPushToken(new FcmTokenDto(token, token, pushService, "android"))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        db.fcmTokenSavedOnbackend(true);
                    } else {
                        new ErrorHandler().handle("Push token is not saved: " + response.code());
                    }
                }, error -> new ErrorHandler().handle(error));
    }

    private String loadFcmToken() {
        db.init();
        List<FcmToken> tokens = db.getObjects(FcmToken.class);
        String token = tokens.isEmpty() ? null : tokens.get(0).getToken();
        db.close();
        return token == null || token.trim().isEmpty() ? null : token;
    }

    private String loadHmsToken() {
        db.init();
        List<HmsToken> tokens = db.getObjects(HmsToken.class);
        String token = tokens.isEmpty() ? null : tokens.get(0).getToken();
        db.close();
        return token == null || token.trim().isEmpty() ? null : token;
    }

    private boolean isPushToken(String token) {
        boolean result = token != null && !token.trim().isEmpty() && !token.startsWith(LOCAL_TOKEN_PREFIX);
        if (!result) {
            Log.d(TAG, "No push token yet");
        }
        return result;
    }
}
