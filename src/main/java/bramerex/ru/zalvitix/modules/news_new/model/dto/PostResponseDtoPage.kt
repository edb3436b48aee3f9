/*
 * Gson-mapped page of posts with total_pages and current_page counters, all nullable.
 */
package bramerex.ru.zalvitix.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName

class PostResponseDtoPage(
    @SerializedName("posts")
    var posts: List<PostDto>?,

    @SerializedName("total_pages")
    var totalPages: Int?,

    @SerializedName("current_page")
    var currentPage: Int?
)
