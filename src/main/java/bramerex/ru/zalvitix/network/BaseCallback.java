/*
 * Base Retrofit callback whose success and failure paths both send HIDE_PROGRESS_BAR_FILTER as a
 * local broadcast. Failures first go to ErrorHandler. A subclass that overrides either method
 * without calling super skips the broadcast.
 */
package bramerex.ru.zalvitix.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.base.BaseFragment;
import bramerex.ru.zalvitix.error.ErrorHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reports failures and hides the screens' progress when a call ends.
 */
public abstract class BaseCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Retrofit calls onResponse for every HTTP reply, error statuses included, so those also
        // hide progress without reaching ErrorHandler.
        hideProgress();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        new ErrorHandler().handle(t);
        hideProgress();
    }

    private void hideProgress() {
        // The application context is used so the broadcast works from any thread without a screen
        // reference.
        LocalBroadcastManager.getInstance(ZalviTixApp.Companion.getAppContext())
                .sendBroadcast(new Intent(BaseFragment.HIDE_PROGRESS_BAR_FILTER));
    }
}
