/*
 * A post carries exactly one PostMedia, whose three data classes split media into image galleries,
 * streamed video and outside links.
 */
package app.bootstrap

/**
 * What RedditPostParser.parsePost reads from one post: optional title and author, and its media.
 */
data class RedditPost(val title: String?, val author: String?, val media: PostMedia)

/**
 * Sealed, so a when over PostMedia can cover all three cases without an else.
 */
sealed interface PostMedia

/** Direct i.redd.it image URLs in page order, at most 50. */
data class GalleryMedia(val imageUrls: List<String>) : PostMedia

/** A v.redd.it DASH or HLS playlist. */
data class VideoMedia(val url: String) : PostMedia

/** A post that links to a page outside Reddit. */
data class LinkMedia(val url: String) : PostMedia
