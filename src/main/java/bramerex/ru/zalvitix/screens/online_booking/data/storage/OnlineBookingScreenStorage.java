/*
 * Holds the online-booking choices in one eagerly created instance, so every screen that calls
 * getInstance sees the same service, date and flag until clearState resets them.
 */
package bramerex.ru.zalvitix.screens.online_booking.data.storage;

import kotlinx.datetime.LocalDateTime;

import bramerex.ru.zalvitix.base.BaseScreenStorage;
import bramerex.ru.zalvitix.dataFromKmm.service.Service;

/**
 * Состояние экрана онлайн-записи: выбранная услуга, дата и услуга, которую клиент покупает по пути
 */
public class OnlineBookingScreenStorage implements BaseScreenStorage {

    /**
     * Created when the class is loaded, so getInstance never returns null.
     */
    private static final OnlineBookingScreenStorage instance = new OnlineBookingScreenStorage();

    public static OnlineBookingScreenStorage getInstance() {
        return instance;
    }

    /**
     * Null until set or after clearState; the setters store the caller's object itself.
     */
    private Service service;
    private Service serviceForBuy;
    private LocalDateTime date;
    private boolean fromOnlineBooking;

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public Service getServiceForBuy() {
        return serviceForBuy;
    }

    public void setServiceForBuy(Service serviceForBuy) {
        this.serviceForBuy = serviceForBuy;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public boolean isFromOnlineBooking() {
        return fromOnlineBooking;
    }

    public void setFromOnlineBooking(boolean fromOnlineBooking) {
        this.fromOnlineBooking = fromOnlineBooking;
    }

    @Override
    public void clearState() {
        // Returns every field to its initial value: references to null and the flag to false.
        service = null;
        serviceForBuy = null;
        date = null;
        fromOnlineBooking = false;
    }
}
