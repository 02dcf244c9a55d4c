/*
 * Extracts a Pixiv artwork into an ExtractionResult of images. extract reads the id from the URL,
 * fetches the artwork JSON through fetchIllust, and checks the id, the restriction flags, the type
 * and the page count. For multi-page works it also fetches the page list. Every page's original
 * URL must match its artwork and page index, and the regular URL is kept as a preview only when it
 * matches too. fetchIllust builds each request and hands it to whatever suspend function fetch
 * holds.
 */
package app.extract

import okhttp3.Request
import app.media3.ExtractionException
import app.media3.ExtractionResult
import app.media3.ImageMedia
import app.media3.PlaybackSource
import extraction.Restricted
import app.media3.StreamFormat
import extraction.Unsupported
import pixiv.Artwork
import pixiv.PixivParser

/**
 * Pixiv artworks, read from the site's two ajax JSON answers: the artwork and, for several pages,
 * its page list.
 */
class PixivExtractor(@JvmField var fetch: Any?) {
    /**
     * Only url is parsed for the id; sourceUrl is just copied into the result, so the two may
     * differ.
     */
    suspend fun extract(sourceUrl: String, url: String): ExtractionResult {
        // A URL with no artwork id ends as Unsupported before any request is made.
        val id = PixivParser.extractId(url) ?: throw ExtractionException(Unsupported)
        // The empty suffix fetches the artwork itself rather than its page list.
        val json = fetchIllust(this, id, "") as String

        // A missing body object goes to PixivParser.fail, like every malformed field below.
        // Restricted and Unsupported get their own kinds instead.
        val body = PixivParser.parseJson(json).optJSONObject("body") ?: PixivParser.fail()
        // The id must both match the id pattern and equal the id echoed back in the body.
        if (!PixivParser.idPattern.matches(id) || body.optString("id") != id) {
            PixivParser.fail()
        }
        val restrict = body.optInt("restrict", -1)
        val xRestrict = body.optInt("xRestrict", -1)
        // -1 means the field is missing, which is a parse failure, unlike a nonzero value, which
        // marks restricted content.
        if (restrict < 0 || xRestrict < 0) {
            PixivParser.fail()
        }
        if (restrict != 0 || xRestrict != 0) {
            throw ExtractionException(Restricted)
        }
        // A missing illustType (-1) and any value of 2 or more both give Unsupported, not a parse
        // failure.
        val illustType = body.optInt("illustType", -1)
        // Only illustType 0 and 1 are accepted.
        if (illustType < 0 || illustType >= 2) {
            throw ExtractionException(Unsupported)
        }
        // For example, 1 gives a single page with no second request, and 51 fails.
        val pageCount = body.optInt("pageCount", -1)
        // Page counts outside 1 to 50 are treated as malformed.
        if (1 > pageCount || pageCount >= 51) {
            PixivParser.fail()
        }
        val urls = body.optJSONObject("urls")
        // Title and user name are cut to 512 characters.
        val title = PixivParser.optText(body, "title")?.take(512)
        val userName = PixivParser.optText(body, "userName")?.take(512)
        if (urls == null) {
            PixivParser.fail()
        }
        // original is required. regular may be absent, and then the page gets no preview.
        val original = PixivParser.optText(urls, "original") ?: PixivParser.fail()
        val regular = PixivParser.optText(urls, "regular")
        // Artwork bundles the checked fields, and artworkId and count below are read back from it.
        val artwork = Artwork(id, title, userName, pageCount, original, regular)

        // The page list is fetched only for multi-page works; a single page uses the URLs from the
        // main body.
        val pagesJson = if (pageCount > 1) fetchIllust(this, id, "/pages") as String else null

        // The second request happens only when pageCount is above 1 and uses the /pages suffix.
        // For example, pageCount 3 expects a body array of exactly 3 entries.
        val artworkId = artwork.id
        val count = artwork.pageCount
        val pages: List<Pair<String, String?>> =
            if (count != 1) {
                if (pagesJson == null) {
                    PixivParser.fail()
                }
                val array = PixivParser.parseJson(pagesJson).optJSONArray("body") ?: PixivParser.fail()
                // The pages array must have exactly pageCount entries, and any entry without an
                // original URL fails the whole extraction.
                if (array.length() != count) {
                    PixivParser.fail()
                }
                (0 until array.length()).map { index ->
                    val page = array.optJSONObject(index)
                    val pageUrls = page?.optJSONObject("urls")
                    // A missing entry, a missing urls object and a missing original URL all fall
                    // through to fail.
                    if (pageUrls != null) {
                        val pageOriginal = PixivParser.optText(pageUrls, "original")
                        if (pageOriginal != null) {
                            return@map pageOriginal to PixivParser.optText(pageUrls, "regular")
                        }
                    }
                    PixivParser.fail()
                }
            } else {
                listOf(artwork.originalUrl to artwork.regularUrl)
            }

        // index is the page number, so the URL at index 0 must be an original image of page 0 of
        // this same artwork. A URL naming another artwork or another page fails.
        val images = pages.mapIndexed { index, (pageOriginal, pageRegular) ->
            if (!PixivParser.isImageUrl(pageOriginal, artworkId, index, "img-original", "")) {
                PixivParser.fail()
            }
            // the preview is only kept when it points at the same artwork page
            val preview =
                if (pageRegular == null || !PixivParser.isImageUrl(pageRegular, artworkId, index, "img-master", "_master1200")) {
                    null
                } else {
                    pageRegular
                }
            // Every image source carries the same Pixiv Referer that fetchIllust sends.
            val headers = mapOf("Referer" to "https://www.pixiv.net/")
            // The source is progressive with no MIME type, and its remaining arguments are null or
            // empty.
            val source = PlaybackSource(pageOriginal, headers, StreamFormat.Progressive, null, null, emptyList())
            ImageMedia(source, preview)
        }
        // images is never empty because pageCount is at least 1, so the first original URL serves
        // as the thumbnail.
        return ExtractionResult(sourceUrl, "Pixiv", artwork.title, artwork.userName, null, images.first().source.url, images, null)
    }

    companion object {
        /**
         * fetchIllust is static and takes the extractor, so it uses whatever fetch the public
         * field holds at call time.
         */
        @JvmStatic
        suspend fun fetchIllust(extractor: PixivExtractor, id: String, suffix: String): Any? {
            // The held fetch must be a suspend function that takes the built request.
            val load = extractor.fetch as suspend (Any?) -> Any?
            val builder = Request.Builder()
            // suffix is appended directly, so it must be empty or start with a slash.
            builder.url("https://www.pixiv.net/ajax/illust/" + id + suffix)
            builder.header("Referer", "https://www.pixiv.net/")
            builder.header("User-Agent", "Mozilla/5.0")
            // Accept asks for JSON, which extract then reads with parseJson.
            builder.header("Accept", "application/json")
            // The result is returned untyped, and extract casts it to String.
            return load(builder.build())
        }
    }
}
