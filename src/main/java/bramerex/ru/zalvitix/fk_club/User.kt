package bramerex.ru.zalvitix.fk_club

// The signed-in user as the shared layer knows it: the auth token cookie sent with its requests
class User(var authTokenCookie: String)
