package bramerex.ru.zalvitix.network

// Whether a request may answer with the cached copy first
enum class CacheMode {
    // only the fresh answer
    DEFAULT,
    // the cached answer first (if any), then the fresh one
    WITH_BACKUP
}
