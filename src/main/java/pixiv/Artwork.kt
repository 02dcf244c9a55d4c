package pixiv

/**
 * The fields of one artwork that the extractor keeps from the ajax answer.
 */
data class Artwork(
    val id: String,
    val title: String?,
    val userName: String?,
    val pageCount: Int,
    val originalUrl: String,
    val regularUrl: String?,
)
