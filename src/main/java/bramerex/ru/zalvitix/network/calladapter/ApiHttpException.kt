package bramerex.ru.zalvitix.network.calladapter

/**
 * Исключение HTTP с кодом ответа и телом ошибки
 */
class ApiHttpException(val code: Int, val errorBody: String? = null): Throwable("HTTP $code")
