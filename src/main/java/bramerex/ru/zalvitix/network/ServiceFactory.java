/*
 * Builds Retrofit clients for the app backend, a separate admin host and two outside APIs, and
 * hands out typed service proxies created from them. Most getters go through buildRetrofit, which
 * lazily builds one client, caches it in a static field and reuses it until clearRetrofit drops
 * it. The admin poll getter uses a second cached client from buildAdminRetrofit, and the main-user
 * family getter builds a new uncached client on every call with its own cookie interceptor. The
 * backend and admin clients register the same date and RealmList adapters in Gson, set 60-second
 * connect and read timeouts, and run a fixed chain of application and network interceptors whose
 * order decides what each interceptor sees.
 */
package bramerex.ru.zalvitix.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.analytics.model.backend.AnalyticsApiService;
import bramerex.ru.zalvitix.app.app_data_parse.model.backend.ApplicationSettingsApiService;
import bramerex.ru.zalvitix.app.dagger.Settings;
import bramerex.ru.zalvitix.app.menu.model.backend.MenuApiService;
import bramerex.ru.zalvitix.app.polls.model.backend.PollsApiService;
import bramerex.ru.zalvitix.app.splash.model.backend.SplashActivityApi;
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.backend.BusyTimesApi;
import bramerex.ru.zalvitix.blocks.client_purchased_services2.model.backend.ClientPurchasedServicesBlockApi;
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.backend.ClientPurchasedTrainerServiceApi;
import bramerex.ru.zalvitix.blocks.friends_block.model.backend.FriendsBlockApiService;
import bramerex.ru.zalvitix.blocks.more_banner_block.model.backend.BannersApiService;
import bramerex.ru.zalvitix.blocks.more_clubs_block.model.backend.MoreClubsBlockApi;
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.backend.EcsBlockApiService;
import bramerex.ru.zalvitix.blocks.more_groups_block.model.backend.MoreClubGroupsApi;
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.backend.MembershipsBlockApi;
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.backend.DepositsBlockApi;
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.model.backend.MoreCollectionItemsApi;
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.backend.PersonalManagerApi;
import bramerex.ru.zalvitix.blocks.more_upper_header.model.backend.MoreUpperHeaderApi;
import bramerex.ru.zalvitix.blocks.notifications.model.backend.NotificationBlockApiService;
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.backend.NowInClubBlockApi;
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.backend.SelectTrainerServiceForAppointmentApi;
import bramerex.ru.zalvitix.blocks.services_for_purchase.model.backend.ServicesForPurchaseApi2;
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.model.backend.TrainerServicesForPurchaseApi;
import bramerex.ru.zalvitix.blocks.user_rent_services.model.backend.UserRentServicesApi;
import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.fcm.FcmWebDataStore;
import bramerex.ru.zalvitix.modules.analysis.model.backend.AnalysisWebDataStore;
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.backend.ApplyForPersonalLessonTrainersApi;
import bramerex.ru.zalvitix.modules.chat.chat.model.backend.ChatApiService;
import bramerex.ru.zalvitix.modules.chat.chat_room.model.backend.ChatRoomApiService;
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.backend.ChatRoomIdApiService;
import bramerex.ru.zalvitix.modules.coach_implementation_statistics.model.backend.CoachImplementationStatisticsApi;
import bramerex.ru.zalvitix.modules.contacts.model.backend.ContactsApiService;
import bramerex.ru.zalvitix.modules.enps.backend.EnpsApi;
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.backend.GoodsApiService2;
import bramerex.ru.zalvitix.modules.goods.goods.model.backend.GoodsApiService;
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.backend.GroupDescriptionApi;
import bramerex.ru.zalvitix.modules.history.trainings.model.backend.HistoryOfTrainingsApiService;
import bramerex.ru.zalvitix.modules.history.visits.model.backend.HistoryOfVisitsApiService;
import bramerex.ru.zalvitix.modules.messages.model.backend.NotificationsApiService;
import bramerex.ru.zalvitix.modules.news_new.model.backend.NewsApiService;
import bramerex.ru.zalvitix.modules.notebook_progress.model.backend.NotebookProgressApiService;
import bramerex.ru.zalvitix.modules.online_materials.model.backend.OnlineMaterialService;
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.backend.OnlineRentAvailableTimeSlotsApi;
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.backend.OnlineRentaServiceApi;
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.backend.ResultApi;
import bramerex.ru.zalvitix.modules.payment.payment.model.backend.PaymentApiService;
import bramerex.ru.zalvitix.modules.payment.payment_available.model.backend.PaymentAvailableService;
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.backend.PrePaymentApiService;
import bramerex.ru.zalvitix.modules.personal_training.model.backend.PersonalTrainingApiService;
import bramerex.ru.zalvitix.modules.profile.account.model.backend.AccountApiService;
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.model.backend.EditProfileStatusService;
import bramerex.ru.zalvitix.modules.profile.account_settings.model.backend.AccountSettingsApiService;
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.backend.ClientIndicatorsApi;
import bramerex.ru.zalvitix.modules.profile.club_cards.model.backend.ClubCardsApiService;
import bramerex.ru.zalvitix.modules.profile.debts.model.backend.DebtsApiService;
import bramerex.ru.zalvitix.modules.profile.deposit.model.backend.DepositApiService;
import bramerex.ru.zalvitix.modules.profile.freeze2.model.backend.FreezeApiService;
import bramerex.ru.zalvitix.modules.profile.freeze3.model.backend.FreezeApiService3;
import bramerex.ru.zalvitix.modules.profile.inputdata.model.backend.UserDataApiService;
import bramerex.ru.zalvitix.modules.profile.login.model.backend.SmsLoginApiService;
import bramerex.ru.zalvitix.modules.profile.login3.main.model.backend.Login3Api;
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.backend.VerifyByCodeApi;
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.backend.VerifyCallApi;
import bramerex.ru.zalvitix.modules.profile.membership_details.model.backend.MembershipDetailApiService;
import bramerex.ru.zalvitix.modules.profile.my_family.model.backend.MyFamilyApiService;
import bramerex.ru.zalvitix.modules.profile.oauth.model.backend.OAuthLoginApiService;
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.backend.ServiceCoachesApi;
import bramerex.ru.zalvitix.modules.promotions.model.backend.PromotionsWebDataStore;
import bramerex.ru.zalvitix.modules.qr_code.model.backend.QRCodeDataApiService;
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.backend.LessonDescriptionApiService;
import bramerex.ru.zalvitix.modules.schedule.timetable.model.backend.TimeTableApiService;
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.backend.ScheduledLessonsApiService;
import bramerex.ru.zalvitix.modules.search_client.model.backend.SearchClientApiService;
import bramerex.ru.zalvitix.modules.team.coach.model.backend.CoachApiService;
import bramerex.ru.zalvitix.modules.team.coach_services.backend.CoachServicesApiService;
import bramerex.ru.zalvitix.modules.team.team.model.backend.TeamApiService;
import bramerex.ru.zalvitix.modules.trainer_services.model.backend.TrainerServicesApiService;
import bramerex.ru.zalvitix.modules.verification_passport.model.backend.VerificationApiService;
import bramerex.ru.zalvitix.modules.web_view_screen.model.backend.WebViewScreenApi;
import bramerex.ru.zalvitix.network.calladapter.FKRxJava2CallAdapterFactory;
import bramerex.ru.zalvitix.network.interceptors.AddCookiesInterceptor;
import bramerex.ru.zalvitix.network.interceptors.AddZalviTixUserInfoInterceptor;
import bramerex.ru.zalvitix.network.interceptors.CookieManager;
import bramerex.ru.zalvitix.network.interceptors.MainUserCookieInterceptor;
import bramerex.ru.zalvitix.network.interceptors.SaveCookieInterceptor;
import bramerex.ru.zalvitix.network.interceptors.SocketTimeoutExceptionInterceptor;
import bramerex.ru.zalvitix.network.interceptors.UnauthorizedInterceptor;
import bramerex.ru.zalvitix.network.jsonconverter.JsonConverterFactory;
import bramerex.ru.zalvitix.network.typeadapters.DateJsonDeserializer;
import bramerex.ru.zalvitix.screens.account_settings_screen.model.backend.AccountSettingsApi;
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.backend.ApplyForPersonalLessonScreenApi;
import bramerex.ru.zalvitix.screens.client_community_screen.model.backend.ClientDescriptionScreenApi;
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.backend.ClientsListScreenApi;
import bramerex.ru.zalvitix.user.UserManager;
import bramerex.ru.zalvitix.util.db.RealmString;
import bramerex.ru.zalvitix.util.db.StringRealmListConverter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static-only holder: every member is static, and the two cached clients are process-wide state
 * shared by all callers.
 */
public class ServiceFactory {

  /**
   * Cached main-backend client, null until buildRetrofit or buildNewRetrofit first runs.
   * buildNewRetrofit writes it directly and clearRetrofit sets it back to null.
   */
  static Retrofit retrofit;
  /**
   * Cached admin-host client, filled by buildAdminRetrofit or buildNewAdminRetrofit; clearRetrofit
   * does not touch it.
   */
  static Retrofit adminRetrofit;

  /**
   * Меню
   */

  public static MenuApiService getMenuApiServicee() {
    // Typical getter: buildRetrofit returns the shared client, and create() wraps the interface in
    // a new proxy. All proxies from one Retrofit share its OkHttpClient, so they also share its
    // interceptors, connection pool and cookie manager.
    return buildRetrofit().create(MenuApiService.class);
  }

  /**
   * Команда
   */

  public static TeamApiService getTeamApiService() {
    return buildRetrofit().create(TeamApiService.class);
  }

  /**
   * Сообщения
   */
  public static NotificationsApiService getNotificationsApiService() {
    return buildRetrofit().create(NotificationsApiService.class);
  }

  /**
   * FCM
   */
  public static FcmWebDataStore getFcmWebDataStore() {
    return buildRetrofit().create(FcmWebDataStore.class);
  }

  /**
   * Promotions
   */
  public static PromotionsWebDataStore getPromotionsWebDataStore() {
    return buildRetrofit().create(PromotionsWebDataStore.class);
  }

  /**
   * Analysis
   */
  public static AnalysisWebDataStore getAnalysisWebDataStore() {
    return buildRetrofit().create(AnalysisWebDataStore.class);
  }

  /**
   * Проверка СМС кода
   */
  public static SmsLoginApiService getSmsLoginApiService() {
    // Login goes through the same cached client as every other call, so cookies saved during login
    // are handled by the same interceptors that later requests pass through.
    return buildRetrofit().create(SmsLoginApiService.class);
  }

  /**
   * Информация клиента о логине, емайле, почте, имени, возрасте, адресе записи
   */
  public static UserDataApiService getUserDataApiService() {
    return buildRetrofit().create(UserDataApiService.class);
  }

  /**
   * Чат
   */
  public static ChatApiService getChatApiService() {
    return buildRetrofit().create(ChatApiService.class);
  }

  public static TrainerServicesApiService getTrainerServicesApiService() {
    return buildRetrofit().create(TrainerServicesApiService.class);
  }

  /**
   * Магазин
   */
  public static GoodsApiService getGoodsApiService() {
    return buildRetrofit().create(GoodsApiService.class);
  }

  public static GoodsApiService2 getGoodsApiService2() {
    return buildRetrofit().create(GoodsApiService2.class);
  }

  /**
   * Комнаты чата
   */
  public static ChatRoomApiService getChatRoomApiService() {
    return buildRetrofit().create(ChatRoomApiService.class);
  }

  /**
   * Мой профиль.
   * Основной блок данных клиента
   */
  public static AccountApiService getAccountApiService() {
    return buildRetrofit().create(AccountApiService.class);
  }

  /**
   * Детали клубной карты
   */
  public static MembershipDetailApiService getMembershipDetailApiService() {
    return buildRetrofit().create(MembershipDetailApiService.class);
  }

  /**
   * Заморозка
   */
  public static FreezeApiService getFreezeApiService() {
    return buildRetrofit().create(FreezeApiService.class);
  }

  /**
   * Депозит
   */
  public static DepositApiService getDepositApiService() {
    return buildRetrofit().create(DepositApiService.class);
  }

  /**
   * Платежи
   */
  public static PaymentApiService getPaymentApiService() {
    return buildRetrofit().create(PaymentApiService.class);
  }

  /**
   * Доступные услуги
   */
  public static PaymentAvailableService getPaymentAvailableService() {
    return buildRetrofit().create(PaymentAvailableService.class);
  }

  public static LessonDescriptionApiService getLessonDescriptionApiService() {
    return buildRetrofit().create(LessonDescriptionApiService.class);
  }

  /**
   * Предоплата
   */
  public static PrePaymentApiService getPrePaymentApiService() {
    return buildRetrofit().create(PrePaymentApiService.class);
  }

  /**
   * Похожие тренировки (История тренировок)
   */
  public static PersonalTrainingApiService getPersonalTrainingApiService() {
    return buildRetrofit().create(PersonalTrainingApiService.class);
  }

  /**
   * Сервис новостей
   */
  public static NewsApiService getNewsApiService() {
    return buildRetrofit().create(NewsApiService.class);
  }

  /**
   * Сервис онлайн материалов
   */
  public static OnlineMaterialService getOnlineMaterialService() {
    return buildRetrofit().create(OnlineMaterialService.class);
  }

  /**
   * Онлайн аренда
   */
  public static OnlineRentaServiceApi getOnlineRentaService() {
    return buildRetrofit().create(OnlineRentaServiceApi.class);
  }

  /**
   * Результаты онлайн аренды
   */
  public static ResultApi getResultRooms() {
    return buildRetrofit().create(ResultApi.class);
  }

  /**
   * Комментарии чата
   */
  public static ChatRoomIdApiService getChatRoomIdApiService() {
    return buildRetrofit().create(ChatRoomIdApiService.class);
  }

  public static CoachServicesApiService getCoachServicesApiService() {
    return buildRetrofit().create(CoachServicesApiService.class);
  }

  public static ScheduledLessonsApiService getScheduledLessonsApiService() {
    return buildRetrofit().create(ScheduledLessonsApiService.class);
  }

  /**
   * Контакты
   */
  public static ContactsApiService getContactsApiService() {
    return buildRetrofit().create(ContactsApiService.class);
  }

  /**
   * История тренировок
   */
  public static HistoryOfTrainingsApiService getHistoryOfTrainingsApiService() {
    return buildRetrofit().create(HistoryOfTrainingsApiService.class);
  }

  /**
   * История посещений
   */
  public static HistoryOfVisitsApiService getHistoryOfVisitsApiService() {
    return buildRetrofit().create(HistoryOfVisitsApiService.class);
  }

  public static AnalyticsApiService getAnalyticsApiService() {
    return buildRetrofit().create(AnalyticsApiService.class);
  }

  public static VerificationApiService getVerificationApiService() {
    return buildRetrofit().create(VerificationApiService.class);
  }

  /**
   * Returns a SearchClientApiService proxy from the shared main client, whatever the getter name
   * suggests.
   */
  public static SearchClientApiService getClientsApi() {
    return buildRetrofit().create(SearchClientApiService.class);
  }

  public static TimeTableApiService getTimeTableApiService() {
    return buildRetrofit().create(TimeTableApiService.class);
  }

  public static FriendsBlockApiService getFriendsApiService() {
    return buildRetrofit().create(FriendsBlockApiService.class);
  }

  public static DebtsApiService getDebtsApiService() {
    return buildRetrofit().create(DebtsApiService.class);
  }

  /**
   * Версии приложения и раздела клиента для админ приложения
   */
  public static ApplicationSettingsApiService getSettingsVersionApiService() {
    // Although the doc mentions the admin app, this proxy is built on the main backend client, not
    // on buildAdminRetrofit.
    return buildRetrofit().create(ApplicationSettingsApiService.class);
  }

  /**
   * Абонементы клиента
   */
  public static ClubCardsApiService getClubCardsApiService() {
    return buildRetrofit().create(ClubCardsApiService.class);
  }

  public static QRCodeDataApiService getQRCodeApiService() {
    return buildRetrofit().create(QRCodeDataApiService.class);
  }

  /**
   * Моя семья
   */
  public static MyFamilyApiService getMyFamilyApiService() {
    // Uses the shared cached client, in contrast to getMyFamilyApiServiceForMainUser just below.
    return buildRetrofit().create(MyFamilyApiService.class);
  }

  /**
   * Моя семья для основного пользователя
   */
  public static MyFamilyApiService getMyFamilyApiServiceForMainUser() {
    // buildRetrofitForMainUser is not cached, so each call here creates a new Gson, CookieManager,
    // OkHttpClient and Retrofit. A caller that keeps the returned proxy keeps using that one
    // client.
    return buildRetrofitForMainUser().create(MyFamilyApiService.class);
  }

  /**
   * Авторизация oAuth
   */
  public static OAuthLoginApiService getOAuthLoginApiService() {
    return buildRetrofit().create(OAuthLoginApiService.class);
  }

  /**
   * Тренер
   */
  public static CoachApiService getCoachApiService() {
    return buildRetrofit().create(CoachApiService.class);
  }

  /**
   * Записная книжка из самозаписи
   */
  public static NotebookProgressApiService getNotebookProgressApiService() {
    return buildRetrofit().create(NotebookProgressApiService.class);
  }

  /**
   * Опросы
   */
  public static PollsApiService getClientActivePollService() {
    // Same PollsApiService interface as getAdminActivePollService. Relative paths in the interface
    // resolve against this client's base URL, Settings.BACKEND_URL.
    return buildRetrofit().create(PollsApiService.class);
  }

  public static PollsApiService getAdminActivePollService() {
    // The same interface is bound to the admin client, so identical relative paths are sent to the
    // admin host with the admin interceptor chain, which also includes UnauthorizedInterceptor.
    return buildAdminRetrofit().create(PollsApiService.class);
  }

  /**
   * Настройки аккаунта
   */
  public static AccountSettingsApiService getAccountSettingsApiService() {
    return buildRetrofit().create(AccountSettingsApiService.class);
  }

  /**
   * Редактирование статуса в профиле
   */
  public static EditProfileStatusService getEditProfileStatusService() {
    return buildRetrofit().create(EditProfileStatusService.class);
  }

  /**
   * Баннеры
   */
  public static BannersApiService getBannersApiService() {
    return buildRetrofit().create(BannersApiService.class);
  }

  /**
   * Онлайн абонементы
   */
  public static EcsBlockApiService getEcsBlockApiService() {
    return buildRetrofit().create(EcsBlockApiService.class);
  }

  /**
   * Тренера для услуги
   */
  public static ServiceCoachesApi getServiceCoachesApiService() {
    return buildRetrofit().create(ServiceCoachesApi.class);
  }

  /**
   * Уведомления
   */
  public static NotificationBlockApiService getNotificationsBlockApiService() {
    return buildRetrofit().create(NotificationBlockApiService.class);
  }

  /**
   * Заморозка 3
   */
  public static FreezeApiService3 getFreeze3ApiService() {
    return buildRetrofit().create(FreezeApiService3.class);
  }

  /**
   * Доступные ячейки
   */
  public static BusyTimesApi getBusyTimesApiService() {
    return buildRetrofit().create(BusyTimesApi.class);
  }

  /**
   * Приобритенная услуга
   */
  public static ClientPurchasedTrainerServiceApi getClientPurchasedServiceApi() {
    return buildRetrofit().create(ClientPurchasedTrainerServiceApi.class);
  }

  /**
   * Свой клуб
   */
  public static MoreClubsBlockApi getMoreClubsApi() {
    return buildRetrofit().create(MoreClubsBlockApi.class);
  }

  /**
   * Коллекции
   */
  public static MoreCollectionItemsApi getMoreCollectionsItemApi() {
    return buildRetrofit().create(MoreCollectionItemsApi.class);
  }

  /**
   * Сейчас в клубе
   */
  public static NowInClubBlockApi getMoreNowInCLubBlockApi() {
    return buildRetrofit().create(NowInClubBlockApi.class);
  }

  /**
   * Блок не вкладке ещё API
   */
  public static MoreUpperHeaderApi getMoreUpperHeaderApi() {
    return buildRetrofit().create(MoreUpperHeaderApi.class);
  }

  /**
   * Услуги тренера для записи
   */
  public static SelectTrainerServiceForAppointmentApi getSelectTrainerServiceForAppointmentApi() {
    return buildRetrofit().create(SelectTrainerServiceForAppointmentApi.class);
  }

  /**
   * Услуги тренера ещё API
   */
  public static TrainerServicesForPurchaseApi getTrainerServicesForPurchaseApi() {
    return buildRetrofit().create(TrainerServicesForPurchaseApi.class);
  }

  /**
   * Настройки аккаунта V3
   */
  public static AccountSettingsApi getAccountSettingsApi() {
    return buildRetrofit().create(AccountSettingsApi.class);
  }

  /**
   * Заявка на тренировку
   */
  public static ApplyForPersonalLessonScreenApi getApplyForPersonalLessonScreenApi() {
    return buildRetrofit().create(ApplyForPersonalLessonScreenApi.class);
  }

  /**
   * Профиль
   */
  public static ClientDescriptionScreenApi getClientDescriptionScreenApi() {
    return buildRetrofit().create(ClientDescriptionScreenApi.class);
  }

  /**
   * Список клиентов для добавления на тренировку
   */
  public static ClientsListScreenApi getClientsListScreenApi() {
    return buildRetrofit().create(ClientsListScreenApi.class);
  }

  /**
   * Сплэш
   */
  public static SplashActivityApi getSplashActivityApi() {
    return buildRetrofit().create(SplashActivityApi.class);
  }

  /**
   * Статистика в проф разделе
   */
  public static CoachImplementationStatisticsApi getCoachImplementationStatisticsApi() {
    return buildRetrofit().create(CoachImplementationStatisticsApi.class);
  }

  /**
   * Приобретенные услуги
   */
  public static ClientPurchasedServicesBlockApi getClientPurchasedServicesApi2() {
    return buildRetrofit().create(ClientPurchasedServicesBlockApi.class);
  }

  /**
   * Услуги для покупки
   */
  public static ServicesForPurchaseApi2 getServicesForPurchaseApi2() {
    return buildRetrofit().create(ServicesForPurchaseApi2.class);
  }

  /**
   * Тренера для записи
   */
  public static ApplyForPersonalLessonTrainersApi getApplyForPersonalLessonTrainersApi() {
    return buildRetrofit().create(ApplyForPersonalLessonTrainersApi.class);
  }

  /**
   * Доступный диапазон времени для самостоятельно записи
   */
  public static OnlineRentAvailableTimeSlotsApi getRentAvailableTimeSlotsApi() {
    return buildRetrofit().create(OnlineRentAvailableTimeSlotsApi.class);
  }

  /**
   * Услуги аренды пользователя
   */
  public static UserRentServicesApi getUserRentServicesApi() {
    return buildRetrofit().create(UserRentServicesApi.class);
  }

  /**
   * Веб вью баннеров и прочего
   */
  public static WebViewScreenApi getWebViewScreenApi() {
    return buildRetrofit().create(WebViewScreenApi.class);
  }

  /**
   * Клубные группы
   */
  public static MoreClubGroupsApi getClubGroupsServiceApi() {
    return buildRetrofit().create(MoreClubGroupsApi.class);
  }

  /**
   * Описание группы
   */
  public static GroupDescriptionApi getGroupDescriptionApi() {
    return buildRetrofit().create(GroupDescriptionApi.class);
  }

  /**
   * Метрикии клиента
   */
  public static ClientIndicatorsApi getClientIndicatorsApi() {
    return buildRetrofit().create(ClientIndicatorsApi.class);
  }

  /**
   * eNPS
   */
  public static EnpsApi getEnpsApi() {
    return buildRetrofit().create(EnpsApi.class);
  }

  /**
   * Персональный менеджер
   */
  public static PersonalManagerApi getPersonalManagerApi() {
    return buildRetrofit().create(PersonalManagerApi.class);
  }

  /**
   * Блок абонементов
   */
  public static MembershipsBlockApi getMembershipsBlockApi() {
    return buildRetrofit().create(MembershipsBlockApi.class);
  }

  public static DepositsBlockApi getDepositsBlockApi() {
    return buildRetrofit().create(DepositsBlockApi.class);
  }

  /**
   * Вход/регистрация V3
   */
  public static Login3Api getLogin3Api() {
    return buildRetrofit().create(Login3Api.class);
  }

  public static VerifyByCodeApi getVerifyByCodeApi() {
    return buildRetrofit().create(VerifyByCodeApi.class);
  }

  public static VerifyCallApi getVerifyCallApi() {
    return buildRetrofit().create(VerifyCallApi.class);
  }

  // Requests and answers carry cookies, codes and personal data: only a debuggable build logs them
  private static HttpLoggingInterceptor.Level bodyLoggedInDebugBuilds(Context appContext) {
    // The test is a bitwise AND with FLAG_DEBUGGABLE, whose value is 2. If flags is 0x2 plus other
    // bits, the AND gives 2, which is nonzero, so bodies are logged. If that bit is clear the AND
    // gives 0 and the level is NONE.
    final boolean debuggable = (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
  }

  /**
   * Always builds a new client and overwrites the static retrofit field, so calling it directly
   * replaces what buildRetrofit returns from then on. Proxies created earlier stay bound to the
   * previous client and its CookieManager.
   */
  public static Retrofit buildNewRetrofit() {

    final Gson gson = createGson();
    final Context appContext = ZalviTixApp.Companion.getAppContext();
    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    final DB db = DB.Companion.getInstance();
    // The user-info interceptor receives the same Gson instance that the converter factory uses
    // below.
    final AddZalviTixUserInfoInterceptor addZalviTixUserInfoInterceptor = new AddZalviTixUserInfoInterceptor(db, gson);

    // The level is fixed when the client is built. A change in debuggable state only takes effect
    // on the next rebuild.
    loggingInterceptor.setLevel(bodyLoggedInDebugBuilds(appContext));
    // One CookieManager instance is handed to both AddCookiesInterceptor and
    // SaveCookieInterceptor, so the two work on a single shared object. Every call to this method
    // creates a fresh one.
    final CookieManager cookieManager = new CookieManager(appContext);
    final UserManager instance = UserManager.Companion.getInstance();

    // OkHttp runs application interceptors in the order added on the way out and in reverse on the
    // way back. Logging is outermost, so it logs the request before AddCookiesInterceptor changes
    // it, while Chucker, added after it, sees the changed request. Network interceptors run only
    // once a connection exists and again on each redirect hop. Headers added by
    // addZalviTixUserInfoInterceptor therefore never appear in the logging or Chucker output. The
    // write timeout is left at OkHttp's default of 10 seconds.
    final OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(new AddCookiesInterceptor(cookieManager))
        .addInterceptor(new ChuckerInterceptor(appContext))
        .addInterceptor(new SocketTimeoutExceptionInterceptor())
        .addNetworkInterceptor(new SaveCookieInterceptor(cookieManager))
        .addNetworkInterceptor(addZalviTixUserInfoInterceptor)
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .build();

    // The callback executor posts each Retrofit callback to the main looper, creating a new
    // Handler for every command. Only this client sets it explicitly; the others fall back to
    // Retrofit's Android platform default, which also delivers callbacks on the main thread.
    retrofit = new Retrofit.Builder()
        .baseUrl(Settings.BACKEND_URL)
        .client(okHttpClient)
        .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
        .build();

    // Returns the instance just stored in the static field, so buildRetrofit can assign the same
    // object again without harm.
    return retrofit;
  }

  /**
   * Builds an uncached client for requests made as the main user. Instead of AddCookiesInterceptor
   * and SaveCookieInterceptor it uses MainUserCookieInterceptor, and it adds no
   * UnauthorizedInterceptor. It gets a CookieManager of its own, so cookie state held in that
   * object is not the same instance the shared client uses.
   */
  private static Retrofit buildRetrofitForMainUser() {
    final Gson gson = createGson();
    final Context appContext = ZalviTixApp.Companion.getAppContext();
    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    final DB db = DB.Companion.getInstance();
    final AddZalviTixUserInfoInterceptor addZalviTixUserInfoInterceptor = new AddZalviTixUserInfoInterceptor(db, gson);

    loggingInterceptor.setLevel(bodyLoggedInDebugBuilds(appContext));
    CookieManager cookieManager = new CookieManager(appContext);

    // Here SocketTimeoutExceptionInterceptor sits before MainUserCookieInterceptor and Chucker,
    // unlike the main chain. Chucker still sees the cookie changes, but the outer logging
    // interceptor does not.
    final OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(new SocketTimeoutExceptionInterceptor())
        .addInterceptor(new MainUserCookieInterceptor(cookieManager))
        .addInterceptor(new ChuckerInterceptor(appContext))
        .addNetworkInterceptor(addZalviTixUserInfoInterceptor)
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .build();

    // No callbackExecutor is set, so callbacks use Retrofit's platform default.
    return new Retrofit.Builder()
        .baseUrl(Settings.BACKEND_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
        .build();
  }

  /**
   * Returns a new Gson on each call. Date fields go through DateJsonDeserializer. The anonymous
   * TypeToken subclass captures the full generic type RealmList<RealmString>, which a class
   * literal cannot express because of erasure, so StringRealmListConverter applies only to values
   * of exactly that parameterized type.
   */
  private static Gson createGson() {
    return new GsonBuilder()
          .registerTypeAdapter(Date.class, new DateJsonDeserializer())
          .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new StringRealmListConverter())
          .create();
  }

  /**
   * Lazy accessor: the first call, or the first call after clearRetrofit, builds the client; later
   * calls return the same instance. It also assigns the field, which buildNewRetrofit has already
   * set to the same object.
   */
  public static Retrofit buildRetrofit() {
    if (retrofit == null) {
      retrofit = buildNewRetrofit();
    }
    return retrofit;
  }

  /**
   * Builds the admin-host client. It mirrors buildNewRetrofit but adds UnauthorizedInterceptor as
   * a network interceptor and takes its base URL from a fixed literal rather than Settings. The
   * result is stored in adminRetrofit, replacing any earlier admin client for later
   * buildAdminRetrofit calls.
   */
  public static Retrofit buildNewAdminRetrofit() {

    // These two adapters repeat createGson by hand. A change to one must be copied to the other,
    // or admin and main responses will be parsed differently.
    final Gson gson = new GsonBuilder()
        .registerTypeAdapter(Date.class, new DateJsonDeserializer())
        .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new StringRealmListConverter())
        .create();

    final Context appContext = ZalviTixApp.Companion.getAppContext();

    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    final DB db = DB.Companion.getInstance();
    final AddZalviTixUserInfoInterceptor addZalviTixUserInfoInterceptor = new AddZalviTixUserInfoInterceptor(db, gson);

    loggingInterceptor.setLevel(bodyLoggedInDebugBuilds(appContext));
    CookieManager cookieManager = new CookieManager(appContext);
    // This UserManager instance is passed to UnauthorizedInterceptor below.
    final UserManager userManager = UserManager.Companion.getInstance();

    // Network interceptors also run in the order added on the way out: SaveCookie, then
    // Unauthorized, then user info. On the way back the response reaches
    // addZalviTixUserInfoInterceptor first and SaveCookieInterceptor last.
    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(new AddCookiesInterceptor(cookieManager))
        .addInterceptor(new ChuckerInterceptor(appContext))
        .addInterceptor(new SocketTimeoutExceptionInterceptor())
        .addNetworkInterceptor(new SaveCookieInterceptor(cookieManager))
        .addNetworkInterceptor(new UnauthorizedInterceptor(userManager))
        .addNetworkInterceptor(addZalviTixUserInfoInterceptor);

    // Same 60-second connect and read timeouts as the main client, applied to the builder prepared
    // above.
    OkHttpClient okHttpClient = okHttpBuilder
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build();

    // Stored before it is returned, so a direct call to this method also replaces the cached admin
    // client. No callbackExecutor is set here.
    adminRetrofit = new Retrofit.Builder()
        .baseUrl("https://staff-portal.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
        .build();

    return adminRetrofit;
  }

  /**
   * Lazy accessor for the admin client. Because clearRetrofit leaves adminRetrofit alone, the
   * admin client and its CookieManager stay in place for the rest of the process unless
   * buildNewAdminRetrofit is called again.
   */
  public static Retrofit buildAdminRetrofit() {
    if (adminRetrofit == null) {
      adminRetrofit = buildNewAdminRetrofit();
    }
    return adminRetrofit;
  }

  /**
   * Сброс текущего Retrofit
   */
  public static void clearRetrofit() {
    // Only the main client is dropped; the next buildRetrofit call builds a new OkHttpClient,
    // CookieManager and interceptor set. Proxies obtained before the reset keep using the old
    // client, so callers must fetch a new service after clearing.
    retrofit = null;
  }

  /**
   * Client for the VK API host. It parses with the project's JsonConverterFactory instead of Gson,
   * adds no cookie or user-info interceptors, and keeps OkHttp's default 10-second connect, read
   * and write timeouts.
   */
  private static Retrofit buildVKRetrofit() {

    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // The level is fixed at BODY here rather than taken from bodyLoggedInDebugBuilds.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    final OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build();

    return new Retrofit.Builder()
        .baseUrl("https://api.vk.com/")
        .client(okHttpClient)
        .addConverterFactory(JsonConverterFactory.create())
        .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
        .build();
  }

  /**
   * Client for the Facebook Graph host. It has only the logging interceptor and OkHttp's default
   * timeouts.
   */
  private static Retrofit buildFBRetrofit() {

    final Context appContext = ZalviTixApp.Companion.getAppContext();

    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    final OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build();

    // GsonConverterFactory.create() without arguments uses a plain Gson, so the Date and
    // RealmList<RealmString> adapters from createGson do not apply to these responses.
    return new Retrofit.Builder()
        .baseUrl("https://graph.facebook.com/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
        .build();
  }
}
